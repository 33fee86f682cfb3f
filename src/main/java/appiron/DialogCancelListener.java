package appiron;

import android.view.View;

import com.fenlera.svc.apply.conversionservice.activity.PostPaidPhoneBillIntroduceActivity;

/**
 * Cancel button of the phone bill service's two-button dialogs: closes the dialog.
 */
public class DialogCancelListener implements View.OnClickListener {

	private final PostPaidPhoneBillIntroduceActivity activity;

	public DialogCancelListener(PostPaidPhoneBillIntroduceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		PostPaidPhoneBillIntroduceActivity.getDialog(activity).dismiss();
	}
}
