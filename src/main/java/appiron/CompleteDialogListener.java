package appiron;

import android.view.View;

import com.fenlera.svc.load.prepaid.activity.LoadHandphoneActivity;

/**
 * Banner of the phone bill load's done dialog: closes it and the screen.
 */
public class CompleteDialogListener implements View.OnClickListener {

	private final LoadHandphoneActivity activity;

	public CompleteDialogListener(LoadHandphoneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		LoadHandphoneActivity.getLoadCompleteDialog(activity).dismiss();
		LoadHandphoneActivity.callCloseActivity(activity);
	}
}
