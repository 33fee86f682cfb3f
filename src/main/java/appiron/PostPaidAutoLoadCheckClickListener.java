package appiron;

import android.view.View;

import com.fenlera.svc.apply.postpaid.activity.PostPaidActivity;

/**
 * Confirm button of the postpaid card conversion's auto-load dialog: closes it and unregisters the prepaid auto load.
 */
public class PostPaidAutoLoadCheckClickListener implements View.OnClickListener {

	private final PostPaidActivity activity;

	public PostPaidAutoLoadCheckClickListener(PostPaidActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		PostPaidActivity.getDialog(activity).dismiss();
		PostPaidActivity.callUnregisterAutoLoad(activity);
	}
}
