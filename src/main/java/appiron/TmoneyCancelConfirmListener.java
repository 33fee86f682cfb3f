package appiron;

import android.view.View;

import com.fenlera.svc.gift.fragment.GiftBoxSendFragment;
import com.soldarix.io.dto.ResultLGRowDTO;

/**
 * Cancel button of the sent T-money gift's cancel dialog: closes it and cancels the gift.
 */
public class TmoneyCancelConfirmListener implements View.OnClickListener {

	private final GiftBoxSendFragment fragment;
	private final ResultLGRowDTO data;

	public TmoneyCancelConfirmListener(GiftBoxSendFragment fragment, ResultLGRowDTO data) {
		this.fragment = fragment;
		this.data = data;
	}

	@Override
	public void onClick(View view) {
		GiftBoxSendFragment.accessGetConfirmDialog(fragment).dismiss();
		GiftBoxSendFragment.accessSetConfirmDialog(fragment, null);
		GiftBoxSendFragment.accessCancelTmoneyGift(fragment, data);
	}
}
