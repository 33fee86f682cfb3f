package appiron;

import android.view.View;

import com.fenlera.svc.apply.conversionservice.activity.PostPaidCardIntroduceActivity;

/**
 * Confirm button of the card conversion's check dialog: closes it and goes on to the conversion terms.
 */
public class CheckDialogConfirmListener implements View.OnClickListener {

	private final PostPaidCardIntroduceActivity activity;

	public CheckDialogConfirmListener(PostPaidCardIntroduceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		PostPaidCardIntroduceActivity.getDialog(activity).dismiss();
		PostPaidCardIntroduceActivity.callGoToTermAgree(activity);
	}
}
