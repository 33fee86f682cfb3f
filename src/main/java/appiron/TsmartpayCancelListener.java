package appiron;

import android.view.View;

import com.fenlera.svc.apply.conversionservice.activity.PostPaidPhoneBillIntroduceActivity;

/**
 * Cancel button of the phone bill service's T smart pay dialog: closes it.
 */
public class TsmartpayCancelListener implements View.OnClickListener {

	private final PostPaidPhoneBillIntroduceActivity activity;

	public TsmartpayCancelListener(PostPaidPhoneBillIntroduceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		PostPaidPhoneBillIntroduceActivity.getDialog(activity).dismiss();
	}
}
