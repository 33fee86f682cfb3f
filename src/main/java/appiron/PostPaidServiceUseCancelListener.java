package appiron;

import android.view.View;

import com.fenlera.svc.apply.postpaid.activity.PostPaidServiceUseActivity;

/**
 * Cancel button of the postpaid service terms' card registration dialog: closes it.
 */
public class PostPaidServiceUseCancelListener implements View.OnClickListener {

	private final PostPaidServiceUseActivity activity;

	public PostPaidServiceUseCancelListener(PostPaidServiceUseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		PostPaidServiceUseActivity.getDialog(activity).dismiss();
	}
}
