package appiron;

import android.view.View;

import com.fenlera.svc.gift.fragment.GiftSimpleSetupNothingFragment;

/**
 * Confirm button of the simple setup's postpaid notice: closes it.
 */
public class NothingPostPaidDialogListener implements View.OnClickListener {

	private final GiftSimpleSetupNothingFragment fragment;

	public NothingPostPaidDialogListener(GiftSimpleSetupNothingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		GiftSimpleSetupNothingFragment.getDialog(fragment).dismiss();
	}
}
