package appiron;

import android.view.View;

import com.fenlera.svc.apply.postpaid.activity.PostPaidActivity;

/**
 * Cancel button of the postpaid card conversion's two-button dialogs: closes the dialog.
 */
public class PostPaidCancelClickListener implements View.OnClickListener {

	private final PostPaidActivity activity;

	public PostPaidCancelClickListener(PostPaidActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		PostPaidActivity.getDialog(activity).dismiss();
	}
}
