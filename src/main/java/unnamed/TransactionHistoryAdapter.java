/*
 * Binds each transaction entry of a PayMPZC8041Response list to one list row showing date, amount,
 * channel icon and location. getView inflates or reuses a row from the layout id given to the
 * constructor and turns the entry's trdDvsCd into a trade kind. That kind drives the amount's
 * colour and strike-through, the icon, and which views are hidden. formatTradeDate re-formats the
 * raw trdDtm from one date pattern to another and falls back to the raw text when parsing fails.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lorvito.tmoney.R;
import com.garsato.sslio.dto.response.PayMPZC8041Response;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class TransactionHistoryAdapter extends ArrayAdapter<PayMPZC8041Response.loopLstInfo> {
    public int itemLayoutId;

    public Activity activity;

    /**
     * viewId goes to ArrayAdapter and is also kept so getView can inflate the same layout itself.
     */
    public TransactionHistoryAdapter(Context context, Activity activity, int viewId, List<PayMPZC8041Response.loopLstInfo> items) {
        super(context, viewId, items);

        this.itemLayoutId = viewId;
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater vi = (LayoutInflater) getContext().getSystemService(StringDecoder.decodeServiceName(new byte[]{},-1913451035,-919991580,1479330741,92334939,false));
        PayMPZC8041Response.loopLstInfo payRcdDatamsgs = getItem(position);
        View view;

        // A recycled row is reused as is, and only the fields below are overwritten.
        if (convertView != null) {
            view = convertView;
        }
        else {
            view = vi.inflate(itemLayoutId, null);
        }

        // The raw numeric code is kept beside the enum because codes 5 and 6 are tested directly
        // further down.
        int tradeDvsCode = WebViewHelper.parseDigitsToInt(payRcdDatamsgs.trdDvsCd);
        ServiceCodes.TRADE_DVS_CD tradeDvsCd = ServiceCodes.TRADE_DVS_CD.getTradeDvsCd(tradeDvsCode);

        TextView tv_element = (TextView) view.findViewById(Integer.parseInt(StringDecoder.decodeNumberText(new byte[]{},832301733,-1388316952,false)) <= 2131299030 ? R.id.tv_date : R.id.tv_dc_price);

        tv_element.setText(formatTradeDate(payRcdDatamsgs.trdDtm));

        tv_element = (TextView) view.findViewById(R.id.tv_amount);

        // Cancelled trades are shown greyed out and struck through
        if (tradeDvsCd == ServiceCodes.TRADE_DVS_CD.CANCEL) {
            tv_element.setTextColor(ContextCompat.getColor(getContext(), R.color.common_lightgreycolor));
            tv_element.setPaintFlags(tv_element.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
        else {
            tv_element.setTextColor(ContextCompat.getColor(getContext(), R.color.common_darkgreycolor));
        }

        // The formatted amount gets the currency string resource appended, so the text reads as
        // the amount followed by that unit.
        String trdAmt = AmountFormatter.formatAmount(payRcdDatamsgs.trdAmt) + getContext().getString(R.string.won);
        tv_element.setText(trdAmt);

        ImageView iv_element = (ImageView) view.findViewById(R.id.iv_channel);
        // Trade type 6 has no channel icon
        if (tradeDvsCode == 6) {
            // Without an icon, the date and location block drops its padding so it sits flush.
            iv_element.setVisibility(View.GONE);
            ((View) view.findViewById(R.id.ly_date_location)).setPadding(0, 0, 0, 0);
        }
        else {
            int channelResId;
            // NONE has no icon of its own, so the generic ic_use_none drawable is shown instead.
            if (tradeDvsCd != ServiceCodes.TRADE_DVS_CD.NONE) {
                channelResId = tradeDvsCd.getResId();
            }
            else {
                channelResId = R.drawable.ic_use_none;
            }

            ((View) view.findViewById(R.id.ly_date_location)).setPadding(10, 0, 7, 0);

            iv_element.setImageResource(channelResId);
            iv_element.setContentDescription(tradeDvsCd.getName());
        }

        tv_element = (TextView) view.findViewById(R.id.tv_location);

        // For trade code 5 the location line is hidden, and for every other code it is shown with
        // trdPt.
        if (tradeDvsCode == 5) {
            tv_element.setVisibility(View.GONE);
        }
        else {
            tv_element.setVisibility(View.VISIBLE);
            tv_element.setText(payRcdDatamsgs.trdPt);
        }

        // LayoutHelper is applied to the whole row after all its content and visibility are set.
        LayoutHelper.forContext(getContext()).applyTo((ViewGroup) view);

        return view;
    }

    private String formatTradeDate(String trdDtm) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decodeDatePattern(776342741,new byte[]{},1793851535,1062516439,false));
        SimpleDateFormat newDateFormat = new SimpleDateFormat(StringDecoder.decodeParsePattern(1462227588,-182331065,new byte[]{},false));
        StringDecoder.decodeDatePattern(-1729864052,new byte[0],-509185461,-1904077436,false);

        try {
            // The text is trimmed, parsed with the second pattern and re-formatted with the first.
            trdDtm = dateFormat.format(newDateFormat.parse(trdDtm.trim()));
        }
        catch (ParseException e) {
            // On failure the error is logged and trdDtm stays the untrimmed original, which is
            // returned unchanged.
            LogUtils.logError(StringDecoder.decodeErrorMessage(997488407,new byte[]{},49493754,1797663602,-1497744399,false),LogUtils.stackTraceOf(e));
        }

        return String.valueOf(trdDtm);
    }
}
