package appiron;

import android.view.View;

import com.fenlera.svc.apply.conversionservice.activity.PostPaidCardIntroduceActivity;

/**
 * Confirm button of the card conversion's auto-load dialog: closes it and unregisters the prepaid auto load.
 */
public class AutoLoadDialogConfirmListener implements View.OnClickListener {

	private final PostPaidCardIntroduceActivity activity;

	public AutoLoadDialogConfirmListener(PostPaidCardIntroduceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		PostPaidCardIntroduceActivity.getDialog(activity).dismiss();
		PostPaidCardIntroduceActivity.callUnregisterAutoLoad(activity);
	}
}
