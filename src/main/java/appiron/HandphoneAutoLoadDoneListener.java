package appiron;

import android.app.Activity;
import android.view.View;

import com.fenlera.R;
import com.fenlera.svc.load.prepaid.activity.AutoLoadHandphoneRegiInputActivity;

/**
 * Confirm button of the phone bill auto load's done dialog: closes it and the screen with a done result.
 */
public class HandphoneAutoLoadDoneListener implements View.OnClickListener {

	private final AutoLoadHandphoneRegiInputActivity activity;

	public HandphoneAutoLoadDoneListener(AutoLoadHandphoneRegiInputActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		AutoLoadHandphoneRegiInputActivity.getDialog(activity).dismiss();
		AutoLoadHandphoneRegiInputActivity.setDialog(activity, null);
		activity.setResult(Activity.RESULT_OK);
		activity.finish();
		activity.overridePendingTransition(R.anim.anim_prev_in, R.anim.anim_prev_out);
	}
}
