/*
 * Binds transaction rows into list row views: getView reuses or inflates a row from layoutRes and
 * then fills its date, card name and amount text views. The useTrdDate flag picks the branch: when
 * set, the date comes from getTrdDt and the date view id is chosen by a decoded-number test;
 * otherwise it comes from getTakDt. Both branches pass the date through formatDate, and both build
 * the amount as the formatted amount followed by the won string resource. Any throwable raised
 * along the way is rethrown unchecked through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.fenlera.kscc.sslio.dto.response.ResultTRDR0001RowDTO;

import java.util.List;

// Method calls go through MethodInvoker by numeric method id.
public class TransactionListAdapter3 extends ArrayAdapter<ResultTRDR0001RowDTO> {

    /**
     * Starts false, so getView reads getTakDt until setUseTrdDate or setExpandable turns it on;
     * the field is public and can also be set directly.
     */
    public boolean useTrdDate = false;
    /**
     * Keeps the same resource id given to super, because getView inflates it whenever no recycled
     * view is passed in.
     */
    public int layoutRes;

    public TransactionListAdapter3(Context context,
                                   int resId,
                                   List<ResultTRDR0001RowDTO> objects) {
        super(context, resId, objects);
        layoutRes = resId;
    }

    // Joins three substrings of the date with a decoded separator between the first two.
    private String formatDate(String dateStr) {
        try {
            StringBuilder builder = new StringBuilder();
            // The start index is 3 or 2, picked by comparing a decoded number against 3.
            int firstStart = Integer.parseInt(StringDecoder.decodeValue1(new byte[]{-47}, 2028267991, -209861526,
                    1180250051, 1251538385, false)) > 3 ? 3 : 2;
            // The end index is 4 or 3; secondStart below uses the identical comparison, so the
            // second slice begins where this one ends.
            int firstEnd = Integer.parseInt(StringDecoder.decodeValue2(-1119798415, -1575735849, -1738422494,
                    -1624331639, new byte[]{-94}, false)) > 3 ? 4 : 3;
            int substringId = MethodInvoker.SUBSTRING;
            // The array length and the slot indices written below all come from decoded-number
            // comparisons, so which slots hold firstStart and firstEnd depends on those values.
            Object[] firstArgs = new Object[Integer.parseInt(StringDecoder.decodeValue1(new byte[]{-47}, 2028267991,
                    -209861526, 1180250051, 1251538385, false)) > 3 ? 3 : 2];
            firstArgs[Integer.parseInt(StringDecoder.decodeValue3(1379864010, new byte[]{17}, -1542453248,
                    false)) > 1 ? 1 : 0] = firstStart;
            firstArgs[Integer.parseInt(StringDecoder.decodeValue4(-1051375418, 1515861066, 1246431259,
                    new byte[]{-33}, false)) > 0 ? 1 : 0] = firstEnd;
            String firstPart = (String) MethodInvoker.invoke(dateStr, substringId, firstArgs);
            int appendId = MethodInvoker.APPEND;
            Object[] firstAppendArgs = new Object[Integer.parseInt(StringDecoder.decodeValue4(-1051375418, 1515861066,
                    1246431259, new byte[]{-33}, false)) > 0 ? 1 : 0];
            firstAppendArgs[Integer.parseInt(StringDecoder.decodeValue3(1379864010, new byte[]{17}, -1542453248,
                    false)) > 1 ? 1 : 0] = firstPart;
            StringBuilder withFirst = (StringBuilder) MethodInvoker.invoke(builder, appendId, firstAppendArgs);
            // The separator is appended only between the first and second slices; the later slices
            // follow each other with nothing in between.
            String separator = StringDecoder.decodeString(-1763676267, -1587209696, new byte[]{-105}, -738876484,
                    -1571748211, false);
            int separatorAppendId = MethodInvoker.APPEND;
            Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decodeValue4(-1051375418, 1515861066,
                    1246431259, new byte[]{-33}, false)) > 0 ? 1 : 0];
            separatorArgs[Integer.parseInt(StringDecoder.decodeValue3(1379864010, new byte[]{17}, -1542453248,
                    false)) > 1 ? 1 : 0] = separator;
            StringBuilder withSeparator = (StringBuilder) MethodInvoker.invoke(withFirst, separatorAppendId,
                    separatorArgs);
            int secondStart = Integer.parseInt(StringDecoder.decodeValue2(-1119798415, -1575735849, -1738422494,
                    -1624331639, new byte[]{-94}, false)) > 3 ? 4 : 3;
            // The second slice runs from secondStart (3 or 4) to 6, and the third from 6 to 8. For
            // an 8-character string, the characters from firstStart through the end are therefore
            // all kept, in order.
            Object[] secondAppendArgs = {(String) MethodInvoker.invoke(dateStr, MethodInvoker.SUBSTRING,
                    new Object[]{secondStart, 6})};
            StringBuilder withSecond = (StringBuilder) MethodInvoker.invoke(withSeparator, MethodInvoker.APPEND,
                    secondAppendArgs);
            // This append call is given an empty argument array; its result is the builder that
            // the final append continues from.
            Object[] emptyArgs = {};
            StringBuilder withEmpty = (StringBuilder) MethodInvoker.invoke(withSecond, MethodInvoker.APPEND,
                    emptyArgs);
            Object[] thirdAppendArgs = {(String) MethodInvoker.invoke(dateStr, MethodInvoker.SUBSTRING,
                    new Object[]{6, 8})};
            // The last two characters are appended and the builder is turned into the returned
            // string in one expression.
            return (String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(withEmpty, MethodInvoker.APPEND,
                    thirdAppendArgs), MethodInvoker.TO_STRING, new Object[0]);
        } catch (Throwable thrown) {
            // Because sneakyThrow preserves the original exception type, callers see the real
            // failure, such as a bad index, rather than a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    public void setUseTrdDate(boolean useTrdDate) {
        this.useTrdDate = useTrdDate;
    }

    /**
     * Only forwards to setUseTrdDate; the flag selects the date source and changes nothing else.
     */
    public void setExpandable(boolean useTrdDate) {
        setUseTrdDate(useTrdDate);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            // LayoutInflater 얻기
            Context context = getContext();
            // The decoded name is passed to the system-service lookup. The result is cast to
            // LayoutInflater, so the lookup must return one or the cast fails and is rethrown.
            String serviceName = StringDecoder.decodeLabel(1379051652,
                    new byte[]{}, 701161781,
                    -1312991043, 1551332418, false);
            int serviceId = MethodInvoker.GET_SYSTEM_SERVICE;
            int secondIndex = 1;
            // The array size and the index come from the same decoded tests used in formatDate;
            // they decide the slot that holds serviceName.
            Object[] serviceArgs = new Object[Integer.parseInt(StringDecoder.decodeValue4(-1051375418, 1515861066,
                    1246431259, new byte[]{-33}, false)) > 0 ? 1 : 0];
            serviceArgs[Integer.parseInt(StringDecoder.decodeValue3(1379864010, new byte[]{17}, -1542453248,
                    false)) > 1 ? 1 : 0] = serviceName;
            LayoutInflater inflater = (LayoutInflater) MethodInvoker.invoke(context, serviceId, serviceArgs);

            // 현재 위치 데이터
            ResultTRDR0001RowDTO data = getItem(position);

            // 행 레이아웃 사용자 정의
            View itemView;
            // A recycled row is reused as is. Every branch below rewrites all three text views, so
            // no text from an earlier row is left behind.
            if (convertView != null) {
                itemView = convertView;
            } else {
                int resId = layoutRes;
                int inflateId = MethodInvoker.INFLATE;
                // The argument count is 2 or 1, and the resource id and null are placed at indices
                // computed from decoded values.
                Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeValue1(new byte[]{-47},
                        2028267991, -209861526, 1180250051, 1251538385, false)) > 1 ? 2 : 1];
                inflateArgs[Integer.parseInt(StringDecoder.decodeValue3(1379864010, new byte[]{17}, -1542453248,
                        false)) > 1 ? 1 : 0] = resId;
                inflateArgs[Integer.parseInt(StringDecoder.decodeValue4(-1051375418, 1515861066, 1246431259,
                        new byte[]{-33}, false)) > 0 ? 1 : 0] = null;
                itemView = (View) MethodInvoker.invoke(inflater, inflateId, inflateArgs);
            }

            boolean showTrdDate = useTrdDate;
            int dateId = R.id.tv_date;
            if (showTrdDate) {
                // The target view is tv_dc_price or tv_date, depending on whether a decoded count
                // exceeds 2131299030; only this branch makes that choice.
                int dateViewId = Integer.parseInt(StringDecoder.decodeCount(new byte[]{},
                        1159802515, -1065023315, false)) > 2131299030 ? R.id.tv_dc_price : dateId;
                int findId = MethodInvoker.FIND_VIEW_BY_ID;
                Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decodeValue4(-1051375418, 1515861066,
                        1246431259, new byte[]{-33}, false)) > 0 ? 1 : 0];
                findArgs[Integer.parseInt(StringDecoder.decodeValue3(1379864010, new byte[]{17}, -1542453248,
                        false)) > 1 ? 1 : 0] = dateViewId;
                TextView dTextView = (TextView) MethodInvoker.invoke(itemView, findId, findArgs);
                // This branch formats the trade date, while the else branch formats getTakDt.
                String dDate = formatDate(data.getTrdDt());
                int setTextId = MethodInvoker.SET_TEXT;
                Object[] dateArgs = new Object[Integer.parseInt(StringDecoder.decodeValue4(-1051375418, 1515861066,
                        1246431259, new byte[]{-33}, false)) > 0 ? 1 : 0];
                // The slot is 0 when the decoded value is at most 1, otherwise secondIndex (1).
                dateArgs[Integer.parseInt(StringDecoder.decodeValue3(1379864010, new byte[]{17}, -1542453248,
                        false)) <= 1 ? 0 : secondIndex] = dDate;
                MethodInvoker.invoke(dTextView, setTextId, dateArgs);

                TextView cTextView = (TextView) MethodInvoker.invoke(itemView, MethodInvoker.FIND_VIEW_BY_ID,
                        new Object[]{R.id.tv_card_name});
                Object[] cardNameArgs = {data.getCrcmNm()};
                MethodInvoker.invoke(cTextView, MethodInvoker.SET_TEXT, cardNameArgs);

                TextView priceView = (TextView) MethodInvoker.invoke(itemView, MethodInvoker.FIND_VIEW_BY_ID,
                        new Object[]{R.id.tv_amount});
                Object[] priceArgs = new Object[1];
                StringBuilder builder = new StringBuilder();
                // The amount text is the AmountFormatter output with the won string appended,
                // built the same way in both branches.
                Object[] amountArgs = {AmountFormatter.formatAmount(data.getAmt())};
                StringBuilder withAmount = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND,
                        amountArgs);
                Object[] wonArgs = {(String) MethodInvoker.invoke(getContext(), MethodInvoker.GET_STRING,
                        new Object[]{R.string.won})};
                priceArgs[0] = (String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(withAmount,
                        MethodInvoker.APPEND, wonArgs), MethodInvoker.TO_STRING, new Object[0]);
                MethodInvoker.invoke(priceView, MethodInvoker.SET_TEXT, priceArgs);

            } else {
                // 날짜 표시
                TextView dateView = (TextView) MethodInvoker.invoke(itemView, MethodInvoker.FIND_VIEW_BY_ID,
                        new Object[]{R.id.tv_date});
                // This is the default branch while useTrdDate is false; it always targets tv_date.
                Object[] dateArgs = {formatDate(data.getTakDt())};
                MethodInvoker.invoke(dateView, MethodInvoker.SET_TEXT, dateArgs);

                // 카드 이름
                TextView cardNameView = (TextView) MethodInvoker.invoke(itemView, MethodInvoker.FIND_VIEW_BY_ID,
                        new Object[]{R.id.tv_card_name});
                Object[] cardNameArgs = {data.getCrcmNm()};
                MethodInvoker.invoke(cardNameView, MethodInvoker.SET_TEXT, cardNameArgs);

                // 금액
                TextView priceView = (TextView) MethodInvoker.invoke(itemView, MethodInvoker.FIND_VIEW_BY_ID,
                        new Object[]{R.id.tv_amount});
                Object[] priceArgs = new Object[1];
                StringBuilder builder = new StringBuilder();
                Object[] amountArgs = {AmountFormatter.formatAmount(data.getAmt())};
                StringBuilder withAmount = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND,
                        amountArgs);
                Object[] wonArgs = {(String) MethodInvoker.invoke(getContext(), MethodInvoker.GET_STRING,
                        new Object[]{R.string.won})};
                priceArgs[0] = (String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(withAmount,
                        MethodInvoker.APPEND, wonArgs), MethodInvoker.TO_STRING, new Object[0]);
                MethodInvoker.invoke(priceView, MethodInvoker.SET_TEXT, priceArgs);
            }

            // The row is cast to ViewGroup before LayoutHelper is applied, so the layout's root
            // must be a ViewGroup or the cast exception is rethrown.
            LayoutHelper.forContext(getContext()).apply((ViewGroup) itemView);
            return itemView;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked at runtime, so the original throwable escapes as is. The
        // RuntimeException return type lets call sites write throw sneakyThrow(...) and satisfy
        // the compiler.
        throw (T) thrown;
    }
}
