package appiron;

import android.view.View;

import com.fenlera.activity.MainActivity;
import com.fenlera.dialog.IdRegistAutoDialog;

/**
 * The close button of the home screen's "your ID was registered" popup: closes it.
 */
public class IdRegistClickListener implements View.OnClickListener {

    private final MainActivity activity;

    public IdRegistClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        IdRegistAutoDialog dialog = MainActivity.getIdRegistAutoDialog(activity);
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
