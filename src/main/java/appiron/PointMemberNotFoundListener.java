package appiron;

import android.view.View;

import com.fenlera.svc.gift.fragment.GiftSendFragment;

/**
 * Confirm button of the dialog telling that the receiver is not a point member: closes it.
 */
public class PointMemberNotFoundListener implements View.OnClickListener {

	private final GiftSendFragment fragment;

	public PointMemberNotFoundListener(GiftSendFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		GiftSendFragment.getSimpleSetupDialog(fragment).dismiss();
	}
}
