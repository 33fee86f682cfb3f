package appiron;

import android.view.View;

import com.fenlera.svc.gift.fragment.GiftBoxReceiveFragment;

/**
 * Receive button of the point gift's receive dialog: closes it and receives the gift at its row.
 */
public class PointReceiveConfirmListener implements View.OnClickListener {

	private final GiftBoxReceiveFragment fragment;
	private final int index;

	public PointReceiveConfirmListener(GiftBoxReceiveFragment fragment, int index) {
		this.fragment = fragment;
		this.index = index;
	}

	@Override
	public void onClick(View view) {
		GiftBoxReceiveFragment.getReceiveDialog(fragment).dismiss();
		fragment.pendingAmount = Integer.parseInt(fragment.pointAdapter.getItem(index).getGiftPoint().trim());
		GiftBoxReceiveFragment.receivePointGift(fragment, index);
	}
}
