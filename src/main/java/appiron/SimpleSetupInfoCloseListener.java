package appiron;

import android.view.View;

import com.fenlera.svc.gift.fragment.GiftSendFragment;

/**
 * Close button of the gift send's simple setup notice: closes it.
 */
public class SimpleSetupInfoCloseListener implements View.OnClickListener {

	private final GiftSendFragment fragment;

	public SimpleSetupInfoCloseListener(GiftSendFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		GiftSendFragment.getInfoDialog(fragment).dismiss();
	}
}
