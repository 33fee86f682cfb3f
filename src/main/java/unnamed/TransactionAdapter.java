/*
 * Shows a list of ResultTRDR0003RowDTO rows as an ArrayAdapter, one row view per item. getView
 * reuses convertView when it is given, and otherwise inflates layoutResId with a LayoutInflater
 * obtained from the context. It then calls bindRow to fill the row and lets LayoutHelper apply
 * itself to the row as a ViewGroup. bindRow looks up three TextViews, picks one text color by
 * comparing the row's DvsCd with two string resources, and applies that color to all three views.
 * It then sets the code and the amount followed by the won string. Framework and resource calls go
 * through MethodDispatcher and ResourceDispatcher, and throwables are rethrown unwrapped.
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

import java.util.List;

public class TransactionAdapter extends ArrayAdapter<ResultTRDR0003RowDTO> {

    /**
     * Kept so that getView inflates the same layout id the superclass was given.
     */
    public int layoutResId;

    public TransactionAdapter(Context context, int layoutResId,
                              List<ResultTRDR0003RowDTO> list) {
        // getItem in getView reads its items from the list passed here.
        super(context, layoutResId, list);
        this.layoutResId = layoutResId;
    }

    /**
     * Runs for both newly inflated and recycled views. Because it sets the color and texts on each
     * bind, a recycled row does not keep colors or text from its previous item.
     */
    private void bindRow(View v, ResultTRDR0003RowDTO row) {
        try {
            // Each view id is picked between two R.id constants by comparing a decoded integer
            // with a fixed number.
            int dateId = Integer.parseInt(StringDecoder.decode(-101318702, -202241801, 2127178056,
                    new byte[]{}, false)) > 2131299085 ? R.id.tv_gubun : R.id.tv_franchisee;
            Object[] dateArgs = new Object[Integer.parseInt(StringDecoder.decode(1910669052, 1888870827, -708819863,
                    new byte[]{-52}, 1929274784, false)) > 0 ? 1 : 0];
            dateArgs[Integer.parseInt(StringDecoder.decode(1479316933, -734682280, 511341131, new byte[]{},
                    false)) > 1 ? 1 : 0] = dateId;
            TextView tvDate = (TextView) MethodDispatcher.invoke(v, MethodDispatcher.FIND_VIEW_BY_ID, dateArgs);
            int timeId = Integer.parseInt(StringDecoder.decode(-578182336, -1026626397, new byte[]{}, -921891513,
                    -88864308, false)) > 2131299276 ? R.id.tv_time : R.id.tv_termination_total_bal;
            Object[] timeArgs = new Object[Integer.parseInt(StringDecoder.decode(1910669052, 1888870827, -708819863,
                    new byte[]{-52}, 1929274784, false)) > 0 ? 1 : 0];
            timeArgs[Integer.parseInt(StringDecoder.decode(1479316933, -734682280, 511341131, new byte[]{},
                    false)) > 1 ? 1 : 0] = timeId;
            TextView tvTime = (TextView) MethodDispatcher.invoke(v, MethodDispatcher.FIND_VIEW_BY_ID, timeArgs);
            int amountId = Integer.parseInt(StringDecoder.decode(382019470, 724664408, -1848928768, new byte[]{},
                    false)) <= 2131298945 ? R.id.tv_amount : R.id.tv_amount1;
            Object[] amountArgs = new Object[Integer.parseInt(StringDecoder.decode(1910669052, 1888870827, -708819863,
                    new byte[]{-52}, 1929274784, false)) > 0 ? 1 : 0];
            amountArgs[Integer.parseInt(StringDecoder.decode(1479316933, -734682280, 511341131, new byte[]{},
                    false)) <= 1 ? 0 : 1] = amountId;
            TextView tvAmount = (TextView) MethodDispatcher.invoke(v, MethodDispatcher.FIND_VIEW_BY_ID, amountArgs);

            // The default color is picked the same way. It is kept only when DvsCd matches neither
            // string resource below.
            int color = Integer.parseInt(StringDecoder.decode(-1600715771, 1811438091, new byte[]{}, 694777120,
                    898433432, false)) > 2131099698 ? R.color.black_overlay : R.color.black;

            // DvsCd is first compared with the text of history_trans_listview_item_on, and a match
            // selects common_287fca. The off string is tested only when there is no match, and a
            // match there selects common_f8582d.
            if ((Boolean) MethodDispatcher.invoke(null, MethodDispatcher.TEXT_EQUALS, new Object[]{row.getDvsCd(),
                    (String) MethodDispatcher.invoke(getContext(), MethodDispatcher.GET_STRING,
                            new Object[]{R.string.history_trans_listview_item_on})}))
                color = R.color.common_287fca;
            else if ((Boolean) MethodDispatcher.invoke(null, MethodDispatcher.TEXT_EQUALS, new Object[]{row.getDvsCd(),
                    (String) MethodDispatcher.invoke(getContext(), MethodDispatcher.GET_STRING,
                            new Object[]{R.string.history_trans_listview_item_off})})) {
                color = R.color.common_f8582d;
            }

            // The chosen color resource is resolved three times with the same inputs, once per
            // TextView, so all three views end up with the same color value.
            int dateColor = (Integer) ResourceDispatcher.invoke(null, ResourceDispatcher.GET_COLOR,
                    new Object[]{getContext(), color});
            ResourceDispatcher.invoke(tvDate, ResourceDispatcher.SET_TEXT_COLOR, new Object[]{dateColor});
            int timeColor = (Integer) ResourceDispatcher.invoke(null, ResourceDispatcher.GET_COLOR,
                    new Object[]{getContext(), color});
            ResourceDispatcher.invoke(tvTime, ResourceDispatcher.SET_TEXT_COLOR, new Object[]{timeColor});
            int amountColor = (Integer) ResourceDispatcher.invoke(null, ResourceDispatcher.GET_COLOR,
                    new Object[]{getContext(), color});
            ResourceDispatcher.invoke(tvAmount, ResourceDispatcher.SET_TEXT_COLOR, new Object[]{amountColor});

            // The date view shows the raw DvsCd code, which is also the value that chose the
            // color.
            MethodDispatcher.invoke(tvDate, MethodDispatcher.SET_TEXT, new Object[]{row.getDvsCd()});
            MethodDispatcher.invoke(tvTime, MethodDispatcher.SET_TEXT, new Object[0]);
            // The amount text is AmountFormatter.formatAmount(row.getAmt()) followed directly by
            // the won string, with no separator added here.
            StringBuilder builder = (StringBuilder) MethodDispatcher.invoke(new StringBuilder(),
                    MethodDispatcher.APPEND_STRING, new Object[]{AmountFormatter.formatAmount(row.getAmt())});
            builder = (StringBuilder) MethodDispatcher.invoke(builder, MethodDispatcher.APPEND_STRING,
                    new Object[]{(String) MethodDispatcher.invoke(getContext(), MethodDispatcher.GET_STRING,
                            new Object[]{R.string.won})});
            MethodDispatcher.invoke(tvAmount, MethodDispatcher.SET_TEXT,
                    new Object[]{(String) MethodDispatcher.invoke(builder, MethodDispatcher.TO_STRING, new Object[0])});
        } catch (Throwable thrown) {
            // Throwables from lookups or formatting propagate unwrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            // ArrayAdapter.getContext() returns the Context given to the constructor.
            Context context = getContext();
            String service = StringDecoder.decode(1408561249, -5160738, 1087620473, 9559291, new byte[]{}, false);
            // The length of the service argument array depends on a decoded integer compared with
            // 0. Its slot depends on another decoded integer compared with 1.
            Object[] serviceArgs = new Object[Integer.parseInt(StringDecoder.decode(1910669052, 1888870827,
                    -708819863, new byte[]{-52}, 1929274784, false)) > 0 ? 1 : 0];
            serviceArgs[Integer.parseInt(StringDecoder.decode(1479316933, -734682280, 511341131, new byte[]{},
                    false)) > 1 ? 1 : 0] = service;
            // The inflater is fetched on every call, including calls where convertView is reused
            // and the inflater goes unused.
            LayoutInflater layoutInflater = (LayoutInflater) MethodDispatcher.invoke(context,
                    MethodDispatcher.GET_SYSTEM_SERVICE, serviceArgs);
            ResultTRDR0003RowDTO row = getItem(position);
            View view;
            // A non-null convertView is reused as it is. bindRow then looks up its ids inside it,
            // so every recycled view must come from a layout that has those ids.
            if (convertView != null) {
                view = convertView;
            } else {
                int resId = layoutResId;
                // The array holds 2 or 1 slots, depending on a decoded integer. The resource id
                // and a null value go into slots chosen by other decoded integers.
                Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-56}, 1006807501,
                        -1537879877, 1234114865, false)) > 1 ? 2 : 1];
                inflateArgs[Integer.parseInt(StringDecoder.decode(1479316933, -734682280, 511341131, new byte[]{},
                        false)) > 1 ? 1 : 0] = resId;
                inflateArgs[Integer.parseInt(StringDecoder.decode(1910669052, 1888870827, -708819863,
                        new byte[]{-52}, 1929274784, false)) <= 0 ? 0 : 1] = null;
                view = (View) MethodDispatcher.invoke(layoutInflater, MethodDispatcher.INFLATE, inflateArgs);
            }
            // Binding happens before LayoutHelper runs, so LayoutHelper sees the row with its
            // texts and colors already set. The cast requires the layout root to be a ViewGroup,
            // otherwise a ClassCastException is thrown.
            bindRow(view, row);
            LayoutHelper.getInstance(getContext()).applyTo((ViewGroup) view);
            return view;
        } catch (Throwable thrown) {
            // Any throwable from inflating, binding or LayoutHelper leaves getView unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T lets a checked throwable escape without a throws clause. The return type
        // exists only so call sites can write throw rethrow(...).
        throw (T) thrown;
    }
}
