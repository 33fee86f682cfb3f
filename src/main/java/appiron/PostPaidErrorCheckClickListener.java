package appiron;

import android.view.View;

import com.fenlera.svc.apply.postpaid.activity.PostPaidActivity;

/**
 * Confirm button of the postpaid card conversion's error dialog: closes it.
 */
public class PostPaidErrorCheckClickListener implements View.OnClickListener {

	private final PostPaidActivity activity;

	public PostPaidErrorCheckClickListener(PostPaidActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		PostPaidActivity.getDialog(activity).dismiss();
	}
}
