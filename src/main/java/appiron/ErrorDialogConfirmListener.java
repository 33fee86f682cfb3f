package appiron;

import android.view.View;

import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.svc.apply.conversionservice.activity.PostPaidCardIntroduceActivity;
import com.fenlera.svc.gift.fragment.GiftBoxReceiveFragment;

/**
 * Confirm button of the host's error dialog: closes it.
 */
public class ErrorDialogConfirmListener implements View.OnClickListener {

	private final PostPaidCardIntroduceActivity activity;
	private final GiftBoxReceiveFragment fragment;

	public ErrorDialogConfirmListener(PostPaidCardIntroduceActivity activity) {
		this.activity = activity;
		this.fragment = null;
	}

	public ErrorDialogConfirmListener(GiftBoxReceiveFragment fragment) {
		this.activity = null;
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		TmoneyDialog dialog = activity != null ? PostPaidCardIntroduceActivity.getDialog(activity)
				: GiftBoxReceiveFragment.getReceiveDialog(fragment);
		if (dialog != null) {
			dialog.dismiss();
		}
	}
}
