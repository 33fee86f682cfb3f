package appiron;

import android.view.View;

import com.fenlera.svc.apply.postpaid.activity.PostPaidServiceUseActivity;

/**
 * Confirm button of the postpaid service terms' message dialog: closes it.
 */
public class PostPaidServiceUseMessageListener implements View.OnClickListener {

	private final PostPaidServiceUseActivity activity;

	public PostPaidServiceUseMessageListener(PostPaidServiceUseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		PostPaidServiceUseActivity.getDialog(activity).dismiss();
	}
}
