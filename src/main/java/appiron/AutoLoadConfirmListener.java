package appiron;

import android.view.View;

import com.fenlera.svc.apply.conversionservice.activity.PostPaidPhoneBillIntroduceActivity;

/**
 * Confirm button of the phone bill service's auto-load dialog: closes it and unregisters the prepaid auto load.
 */
public class AutoLoadConfirmListener implements View.OnClickListener {

	private final PostPaidPhoneBillIntroduceActivity activity;

	public AutoLoadConfirmListener(PostPaidPhoneBillIntroduceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		PostPaidPhoneBillIntroduceActivity.getDialog(activity).dismiss();
		PostPaidPhoneBillIntroduceActivity.unregisterAutoLoad(activity);
	}
}
