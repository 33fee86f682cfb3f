package appiron;

import android.view.View;

import com.fenlera.activity.MainActivity;
import com.fenlera.dialog.TmoneyDialog;

/**
 * The confirm button of the home screen's message dialogs: closes the dialog.
 */
public class DialogDismissClickListener implements View.OnClickListener {

    private final MainActivity activity;

    public DialogDismissClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TmoneyDialog dialog = MainActivity.getDialog(activity);
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
