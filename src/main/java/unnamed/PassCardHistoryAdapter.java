/*
 * Renders one list that mixes two item types, and getView picks the path by each item's runtime
 * type. Transaction rows go to getTransView, which inflates a row when no recycled one is given
 * and fills it in bindItemViews. Every other item is cast to listItem and filled by bindItem. A
 * recycled convertView is reused as is, so it must already have the layout that its item's path
 * expects. Most view and resource calls go through OperationInvoker, MethodInvoker or
 * ApiCallDispatcher2, with ids, array sizes and indexes chosen by comparing numbers parsed from
 * StringDecoder output.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.fenlera.kscc.sslio.dto.response.ResultTRDR0003RowDTO;
import com.garsato.sslio.dto.response.PayMPZC7041Response;

import java.util.List;

// Holds month list items (PayMPZC7041Response.listItem) or transaction rows (ResultTRDR0003RowDTO).
public class PassCardHistoryAdapter extends ArrayAdapter<Object>
{
	/**
	 * ArrayAdapter works on the given list; the layout id passed here is not used for inflation,
	 * because both getView paths inflate their own rows.
	 */
	public PassCardHistoryAdapter(Context context, List<Object> items)
	{
		super(context, R.layout.pay_passcard_history_month_list_item, items);
	}
	
	/**
	 * The location view shows trdPt, the amount view shows the formatted trdAmt, and the time view
	 * is updated through MethodInvoker rather than a direct setText.
	 */
	private void bindItem(View row, PayMPZC7041Response.listItem item)
	{
		TextView locationText = (TextView)row.findViewById( Integer.parseInt(StringDecoder.decodeFourIntsBytesFourth(-422869991, -91206919, 433479827, new byte[]{}, 715335987, false)) <= 2131299120 ? R.id.tv_location : R.id.tv_location_msg );
		TextView regenText = (TextView)row.findViewById( Integer.parseInt(StringDecoder.decodeFourIntsBytesThird(-990880321, -1508896140, new byte[]{}, 377024571, 29780602, false)) <= 2131299278 ? R.id.tv_time : R.id.tv_timeover_time );
		TextView amtText = (TextView)row.findViewById( Integer.parseInt(StringDecoder.decodeFourIntsBytesFourth(652198223, -1470850137, -1276574306, new byte[]{}, -818798722, false)) <= 2131298952 ? R.id.tv_amt : R.id.tv_amt_title );

		locationText.setText( item.trdPt );
		// dispatched without a text argument
		MethodInvoker.invoke( regenText, MethodInvoker.SET_TEXT, new Object[0] );
		
		// The currency string from resources is appended directly after the formatter's output,
		// with no separator.
		amtText.setText( AmountFormatter.format(item.trdAmt) + getContext().getString( R.string.won ) ); 
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// Transaction rows are diverted before any cast; every other item is cast to listItem
		// below, so any third item type throws ClassCastException.
		if (getItem(position) instanceof ResultTRDR0003RowDTO) {
			return getTransView(position, convertView, parent);
		}
		// The cast only succeeds if the system service returned for the decoded name is a
		// LayoutInflater.
		LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(StringDecoder.decodeThreeIntsBytesThird(-717953005, -2062700529, new byte[]{}, 387522069, false));
		PayMPZC7041Response.listItem item = (PayMPZC7041Response.listItem) getItem(position);
		View row;
		if (convertView != null)
		{
			row = convertView;
		}
		else
		{
			// Inflating with a null parent means the layout parameters on the row layout's root
			// are not applied.
			row = inflater.inflate(Integer.parseInt(StringDecoder.decodeThreeIntsBytesSecond(-1390256731, new byte[]{}, -1272525875, 879512302, false)) > 2131493417 ? R.layout.pay_passcard_history_month_list_item : R.layout.pay_passcard_history_month_list_header, null);
		}

		bindItem(row, item);
		
		// LayoutHelper runs on every bind, for recycled rows as well as new ones.
		LayoutHelper.getInstance(getContext()).applyTo( (ViewGroup) row );
		
		return row;
	}

    /**
     * Finds the division and time views, picks one text color for both from the row's division
     * code, then writes that code into the division view. Any throwable is rethrown unchanged
     * through sneakyThrow.
     */
    private void bindItemViews(View itemView, ResultTRDR0003RowDTO historyItem) {
        try {
            int gubunViewId;
            if (Integer.parseInt(StringDecoder.decode(1476861871, new byte[]{}, -1532547962, -224843964, false)) <= 2131299087) {
                gubunViewId = R.id.tv_gubun;
            } else {
                gubunViewId = R.id.tv_header_msg;
            }
            // The store works only when the chosen index is below the chosen length: length 1 with
            // index 0 is fine, while length 0, or index 1 with length 1, throws
            // ArrayIndexOutOfBoundsException.
            Object[] gubunArgs = new Object[Integer.parseInt(StringDecoder.decode(-1101233920, 753730943, 322827177, new byte[]{-59}, false)) > 0 ? 1 : 0];
            gubunArgs[Integer.parseInt(StringDecoder.decode(-2008429577, -396264185, new byte[]{-97}, -183951750, -1533582632, false)) > 1 ? 1 : 0] = gubunViewId;
            TextView tvGubun = (TextView) OperationInvoker.invokeOperation(itemView, OperationInvoker.FIND_VIEW_BY_ID, gubunArgs);
            int timeViewId;
            if (Integer.parseInt(StringDecoder.decode(new byte[]{}, -1238456387, -1150714645, 897632686, false)) > 2131299276) {
                timeViewId = R.id.tv_time;
            } else {
                timeViewId = R.id.tv_termination_total_bal;
            }
            Object[] timeArgs = new Object[Integer.parseInt(StringDecoder.decode(-1101233920, 753730943, 322827177, new byte[]{-59}, false)) > 0 ? 1 : 0];
            timeArgs[Integer.parseInt(StringDecoder.decode(-2008429577, -396264185, new byte[]{-97}, -183951750, -1533582632, false)) > 1 ? 1 : 0] = timeViewId;
            TextView tvTime = (TextView) OperationInvoker.invokeOperation(itemView, OperationInvoker.FIND_VIEW_BY_ID, timeArgs);
            int colorResId;
            if (Integer.parseInt(StringDecoder.decode(-1364780328, -1003441829, new byte[]{}, 1440220823, false)) > 2131099698) {
                colorResId = R.color.black_overlay;
            } else {
                colorResId = R.color.black;
            }
            int onOffResId = Integer.parseInt(StringDecoder.decode(-1795533764, new byte[]{}, 1874173029, false)) > 2131822033
                    ? R.string.history_trans_listview_item_on : R.string.history_trans_listview_item_off;
            Object[] onOffArgs = new Object[Integer.parseInt(StringDecoder.decode(-1101233920, 753730943, 322827177, new byte[]{-59}, false)) > 0 ? 1 : 0];
            onOffArgs[Integer.parseInt(StringDecoder.decode(-2008429577, -396264185, new byte[]{-97}, -183951750, -1533582632, false)) > 1 ? 1 : 0] = onOffResId;
            // The first test compares the division code with the on or off string chosen above,
            // and the second test always uses the off string. If onOffResId is the off string, a
            // matching code takes the first branch and gets common_287fca. A code that matches
            // neither keeps the default color.
            if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.TEXT_EQUALS, new Object[]{historyItem.getDvsCd(), (String) OperationInvoker.invokeOperation(getContext(), OperationInvoker.GET_STRING, onOffArgs)})) {
                colorResId = R.color.common_287fca;
            } else if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.TEXT_EQUALS, new Object[]{historyItem.getDvsCd(), (String) OperationInvoker.invokeOperation(getContext(), OperationInvoker.GET_STRING, new Object[]{R.string.history_trans_listview_item_off})})) {
                colorResId = R.color.common_f8582d;
            }
            // The color is resolved from colorResId through the dispatcher and then applied to
            // both the division view and the time view.
            ApiCallDispatcher2.dispatchCall(tvGubun, ApiCallDispatcher2.SET_TEXT_COLOR, new Object[]{(Integer) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.GET_COLOR, new Object[]{getContext(), colorResId})});
            ApiCallDispatcher2.dispatchCall(tvTime, ApiCallDispatcher2.SET_TEXT_COLOR, new Object[]{(Integer) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.GET_COLOR, new Object[]{getContext(), colorResId})});

            //구분
            OperationInvoker.invokeOperation(tvGubun, OperationInvoker.SET_TEXT, new Object[]{historyItem.getDvsCd()});
            //시간
            OperationInvoker.invokeOperation(tvTime, OperationInvoker.SET_TEXT, new Object[]{});
        } catch (Throwable thrown) {
            // Wrapping the body lets checked exceptions from the invoker calls propagate without a
            // throws clause on this method.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * If super.getCount throws, the count falls back to 0 or 1, depending on the parsed value.
     */
    @Override
    public int getCount() {
        try {
            return super.getCount();
        } catch (Exception e) {
            return Integer.parseInt(StringDecoder.decode(-2008429577, -396264185, new byte[]{-97}, -183951750, -1533582632, false)) <= 1 ? 0 : 1;
        }
    }

    /**
     * Inflates a transaction row when no recycled view is given, binds it, and then applies
     * LayoutHelper to it.
     */
    private View getTransView(int position, View convertView, ViewGroup parent) {
        try {
            View view = convertView;
            String serviceArg = StringDecoder.decode(new byte[]{}, -658678251, -787939038, false);
            Object[] serviceArgs = new Object[Integer.parseInt(StringDecoder.decode(-1101233920, 753730943, 322827177, new byte[]{-59}, false)) > 0 ? 1 : 0];
            serviceArgs[Integer.parseInt(StringDecoder.decode(-2008429577, -396264185, new byte[]{-97}, -183951750, -1533582632, false)) > 1 ? 1 : 0] = serviceArg;
            LayoutInflater inflater = (LayoutInflater) OperationInvoker.invokeOperation(getContext(), OperationInvoker.SYSTEM_SERVICE, serviceArgs);
            ResultTRDR0003RowDTO item = (ResultTRDR0003RowDTO) getItem(position);
            if (view == null) {
                int layoutId;
                if (Integer.parseInt(StringDecoder.decode(633251392, 5234177, new byte[]{}, false)) <= 2131493422) {
                    layoutId = R.layout.pay_passcard_history_trans_list_item;
                } else {
                    layoutId = R.layout.pay_passcard_method_card_activity;
                }
                // The length is 2 or 1, and the two stores below use separately chosen indexes.
                // For example, indexes 0 and 1 give {layoutId, null}, which matches inflate(int,
                // ViewGroup). If both indexes come out equal, null overwrites the layout id.
                Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decode(110192588, -1106476269, new byte[]{-91}, 48438686, 289786591, false)) > 1 ? 2 : 1];
                inflateArgs[Integer.parseInt(StringDecoder.decode(-2008429577, -396264185, new byte[]{-97}, -183951750, -1533582632, false)) > 1 ? 1 : 0] = layoutId;
                inflateArgs[Integer.parseInt(StringDecoder.decode(-1101233920, 753730943, 322827177, new byte[]{-59}, false)) > 0 ? 1 : 0] = null;
                view = (View) OperationInvoker.invokeOperation(inflater, OperationInvoker.INFLATE, inflateArgs);
            }

            bindItemViews(view, item);
            LayoutHelper.forContext(getContext()).applyTo((ViewGroup) view);
            return view;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T do nothing at runtime, so the original throwable, checked or
        // not, is thrown unchanged. The RuntimeException return type lets callers write throw
        // sneakyThrow(t), so the compiler sees that branch end.
        throw (T) thrown;
    }
}
