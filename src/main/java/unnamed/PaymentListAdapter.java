/*
 * Fills list rows of a payment result list from ResultTRDR0002RowDTO items. The kind string given
 * to the constructor picks, for every row, which pair of TextView ids receives the row's getMns
 * text and its use amount, which is formatted by AmountFormatter.formatAmount and followed by the
 * R.string.won text. After binding, each row goes through LayoutHelper before it is returned.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.fenlera.kscc.sslio.dto.response.ResultTRDR0002RowDTO;

import java.util.List;

public class PaymentListAdapter extends ArrayAdapter<ResultTRDR0002RowDTO> {
	
	public int layoutResource;
	
	
	public String paymentKind;
	
	
	public PaymentListAdapter(Context context, int resource,
			List<ResultTRDR0002RowDTO> list, String kindOfPayment) {
		super(context, resource, list);

		// The resource id is kept because rows are inflated here rather than by the superclass.
		layoutResource = resource;
		paymentKind = kindOfPayment;
	}
	
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The system service name comes from an STLnhx call, and the result is cast to
		// LayoutInflater.
		LayoutInflater layoutInflater = (LayoutInflater) getContext()
		.getSystemService(STLnhx.STLnim(-699748199, -2050756995,
				new byte[]{}, false));
		ResultTRDR0002RowDTO rowItem = getItem(position);

		// A recycled row is reused as is, so the layout id must match every row the list may hand
		// back; new rows are inflated with no parent.
		View rowView = convertView != null ? convertView
				: layoutInflater.inflate(layoutResource, (ViewGroup) null);

		TextView textView;
		// The comparison is done again for every row; the chosen layout must contain the ids of
		// that branch, otherwise findViewById returns null and setText throws.
		if (paymentKind.equals(STLnhx.STLnin(new byte[]{}, -1986023096, 1298252415, -4991118, false))) {
			textView = (TextView) rowView
			.findViewById(R.id.tv_pay_name);
			textView.setText(rowItem.getMns());

			textView = (TextView) rowView
			.findViewById(R.id.tv_cancel_amount);
			textView.setText(new StringBuilder()
			.append(AmountFormatter.formatAmount(rowItem
					.getUseAmt())).append(
							getContext().getString(R.string.won))
							.toString());
		} else {
			textView = (TextView) rowView
			.findViewById(R.id.tv_channel);
			textView.setText(rowItem.getMns());

			textView = (TextView) rowView
			.findViewById(R.id.tv_use_amount);
			textView.setText(new StringBuilder()
			.append(AmountFormatter.formatAmount(rowItem
					.getUseAmt())).append(
							getContext().getString(R.string.won))
							.toString());
		}
		// Applied to recycled rows too, after the texts are set.
		LayoutHelper layoutHelper = LayoutHelper
		.of(getContext());
		layoutHelper.apply((ViewGroup) rowView);

		return rowView;
	}
}
