package appiron;

import android.view.View;

import com.fenlera.svc.apply.postpaid.activity.PostPaidServiceActivity;

/**
 * Confirm button of the postpaid service's message dialog: closes it.
 */
public class PostPaidServiceMessageListener implements View.OnClickListener {

	private final PostPaidServiceActivity activity;

	public PostPaidServiceMessageListener(PostPaidServiceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		PostPaidServiceActivity.getDialog(activity).dismiss();
	}
}
