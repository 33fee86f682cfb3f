package appiron;

import android.view.View;

import com.fenlera.svc.gift.fragment.GiftBoxSendFragment;

/**
 * Cancel button of the sent point gift's cancel dialog: closes it and cancels the gift at its row.
 */
public class PointCancelConfirmListener implements View.OnClickListener {

	private final GiftBoxSendFragment fragment;
	private final int position;

	public PointCancelConfirmListener(GiftBoxSendFragment fragment, int position) {
		this.fragment = fragment;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		GiftBoxSendFragment.accessGetConfirmDialog(fragment).dismiss();
		GiftBoxSendFragment.accessSetConfirmDialog(fragment, null);
		GiftBoxSendFragment.accessCancelPointGift(fragment, position);
	}
}
