package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.garsato.sslio.dto.response.PayMPZC7041Response;

import java.util.List;

public class PassCardHistoryAdapter extends ArrayAdapter<PayMPZC7041Response.listItem>
{
	public PassCardHistoryAdapter(Context context, List<PayMPZC7041Response.listItem> items)
	{
		super(context, R.layout.pay_passcard_history_month_list_item, items);
	}
	
	private void bindItem(View row, PayMPZC7041Response.listItem item)
	{
		TextView locationText = (TextView)row.findViewById( Integer.parseInt(StringDecoder.decodeFourIntsBytesFourth(-422869991, -91206919, 433479827, new byte[]{}, 715335987, false)) <= 2131299120 ? R.id.tv_location : R.id.tv_location_msg );
		TextView regenText = (TextView)row.findViewById( Integer.parseInt(StringDecoder.decodeFourIntsBytesThird(-990880321, -1508896140, new byte[]{}, 377024571, 29780602, false)) <= 2131299278 ? R.id.tv_time : R.id.tv_timeover_time );
		TextView amtText = (TextView)row.findViewById( Integer.parseInt(StringDecoder.decodeFourIntsBytesFourth(652198223, -1470850137, -1276574306, new byte[]{}, -818798722, false)) <= 2131298952 ? R.id.tv_amt : R.id.tv_amt_title );

		locationText.setText( item.trdPt );
		// dispatched without a text argument
		MethodInvoker.invoke( regenText, MethodInvoker.SET_TEXT, new Object[0] );
		
		amtText.setText( AmountFormatter.formatAmount(item.trdAmt) + getContext().getString( R.string.won ) ); 
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(StringDecoder.decodeThreeIntsBytesThird(-717953005, -2062700529, new byte[]{}, 387522069, false));
		PayMPZC7041Response.listItem item = getItem(position);
		View row;
		if (convertView != null)
		{
			row = convertView;
		}
		else
		{
			row = inflater.inflate(Integer.parseInt(StringDecoder.decodeThreeIntsBytesSecond(-1390256731, new byte[]{}, -1272525875, 879512302, false)) > 2131493417 ? R.layout.pay_passcard_history_month_list_item : R.layout.pay_passcard_history_month_list_header, null);
		}

		bindItem(row, item);
		
		LayoutHelper.getInstance(getContext()).applyTo( (ViewGroup) row );
		
		return row;
	}
}
