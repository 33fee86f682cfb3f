package appiron;

import android.content.Intent;
import android.view.View;

import com.fenlera.svc.apply.postpaid.activity.PostPaidActivity;
import com.fenlera.svc.gift.activity.GiftSimpleMainActivity;

/**
 * Abandon button of the postpaid card conversion's simple setup notice: closes it and opens the simple setup screen, where the setup is given up.
 */
public class PostPaidAbandonClickListener implements View.OnClickListener {

	private final PostPaidActivity activity;

	public PostPaidAbandonClickListener(PostPaidActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		PostPaidActivity.getDialog(activity).dismiss();
		activity.startActivity(new Intent(activity, GiftSimpleMainActivity.class));
	}
}
