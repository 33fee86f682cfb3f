package appiron;

import android.view.View;

import com.fenlera.svc.gift.fragment.GiftSendFragment;

/**
 * Cancel button of the gift send's confirm dialog: closes it.
 */
public class GiftSendCancelListener implements View.OnClickListener {

	private final GiftSendFragment fragment;

	public GiftSendCancelListener(GiftSendFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		GiftSendFragment.getSimpleSetupDialog(fragment).dismiss();
	}
}
