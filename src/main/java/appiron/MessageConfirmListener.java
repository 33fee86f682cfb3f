package appiron;

import android.view.View;

import com.fenlera.svc.apply.conversionservice.activity.PostPaidPhoneBillIntroduceActivity;

/**
 * Confirm button of the phone bill service's message dialog: closes it.
 */
public class MessageConfirmListener implements View.OnClickListener {

	private final PostPaidPhoneBillIntroduceActivity activity;

	public MessageConfirmListener(PostPaidPhoneBillIntroduceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		PostPaidPhoneBillIntroduceActivity.getDialog(activity).dismiss();
	}
}
