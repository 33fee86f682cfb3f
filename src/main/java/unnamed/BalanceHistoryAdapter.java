/*
 * Adapts a list of TMRecentTransactionHistory records into list rows. getView reuses or inflates a
 * row view, passes it to bindItem with the item at that position, then applies LayoutHelper to the
 * row. bindItem looks up two TextViews, labels the type view from the record's transfer type and
 * colors both views to match. Calls on views, the context and resources go through the
 * OperationInvoker and ApiCallDispatcher2 dispatchers by operation id. Any throwable is passed on
 * unchecked through rethrow.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.fenlera.tmoneymanager.dto.TMRecentTransactionHistory;

import java.util.List;

public class BalanceHistoryAdapter extends ArrayAdapter<TMRecentTransactionHistory> {
    /**
     * @desc BalanceHistoryAdapter
     * @param context (Context) : activity context
     * */
    public BalanceHistoryAdapter(Context context, List<TMRecentTransactionHistory> history_list) {
        // The layout resource given here is only ArrayAdapter's default, because getView below
        // inflates its own layout and never calls the superclass.
        super(context, R.layout.pay_passcard_history_trans_list_item, history_list);
    }

    /**
     * @desc bindItem
     * @param convertView (View) : convertView
     * @param tmRecentTransactionHistory (TMRecentTransactionHistory) : tm资金变动记录
     * @return void
     * */
    private void bindItem(View convertView, TMRecentTransactionHistory tmRecentTransactionHistory) {
        try {
            // The view id comes from comparing a StringDecoder result, parsed as an int, against a
            // fixed number, so which id is used depends on what the decoder returns. The array
            // sizes and slot indexes below are chosen the same way. A non-numeric result makes
            // parseInt throw NumberFormatException, which the catch passes on.
            int typeViewId = Integer.parseInt(StringDecoder.decodeIntA(-1433096285, -316789637, new byte[]{}, -1543956296, 522798016, false)) > 2131299085 ? R.id.tv_gubun : R.id.tv_franchisee;
            Object[] typeArgs = new Object[Integer.parseInt(StringDecoder.decodeWithTrailingSeed(1491011632, 890803496, 2009923349, new byte[]{-127}, 434885194, false)) > 0 ? 1 : 0];
            typeArgs[Integer.parseInt(StringDecoder.decodeIntC(360724391, -783393758, -1259223808, -2001689703, new byte[]{}, false)) > 1 ? 1 : 0] = typeViewId;
            // The looked-up view is cast to TextView, so the chosen id must name a TextView in the
            // row layout or a ClassCastException follows.
            TextView transactionType = (TextView) OperationInvoker.invokeOperation(convertView, OperationInvoker.FIND_VIEW_BY_ID_METHOD_ID, typeArgs);

            int timeViewId = Integer.parseInt(StringDecoder.decodeIntC(-398052878, -1267357735, 1262490412, 122244106, new byte[]{}, false)) > 2131299276 ? R.id.tv_time : R.id.tv_termination_total_bal;
            Object[] timeArgs = new Object[Integer.parseInt(StringDecoder.decodeWithTrailingSeed(1491011632, 890803496, 2009923349, new byte[]{-127}, 434885194, false)) > 0 ? 1 : 0];
            timeArgs[Integer.parseInt(StringDecoder.decodeIntC(360724391, -783393758, -1259223808, -2001689703, new byte[]{}, false)) > 1 ? 1 : 0] = timeViewId;
            TextView transactionTime = (TextView) OperationInvoker.invokeOperation(convertView, OperationInvoker.FIND_VIEW_BY_ID_METHOD_ID, timeArgs);

            // Starting color resource, which is kept when the transfer type matches neither code
            // below.
            int textColorId = Integer.parseInt(StringDecoder.decodeIntD(1342663400, new byte[]{}, 191228484, 1332378165, -781216757, false)) <= 2131099698 ? R.color.black : R.color.black_overlay;

            // The transfer type is compared with the GET_ON code first and the GET_OFF code
            // second, and each match sets both the label string and the color resource.
            String transferType = tmRecentTransactionHistory.getTransferType();
            String getOnCode = SdkConstants.TRANSFER_TYPE.GET_ON.getCode();
            Object[] getOnArgs = new Object[Integer.parseInt(StringDecoder.decodeShort(2143255174, new byte[]{-36}, -164083873, false)) <= 3 ? 2 : 3];
            getOnArgs[Integer.parseInt(StringDecoder.decodeIntC(360724391, -783393758, -1259223808, -2001689703, new byte[]{}, false)) > 1 ? 1 : 0] = transferType;
            getOnArgs[Integer.parseInt(StringDecoder.decodeWithTrailingSeed(1491011632, 890803496, 2009923349, new byte[]{-127}, 434885194, false)) <= 0 ? 0 : 1] = getOnCode;
            // The equality check is dispatched with no receiver and both operands in the args
            // array, and its Boolean result is unboxed for the if.
            if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.EQUALS_METHOD_ID, getOnArgs)) {
                OperationInvoker.invokeOperation(transactionType, OperationInvoker.SET_TEXT_METHOD_ID,
                        new Object[]{(String) OperationInvoker.invokeOperation(getContext(), OperationInvoker.GET_STRING_METHOD_ID, new Object[]{R.string.history_trans_listview_item_on})});
                textColorId = R.color.common_287fca;
            } else if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.EQUALS_METHOD_ID,
                    new Object[]{tmRecentTransactionHistory.getTransferType(), SdkConstants.TRANSFER_TYPE.GET_OFF.getCode()})) {
                // This branch reads getTransferType again instead of reusing transferType. When
                // neither code matches, no label text is set, so a recycled row keeps its earlier
                // label text while its colors are still reset below.
                OperationInvoker.invokeOperation(transactionType, OperationInvoker.SET_TEXT_METHOD_ID,
                        new Object[]{(String) OperationInvoker.invokeOperation(getContext(), OperationInvoker.GET_STRING_METHOD_ID, new Object[]{R.string.history_trans_listview_item_off})});
                textColorId = R.color.common_f8582d;
            }

            // The same resource id is resolved once for each view, so the type and time views
            // always get the same color.
            int typeColor = (Integer) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.GET_COLOR_METHOD_ID, new Object[]{getContext(), textColorId});
            ApiCallDispatcher2.dispatchCall(transactionType, ApiCallDispatcher2.SET_TEXT_COLOR_METHOD_ID, new Object[]{typeColor});
            int timeColor = (Integer) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.GET_COLOR_METHOD_ID, new Object[]{getContext(), textColorId});
            ApiCallDispatcher2.dispatchCall(transactionTime, ApiCallDispatcher2.SET_TEXT_COLOR_METHOD_ID, new Object[]{timeColor});
            OperationInvoker.invokeOperation(transactionTime, OperationInvoker.SET_TEXT_METHOD_ID, new Object[]{});
        } catch (Throwable throwable) {
            // Rethrows the original throwable unchanged, checked or not, instead of wrapping it.
            throw rethrow(throwable);
        }
    }

    /**
     * @desc getView
     * @param position (int) : position
     * @param convertView (View) : convertView
     * @param parent (ViewGroup) : parent
     * @return View
     * */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            // The system service name passed to the dispatched lookup is produced by the decoder.
            // The result is cast to LayoutInflater, so the name must yield an inflater.
            String serviceName = StringDecoder.decodeWithKeyLast(-895540717, 404132773, 1307322181, new byte[]{}, false);
            Object[] serviceArgs = new Object[Integer.parseInt(StringDecoder.decodeWithTrailingSeed(1491011632, 890803496, 2009923349, new byte[]{-127}, 434885194, false)) > 0 ? 1 : 0];
            serviceArgs[Integer.parseInt(StringDecoder.decodeIntC(360724391, -783393758, -1259223808, -2001689703, new byte[]{}, false)) > 1 ? 1 : 0] = serviceName;
            LayoutInflater inflater = (LayoutInflater) OperationInvoker.invokeOperation(getContext(), OperationInvoker.GET_SYSTEM_SERVICE_METHOD_ID, serviceArgs);
            // getItem is read before the recycle check so that the same record is bound whether
            // the row is new or reused.
            TMRecentTransactionHistory item = getItem(position);

            View rowView = convertView;
            // A recycled convertView is reused as it is; only a null one causes a new inflation.
            if (rowView == null) {
                int layoutId = Integer.parseInt(StringDecoder.decodeIntF(-1187882733, 867395887, new byte[]{}, -1048073621, false)) <= 2131493422 ? R.layout.pay_passcard_history_trans_list_item : R.layout.pay_passcard_method_card_activity;
                Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeShort(2143255174, new byte[]{-36}, -164083873, false)) <= 3 ? 2 : 3];
                inflateArgs[Integer.parseInt(StringDecoder.decodeIntC(360724391, -783393758, -1259223808, -2001689703, new byte[]{}, false)) > 1 ? 1 : 0] = layoutId;
                // The second inflate argument is null, so the new row is inflated without a
                // parent.
                inflateArgs[Integer.parseInt(StringDecoder.decodeWithTrailingSeed(1491011632, 890803496, 2009923349, new byte[]{-127}, 434885194, false)) > 0 ? 1 : 0] = null;
                rowView = (View) OperationInvoker.invokeOperation(inflater, OperationInvoker.INFLATE_METHOD_ID, inflateArgs);
            }
            // Binding runs for every row, recycled or new, so colors from a previous record are
            // overwritten. Label text is overwritten only when the type matches one of the two
            // codes.
            bindItem(rowView, item);
            // The cast to ViewGroup requires the inflated root to be a ViewGroup. LayoutHelper is
            // applied again on every call, including for reused rows.
            LayoutHelper.of(getContext()).applyTo((ViewGroup) rowView);
            return rowView;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
