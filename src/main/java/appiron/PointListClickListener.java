package appiron;

import android.view.View;

import com.fenlera.R;
import com.fenlera.svc.gift.fragment.GiftBoxReceiveFragment;

/**
 * A row of the received point gifts (tagged with its position): its button asks to receive the gift; the row
 * itself opens its message, or closes it when it was the open row.
 */
public class PointListClickListener implements View.OnClickListener {

	private final GiftBoxReceiveFragment fragment;

	public PointListClickListener(GiftBoxReceiveFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		int position = (Integer) view.getTag();
		if (view.getId() == R.id.btnGiftPointReceiveListCancel) {
			GiftBoxReceiveFragment.showPointReceiveDialog(fragment, position);
			return;
		}
		fragment.pointMessageIndex = fragment.pointMessageIndex == position ? -1 : position;
		fragment.pointAdapter.setMessageView(fragment.pointMessageIndex);
		fragment.pointAdapter.notifyDataSetChanged();
	}
}
