package com.fenlera.svc.gift.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.fenlera.config.Config;
import com.fenlera.config.ServerConfig;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.fragment.TmoneyFragment;
import com.fenlera.msg.TmoneyServiceMsg;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.service.Tmoney;
import com.fenlera.service.listener.OnTmoneyGiftSendListener;
import com.fenlera.svc.gift.activity.GiftMainSendActivity;
import com.lorvito.tmoney.R;

import unnamed.AppHelper;
import unnamed.WebViewHelper;

/**
 * The gift's amount and message, once the receiver's number was accepted (GiftBoxSendInputTelFragment):
 * the receiver's name and number are shown, the fee follows the amount (none on a postpaid card, 50 won
 * under 10,000, 100 from there), and the gift goes out as a normal T-money gift.
 */
public class GiftBoxSendInputAmountFragment extends TmoneyFragment implements View.OnClickListener, OnTmoneyGiftSendListener {

    public GiftMainSendActivity mainActivity;
    public String receiverName;
    public String receiverTel;
    public String receiverMemberNo;
    public View rootView;
    public EditText amountInput;
    public EditText messageInput;
    public TextView useFeeLabel;
    public TmoneyProgressDialog progressDialog;
    public Tmoney tmoneyService;
    public int giftAmount;
    public int useFee;

    public static GiftBoxSendInputAmountFragment newInstance(GiftMainSendActivity activity, String name, String tel,
            String receiverMemberNo) {
        GiftBoxSendInputAmountFragment fragment = new GiftBoxSendInputAmountFragment();
        fragment.mainActivity = activity;
        fragment.receiverName = name;
        fragment.receiverTel = tel;
        fragment.receiverMemberNo = receiverMemberNo;
        return fragment;
    }

    /** The fee of a gift of {@code amount}: none for none or on a postpaid card, 50 under 10,000 won, 100 from there. */
    static int feeOf(int amount, boolean postPaid) {
        if (amount <= 0 || postPaid) {
            return 0;
        }
        return amount >= 10000 ? 100 : 50;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mainActivity == null) {
            mainActivity = (GiftMainSendActivity) getActivity();
        }
        rootView = inflater.inflate(R.layout.gift_send_fragment, container, false);
        EditText receiverInput = rootView.findViewById(R.id.etPhoneNumber);
        receiverInput.setText(receiverName == null || receiverName.isEmpty() ? receiverTel : receiverName + " " + receiverTel);
        receiverInput.setEnabled(false);
        amountInput = rootView.findViewById(R.id.etGiftSendMoney);
        messageInput = rootView.findViewById(R.id.etMessage);
        useFeeLabel = rootView.findViewById(R.id.tvUse);
        rootView.findViewById(R.id.btnGiftSend).setOnClickListener(this);
        amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateUseFee();
            }
        });
        progressDialog = new TmoneyProgressDialog(mainActivity, getString(R.string.indicator_sending));
        tmoneyService = new Tmoney(mainActivity.getApplicationContext());
        updateUseFee();
        return rootView;
    }

    private void updateUseFee() {
        giftAmount = WebViewHelper.parseDigitsToInt(amountInput.getText().toString());
        useFee = feeOf(giftAmount, TmoneyData.getInstance(mainActivity).isPostPaidPlatform());
        useFeeLabel.setText(useFee == 0 ? getString(R.string.gift_use_fee_free)
                : getString(R.string.gift_use_fee, String.valueOf(useFee)));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.btnGiftSend) {
            return;
        }
        updateUseFee();
        if (giftAmount <= 0) {
            AppHelper.getInstance().showToast(mainActivity, getString(R.string.toast_msg_err_50_05));
            return;
        }
        TmoneyData tmoneyData = TmoneyData.getInstance(mainActivity);
        ServerConfig serverConfig = ServerConfig.getInstance(mainActivity);
        boolean postPaid = tmoneyData.isPostPaidPlatform();
        String message = messageInput.getText().toString().trim();
        tmoneyService.giftNormal(serverConfig.getTmoneyIp(),
                postPaid ? serverConfig.getTmoneyAfPort() : serverConfig.getTmoneyLpPort(),
                serverConfig.getTimeOut(), Config.getInstance(mainActivity).getTelecom(), tmoneyData.getPlatform(),
                giftAmount, useFee, receiverTel, message.isEmpty() ? getString(R.string.msg_info_50_09) : message, "",
                postPaid, this);
        progressDialog.show();
    }

    @Override
    public void onTmoneyGiftSendSuccess(String receiverCardNumber, String giftInfo, int amount, int giftSeq) {
        progressDialog.dismiss();
        mainActivity.finish();
    }

    @Override
    public void onTmoneyGiftSendFail(int code, String message) {
        progressDialog.dismiss();
        showDialog(message == null || message.isEmpty() ? TmoneyServiceMsg.getMsg(mainActivity, code) : message);
    }
}
