package appiron;

import android.view.View;

import com.fenlera.dto.SimpleSetupInfoResultData;
import com.fenlera.svc.gift.fragment.GiftSimpleSetupKingFragment;

import java.util.Map;

/**
 * A row of the simple setup send list: opens its details (closing the ones open before), or closes them when it was
 * the open row, and makes its setup the selected one.
 */
public class KingListClickListener implements View.OnClickListener {

	private final GiftSimpleSetupKingFragment fragment;

	public KingListClickListener(GiftSimpleSetupKingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		SimpleSetupInfoResultData item = KingButtonClickListener.itemOf(fragment, (Map<?, ?>) view.getTag());
		int position = fragment.listAdapter.getList().indexOf(item);
		fragment.selectedSetupInfo = item;
		fragment.selectedPosition = fragment.selectedPosition == position ? -1 : position;
		fragment.listAdapter.setMessageView(fragment.selectedPosition);
		fragment.listAdapter.notifyDataSetChanged();
	}
}
