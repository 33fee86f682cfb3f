package appiron;

import android.view.View;

import com.fenlera.svc.gift.fragment.GiftBoxReceiveFragment;

/**
 * Close button of the T-money gift's receive dialog: closes it.
 */
public class TmoneyReceiveCancelListener implements View.OnClickListener {

	private final GiftBoxReceiveFragment fragment;

	public TmoneyReceiveCancelListener(GiftBoxReceiveFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		GiftBoxReceiveFragment.getReceiveDialog(fragment).dismiss();
	}
}
