package appiron;

import android.view.View;

import com.fenlera.R;
import com.fenlera.svc.gift.fragment.GiftBoxSendFragment;

/**
 * A row of the sent point gifts (tagged with its position): its cancel button asks to cancel the gift; the row
 * itself opens its message (closing the one open before), or closes it when it was the open row.
 */
public class PointSendItemClickListener implements View.OnClickListener {

	private final GiftBoxSendFragment fragment;

	public PointSendItemClickListener(GiftBoxSendFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		int position = (Integer) view.getTag();
		if (view.getId() == R.id.btnGiftPointSendListCancel) {
			GiftBoxSendFragment.accessShowPointCancelConfirm(fragment, position);
			return;
		}
		int selected = fragment.pointSelectedPosition == position ? -1 : position;
		GiftBoxSendFragment.accessClearMessageViews(fragment);
		fragment.pointSelectedPosition = selected;
		fragment.pointSendAdapter.setMessageView(selected);
		fragment.pointSendAdapter.notifyDataSetChanged();
	}
}
