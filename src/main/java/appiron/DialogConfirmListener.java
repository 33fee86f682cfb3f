package appiron;

import android.view.View;

import com.fenlera.svc.load.prepaid.activity.LoadCardChoiceActivity;

/**
 * Confirm button of the load card choice's card info notice: closes it.
 */
public class DialogConfirmListener implements View.OnClickListener {

	private final LoadCardChoiceActivity activity;

	public DialogConfirmListener(LoadCardChoiceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		LoadCardChoiceActivity.getDialog(activity).dismiss();
		LoadCardChoiceActivity.setDialog(activity, null);
	}
}
