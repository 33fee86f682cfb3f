package appiron;

import android.view.View;

import com.fenlera.svc.gift.fragment.GiftSendFragment;

/**
 * Detail button of the gift send's simple setup notice: closes it and shows the simple setup guide.
 */
public class SimpleSetupInfoDetailListener implements View.OnClickListener {

	private final GiftSendFragment fragment;

	public SimpleSetupInfoDetailListener(GiftSendFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		GiftSendFragment.getInfoDialog(fragment).dismiss();
		GiftSendFragment.accessShowSimpleSetupGuideDialog(fragment);
	}
}
