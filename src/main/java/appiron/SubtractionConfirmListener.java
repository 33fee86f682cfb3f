package appiron;

import android.view.View;

import com.fenlera.svc.load.prepaid.activity.LoadHandphoneActivity;

/**
 * "No" button of the phone bill load's refund account question: closes it and the screen.
 */
public class SubtractionConfirmListener implements View.OnClickListener {

	private final LoadHandphoneActivity activity;

	public SubtractionConfirmListener(LoadHandphoneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		LoadHandphoneActivity.getDialog(activity).dismiss();
		LoadHandphoneActivity.setDialog(activity, null);
		LoadHandphoneActivity.callCloseActivity(activity);
	}
}
