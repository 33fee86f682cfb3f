package appiron;

import android.view.View;

import com.fenlera.svc.gift.fragment.GiftBoxReceiveFragment;

/**
 * Close button of the point gift's receive dialog: closes it.
 */
public class PointReceiveCancelListener implements View.OnClickListener {

	private final GiftBoxReceiveFragment fragment;

	public PointReceiveCancelListener(GiftBoxReceiveFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		GiftBoxReceiveFragment.getReceiveDialog(fragment).dismiss();
	}
}
