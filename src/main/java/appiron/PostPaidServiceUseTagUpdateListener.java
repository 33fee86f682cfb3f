package appiron;

import com.fenlera.content.instance.OnTagListener;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.svc.apply.postpaid.activity.PostPaidServiceUseActivity;

/**
 * The card tag's update after the postpaid service's sign-up: when done the card registration follows; a failure shows its message.
 */
public class PostPaidServiceUseTagUpdateListener implements OnTagListener {

	private final PostPaidServiceUseActivity activity;

	public PostPaidServiceUseTagUpdateListener(PostPaidServiceUseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTagResultSuccess() {
		TmoneyProgressDialog progressDialog = PostPaidServiceUseActivity.getProgressDialog(activity);
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		PostPaidServiceUseActivity.accessNavigateToLoadCard(activity);
	}

	@Override
	public void onTagResultError(int code, String resultMessage) {
		PostPaidServiceUseActivity.accessShowMessageDialog(activity, resultMessage);
	}
}
