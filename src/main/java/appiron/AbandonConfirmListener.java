package appiron;

import android.content.Intent;
import android.view.View;

import com.fenlera.svc.apply.conversionservice.activity.PostPaidPhoneBillIntroduceActivity;
import com.fenlera.svc.gift.activity.GiftSimpleMainActivity;

/**
 * Abandon button of the phone bill service's simple setup notice: closes it and opens the simple setup screen, where the setup is given up.
 */
public class AbandonConfirmListener implements View.OnClickListener {

	private final PostPaidPhoneBillIntroduceActivity activity;

	public AbandonConfirmListener(PostPaidPhoneBillIntroduceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		PostPaidPhoneBillIntroduceActivity.getDialog(activity).dismiss();
		activity.startActivity(new Intent(activity, GiftSimpleMainActivity.class));
	}
}
