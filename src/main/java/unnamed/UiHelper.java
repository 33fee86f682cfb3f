package unnamed;

import android.widget.TextView;

/**
 * AppHelper under the name its callers use: toasts, and the gift card load's texts (the app's font on a title,
 * amounts and other texts set).
 */
public class UiHelper extends AppHelper {

    private static UiHelper uiHelper;

    public static synchronized UiHelper getInstance() {
        if (uiHelper == null) {
            uiHelper = new UiHelper();
        }
        return uiHelper;
    }

    public void applyStyle(TextView view) {
        LayoutHelper.getInstance(view.getContext()).applyStyle(view);
    }

    public void setAmountText(TextView view, String amount) {
        view.setText(amount);
    }

    public void setText(TextView view, String text) {
        view.setText(text);
    }
}
