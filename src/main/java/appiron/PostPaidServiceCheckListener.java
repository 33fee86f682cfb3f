package appiron;

import android.view.View;

import com.fenlera.svc.apply.postpaid.activity.PostPaidServiceActivity;

/**
 * Confirm button of the postpaid service's check dialog: closes it and goes on to the refund of the prepaid balance.
 */
public class PostPaidServiceCheckListener implements View.OnClickListener {

	private final PostPaidServiceActivity activity;

	public PostPaidServiceCheckListener(PostPaidServiceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		PostPaidServiceActivity.getDialog(activity).dismiss();
		PostPaidServiceActivity.accessGoToRefundForConversion(activity);
	}
}
