package appiron;

import android.view.View;

import com.fenlera.svc.apply.postpaid.activity.PostPaidActivity;

/**
 * Confirm button of the postpaid card conversion's check dialog: closes it and goes on to the refund of the prepaid balance.
 */
public class PostPaidCheckClickListener implements View.OnClickListener {

	private final PostPaidActivity activity;

	public PostPaidCheckClickListener(PostPaidActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		PostPaidActivity.getDialog(activity).dismiss();
		PostPaidActivity.callOpenRefund(activity);
	}
}
