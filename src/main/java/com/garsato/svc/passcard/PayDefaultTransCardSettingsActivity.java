package com.garsato.svc.passcard;

import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lorvito.tmoney.R;
import com.garsato.base.PayBaseActivity;

import unnamed.CardSyncHelper;
import unnamed.SdkConstants;
import unnamed.ServiceCodes;
import unnamed.TmoneyCardManager;

/**
 * The default transport card: which of the app's cards (USIM, pay card offline, pass card, free card) pays at the
 * gate. The kind saved in TmoneyCardManager is checked; picking another hands it to the card SDK
 * (CardSyncHelper.processPasscardPayment: saved, then its card made the default payment card) and the screen closes
 * when the SDK answers.
 */
public class PayDefaultTransCardSettingsActivity extends PayBaseActivity {

    /** The radio button of each kind, in the enum's order. */
    public static final int[] KIND_BUTTON_IDS = {R.id.rb_default_trans_card_usim, R.id.rb_default_trans_card_pay_offline,
            R.id.rb_default_trans_card_passcard, R.id.rb_default_trans_card_freecard};

    public RadioGroup kindGroup;
    public CardSyncHelper cardSyncHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_default_trans_card_settings_activity);
        setTitleView(getString(R.string.pay_default_trans_card_settings_btn), true, false);

        cardSyncHelper = new CardSyncHelper(this, new CardSyncHelper.PaymentCallback() {
            @Override
            public void onApiSuccess(ServiceCodes.SDK_API_CONST api, Bundle result) {
                hidePayLoading();
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onSdkFailure(ServiceCodes.SDK_API_CONST api, String code, String message) {
                hidePayLoading();
                showPayDialog(message);
            }
        });

        kindGroup = findViewById(R.id.rg_default_trans_card);
        SdkConstants.DEFAULT_TRANS_CARD[] kinds = SdkConstants.DEFAULT_TRANS_CARD.values();
        String current = TmoneyCardManager.getInstance(appContext).getDefaultCardNum();
        for (int i = 0; i < kinds.length; i++) {
            if (kinds[i].getCode().equals(current)) {
                ((RadioButton) findViewById(KIND_BUTTON_IDS[i])).setChecked(true);
            }
        }
        kindGroup.setOnCheckedChangeListener((group, checkedId) -> {
            for (int i = 0; i < kinds.length; i++) {
                if (KIND_BUTTON_IDS[i] == checkedId && !kinds[i].getCode().equals(current)) {
                    showPayLoading();
                    cardSyncHelper.processPasscardPayment(kinds[i].getCode());
                }
            }
        });
    }
}
