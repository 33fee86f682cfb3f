package appiron;

import android.view.View;

import com.fenlera.R;
import com.fenlera.svc.load.prepaid.activity.AutoLoadHandphoneRegiInputActivity;

/**
 * "Leave" button of the phone bill auto load's leave question: closes it and the screen.
 */
public class HandphoneAutoLoadLeaveListener implements View.OnClickListener {

	private final AutoLoadHandphoneRegiInputActivity activity;

	public HandphoneAutoLoadLeaveListener(AutoLoadHandphoneRegiInputActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		AutoLoadHandphoneRegiInputActivity.getDialog(activity).dismiss();
		AutoLoadHandphoneRegiInputActivity.setDialog(activity, null);
		activity.finish();
		activity.overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
	}
}
