package appiron;

import android.view.View;

import com.fenlera.svc.apply.conversionservice.activity.PostPaidPhoneBillIntroduceActivity;

/**
 * Confirm button of the phone bill service's refund notice: closes it and goes on to the refund of the prepaid balance.
 */
public class NoticeConfirmListener implements View.OnClickListener {

	private final PostPaidPhoneBillIntroduceActivity activity;

	public NoticeConfirmListener(PostPaidPhoneBillIntroduceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		PostPaidPhoneBillIntroduceActivity.getDialog(activity).dismiss();
		PostPaidPhoneBillIntroduceActivity.startRefundActivity(activity);
	}
}
