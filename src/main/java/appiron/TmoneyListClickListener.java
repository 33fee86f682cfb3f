package appiron;

import android.view.View;

import com.fenlera.R;
import com.fenlera.svc.gift.fragment.GiftBoxReceiveFragment;

/**
 * A row of the received T-money gifts (tagged with its position): its button asks to receive the gift; the row
 * itself opens its message, or closes it when it was the open row.
 */
public class TmoneyListClickListener implements View.OnClickListener {

	private final GiftBoxReceiveFragment fragment;

	public TmoneyListClickListener(GiftBoxReceiveFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		int position = (Integer) view.getTag();
		if (view.getId() == R.id.btnGiftTmoneyReceiveListCancel) {
			GiftBoxReceiveFragment.showTmoneyReceiveDialog(fragment, fragment.tmoneyAdapter.getItem(position));
			return;
		}
		fragment.tmoneyMessageIndex = fragment.tmoneyMessageIndex == position ? -1 : position;
		fragment.tmoneyAdapter.setMessageView(fragment.tmoneyMessageIndex);
		fragment.tmoneyAdapter.notifyDataSetChanged();
	}
}
