package com.fenlera.svc.gift.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlera.config.Config;
import com.fenlera.config.ServerConfig;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.GiftResponseListData;
import com.fenlera.fragment.TmoneyFragment;
import com.fenlera.msg.TmoneyServiceMsg;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.service.Tmoney;
import com.fenlera.service.listener.OnTmoneyLoadListener;
import com.fenlera.svc.gift.activity.GiftMainSendActivity;
import com.lorvito.tmoney.R;

import java.io.Serializable;

import unnamed.AmountFormatter;
import unnamed.WebViewHelper;

/**
 * A gift waiting to be received, taken now (the gift box's waiting row opens GiftMainSendActivity on this
 * page with the gift): who sent it, how much, when and the message; the receive button loads it onto the
 * card (as the gift box's receive does: the gift's trade number and amount, a fee of 50 under 10,000 won,
 * 100 from there).
 */
public class GiftBoxNowReceiveFragment extends TmoneyFragment implements View.OnClickListener, OnTmoneyLoadListener {

    public GiftMainSendActivity mainActivity;
    public GiftResponseListData gift;
    public View rootView;
    public TmoneyProgressDialog progressDialog;
    public Tmoney tmoneyService;

    public static GiftBoxNowReceiveFragment newInstance(GiftMainSendActivity activity) {
        GiftBoxNowReceiveFragment fragment = new GiftBoxNowReceiveFragment();
        fragment.mainActivity = activity;
        return fragment;
    }

    /** The gift the opening intent carries (whatever its key). */
    static GiftResponseListData giftOf(Bundle extras) {
        if (extras != null) {
            for (String key : extras.keySet()) {
                Serializable value = extras.getSerializable(key);
                if (value instanceof GiftResponseListData) {
                    return (GiftResponseListData) value;
                }
            }
        }
        return null;
    }

    /** The fee of receiving {@code amount}: 50 under 10,000 won, 100 from there. */
    static int feeOf(int amount) {
        return amount < 10000 ? 50 : 100;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mainActivity == null) {
            mainActivity = (GiftMainSendActivity) getActivity();
        }
        gift = giftOf(mainActivity.getIntent().getExtras());
        rootView = inflater.inflate(R.layout.gift_tmoney_receive_list_adapter, container, false);
        progressDialog = new TmoneyProgressDialog(mainActivity, getString(R.string.indicator_receiving));
        tmoneyService = new Tmoney(mainActivity.getApplicationContext());
        boolean hasGift = gift != null;
        rootView.findViewById(R.id.llGiftTmoneyReceiveListContents).setVisibility(hasGift ? View.VISIBLE : View.GONE);
        rootView.findViewById(R.id.llGiftTmoneyReceiveListNothing).setVisibility(hasGift ? View.GONE : View.VISIBLE);
        if (hasGift) {
            ((TextView) rootView.findViewById(R.id.tvGiftTmoneyReceiveListTel)).setText(gift.getSndrMbphNo());
            ((TextView) rootView.findViewById(R.id.tvGiftTmoneyReceiveListAmount)).setText(AmountFormatter.formatAmount(gift.getGiftAmt()));
            ((TextView) rootView.findViewById(R.id.tvGiftTmoneyReceiveListDate)).setText(gift.getSendDtm());
            ((TextView) rootView.findViewById(R.id.tvGiftTmoneyReceiveListMessage)).setText(gift.getSendMsgCtt());
            TextView receiveButton = rootView.findViewById(R.id.btnGiftTmoneyReceiveListCancel);
            receiveButton.setText(R.string.gift_btn_receive);
            receiveButton.setOnClickListener(this);
        }
        return rootView;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnGiftTmoneyReceiveListCancel && gift != null) {
            int amount = WebViewHelper.parseDigitsToInt(gift.getGiftAmt());
            ServerConfig serverConfig = ServerConfig.getInstance(mainActivity.getApplicationContext());
            TmoneyData tmoneyData = TmoneyData.getInstance(mainActivity.getApplicationContext());
            tmoneyService.load(serverConfig.getTmoneyIp(), serverConfig.getTmoneyLpPort(), serverConfig.getTimeOut(),
                    Config.getInstance(mainActivity.getApplicationContext()).getTelecom(), tmoneyData.getPlatform(),
                    tmoneyData.getUserNo(), "", "", "", "", gift.getTrdNo(), amount, feeOf(amount), "", this);
            progressDialog.show();
        }
    }

    @Override
    public void onTmoneyLoadSuccess(String cardNumber, String cardType, int balance, int loadAmount) {
        progressDialog.dismiss();
        mainActivity.finish();
    }

    @Override
    public void onTmoneyLoadFail(int errorCode, String message) {
        progressDialog.dismiss();
        showDialog(message == null || message.isEmpty() ? TmoneyServiceMsg.getMsg(mainActivity, errorCode) : message);
    }
}
