package appiron;

import android.view.View;

import com.fenlera.R;
import com.fenlera.activity.IdRegistOtherAppActivity;

/**
 * The other-app ID registration's buttons: the back button asks whether to leave; the agree button starts the
 * registration with the member check.
 */
public class IdRegistCloseClickListener implements View.OnClickListener {

    private final IdRegistOtherAppActivity activity;

    public IdRegistCloseClickListener(IdRegistOtherAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_left) {
            activity.onBackPressed();
        } else {
            IdRegistOtherAppActivity.getMemberInfoInterface(activity)
                    .requestCheckMemberQueryMember(IdRegistOtherAppActivity.getRequestData(activity));
        }
    }
}
