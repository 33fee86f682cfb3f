package appiron;

import android.view.View;

import com.fenlera.svc.load.postpaid.activity.LoadPostpaidCardChoiceActivity;

/**
 * Confirm button of the postpaid card choice's card info notice: closes it.
 */
public class CardInfoDialogListener implements View.OnClickListener {

	private final LoadPostpaidCardChoiceActivity activity;

	public CardInfoDialogListener(LoadPostpaidCardChoiceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		LoadPostpaidCardChoiceActivity.getDialog(activity).dismiss();
		LoadPostpaidCardChoiceActivity.setDialog(activity, null);
	}
}
