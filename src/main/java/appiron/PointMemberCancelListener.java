package appiron;

import android.view.View;

import com.fenlera.svc.gift.fragment.GiftSendFragment;

/**
 * Cancel button of the point gift's member sign-up dialog: closes it.
 */
public class PointMemberCancelListener implements View.OnClickListener {

	private final GiftSendFragment fragment;

	public PointMemberCancelListener(GiftSendFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		GiftSendFragment.getSimpleSetupDialog(fragment).dismiss();
	}
}
