package appiron;

import android.view.View;

import com.fenlera.svc.gift.fragment.GiftBoxSendFragment;

/**
 * Close button of the sent T-money gift's cancel dialog: closes it.
 */
public class TmoneyCancelCloseListener implements View.OnClickListener {

	private final GiftBoxSendFragment fragment;

	public TmoneyCancelCloseListener(GiftBoxSendFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		GiftBoxSendFragment.accessGetConfirmDialog(fragment).dismiss();
		GiftBoxSendFragment.accessSetConfirmDialog(fragment, null);
	}
}
