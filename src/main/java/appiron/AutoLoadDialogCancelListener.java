package appiron;

import android.view.View;

import com.fenlera.svc.apply.conversionservice.activity.PostPaidCardIntroduceActivity;

/**
 * Cancel button of the card conversion's auto-load dialog: closes it (the auto load stays).
 */
public class AutoLoadDialogCancelListener implements View.OnClickListener {

	private final PostPaidCardIntroduceActivity activity;

	public AutoLoadDialogCancelListener(PostPaidCardIntroduceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		PostPaidCardIntroduceActivity.getDialog(activity).dismiss();
	}
}
