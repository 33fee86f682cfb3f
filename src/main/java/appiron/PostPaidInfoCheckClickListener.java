package appiron;

import android.view.View;

import com.fenlera.svc.apply.postpaid.activity.PostPaidActivity;

/**
 * Confirm button of the postpaid card conversion's notice: closes it and leaves the screen.
 */
public class PostPaidInfoCheckClickListener implements View.OnClickListener {

	private final PostPaidActivity activity;

	public PostPaidInfoCheckClickListener(PostPaidActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		PostPaidActivity.getDialog(activity).dismiss();
		activity.finish();
	}
}
