package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import io.reactivex.Completable;

/** The account transfer load's texts: the app's font on a text, a text set, a text set and shown. */
public final class TextViewHelper {

    private static final TextViewHelper INSTANCE = new TextViewHelper();

    private TextViewHelper() {
    }

    public static TextViewHelper instance() {
        return INSTANCE;
    }

    public void applyStyle(View view) {
        LayoutHelper.getInstance(view.getContext()).applyStyle(view);
    }

    public void setText(View view, String text) {
        ((TextView) view).setText(text);
    }

    public void setTextAndShow(View view, String text) {
        ((TextView) view).setText(text);
        view.setVisibility(View.VISIBLE);
    }

    /** The error's message in a one-button dialog; completes when the button is pressed. */
    public Completable showErrorDialog(Context context, String message, String buttonText) {
        return AppHelper.getInstance().showConfirmDialogAsync(context, message, buttonText);
    }
}
