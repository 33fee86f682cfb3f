package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.fenlera.kscc.sslio.dto.response.ResultTRDR0005RowDTO;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Fills one list row per ResultTRDR0005RowDTO. getView reuses or inflates the row, then writes the
 * formatted use date, a channel icon chosen from the numeric mns code, an optional type label, the
 * station and the amount with a currency suffix. formatDate converts the date text between two
 * SimpleDateFormat patterns, and applyGubunStyle sets the label's text and color from a type code.
 * View lookups and setters go through OperationDispatcher, SdkCallDispatcher and
 * ApiCallDispatcher2 by ID, and several IDs, sizes and indexes come from comparing numbers parsed
 * from StringDecoder results. Any failure is rethrown unchanged.
 */
public class TransactionListAdapter extends ArrayAdapter<ResultTRDR0005RowDTO> {
    /**
     * Layout resource passed to the constructor. getView inflates it whenever no row is offered
     * for reuse.
     */
    public int layoutResId;
    public boolean highlighted = false;

    public TransactionListAdapter(Context context, int resource, List<ResultTRDR0005RowDTO> items) {
        super(context, resource, items);
        layoutResId = resource;
    }

    /**
     * Stores the flag and returns the same value it was given.
     */
    public boolean setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
        return highlighted;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            Context context = this.getContext();
            // Name of the service requested from the context. The result is cast to
            // LayoutInflater.
            String serviceName = StringDecoder.decodeString3(-1233213564, 1004047963, -1526561168, 573072212, new byte[0], false);
            Object[] serviceArgs = new Object[Integer.parseInt(StringDecoder.decodeString7(-321168769, new byte[]{-48}, -1210705825, false)) > 0 ? 1 : 0];
            serviceArgs[Integer.parseInt(StringDecoder.decodeString4(-1766006767, -1140140721, -1735325047, new byte[0], false)) > 1 ? 1 : 0] = serviceName;
            LayoutInflater inflater = (LayoutInflater)OperationDispatcher.invokeOperation(context, OperationDispatcher.GET_SERVICE_ID, serviceArgs);
            ResultTRDR0005RowDTO item = this.getItem(position);
            View view;
            // A recycled row is reused as it is, so every field set below is overwritten on each
            // call, or it keeps the previous item's content.
            if (convertView != null) {
                view = convertView;
            } else {
                // Inflates layoutResId with a null parent. The argument array is 2 or 3 long, and
                // the slot indexes come from parsed comparisons.
                Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeString6(new byte[]{86}, 1132382673, 570906982, -809065635, false)) <= 3 ? 2 : 3];
                inflateArgs[Integer.parseInt(StringDecoder.decodeString4(-1766006767, -1140140721, -1735325047, new byte[0], false)) > 1 ? 1 : 0] = this.layoutResId;
                inflateArgs[Integer.parseInt(StringDecoder.decodeString7(-321168769, new byte[]{-48}, -1210705825, false)) > 0 ? 1 : 0] = null;
                view = (View)OperationDispatcher.invokeOperation(inflater, OperationDispatcher.INFLATE_ID, inflateArgs);
            }
            // Whether R.id.tv_date or R.id.tv_data receives the date depends on comparing a parsed
            // number with a fixed threshold.
            int dateViewId = Integer.parseInt(StringDecoder.decodeString4(31533412, -1267456957, 1949239583, new byte[0], false)) > 2131299028 ? R.id.tv_date : R.id.tv_data;
            Object[] dateViewArgs = new Object[Integer.parseInt(StringDecoder.decodeString7(-321168769, new byte[]{-48}, -1210705825, false)) > 0 ? 1 : 0];
            dateViewArgs[Integer.parseInt(StringDecoder.decodeString4(-1766006767, -1140140721, -1735325047, new byte[0], false)) > 1 ? 1 : 0] = dateViewId;
            TextView dateTextView = (TextView)OperationDispatcher.invokeOperation(view, OperationDispatcher.FIND_VIEW_ID, dateViewArgs);
            // getUseDt goes through formatDate, which returns the raw text trimmed when it cannot
            // be parsed.
            String dateText = this.formatDate(item.getUseDt());
            Object[] dateTextArgs = new Object[Integer.parseInt(StringDecoder.decodeString7(-321168769, new byte[]{-48}, -1210705825, false)) > 0 ? 1 : 0];
            dateTextArgs[Integer.parseInt(StringDecoder.decodeString4(-1766006767, -1140140721, -1735325047, new byte[0], false)) <= 1 ? 0 : 1] = dateText;
            OperationDispatcher.invokeOperation(dateTextView, OperationDispatcher.SET_TEXT_ID, dateTextArgs);
            // The mns text becomes an int through AmountUtil.parseDigitsToInt and is mapped to a
            // TRADE_DVS_CD. Codes 6 and 5 get their own handling below.
            int tradeDvsCdInt = AmountUtil.parseDigitsToInt(item.getMns());
            ServiceCodes.TRADE_DVS_CD tradeDvsCd = ServiceCodes.TRADE_DVS_CD.getTradeDvsCd(tradeDvsCdInt);
            // For code 6, the channel icon gets visibility 8 (View.GONE) and the date/location
            // block loses all padding.
            if (tradeDvsCdInt == 6) {
                View channelImageView = (View)OperationDispatcher.invokeOperation(view, OperationDispatcher.FIND_VIEW_ID, new Object[]{R.id.iv_channel});
                OperationDispatcher.invokeOperation(channelImageView, OperationDispatcher.SET_VISIBILITY_ID, new Object[]{8});
                View locationContainer = (View)OperationDispatcher.invokeOperation(view, OperationDispatcher.FIND_VIEW_ID, new Object[]{R.id.ly_date_location});
                SdkCallDispatcher.invokeSdkCall(locationContainer, SdkCallDispatcher.SET_PADDING_ID, new Object[]{0, 0, 0, 0});
            } else {
                // A code that maps to TRADE_DVS_CD.NONE falls back to R.drawable.ic_use_none. Any
                // other code supplies its own drawable.
                int imageResId = tradeDvsCd != ServiceCodes.TRADE_DVS_CD.NONE ? tradeDvsCd.getResId() : R.drawable.ic_use_none;
                ImageView channelImageView = (ImageView)OperationDispatcher.invokeOperation(view, OperationDispatcher.FIND_VIEW_ID, new Object[]{R.id.iv_channel});
                OperationDispatcher.invokeOperation(channelImageView, OperationDispatcher.SET_IMAGE_ALPHA_ID, new Object[]{0});
                View locationContainer = (View)OperationDispatcher.invokeOperation(view, OperationDispatcher.FIND_VIEW_ID, new Object[]{R.id.ly_date_location});
                // Left padding 10 and right padding 7 make room beside the icon; code 6 uses zeros
                // instead.
                SdkCallDispatcher.invokeSdkCall(locationContainer, SdkCallDispatcher.SET_PADDING_ID, new Object[]{10, 0, 7, 0});
                OperationDispatcher.invokeOperation(channelImageView, OperationDispatcher.SET_IMAGE_RES_ID, new Object[]{imageResId});
                // The content description is the code's name, and it is set for every code that
                // reaches this branch, NONE included.
                ApiCallDispatcher2.dispatchCall(channelImageView, ApiCallDispatcher2.SET_CONTENT_DESC_ID, new Object[]{tradeDvsCd.getName()});
            }
            // The type label is shown only when getDvsCd passes BOOLEAN_CHECK_ID against a decoded
            // string. Otherwise tv_gubun is not touched and keeps its layout or reused state.
            if ((Boolean)OperationDispatcher.invokeOperation(null, OperationDispatcher.BOOLEAN_CHECK_ID, new Object[]{item.getDvsCd(), StringDecoder.decodeString9(-546711836, -218465750, new byte[0], 359424508, false)})) {
                View gubunView = (View)OperationDispatcher.invokeOperation(view, OperationDispatcher.FIND_VIEW_ID, new Object[]{R.id.tv_gubun});
                OperationDispatcher.invokeOperation(gubunView, OperationDispatcher.SET_VISIBILITY_ID, new Object[]{0});
                // applyGubunStyle receives the row's raa value as its type code.
                this.applyGubunStyle((TextView)OperationDispatcher.invokeOperation(view, OperationDispatcher.FIND_VIEW_ID, new Object[]{R.id.tv_gubun}), item.getRaa());
            }
            // Code 5 hides the location text with 8 (View.GONE). Other codes show it with 0
            // (View.VISIBLE) and fill it with getStn.
            if (tradeDvsCdInt == 5) {
                View locationView = (View)OperationDispatcher.invokeOperation(view, OperationDispatcher.FIND_VIEW_ID, new Object[]{R.id.tv_location});
                OperationDispatcher.invokeOperation(locationView, OperationDispatcher.SET_VISIBILITY_ID, new Object[]{8});
            } else {
                View locationView = (View)OperationDispatcher.invokeOperation(view, OperationDispatcher.FIND_VIEW_ID, new Object[]{R.id.tv_location});
                OperationDispatcher.invokeOperation(locationView, OperationDispatcher.SET_VISIBILITY_ID, new Object[]{0});
                TextView locationTextView2 = (TextView)OperationDispatcher.invokeOperation(view, OperationDispatcher.FIND_VIEW_ID, new Object[]{R.id.tv_location});
                OperationDispatcher.invokeOperation(locationTextView2, OperationDispatcher.SET_TEXT_ID, new Object[]{item.getStn()});
            }
            TextView amountTextView = (TextView)OperationDispatcher.invokeOperation(view, OperationDispatcher.FIND_VIEW_ID, new Object[]{R.id.tv_amount});
            // The amount text is formatAmount(getAmt()) followed directly by the R.string.won
            // string, with no separator.
            OperationDispatcher.invokeOperation(amountTextView, OperationDispatcher.SET_TEXT_ID, new Object[]{(String)OperationDispatcher.invokeOperation(((StringBuilder)OperationDispatcher.invokeOperation(((StringBuilder)OperationDispatcher.invokeOperation(new StringBuilder(), OperationDispatcher.APPEND_METHOD_ID, new Object[]{AmountFormatter.formatAmount(item.getAmt())})), OperationDispatcher.APPEND_METHOD_ID, new Object[]{(String)OperationDispatcher.invokeOperation(this.getContext(), OperationDispatcher.GET_STRING_ID, new Object[]{R.string.won})})), OperationDispatcher.TO_STRING_ID, new Object[0])});
            // LayoutHelper is applied to the whole row on every call, reused rows included.
            LayoutHelper.getInstance(this.getContext()).applyTo((ViewGroup)view);
            return view;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Trims the text, parses it with oSDF and reformats it with nSDF, then trims the result. Both
     * patterns come from StringDecoder.
     */
    private String formatDate(String oDateStr) {
        try {
            // Falls back to the unparsed input when it cannot be parsed
            String nDateStr = oDateStr;
            SimpleDateFormat nSDF = new SimpleDateFormat(StringDecoder.decodeString1(new byte[0], -1643135593, 906011724, false));
            SimpleDateFormat oSDF = new SimpleDateFormat(StringDecoder.decodeString2(-2107615292, 395844449, -615502555, new byte[0], 1843582591, false));
            StringDecoder.decodeString2(1162068857, -893845723, 636686403, new byte[0], 322656187, false);
            try {
                // A null oDateStr fails here with NullPointerException. The ParseException handler
                // does not catch it, so it is rethrown to getView.
                Date oDate = oSDF.parse(oDateStr.trim());
                nDateStr = nSDF.format(oDate);
            }
            catch (ParseException e) {
                // Only ParseException is logged here, through ErrorLogger, and the method then
                // continues.
                ErrorLogger.logError(StringDecoder.decodeString3(1299532178, -1978717630, -250805013, -13324019, new byte[0], false), ErrorLogger.describe(e));
            }
            // The final trim applies to both the formatted text and the fallback, so input that
            // failed to parse still loses its outer spaces.
            return ((String)OperationDispatcher.invokeOperation(nDateStr, OperationDispatcher.TRIM_ID, new Object[Integer.parseInt(StringDecoder.decodeString4(-1766006767, -1140140721, -1735325047, new byte[0], false)) > 1 ? 1 : 0]));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the label's text and color in three cases: typeCode passes the check against
     * regularCode, typeCode passes the check against the same decoded string used in getView, or
     * neither.
     */
    private void applyGubunStyle(TextView gubunTextView, String typeCode) {
        try {
            String regularCode = StringDecoder.decodeString5(2012452644, -354204038, new byte[]{-123, 87}, false);
            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeString6(new byte[]{86}, 1132382673, 570906982, -809065635, false)) > 1 ? 2 : 1];
            checkArgs[Integer.parseInt(StringDecoder.decodeString4(-1766006767, -1140140721, -1735325047, new byte[0], false)) > 1 ? 1 : 0] = typeCode;
            checkArgs[Integer.parseInt(StringDecoder.decodeString7(-321168769, new byte[]{-48}, -1210705825, false)) > 0 ? 1 : 0] = regularCode;
            // The BOOLEAN_CHECK_ID result on typeCode and regularCode selects the first case.
            boolean isRegular = (Boolean)OperationDispatcher.invokeOperation(null, OperationDispatcher.BOOLEAN_CHECK_ID, checkArgs);
            int offResId = R.string.history_trans_listview_item_off;
            if (isRegular) {
                Context context = this.getContext();
                // The first case shows history_trans_listview_item_on only if a parsed number
                // exceeds a fixed threshold, and otherwise the off string.
                int onResId = Integer.parseInt(StringDecoder.decodeString2(380667409, 813595698, 1746116936, new byte[0], 1821736457, false)) > 2131822033 ? R.string.history_trans_listview_item_on : offResId;
                Object[] stringArgs = new Object[Integer.parseInt(StringDecoder.decodeString7(-321168769, new byte[]{-48}, -1210705825, false)) > 0 ? 1 : 0];
                stringArgs[Integer.parseInt(StringDecoder.decodeString4(-1766006767, -1140140721, -1735325047, new byte[0], false)) > 1 ? 1 : 0] = onResId;
                String textString = (String)OperationDispatcher.invokeOperation(context, OperationDispatcher.GET_STRING_ID, stringArgs);
                Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeString7(-321168769, new byte[]{-48}, -1210705825, false)) > 0 ? 1 : 0];
                textArgs[Integer.parseInt(StringDecoder.decodeString4(-1766006767, -1140140721, -1735325047, new byte[0], false)) > 1 ? 1 : 0] = textString;
                OperationDispatcher.invokeOperation(gubunTextView, OperationDispatcher.SET_TEXT_ID, textArgs);
                // The color is rgb(r, 162, 255), where r is 0 or 1 from a parsed comparison.
                // colorArgs needs three entries for index 2 to be written.
                int redComponent = Integer.parseInt(StringDecoder.decodeString7(-321168769, new byte[]{-48}, -1210705825, false)) > 0 ? 1 : 0;
                int colorArgCount = Integer.parseInt(StringDecoder.decodeString9(1938534952, 785078944, new byte[]{124}, 1602183944, false)) > 2 ? 3 : 2;
                Object[] colorArgs = new Object[colorArgCount];
                colorArgs[0] = redComponent;
                colorArgs[1] = 162;
                colorArgs[2] = 255;
                // ColorDispatcher.RGB_ID packs the three components into one int color, which is
                // handed to SET_TEXT_COLOR_ID.
                int color = (Integer)ColorDispatcher.dispatch(null, ColorDispatcher.RGB_ID, colorArgs);
                ApiCallDispatcher2.dispatchCall(gubunTextView, ApiCallDispatcher2.SET_TEXT_COLOR_ID, new Object[]{color});
            } else if ((Boolean)OperationDispatcher.invokeOperation(null, OperationDispatcher.BOOLEAN_CHECK_ID, new Object[]{typeCode, StringDecoder.decodeString9(-546711836, -218465750, new byte[0], 359424508, false)})) {
                String textString = (String)OperationDispatcher.invokeOperation(this.getContext(), OperationDispatcher.GET_STRING_ID, new Object[]{R.string.history_trans_listview_item_off});
                OperationDispatcher.invokeOperation(gubunTextView, OperationDispatcher.SET_TEXT_ID, new Object[]{textString});
                int color = (Integer)ColorDispatcher.dispatch(null, ColorDispatcher.RGB_ID, new Object[]{255, 0, 0});
                ApiCallDispatcher2.dispatchCall(gubunTextView, ApiCallDispatcher2.SET_TEXT_COLOR_ID, new Object[]{color});
            } else {
                // Every remaining type code shows the same off string in white (255, 255, 255).
                String textString = (String)OperationDispatcher.invokeOperation(this.getContext(), OperationDispatcher.GET_STRING_ID, new Object[]{R.string.history_trans_listview_item_off});
                OperationDispatcher.invokeOperation(gubunTextView, OperationDispatcher.SET_TEXT_ID, new Object[]{textString});
                int color = (Integer)ColorDispatcher.dispatch(null, ColorDispatcher.RGB_ID, new Object[]{255, 255, 255});
                ApiCallDispatcher2.dispatchCall(gubunTextView, ApiCallDispatcher2.SET_TEXT_COLOR_ID, new Object[]{color});
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Same erased cast as in HexCodec: the throwable leaves unwrapped, and the return type
        // only serves throw rethrow(...).
        throw (T) thrown;
    }
}
