package appiron;

import android.view.View;

import com.fenlera.svc.gift.fragment.GiftSendFragment;

/**
 * Close button of the gift send's member sign-up dialog: closes it.
 */
public class MemberRegistCloseListener implements View.OnClickListener {

	private final GiftSendFragment fragment;

	public MemberRegistCloseListener(GiftSendFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		GiftSendFragment.getRegistDialog(fragment).dismiss();
	}
}
