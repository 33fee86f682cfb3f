package appiron;

import android.view.View;

import com.fenlera.svc.load.prepaid.activity.AutoLoadHandphoneRegiInputActivity;

/**
 * Confirm button of the phone bill auto load's input detail notice: closes it.
 */
public class HandphoneAutoLoadNoticeListener implements View.OnClickListener {

	private final AutoLoadHandphoneRegiInputActivity activity;

	public HandphoneAutoLoadNoticeListener(AutoLoadHandphoneRegiInputActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		AutoLoadHandphoneRegiInputActivity.getDialog(activity).dismiss();
		AutoLoadHandphoneRegiInputActivity.setDialog(activity, null);
	}
}
