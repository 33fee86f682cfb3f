package appiron;

import android.content.Intent;
import android.view.View;

import com.fenlera.R;
import com.fenlera.svc.apply.postpaid.activity.PostPaidServiceActivity;
import com.fenlera.svc.apply.postpaid.activity.PostPaidServiceUseActivity;

/**
 * Confirm button of the postpaid service's notice: closes it and opens the service's terms with the service being joined.
 */
public class PostPaidServiceNotCancelableListener implements View.OnClickListener {

	private final PostPaidServiceActivity activity;

	public PostPaidServiceNotCancelableListener(PostPaidServiceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		PostPaidServiceActivity.getDialog(activity).dismiss();
		Intent intent = new Intent(activity.getApplicationContext(), PostPaidServiceUseActivity.class);
		intent.putExtra("ServiceJoinItem", PostPaidServiceActivity.getServiceJoinItem(activity));
		activity.startActivity(intent);
		activity.overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
		activity.finish();
	}
}
