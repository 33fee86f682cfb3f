package appiron;

import android.view.View;

import com.fenlera.svc.load.prepaid.activity.LoadHandphoneActivity;

/**
 * Confirm button of the phone bill load's done dialog: closes it and asks about the refund account.
 */
public class LoadSuccessListener implements View.OnClickListener {

	private final LoadHandphoneActivity activity;

	public LoadSuccessListener(LoadHandphoneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		LoadHandphoneActivity.getLoadCompleteDialog(activity).dismiss();
		LoadHandphoneActivity.callShowSubtractionRegDialog(activity);
	}
}
