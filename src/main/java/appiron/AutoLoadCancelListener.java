package appiron;

import android.view.View;

import com.fenlera.svc.apply.conversionservice.activity.PostPaidPhoneBillIntroduceActivity;

/**
 * Cancel button of the phone bill service's auto-load dialog: closes it (the auto load stays).
 */
public class AutoLoadCancelListener implements View.OnClickListener {

	private final PostPaidPhoneBillIntroduceActivity activity;

	public AutoLoadCancelListener(PostPaidPhoneBillIntroduceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		PostPaidPhoneBillIntroduceActivity.getDialog(activity).dismiss();
	}
}
