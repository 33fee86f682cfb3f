/*
 * Binds each ResultTMCR0013RowDTO in the list to a row view. A recycled view is reused; otherwise
 * the layout in layoutResId is inflated. The date, the masked card number, and the amount followed
 * by the won text are then written into the row. formatUseDate converts the use date between two
 * patterns from StringDecoder and passes the raw value on when it cannot be parsed. Each
 * successful bind also reapplies LayoutHelper and AccessibilityHelper to the row, and throwables
 * from the dispatchers are rethrown unchanged through rethrow.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.fenlera.kscc.sslio.dto.response.ResultTMCR0013RowDTO;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class TransactionListAdapter2 extends ArrayAdapter<ResultTMCR0013RowDTO> {

    /**
     * Holds the row layout resource so getView can inflate it itself when no recycled view is
     * given.
     */
    public int layoutResId;

    public TransactionListAdapter2(Context context, int layoutResId, List<ResultTMCR0013RowDTO> items) {
        super(context, layoutResId, items);
        this.layoutResId = layoutResId;
    }

    /**
     * Fetches the inflater from the context on every call and inflates only when convertView is
     * null. It then finds the three TextViews by id, fills them, and returns the same view so the
     * list can recycle it.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            Context context = getContext();
            String serviceName = StringDecoder.decodeKey(new byte[]{}, 1487816421, 1348286224, 75502379, false);
            Object[] serviceArgs = new Object[Integer.parseInt(StringDecoder.decodeArgCount(-2034494799, new byte[]{64},
                    -430348984, -1032788344, false)) > 0 ? 1 : 0];
            serviceArgs[Integer.parseInt(StringDecoder.decodeNumber(-1894758635, new byte[]{47}, 1199472189, 348858141,
                    -2062709897, false)) > 1 ? 1 : 0] = serviceName;
            LayoutInflater inflater = (LayoutInflater) OperationDispatcher.invokeOperation(context,
                    OperationDispatcher.GET_SYSTEM_SERVICE_METHOD_ID, serviceArgs);
            // The item's fields are read without null checks, so a null row or a null use date
            // fails, and the error leaves through rethrow.
            ResultTMCR0013RowDTO item = getItem(position);

            // Only a fresh row is inflated. Recycled views already carry the layout and just
            // receive new text below.
            if (convertView == null) {
                Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeArraySize(977826005, 183898004,
                        new byte[]{44}, -974928409, false)) <= 3 ? 2 : 3];
                inflateArgs[Integer.parseInt(StringDecoder.decodeNumber(-1894758635, new byte[]{47}, 1199472189,
                        348858141, -2062709897, false)) > 1 ? 1 : 0] = layoutResId;
                inflateArgs[Integer.parseInt(StringDecoder.decodeArgCount(-2034494799, new byte[]{64}, -430348984,
                        -1032788344, false)) > 0 ? 1 : 0] = null;
                convertView = (View) OperationDispatcher.invokeOperation(inflater, OperationDispatcher.INFLATE_METHOD_ID,
                        inflateArgs);
            }

            // Picks between tv_date and tv_data by comparing a number from StringDecoder with a
            // constant. The chosen id has to exist in the row layout for the date to appear.
            int dateTextViewId = Integer.parseInt(StringDecoder.decodeThreshold(new byte[]{}, 241666552,
                    1682859824, false)) > 2131299028 ? R.id.tv_date : R.id.tv_data;
            Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decodeArgCount(-2034494799, new byte[]{64},
                    -430348984, -1032788344, false)) > 0 ? 1 : 0];
            findArgs[Integer.parseInt(StringDecoder.decodeNumber(-1894758635, new byte[]{47}, 1199472189, 348858141,
                    -2062709897, false)) > 1 ? 1 : 0] = dateTextViewId;
            TextView tvDate = (TextView) OperationDispatcher.invokeOperation(convertView,
                    OperationDispatcher.FIND_VIEW_BY_ID_METHOD_ID, findArgs);

            // 날짜 포맷 변환
            String formattedDate = formatUseDate(item.getUseDt());
            Object[] dateTextArgs = new Object[Integer.parseInt(StringDecoder.decodeArgCount(-2034494799, new byte[]{64},
                    -430348984, -1032788344, false)) > 0 ? 1 : 0];
            dateTextArgs[Integer.parseInt(StringDecoder.decodeNumber(-1894758635, new byte[]{47}, 1199472189, 348858141,
                    -2062709897, false)) <= 1 ? 0 : 1] = formattedDate;
            OperationDispatcher.invokeOperation(tvDate, OperationDispatcher.SET_TEXT_METHOD_ID, dateTextArgs);

            // 카드번호 마스킹
            TextView tvCard = (TextView) OperationDispatcher.invokeOperation(convertView,
                    OperationDispatcher.FIND_VIEW_BY_ID_METHOD_ID, new Object[]{R.id.tv_card_num});
            // Only the value returned by maskCardNumber is handed to AppHelper for the card
            // TextView.
            String maskedCard = AppHelper.getInstance().maskCardNumber(item.getPltCardNo());
            AppHelper.getInstance().setCardNumberText(tvCard, maskedCard);

            TextView tvAmount = (TextView) OperationDispatcher.invokeOperation(convertView,
                    OperationDispatcher.FIND_VIEW_BY_ID_METHOD_ID, new Object[]{R.id.tv_amount});
            // The amount text is AmountFormatter's output followed directly by the won string
            // resource, with no separator added here.
            StringBuilder amountBuilder = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(),
                    OperationDispatcher.APPEND_METHOD_ID, new Object[]{AmountFormatter.format(item.getAmt())});
            String won = (String) OperationDispatcher.invokeOperation(getContext(),
                    OperationDispatcher.GET_STRING_METHOD_ID, new Object[]{R.string.won});
            String amount = (String) OperationDispatcher.invokeOperation(
                    (StringBuilder) OperationDispatcher.invokeOperation(amountBuilder,
                            OperationDispatcher.APPEND_METHOD_ID, new Object[]{won}),
                    OperationDispatcher.BUILDER_TO_STRING_METHOD_ID, new Object[0]);
            OperationDispatcher.invokeOperation(tvAmount, OperationDispatcher.SET_TEXT_METHOD_ID, new Object[]{amount});

            // Runs on every bind, recycled rows included, so the helpers' changes are reapplied
            // each time a row is shown.
            LayoutHelper.forContext(getContext()).applyLayout((ViewGroup) convertView);
            AccessibilityHelper.applyViewDelegate(convertView);

            return convertView;
        } catch (Throwable undeclared) {
            // Any throwable, checked or not, leaves getView exactly as it was thrown.
            throw rethrow(undeclared);
        }
    }

    // 날짜 변경 함수
    private String formatUseDate(String useDt) {
        // Trims useDt, parses it with the input pattern and re-renders it with the output pattern.
        // On ParseException the error is logged and useDt keeps its original, untrimmed value.
        // Either way the string then passes through STRING_TRANSFORM_METHOD_ID.
        try {
            SimpleDateFormat outputFormat = new SimpleDateFormat(StringDecoder.decodeOutputPattern(1384398934,
                    -420870706, 1883114733, -1109660316, new byte[]{}, false));
            SimpleDateFormat inputFormat = new SimpleDateFormat(StringDecoder.decodeInputPattern(886112300,
                    1386123492, -1187527368, new byte[]{}, false));
            StringDecoder.decodeNumber(1612675147, new byte[0], -27164684, 1564209174, 1820087150, false);
            try {
                // The assignment happens only when both parse and format succeed, so a
                // half-converted value never replaces useDt.
                useDt = outputFormat.format(inputFormat.parse(useDt.trim()));
            } catch (ParseException e) {
                ExceptionLogger.logError(StringDecoder.decodeErrorMessage(-1962981985, new byte[]{}, -349700719,
                        false), ExceptionLogger.describe(e));
            }
            return (String) OperationDispatcher.invokeOperation(useDt, OperationDispatcher.STRING_TRANSFORM_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeNumber(-1894758635, new byte[]{47}, 1199472189,
                            348858141, -2062709897, false)) > 1 ? 1 : 0]);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged. At
        // the call sites T is inferred as RuntimeException, which spares them a throws clause.
        // Writing throw rethrow(x) lets the compiler see that path end, since this method never
        // returns normally.
        throw (T) thrown;
    }
}
