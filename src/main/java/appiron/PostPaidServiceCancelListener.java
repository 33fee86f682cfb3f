package appiron;

import android.view.View;

import com.fenlera.svc.apply.postpaid.activity.PostPaidServiceActivity;

/**
 * Cancel button of the postpaid service's confirm dialogs: closes the dialog.
 */
public class PostPaidServiceCancelListener implements View.OnClickListener {

	private final PostPaidServiceActivity activity;

	public PostPaidServiceCancelListener(PostPaidServiceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		PostPaidServiceActivity.getDialog(activity).dismiss();
	}
}
