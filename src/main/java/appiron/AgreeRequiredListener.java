package appiron;

import android.view.View;

import com.fenlera.svc.apply.conversionservice.activity.PostPaidPhoneBillIntroduceActivity;

/**
 * Confirm button of the phone bill service's "agree first" dialog: closes it.
 */
public class AgreeRequiredListener implements View.OnClickListener {

	private final PostPaidPhoneBillIntroduceActivity activity;

	public AgreeRequiredListener(PostPaidPhoneBillIntroduceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		PostPaidPhoneBillIntroduceActivity.getDialog(activity).dismiss();
	}
}
