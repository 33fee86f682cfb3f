package appiron;

import android.view.View;

import com.fenlera.svc.gift.fragment.GiftBoxSendFragment;

/**
 * Close button of the sent point gift's cancel dialog: closes it.
 */
public class PointCancelCloseListener implements View.OnClickListener {

	private final GiftBoxSendFragment fragment;

	public PointCancelCloseListener(GiftBoxSendFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		GiftBoxSendFragment.accessGetConfirmDialog(fragment).dismiss();
		GiftBoxSendFragment.accessSetConfirmDialog(fragment, null);
	}
}
