package appiron;

import android.view.View;
import android.widget.AdapterView;

import com.fenlera.R;
import com.fenlera.svc.gift.activity.GiftSimpleSetupRegistActivity;

/**
 * Choice in the simple setup's send amount list: keeps and shows the amount chosen and closes the list.
 */
public class TeMoneyItemClickListener implements AdapterView.OnItemClickListener {

	private final GiftSimpleSetupRegistActivity activity;

	public TeMoneyItemClickListener(GiftSimpleSetupRegistActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		String[] amounts = activity.getResources().getStringArray(R.array.te_simple_setup_te_money);
		GiftSimpleSetupRegistActivity.setSetupAmount(activity, amountOf(amounts[position]));
		activity.teMoneyButton.setText(amounts[position]);
		GiftSimpleSetupRegistActivity.getSingleChoiceDialog(activity).dismiss();
	}

	private static int amountOf(String text) {
		String digits = text.replaceAll("[^0-9]", "");
		return digits.isEmpty() ? 0 : Integer.parseInt(digits);
	}
}
