package com.garsato.svc.evm;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.lorvito.tmoney.R;
import com.garsato.base.PayBaseActivity;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.sslio.instance.PayMPZC7121Instance;

import unnamed.PayObserveHub;
import unnamed.PinKeypadHelper;
import unnamed.TmoneyCardManager;
import com.taltarel.preferences.VCardInfo;

/**
 * Electric vehicle charging, payment management: shows the pay card that pays for the member's charging and, once
 * the PIN (or biometric key) is checked, registers it as the charging payment card (MPZC7121). The menus start it
 * with the electric payment type as an extra.
 */
public class PayEvmPaymentActivity extends PayBaseActivity {

    public TextView paymentNameView;
    public VCardInfo payCardInfo;

    public ActivityResultLauncher<Intent> pinLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (PinKeypadHelper.isAuthSuccess(result)) {
                    Intent data = result.getData();
                    registerPaymentCard(data.getStringExtra("keypadToken"), data.getStringExtra("keypadPinPw"),
                            data.getStringExtra("uafAuthKey"));
                }
            });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_evm_payment_activity);
        setTitleView(getString(R.string.pay_evm), true, false);

        TmoneyCardManager cardManager = TmoneyCardManager.getInstance(appContext);
        payCardInfo = cardManager.getPayCardInfo();
        paymentNameView = findViewById(R.id.tv_payment_name);
        if (payCardInfo != null) {
            paymentNameView.setText(cardManager.getOrgDisplayName(payCardInfo));
        }
        findViewById(R.id.btn_ok).setOnClickListener(v -> {
            if (payCardInfo == null) {
                showPayDialog(getString(R.string.pay_evm_card_reg_popup));
                return;
            }
            PinKeypadHelper.startPinCheck(this, pinLauncher);
        });
        findViewById(R.id.btn_cancel).setOnClickListener(v -> finish());
    }

    private void registerPaymentCard(String pinToken, String pin, String uafAuthKey) {
        showPayLoading();
        new PayMPZC7121Instance(appContext, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPISuccess(PayCommonResponse response) {
                hidePayLoading();
                PayObserveHub.loadPayMainInfo(false);
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onPayAPIError(String code, String message, String userMessage) {
                hidePayLoading();
                showPayDialog(userMessage);
            }
        }).execute(payCardInfo.getCardNum(), pinToken, pin, uafAuthKey);
    }
}
