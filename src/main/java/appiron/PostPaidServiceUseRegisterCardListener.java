package appiron;

import android.view.View;

import com.fenlera.svc.apply.postpaid.activity.PostPaidServiceUseActivity;

/**
 * Register button of the postpaid service terms' card registration dialog: closes it and opens the card registration.
 */
public class PostPaidServiceUseRegisterCardListener implements View.OnClickListener {

	private final PostPaidServiceUseActivity activity;

	public PostPaidServiceUseRegisterCardListener(PostPaidServiceUseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		PostPaidServiceUseActivity.getDialog(activity).dismiss();
		PostPaidServiceUseActivity.accessNavigateToLoadCard(activity);
	}
}
