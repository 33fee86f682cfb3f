package appiron;

import android.view.View;

import com.fenlera.svc.load.prepaid.activity.LoadHandphoneActivity;

/**
 * Confirm button of the phone bill load's input detail notice: closes it.
 */
public class InputDetailListener implements View.OnClickListener {

	private final LoadHandphoneActivity activity;

	public InputDetailListener(LoadHandphoneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		LoadHandphoneActivity.getDialog(activity).dismiss();
		LoadHandphoneActivity.setDialog(activity, null);
	}
}
