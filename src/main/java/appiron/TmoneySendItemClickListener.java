package appiron;

import android.view.View;

import com.fenlera.R;
import com.fenlera.svc.gift.fragment.GiftBoxSendFragment;

/**
 * A row of the sent T-money gifts (tagged with its position): its cancel button asks to cancel the gift; the row
 * itself opens its message (closing the one open before), or closes it when it was the open row.
 */
public class TmoneySendItemClickListener implements View.OnClickListener {

	private final GiftBoxSendFragment fragment;

	public TmoneySendItemClickListener(GiftBoxSendFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		int position = (Integer) view.getTag();
		if (view.getId() == R.id.btnGiftTmoneyListCancel) {
			GiftBoxSendFragment.accessShowTmoneyCancelConfirm(fragment, fragment.tmoneySendAdapter.getItem(position));
			return;
		}
		int selected = fragment.tmoneySelectedPosition == position ? -1 : position;
		GiftBoxSendFragment.accessClearMessageViews(fragment);
		fragment.tmoneySelectedPosition = selected;
		fragment.tmoneySendAdapter.setMessageView(selected);
		fragment.tmoneySendAdapter.notifyDataSetChanged();
	}
}
