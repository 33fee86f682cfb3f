package appiron;

import android.content.Intent;
import android.view.View;

import com.fenlera.R;
import com.fenlera.activity.IdRegistActivity;
import com.fenlera.activity.MainActivity;
import com.fenlera.dialog.TmoneyDialog;

/**
 * The confirm button of the home screen's "register as a member" question: closes it and opens the member (ID)
 * registration.
 */
public class MemberRegistClickListener implements View.OnClickListener {

    private final MainActivity activity;

    public MemberRegistClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TmoneyDialog dialog = MainActivity.getDialog(activity);
        if (dialog != null) {
            dialog.dismiss();
        }
        activity.startActivity(new Intent(activity.getApplicationContext(), IdRegistActivity.class));
        activity.overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
    }
}
