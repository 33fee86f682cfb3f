package com.garsato.svc.evm;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.lorvito.tmoney.R;
import com.garsato.base.PayBaseActivity;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.sslio.instance.PayMPZC7101Instance;

import java.util.ArrayList;
import java.util.List;

import unnamed.CardManager2;
import unnamed.PayObserveHub;
import unnamed.PinKeypadHelper;
import unnamed.TmoneyCardManager;
import com.taltarel.preferences.VCardInfo;

/**
 * Electric vehicle charging, joining (after its agreements, from PayEvmHelper): the member's T-money card becomes the
 * membership card and the pay card pays for the charging; once the PIN (or biometric key) is checked the membership is
 * requested (MPZC7101) and the card registration screen follows.
 */
public class PayEvmSignUpActivity extends PayBaseActivity {

    public TextView paymentNameView;
    public VCardInfo payCardInfo;
    public final List<String> membershipCardNumbers = new ArrayList<>();

    public ActivityResultLauncher<Intent> pinLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (PinKeypadHelper.isAuthSuccess(result)) {
                    Intent data = result.getData();
                    signUp(data.getStringExtra("keypadToken"), data.getStringExtra("keypadPinPw"),
                            data.getStringExtra("uafAuthKey"));
                }
            });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_evm_payment_activity);
        setTitleView(getString(R.string.pay_evm_title_join), true, false);

        TmoneyCardManager cardManager = TmoneyCardManager.getInstance(appContext);
        payCardInfo = cardManager.getPayCardInfo();
        String membershipCardNo = CardManager2.getInstance(appContext).getCardNo();
        if (!TextUtils.isEmpty(membershipCardNo)) {
            membershipCardNumbers.add(membershipCardNo);
        }
        paymentNameView = findViewById(R.id.tv_payment_name);
        if (payCardInfo != null) {
            paymentNameView.setText(cardManager.getOrgDisplayName(payCardInfo));
        }
        findViewById(R.id.btn_ok).setOnClickListener(v -> {
            if (payCardInfo == null || membershipCardNumbers.isEmpty()) {
                showPayDialog(getString(R.string.pay_evm_need_join));
                return;
            }
            PinKeypadHelper.startPinCheck(this, pinLauncher);
        });
        findViewById(R.id.btn_cancel).setOnClickListener(v -> finish());
    }

    private void signUp(String pinToken, String pin, String uafAuthKey) {
        showPayLoading();
        new PayMPZC7101Instance(appContext, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPISuccess(PayCommonResponse response) {
                hidePayLoading();
                PayObserveHub.loadPayMainInfo(false);
                startActivity(new Intent(appContext, PayEvmCardRegActivity.class));
                finish();
            }

            @Override
            public void onPayAPIError(String code, String message, String userMessage) {
                hidePayLoading();
                showPayDialog(userMessage);
            }
        }).execute(membershipCardNumbers, payCardInfo.getCardNum(), pinToken, pin, uafAuthKey);
    }
}
