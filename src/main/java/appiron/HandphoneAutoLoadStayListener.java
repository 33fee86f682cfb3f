package appiron;

import android.view.View;

import com.fenlera.svc.load.prepaid.activity.AutoLoadHandphoneRegiInputActivity;

/**
 * "Stay" button of the phone bill auto load's leave question: closes it.
 */
public class HandphoneAutoLoadStayListener implements View.OnClickListener {

	private final AutoLoadHandphoneRegiInputActivity activity;

	public HandphoneAutoLoadStayListener(AutoLoadHandphoneRegiInputActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		AutoLoadHandphoneRegiInputActivity.getDialog(activity).dismiss();
		AutoLoadHandphoneRegiInputActivity.setDialog(activity, null);
	}
}
