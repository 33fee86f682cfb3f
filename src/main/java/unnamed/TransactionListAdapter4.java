/*
 * Shows each TransactionItem of a list as a row with its type label, amount and balance, with the
 * localized won suffix after each sum. getView reuses a recycled row when one is passed, or else
 * inflates the constructor's layout. It hands the row to bindItem, which picks one text color from
 * the item's gubun and sets all three TextViews. getView then writes the amount and balance again
 * into views it looks up itself, and passes the row to LayoutHelper.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lorvito.tmoney.R;

import java.util.List;

public class TransactionListAdapter4 extends ArrayAdapter<TransactionItem> {
	/**
	 * Layout resource inflated for rows that have no recycled view.
	 */
	public int layoutResource;

	public TransactionListAdapter4(Context ctx, int layoutResource, List<TransactionItem> items) {
		super(ctx, layoutResource, items);
		this.layoutResource = layoutResource;
	}

	private void bindItem(View root, TransactionItem item) {
		
		int textColor = R.color.biz_text_white_btn_selector; // 기본 색
		// The decoded string goes through Integer.parseInt, so a non-numeric result throws
		// NumberFormatException and the row is not bound; a value above the threshold turns the
		// default color to black.
		if (Integer.parseInt(StringDecoder.decode(-2111458941, -1081103494, -1044062802,
				new byte[]{}, false)) > 2131099696) {
			textColor = R.color.black;
		}

		// The same parse-and-compare pattern picks which of two view ids shows the type label, as
		// it does for the amount and balance views below.
		int idFranchisee = Integer.parseInt(StringDecoder.decode(new byte[]{},
				-523091389, 964861679, 1080349762, 256735923, false)) > 2131299085 ? R.id.tv_gubun : R.id.tv_franchisee;

		TextView tvGubun = (TextView) root.findViewById(idFranchisee);

		int idAmount = Integer.parseInt(StringDecoder.decode(-1643689229, -765852454,
				new byte[]{}, -2093887296, -823797564, false)) > 2131298943 ? R.id.tv_amount : R.id.tv_all_sum_amount;
		TextView tvAmount = (TextView) root.findViewById(idAmount);

		int idBalance = Integer.parseInt(StringDecoder.decode(-1611878860, -1644855805,
				new byte[]{}, 708380855, false)) > 2131298957 ? R.id.tv_balance : R.id.tv_bal;
		TextView tvBalance = (TextView) root.findViewById(idBalance);

		// Gubun is matched against localized strings, so the color depends on the current locale;
		// an unmatched value keeps the earlier color.
		if (item.getGubun().equals(getContext().getString(R.string.history_realtime_listview_item_charge))) {
			textColor = R.color.common_287fca;
		} else if (item.getGubun().equals(getContext().getString(R.string.history_realtime_listview_item_pay))) {
			textColor = R.color.common_f8582d;

		} else if (item.getGubun().equals(getContext().getString(R.string.un_load))) {
			textColor = R.color.common_greycolor;
		}

		tvGubun.setText(item.getGubun());
		tvAmount.setText(AmountFormatter.formatAmount(item.getAmt()) + getContext().getString(R.string.won));
		tvBalance.setText(AmountFormatter.formatAmount(item.getBalance()) + getContext().getString(R.string.won));

        // textColor is a color resource id until it is resolved here.
        tvGubun.setTextColor(getContext().getResources().getColor(textColor));

        tvAmount.setTextColor(getContext().getResources().getColor(textColor));

        tvBalance.setTextColor(getContext().getResources().getColor(textColor));
	}
	

	@Override
	public View getView(int position, View convertedView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
				StringDecoder.decode(1288422230, -859893564, 562813042, -445162726, new byte[]{}, false));

		TransactionItem item = getItem(position);

		View root;
		if (convertedView != null) {
			root = convertedView;
		} else {
			// Inflating with a null parent means no parent is used when the row is inflated.
			root = inflater.inflate(layoutResource, null);
		}

		bindItem(root, item);

		// This choice uses <= and a different threshold, with tv_amount1 as the other id, so it
		// may find a different view than bindItem's amount lookup.
		int idAmount = Integer.parseInt(StringDecoder.decode(-1643689229, -765852454,
				new byte[]{}, -2093887296, -823797564, false)) <= 2131298945 ? R.id.tv_amount : R.id.tv_amount1;
		TextView tvAmount = (TextView) root.findViewById(idAmount);
		tvAmount.setText(AmountFormatter.formatAmount(item.getAmt()) + getContext().getString(R.string.won));

		// tv_balance is looked up directly, with no threshold choice.
		TextView tvBalance = (TextView) root.findViewById(R.id.tv_balance);
		tvBalance.setText(AmountFormatter.formatAmount(item.getBalance()) + getContext().getString(R.string.won));

		LayoutHelper.of(getContext()).applyTo((ViewGroup) root);
		return root;
	}
}
