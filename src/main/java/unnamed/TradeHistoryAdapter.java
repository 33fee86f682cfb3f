/*
 * Binds each trade-history record to a list row, showing a formatted date, a type label joined
 * with the payment type name, and an amount followed by a currency string. getView reuses the
 * recycled row or inflates layoutResId, then fills its TextViews, using formatDate for the trade
 * timestamp. Framework calls such as getSystemService, inflate, findViewById, setText and
 * getString go through ReflectInvoker, keyed by its opcode constants. Any throwable from either
 * method is rethrown unchanged through sneakyThrow, and LayoutHelper is applied to every row
 * before it is returned.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.garsato.sslio.dto.response.PayMPZC8042Response;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class TradeHistoryAdapter extends ArrayAdapter<PayMPZC8042Response.loopLstInfo> {

    /**
     * Kept so that getView inflates new rows with the same layout id that was handed to the
     * superclass.
     */
    public int layoutResId;

    public TradeHistoryAdapter(Context context, int layoutResId, List<PayMPZC8042Response.loopLstInfo> items) {
        super(context, layoutResId, items);
        this.layoutResId = layoutResId;
    }

    /**
     * Builds both SimpleDateFormat instances on every call from patterns that DateUtils supplies,
     * parses the trimmed input with one and reformats it with the other, then passes the text
     * through DATE_TEXT_TRANSFORM and returns what that call returns.
     */
    private String formatDate(String rawDate) {
        try {
            SimpleDateFormat outputFormat = new SimpleDateFormat(DateUtils.resolveText(550028922, 362764728,
                    new byte[]{}, 1344783186, 1317744365, false));
            SimpleDateFormat inputFormat = new SimpleDateFormat(DateUtils.resolveFormat(246147412,
                    new byte[]{}, 347687793, 574963457,
                    955450680, false));
            // Used as the argument-array length when the parsed index is not above 1, so the
            // transform call then gets an empty array.
            int noArgs = 0;
            DateUtils.cacheTimezones(new byte[0], -387383073, -1299382416, 662153540, false);
            try {
                // A null rawDate fails on trim here, and the outer catch rethrows that failure
                // instead of returning.
                rawDate = outputFormat.format(inputFormat.parse(rawDate.trim()));
            } catch (ParseException e) {
                // On a parse failure rawDate is not reassigned, so the original, untrimmed string
                // goes on to the transform step.
                Logger.log(DateUtils.resolveTag(-984959486,
                        new byte[]{}, -1210339757, false), Logger.trace(e));
            }
            return (String) ReflectInvoker.invoke(rawDate, ReflectInvoker.DATE_TEXT_TRANSFORM,
                    new Object[Integer.parseInt(DateUtils.resolveIndex(38310495, -1604628985, -1893168845, 231426357,
                    new byte[]{-30}, false)) > 1 ? 1 : noArgs]);
        } catch (Throwable thrown) {
            // The result of sneakyThrow is never returned, because that method always throws; the
            // throw keyword only marks the end of the path for the compiler.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            Context context = getContext();
            String serviceName = DateUtils.resolveName(-1934341001, -296085998, 34217362,
                    new byte[]{}, false);
            int getSystemService = ReflectInvoker.GET_SYSTEM_SERVICE;
            // Array sizes and indices are computed at runtime; every call goes through the reflective invoker
            Object[] serviceArgs = new Object[Integer.parseInt(DateUtils.resolveCount(-194410223, -758869217, -1470186667,
                    new byte[]{-88}, 144619878, false)) > 0 ? 1 : 0];
            serviceArgs[Integer.parseInt(DateUtils.resolveIndex(38310495, -1604628985, -1893168845, 231426357, new byte[]{-30}, false))
                    > 1 ? 1 : 0] = serviceName;
            // The inflater is fetched for every row, including rows that reuse convertView and so
            // never inflate anything.
            LayoutInflater inflater = (LayoutInflater) ReflectInvoker.invoke(context, getSystemService, serviceArgs);
            PayMPZC8042Response.loopLstInfo item = getItem(position);
            View view;
            // A recycled row is reused as it is, which assumes it was inflated from this adapter's
            // layout.
            if (convertView != null) {
                view = convertView;
            } else {
                int layoutId = layoutResId;
                int inflate = ReflectInvoker.INFLATE;
                // The array length is 2 or 3, depending on how the parsed value compares with 3;
                // it holds the layout id and a null root.
                Object[] inflateArgs = new Object[Integer.parseInt(DateUtils.resolveName(-1478600387, 260247432, 1186625287,
                        new byte[]{}, false)) <= 3 ? 2 : 3];
                inflateArgs[Integer.parseInt(DateUtils.resolveIndex(38310495, -1604628985, -1893168845, 231426357, new byte[]{-30},
                        false)) > 1 ? 1 : 0] = layoutId;
                inflateArgs[Integer.parseInt(DateUtils.resolveCount(-194410223, -758869217, -1470186667, new byte[]{-88}, 144619878,
                        false)) > 0 ? 1 : 0] = null;
                view = (View) ReflectInvoker.invoke(inflater, inflate, inflateArgs);
            }
            // Picks tv_date or tv_dc_price by comparing the parsed number with a fixed threshold,
            // and the date text is written into whichever view is picked.
            int dateId = Integer.parseInt(DateUtils.resolveText(-2145452049, -990801408,
                    new byte[]{}, -1437761025, 993833687, false)) <= 2131299030
                    ? R.id.tv_date : R.id.tv_dc_price;
            int findViewById = ReflectInvoker.FIND_VIEW_BY_ID;
            Object[] dateIdArgs = new Object[Integer.parseInt(DateUtils.resolveCount(-194410223, -758869217, -1470186667,
                    new byte[]{-88}, 144619878, false)) > 0 ? 1 : 0];
            dateIdArgs[Integer.parseInt(DateUtils.resolveIndex(38310495, -1604628985, -1893168845, 231426357, new byte[]{-30}, false))
                    > 1 ? 1 : 0] = dateId;
            TextView tvDate = (TextView) (View) ReflectInvoker.invoke(view, findViewById, dateIdArgs);
            String dateText = formatDate(item.trdDtm);
            int setText = ReflectInvoker.SET_TEXT;
            Object[] dateTextArgs = new Object[Integer.parseInt(DateUtils.resolveCount(-194410223, -758869217, -1470186667,
                    new byte[]{-88}, 144619878, false)) > 0 ? 1 : 0];
            dateTextArgs[Integer.parseInt(DateUtils.resolveIndex(38310495, -1604628985, -1893168845, 231426357, new byte[]{-30}, false))
                    > 1 ? 1 : 0] = dateText;
            ReflectInvoker.invoke(tvDate, setText, dateTextArgs);
            DateUtils.cacheTimezones(new byte[0], -387383073, -1299382416, 662153540, false);
            Object[] loadArgs = {item.trdTypCd, DateUtils.resolveCode(1624331058, 1309154891, new byte[]{}, false)};
            Object typeValue;
            // EQUALS is invoked with a null target and two arguments, the type code and a resolved
            // code. If the first code matches, the label is R.string.load, if a second code
            // matches it is R.string.un_load, and otherwise it is R.string.etc.
            if ((Boolean) ReflectInvoker.invoke(null, ReflectInvoker.EQUALS, loadArgs)) {
                typeValue = ReflectInvoker.invoke(getContext(), ReflectInvoker.GET_STRING, new Object[]{R.string.load});
            } else {
                Object[] unloadArgs = {item.trdTypCd,
                        DateUtils.resolveText(924780095, -1690435275, new byte[]{}, 1527159728, 1416999810, false)};
                typeValue = ((Boolean) ReflectInvoker.invoke(null, ReflectInvoker.EQUALS, unloadArgs)).booleanValue()
                        ? ReflectInvoker.invoke(getContext(), ReflectInvoker.GET_STRING, new Object[]{Integer.valueOf(R.string.un_load)})
                        : ReflectInvoker.invoke(getContext(), ReflectInvoker.GET_STRING, new Object[]{Integer.valueOf(R.string.etc)});
            }
            String type = (String) typeValue;
            // 0 is View.VISIBLE, so tv_location is shown on every bind, reused rows included.
            ReflectInvoker.invoke((TextView) (View) ReflectInvoker.invoke(view, ReflectInvoker.FIND_VIEW_BY_ID, new Object[]{R.id.tv_location}),
                    ReflectInvoker.SET_VISIBILITY, new Object[]{0});
            TextView tvLocation = (TextView) (View) ReflectInvoker.invoke(view, ReflectInvoker.FIND_VIEW_BY_ID, new Object[]{R.id.tv_location});
            Object[] locationArgs = new Object[1];
            // The location text is assembled through four APPEND calls: the type label, a call
            // with an empty argument array, pymTypNm, and another call with an empty argument
            // array.
            StringBuilder builder = (StringBuilder) ReflectInvoker.invoke(new StringBuilder(), ReflectInvoker.APPEND, new Object[]{type});
            Object[] separatorArgs = {};
            StringBuilder builderWithSeparator = (StringBuilder) ReflectInvoker.invoke(builder, ReflectInvoker.APPEND, separatorArgs);
            Object[] payTypeArgs = {item.pymTypNm};
            StringBuilder builderWithPayType = (StringBuilder) ReflectInvoker.invoke(builderWithSeparator, ReflectInvoker.APPEND, payTypeArgs);
            Object[] suffixArgs = {};
            locationArgs[0] = (String) ReflectInvoker.invoke((StringBuilder) ReflectInvoker.invoke(builderWithPayType, ReflectInvoker.APPEND, suffixArgs), ReflectInvoker.TO_STRING,
                    new Object[0]);
            ReflectInvoker.invoke(tvLocation, ReflectInvoker.SET_TEXT, locationArgs);
            TextView tvAmount = (TextView) (View) ReflectInvoker.invoke(view, ReflectInvoker.FIND_VIEW_BY_ID, new Object[]{R.id.tv_amount});
            Object[] amountArgs = new Object[1];
            StringBuilder amountBuilder = new StringBuilder();
            // The amount text is the AmountFormatter output with the R.string.won string appended
            // straight after it, with nothing in between.
            Object[] formattedAmountArgs = {AmountFormatter.formatAmount(item.trdAmt)};
            StringBuilder amountWithValue = (StringBuilder) ReflectInvoker.invoke(amountBuilder, ReflectInvoker.APPEND, formattedAmountArgs);
            Object[] currencyArgs = {(String) ReflectInvoker.invoke(getContext(), ReflectInvoker.GET_STRING, new Object[]{R.string.won})};
            amountArgs[0] = (String) ReflectInvoker.invoke((StringBuilder) ReflectInvoker.invoke(amountWithValue, ReflectInvoker.APPEND, currencyArgs), ReflectInvoker.TO_STRING,
                    new Object[0]);
            ReflectInvoker.invoke(tvAmount, ReflectInvoker.SET_TEXT, amountArgs);
            // Runs on every call, so a recycled row gets the LayoutHelper pass again each time it
            // is bound.
            LayoutHelper.getInstance(getContext()).applyTo((ViewGroup) view);
            return view;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable leave the method without a throws clause;
        // the RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
