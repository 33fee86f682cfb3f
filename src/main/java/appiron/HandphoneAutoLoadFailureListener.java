package appiron;

import android.view.View;

import com.fenlera.svc.load.prepaid.activity.AutoLoadHandphoneRegiInputActivity;

/**
 * Confirm button of the phone bill auto load's failure dialog: closes it.
 */
public class HandphoneAutoLoadFailureListener implements View.OnClickListener {

	private final AutoLoadHandphoneRegiInputActivity activity;

	public HandphoneAutoLoadFailureListener(AutoLoadHandphoneRegiInputActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		AutoLoadHandphoneRegiInputActivity.getDialog(activity).dismiss();
		AutoLoadHandphoneRegiInputActivity.setDialog(activity, null);
	}
}
