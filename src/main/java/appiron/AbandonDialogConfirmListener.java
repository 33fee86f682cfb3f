package appiron;

import android.content.Intent;
import android.view.View;

import com.fenlera.svc.apply.conversionservice.activity.PostPaidCardIntroduceActivity;
import com.fenlera.svc.gift.activity.GiftSimpleMainActivity;

/**
 * Abandon button of the card conversion's simple setup notice: closes it and opens the simple setup screen, where the setup is given up.
 */
public class AbandonDialogConfirmListener implements View.OnClickListener {

	private final PostPaidCardIntroduceActivity activity;

	public AbandonDialogConfirmListener(PostPaidCardIntroduceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		PostPaidCardIntroduceActivity.getDialog(activity).dismiss();
		activity.startActivity(new Intent(activity, GiftSimpleMainActivity.class));
	}
}
