package appiron;

import android.view.View;

import com.fenlera.activity.MainActivity;
import com.fenlera.dialog.TmoneyDialog;

/**
 * The confirm button of the home screen's card-information error: closes it and leaves the screen, which cannot show
 * a card it does not know.
 */
public class CardInfoErrorClickListener implements View.OnClickListener {

    private final MainActivity activity;

    public CardInfoErrorClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TmoneyDialog dialog = MainActivity.getDialog(activity);
        if (dialog != null) {
            dialog.dismiss();
        }
        activity.finish();
    }
}
