package appiron;

import android.view.View;

import com.fenlera.svc.apply.postpaid.activity.PostPaidActivity;

/**
 * Cancel button of the postpaid card conversion's auto-load dialog: closes it (the auto load stays).
 */
public class PostPaidAutoLoadCancelClickListener implements View.OnClickListener {

	private final PostPaidActivity activity;

	public PostPaidAutoLoadCancelClickListener(PostPaidActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		PostPaidActivity.getDialog(activity).dismiss();
	}
}
