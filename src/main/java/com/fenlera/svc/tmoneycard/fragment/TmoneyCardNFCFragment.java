/*
 * Builds a screen that waits for the user to hold a card to the device, and shows where the
 * antenna sits. onAttach stores the Context, which setAntenaPos later uses; the lifecycle runs
 * onAttach before onCreateView. onCreateView reads the card kind from the arguments and works out
 * the registered flag. It then picks one of several text and button setups, and on every path it
 * wires the click listener and calls setAntenaPos once. onClick either ends the host
 * TmoneyCardMainActivity with a result code or hands control to an activity-side action, depending
 * on the registered flag.
 */
package com.fenlera.svc.tmoneycard.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lorvito.tmoney.R;
import com.fenlera.fragment.TmoneyFragment;
import com.fenlera.svc.tmoneycard.activity.TmoneyCardMainActivity;

import java.text.NumberFormat;

import unnamed.AppHelper;
import unnamed.AuthPreferences;
import unnamed.LogUtil;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;

public class TmoneyCardNFCFragment extends TmoneyFragment implements OnClickListener{

    public final String TAG = "TmoneyCardNFCFragment";

    /**
     * Stays false unless onCreateView finds arguments, and decides both the layout branch and what
     * the registration button does in onClick.
     */
    public boolean registered = false;
    /**
     * Only a default; onCreateView overwrites it from the arguments whenever they are present.
     */
    public String cardKind = StringDecoder.decodeString(-1555758060,1438230497,400058691,new byte[]{},false);

    /**
     * Null until onAttach runs, so setAntenaPos must not be called before the fragment is
     * attached.
     */
    public Context context = null;

    public static TmoneyCardNFCFragment newInstance() {
        TmoneyCardNFCFragment fragment = new TmoneyCardNFCFragment();

        Bundle bundle = new Bundle();
        // An empty Bundle is attached so getArguments() is non-null in onCreateView, even though
        // it holds no card kind yet.
        fragment.setArguments(bundle);

        return fragment;
    }

    //NFC 안테나 위치에 대한 정보를 설정
    private void setAntenaPos(View root) {
        // The stored location code is compared against three resource strings below to choose the
        // guide image and wording.
        String locCode = AuthPreferences.getInstance(this.context).getLocTypeCd();
        LogUtil.debug(TAG, new StringBuilder().append(StringDecoder.decodeString(new byte[]{},-1163281334,1344881441,-1029923714,-35385136,false)).append(locCode).toString());
        // The view id is picked between two ids by comparing a parsed number against a fixed
        // threshold; the first string below is chosen the same way.
        ImageView ivAntenaPos = (ImageView)root.findViewById((Integer.parseInt(StringDecoder.decodeString(-830626787,1392898638,new byte[]{},1917716234,1433328807,false))<=2131297697?R.id.ivGiftTmoneySendListUpDown:R.id.ivNfcTagging));
        String antennaLoc1 = context.getString((Integer.parseInt(StringDecoder.decodeString(1433323872,962566121,-428001462,121716143,new byte[]{},false))<=2131820873?R.string.antenna_loacion_center:R.string.antenna_locaion_1));
        String antennaLoc2 = context.getString(R.string.antenna_locaion_2);
        String antennaLoc3 = context.getString(R.string.antenna_locaion_3);
        StringDecoder.decodeString(-1555758060,1438230497,400058691,new byte[]{},false);
        String nfcGuide;

        // String.equals on a non-null resource string returns false for a null code, so a missing
        // or unknown code falls to the last branch, which gives the same guide as the second.
        if(antennaLoc1.equals(locCode)) {
            nfcGuide = context.getString(R.string.nfc_antenna_locaion_top);
            ivAntenaPos.setImageResource(R.drawable.img_guide_sample01);
        } else if(antennaLoc2.equals(locCode)) {
            nfcGuide = context.getString(R.string.nfc_antenna_locaion_center);
            ivAntenaPos.setImageResource(R.drawable.img_guide_sample02);
        } else if(antennaLoc3.equals(locCode)) {
            nfcGuide = context.getString(R.string.nfc_antenna_locaion_bottom);
            ivAntenaPos.setImageResource(R.drawable.img_guide_sample03);
        } else {
            nfcGuide = context.getString(R.string.nfc_antenna_locaion_center);
            ivAntenaPos.setImageResource(R.drawable.img_guide_sample02);
        }

        // The guide phrase fills the %-style placeholder of one of two templates, chosen by the
        // check's Boolean result, and the result is set as HTML text.
        if( (Boolean) OperationInvoker.invoke(null, OperationInvoker.STATIC_CHECK, new Object[]{}) ) {
            AppHelper.getInstance().setHtmlText((TextView)root.findViewById(R.id.tvNfcContactWaitText1)
                    , resources.getString(R.string.tmoneycard_main_tv_passcard_conntection_info, nfcGuide));
        } else {
            AppHelper.getInstance().setHtmlText((TextView)root.findViewById(R.id.tvNfcContactWaitText1)
                    , resources.getString(R.string.tmoneycard_main_tv_conntection_info, nfcGuide));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept so that resource lookups in setAntenaPos use the attached context.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = null;
        // One of two layouts is chosen by comparing a parsed number with a threshold; both layouts
        // must contain every view id looked up below, or findViewById returns null.
        int nfcTypeLayout = (Integer.parseInt(StringDecoder.decodeString(-1814747165,new byte[]{},-1613943418,1876115380,false)) > 2131493525 ? R.layout.tmoneycard_platepass_nfc_fragment : R.layout.tmoneycard_nfc_fragment);
        // The attachToRoot flag comes from a parsed number being greater than 1.
        root = inflater.inflate(nfcTypeLayout, container, Integer.parseInt(StringDecoder.decodeString(368394650,-137030846,new byte[]{},454701812,-505878327,false)) > 1);

        if (getArguments() != null) {
            // Bundle.getString returns null when the key is absent, so newInstance() leaves
            // cardKind null here.
            cardKind = getArguments().getString(StringDecoder.decodeString(22882443,-111688667,new byte[]{},false));
            registered = (Boolean) OperationInvoker.invoke(null, OperationInvoker.STATIC_CHECK, new Object[]{cardKind, StringDecoder.decodeString(389683106,292019312,new byte[]{},1741907146,false)});
        }

        LogUtil.debug(TAG, ((StringBuilder) OperationInvoker.invoke(new StringBuilder(), OperationInvoker.APPEND, new Object[]{})).append(cardKind).toString());

        View mCancellBtnLayout = root.findViewById(R.id.btnNfcContactWaitCancel);
        Button regButton = (Button) root.findViewById(R.id.btnNfcContactReg);
        TextView tvDesc2 = (TextView) root.findViewById(R.id.tvNfcContactWaitText2);
        TextView tvDesc4  = (TextView) root.findViewById(R.id.tvNfcContactWaitText4);
        TextView tvDesc3  = (TextView) root.findViewById(R.id.tvNfcContactWaitText3);
        LinearLayout mLayoutNfcContactWaitText  = (LinearLayout) root.findViewById(R.id.llNfcContactWaitTextBottom);

        // These two settings are the defaults; only the amount branch below reverses them.
        tvDesc3.setVisibility(View.GONE);
        mLayoutNfcContactWaitText.setVisibility(View.VISIBLE);

        // The registered branch and the next one set no listeners themselves; they fall through to
        // the shared setup at the end of the method.
        if (registered) {
            mCancellBtnLayout.setVisibility(View.VISIBLE);
            regButton.setText(getString(R.string.tmoneycard_management_register));
            tvDesc2.setVisibility(View.VISIBLE);
        } else if ((Boolean) OperationInvoker.invoke(null, OperationInvoker.STATIC_CHECK, new Object[]{})
                || (Boolean) OperationInvoker.invoke(null, OperationInvoker.STATIC_CHECK, new Object[]{})) {
            // Shows the charging hint, hides the cancel layout and relabels the registration
            // button as cancel.
            tvDesc2.setText(getString(R.string.tmoneycard_main_tv_conntection_info_desc_for_charge));
            mCancellBtnLayout.setVisibility(View.GONE);
            regButton.setText(getString(R.string.btn_cancel));
        } else if ((Boolean) OperationInvoker.invoke(null, OperationInvoker.STATIC_CHECK, new Object[]{})) {
            //금액정보 출력
            int inAmt;
            if (getArguments() != null) {
                // With no arguments the amount is 0, so the text shows a zero amount instead of
                // failing.
                inAmt = (Integer) OperationInvoker.invoke(getArguments(), OperationInvoker.ARGUMENT_INT, new Object[]{});
            } else {
                inAmt = 0;
            }
            tvDesc2.setText(getString(R.string.tmoneycard_load_desc1));
            tvDesc4.setVisibility(View.VISIBLE);
            // The label, a separator string, the amount in the default locale's number format and
            // the currency unit are joined. For example, 15000 becomes "15,000" in a locale that
            // groups digits with commas.
            tvDesc3.setText(new StringBuilder().append(new StringBuilder().append(new StringBuilder().append(getString(R.string.load_amount)).append(StringDecoder.decodeString(-1927580183, -1328701936, new byte[]{}, false)).toString()).append(NumberFormat.getNumberInstance().format((long) inAmt)).toString()).append(getString(R.string.won)).toString());
            tvDesc3.setVisibility(View.VISIBLE);
            // The bottom text block is hidden here so that only the amount line and the fourth
            // description show.
            mLayoutNfcContactWaitText.setVisibility(View.GONE);

            mCancellBtnLayout.setVisibility(View.GONE);

            regButton.setText(getString(R.string.btn_cancel));
            regButton.setVisibility(View.VISIBLE);
            regButton.setOnClickListener(this);
            mCancellBtnLayout.setOnClickListener(this);
            setAntenaPos(root);
            return root;
        } else if ((Boolean) OperationInvoker.invoke(null, OperationInvoker.STATIC_CHECK, new Object[]{})) {
            regButton.setVisibility(View.GONE);
            regButton.setText(getString(R.string.btn_cancel));
            regButton.setVisibility(View.VISIBLE);
            // This branch and the last one set up their own listeners and antenna guide and return
            // early, skipping the shared tail.
            tvDesc2.setText(getString(R.string.nfc_contact_wait_tv_text3_1));
            regButton.setOnClickListener(this);
            mCancellBtnLayout.setOnClickListener(this);
            setAntenaPos(root);
            return root;
        } else {
            // Fallback: the description space stays reserved but empty (INVISIBLE, not GONE), and
            // only the relabelled button is shown.
            mCancellBtnLayout.setVisibility(View.GONE);
            regButton.setText(getString(R.string.btn_cancel));
            tvDesc2.setVisibility(View.INVISIBLE);
            regButton.setOnClickListener(this);
            mCancellBtnLayout.setOnClickListener(this);
            setAntenaPos(root);
            return root;
        }

        // Shared tail reached only by the registered branch and the charging branch.
        regButton.setOnClickListener(this);
        mCancellBtnLayout.setOnClickListener(this);

        setAntenaPos(root);


        return root;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onClick(View v) {
        // The id compared here is picked between two ids by a threshold test; a match ends the
        // host activity with result 0 or 1, chosen by the same test used when inflating.
        if (v.getId() == (Integer.parseInt(StringDecoder.decodeString(new byte[]{},21072962,-1452547683,2066575934,false))<=2131296603?R.id.btnNfcContactWaitCancel:R.id.btnNfcMainRetry)) {
            FragmentActivity activity = getActivity();
            // Any other host activity gets no result, so the click then does nothing.
            if (activity instanceof TmoneyCardMainActivity) {
                ((TmoneyCardMainActivity) activity).finishResult((Integer.parseInt(StringDecoder.decodeString(368394650,-137030846,new byte[]{},454701812,-505878327,false))<=1?0:1));
            }
        }else if (v.getId() == (Integer.parseInt(StringDecoder.decodeString(new byte[]{},-1735121413,-2120879829,2070269848,false))>2131296600?R.id.btnNfcContactReg:R.id.btnQuavifenStop)) {
            if (registered) {
                //등록된 카드 처리
                FragmentActivity activity = getActivity();
                // The result code is -1 or -2, depending on whether a parsed number is greater
                // than -2.
                if (activity instanceof TmoneyCardMainActivity) {
                    ((TmoneyCardMainActivity) activity).finishResult((Integer.parseInt(StringDecoder.decodeString(new byte[]{},-1339392924,1988690804,-752305390,959135553,false))> -2?-1:-2));
                }
            } else {
                //미등록 카드: 액티비티 쪽 동작 호출
                OperationInvoker.invoke(getActivity(), OperationInvoker.ACTIVITY_ACTION, new Object[0]);
            }
        }
    }
}
