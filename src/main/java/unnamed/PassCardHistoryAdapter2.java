/*
 * Adapts a list of PayMPZC7042Response.listItem entries into history rows. getView reuses or
 * inflates a row, bindItem fills it, and a font is then applied to the whole row tree. bindItem
 * compares each item's trdTypCd with the code for TransactionType.PASSCARD_UPDATE_CANCEL. A match
 * shows the refund panel with request, completion and amount fields; any other code shows charge
 * labels and hides that panel. The system-service lookup, inflation and the first three view
 * lookups go through CallDispatcher with argument arrays.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.fenlera.v3.omf.vcms.TransactionType;
import com.garsato.sslio.dto.response.PayMPZC7042Response;

import java.util.List;

import lombok.SneakyThrows;

public class PassCardHistoryAdapter2 extends ArrayAdapter<PayMPZC7042Response.listItem> {
    /**
     * bindItem uses this field for date formatting and getContext() for the won suffix.
     * ArrayAdapter's getContext() returns the same context that the constructor received.
     */
    public Context context;
    public PassCardHistoryAdapter2(Context context, List<PayMPZC7042Response.listItem> list) {
        // The list is held by ArrayAdapter, and getItem(position) reads from it. getView does its
        // own inflation, so the layout id given here only matters for superclass paths that are
        // not overridden.
        super(context, R.layout.pay_passcard_history_charge_list_item, list);
        this.context = context;
    }

    @SneakyThrows
    @Override
    public View getView( int position, View convertView, ViewGroup parent) {
        // 호출 인자 배열은 디코딩 결과에 따라 크기와 위치가 정해집니다.
        String serviceName = StringDecoder.decodeText(new byte[]{}, 115379843, 785143584, -904762386, 366722986, false);
        Object[] serviceArgs = new Object[Integer.parseInt(StringDecoder.decodeValue2(539035358,2112583962,-724487106, new byte[]{7}, 1464381364, false)) > 0 ? 1 : 0];
        serviceArgs[Integer.parseInt(StringDecoder.decodeValue3(-698440132,1593561806,new byte[]{}, false)) > 1 ? 1 : 0] = serviceName;
        // The result is cast to LayoutInflater and is looked up through getContext() on every
        // call.
        LayoutInflater inflater = (LayoutInflater) CallDispatcher.dispatch(getContext(), CallDispatcher.GET_SYSTEM_SERVICE, serviceArgs);
        // position is the adapter position the list view asks for, and indexes the list passed to
        // the constructor.
        PayMPZC7042Response.listItem item = getItem(position);

        View row;
        // A recycled row is bound again in bindItem. Both branches write the title, date, account
        // and amount labels, so these never keep text from the row's previous item.
        if(convertView!=null){
            row = convertView;
        }else{
            // One of two layout ids is picked here, and bindItem expects its view ids to exist in
            // the inflated row.
            int layoutId = Integer.parseInt(StringDecoder.decodeValue3(420119964,-639367297,new byte[]{}, false)) >2131493414 ? R.layout.pay_passcard_history_charge_list_item : R.layout.pay_passcard_history_charge_fragment;
            Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decodeValue6(new byte[]{}, 561508673, -249906339, false)) <= 3 ? 2 : 3];
            inflateArgs[Integer.parseInt(StringDecoder.decodeValue3(-698440132,1593561806,new byte[]{}, false)) > 1 ? 1 : 0] = layoutId;
            inflateArgs[Integer.parseInt(StringDecoder.decodeValue2(539035358,2112583962,-724487106, new byte[]{7}, 1464381364, false)) <= 0 ? 0 : 1] = null;
            // The dispatched inflate result is cast to View and becomes the row.
            row = (View) CallDispatcher.dispatch(inflater, CallDispatcher.INFLATE, inflateArgs);
        }
        bindItem(row, item);

        // The font is applied after binding, on both new and recycled rows. The cast requires the
        // row's root to be a ViewGroup, otherwise ClassCastException is thrown.
        LayoutHelper.getInstance(getContext()).applyFontRecursively(((ViewGroup)row));
        return row;
    }

    @SneakyThrows
    private void bindItem(View root,PayMPZC7042Response.listItem item) {
        // 호출 인자 배열은 디코딩 결과에 따라 크기와 위치가 정해집니다.
        int franchiseeId = Integer.parseInt(StringDecoder.decodeValue1(new byte[]{}, -1932962485, -1447696093, 920650803, false)) <= 2131299085 ? R.id.tv_franchisee : R.id.tv_gubun;
        Object[] franchiseeArgs = new Object[Integer.parseInt(StringDecoder.decodeValue2(539035358,2112583962,-724487106, new byte[]{7}, 1464381364, false)) > 0 ? 1 : 0];
        franchiseeArgs[Integer.parseInt(StringDecoder.decodeValue3(-698440132,1593561806,new byte[]{}, false)) > 1 ? 1 : 0] = franchiseeId;
        // The dispatched lookup result is cast to TextView, so the chosen id must name a TextView
        // in the row.
        TextView tvFranchisee = (TextView) CallDispatcher.dispatch(root, CallDispatcher.FIND_VIEW_BY_ID, franchiseeArgs);
        int dtmTitleVal = Integer.parseInt(StringDecoder.decodeValue4(2026661933,-592257119,new byte[]{}, -867151798, -1811796046, false)) >2131299063 ?  R.id.tv_dtm_title : R.id.tv_dtm;
        Object[] dtmTitleArgs = new Object[Integer.parseInt(StringDecoder.decodeValue2(539035358,2112583962,-724487106, new byte[]{7}, 1464381364, false)) > 0 ? 1 : 0];
        dtmTitleArgs[Integer.parseInt(StringDecoder.decodeValue3(-698440132,1593561806,new byte[]{}, false)) > 1 ? 1 : 0] = dtmTitleVal;
        TextView tvDtmTitle = (TextView) CallDispatcher.dispatch(root, CallDispatcher.FIND_VIEW_BY_ID, dtmTitleArgs);
        int dtmVal = Integer.parseInt(StringDecoder.decodeValue5(-1056698901,833516295,new byte[]{}, -1743083163, false)) >2131299062 ? R.id.tv_dtm : R.id.tv_discount_zero_target;
        Object[] dtmArgs = new Object[Integer.parseInt(StringDecoder.decodeValue2(539035358,2112583962,-724487106, new byte[]{7}, 1464381364, false)) > 0 ? 1 : 0];
        dtmArgs[Integer.parseInt(StringDecoder.decodeValue3(-698440132,1593561806,new byte[]{}, false)) > 1 ? 1 : 0] = dtmVal;
        TextView tvDtm = (TextView) CallDispatcher.dispatch(root, CallDispatcher.FIND_VIEW_BY_ID, dtmArgs);

        int accountTitleVal = Integer.parseInt(StringDecoder.decodeValue6(new byte[]{}, -970640623, 1268405120, false)) <= 2131298934 ? R.id.tv_account_title : R.id.tv_add_done_noti;

        // From here on, views are looked up with direct findViewById calls, and each result is
        // cast to the widget type the code below uses.
        TextView tvAccountTitle = (TextView) root.findViewById(accountTitleVal);
        TextView tvAccount = (TextView) root.findViewById(R.id.tv_account);
        TextView tvAmtTitle = (TextView) root.findViewById(R.id.tv_amt_title);
        TextView tvAmt = (TextView) root.findViewById(R.id.tv_amt);
        LinearLayout llRefundComplete = (LinearLayout) root.findViewById(R.id.ll_refund_complete);
        TextView tvRefundFee = (TextView) root.findViewById(R.id.tv_refund_fee);
        TextView tvRefundAmt = (TextView) root.findViewById(R.id.tv_refund_amt);
        TextView tvRefundDtm = (TextView) root.findViewById(R.id.tv_refund_dtm);

        // TextUtils.equals treats null as unequal to any non-null string, so an item whose
        // trdTypCd is null never matches a non-null code and goes to the charge branch.
        if (TextUtils.equals((String) BridgeDispatcher.dispatchCall(TransactionType.PASSCARD_UPDATE_CANCEL, BridgeDispatcher.TYPE_CODE_ID, new Object[]{}), item.trdTypCd)) {
            llRefundComplete.setVisibility(View.VISIBLE);
            tvDtmTitle.setText(R.string.pay_passcard_history_refund_request_dtm);
            tvDtm.setText(PayCryptoUtil.formatDateWithWeekdayShort(context, item.trdDtm));
            tvAccountTitle.setText(R.string.pay_passcard_history_refund_account);
            tvAccount.setText(item.acntNo);
            tvAmtTitle.setText(R.string.pay_passcard_history_refund_total_amt);
            // TextUtils.isEmpty is true for both null and "", so either one shows the
            // refund-request label with a blank refund date. Any other value shows the completed
            // label with that date formatted.
            if(TextUtils.isEmpty(item.ryCompleteDtm)){
                tvFranchisee.setText(R.string.pay_passcard_history_refund_request);
                tvRefundDtm.setText("");
            } else {
                tvFranchisee.setText(R.string.pay_passcard_history_refund_complete);
                tvRefundDtm.setText(PayCryptoUtil.formatDateWithWeekdayShort(context, item.ryCompleteDtm));
            }

            // Each refund-branch amount is shown blank when empty. Otherwise the amount passes
            // through formatAmount and the won string is appended directly after it, with no
            // separator.
            if(TextUtils.isEmpty(item.trdAmt)){
                tvAmt.setText("");
            } else {
                tvAmt.setText(AmountFormatter.formatAmount(item.trdAmt) + getContext().getString(R.string.won));
            }

            // The fee follows the same empty-or-formatted rule as the total amount.
            if(TextUtils.isEmpty(item.rySvcUtam)){
                tvRefundFee.setText("");
            } else {
                tvRefundFee.setText(AmountFormatter.formatAmount(item.rySvcUtam) + getContext().getString(R.string.won));
            }

            // The deposited amount follows the same rule as well.
            if(TextUtils.isEmpty(item.ryAcntDpstAat)){
                tvRefundAmt.setText("");
            } else {
                tvRefundAmt.setText(AmountFormatter.formatAmount(item.ryAcntDpstAat) + getContext().getString(R.string.won));
            }


        } else {

            // Hiding the panel matters for recycled rows that last showed a refund item.
            llRefundComplete.setVisibility(View.GONE);
            tvFranchisee.setText(R.string.pay_passcard_history_charge);

            tvDtmTitle.setText(R.string.pay_passcard_history_charge_dtm);
            tvDtm.setText(PayCryptoUtil.formatDateWithWeekdayShort(context, item.trdDtm));
            tvAccountTitle.setText(R.string.pay_passcard_history_charge_account);
            tvAccount.setText(item.acntNo);
            tvAmtTitle.setText(R.string.pay_passcard_history_charge_amt);
            // Unlike the refund branch, trdAmt goes to formatAmount without an emptiness check, so
            // that method's handling of null or empty input decides what is shown.
            tvAmt.setText(AmountFormatter.formatAmount(item.trdAmt) + getContext().getString(R.string.won));
        }
    }

}
