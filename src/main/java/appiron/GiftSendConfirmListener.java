package appiron;

import android.view.View;

import com.fenlera.svc.gift.fragment.GiftSendFragment;

/**
 * Confirm button of the gift send's confirm dialog: sends the gift.
 */
public class GiftSendConfirmListener implements View.OnClickListener {

	private final GiftSendFragment fragment;

	public GiftSendConfirmListener(GiftSendFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		GiftSendFragment.accessSendGift(fragment);
	}
}
