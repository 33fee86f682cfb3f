package appiron;

import android.view.View;

import com.fenlera.svc.gift.fragment.GiftSendFragment;

/**
 * "Next time" button of the simple setup guide: closes it.
 */
public class SimpleSetupNextListener implements View.OnClickListener {

	private final GiftSendFragment fragment;

	public SimpleSetupNextListener(GiftSendFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		GiftSendFragment.getInfoDialog(fragment).dismiss();
	}
}
