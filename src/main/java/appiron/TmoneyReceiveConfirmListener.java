package appiron;

import android.view.View;

import com.fenlera.svc.gift.fragment.GiftBoxReceiveFragment;
import com.soldarix.io.dto.ResultLGRowDTO;

/**
 * Receive button of the T-money gift's receive dialog: closes it and loads the gift onto the card.
 */
public class TmoneyReceiveConfirmListener implements View.OnClickListener {

	private final GiftBoxReceiveFragment fragment;
	private final ResultLGRowDTO data;

	public TmoneyReceiveConfirmListener(GiftBoxReceiveFragment fragment, ResultLGRowDTO data) {
		this.fragment = fragment;
		this.data = data;
	}

	@Override
	public void onClick(View view) {
		GiftBoxReceiveFragment.getReceiveDialog(fragment).dismiss();
		fragment.pendingAmount = data.getMoney();
		GiftBoxReceiveFragment.startTmoneyReceive(fragment, data);
	}
}
