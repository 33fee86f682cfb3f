package appiron;

import android.view.View;

import com.fenlera.svc.apply.conversionservice.activity.PostPaidCardIntroduceActivity;

/**
 * Cancel button of the card conversion's confirm dialogs: closes the dialog.
 */
public class ConfirmDialogCancelListener implements View.OnClickListener {

	private final PostPaidCardIntroduceActivity activity;

	public ConfirmDialogCancelListener(PostPaidCardIntroduceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		PostPaidCardIntroduceActivity.getDialog(activity).dismiss();
	}
}
