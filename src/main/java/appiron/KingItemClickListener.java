package appiron;

import android.view.View;
import android.widget.AdapterView;

import com.fenlera.R;
import com.fenlera.svc.gift.fragment.GiftSimpleSetupKingFragment;

/**
 * Choice in the simple setup's low limit list: keeps the amount chosen and closes the list.
 */
public class KingItemClickListener implements AdapterView.OnItemClickListener {

	private final GiftSimpleSetupKingFragment fragment;

	public KingItemClickListener(GiftSimpleSetupKingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		String[] amounts = fragment.getResources().getStringArray(R.array.te_simple_setup_lower_money);
		fragment.lowLimitSetupAmount = amountOf(amounts[position]);
		GiftSimpleSetupKingFragment.getSingleChoiceDialog(fragment).dismiss();
	}

	private static int amountOf(String text) {
		String digits = text.replaceAll("[^0-9]", "");
		return digits.isEmpty() ? 0 : Integer.parseInt(digits);
	}
}
