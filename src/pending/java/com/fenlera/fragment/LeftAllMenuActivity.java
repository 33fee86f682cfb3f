package com.fenlera.fragment;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import com.lorvito.tmoney.R;
import com.fenlera.activity.TmoneySubActivity;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.dialog.PartnerCardInfoDialog;
import com.fenlera.dialog.TmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.v3.suf.TmoneyCardType;
import com.fenlera.vtms.TaglessPayHelper;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.sslio.instance.PayMPZC8011Instance;
import com.garsato.svc.seniorcard.PaySeniorcardTerminationActivity;
import com.taltarel.preferences.VCardInfo;
import io.reactivex.Scheduler;
import io.reactivex.subjects.BehaviorSubject;
import java.util.ArrayList;

import net.simonvt.menudrawer.MenuDrawer;

import unnamed.CardEntry;
import unnamed.CardSyncHelper;
import unnamed.CardManager2;
import unnamed.PostpaidLoadManager;
import unnamed.MemberSettings;
import unnamed.DialogHelper;
import unnamed.ResultHelper;
import unnamed.AppHelper;
import unnamed.NetworkClient;
import unnamed.BridgeDispatcher;
import unnamed.MethodDispatcher;
import unnamed.MethodDispatcher2;
import unnamed.OperationDispatcher;
import unnamed.ApiCallDispatcher;
import unnamed.ApiCallDispatcher2;
import unnamed.TmoneyCardManager;
import unnamed.StringDecoder;
import unnamed.SdkConstants;
import unnamed.PayObserveHub;

public abstract class LeftAllMenuActivity extends TmoneySubActivity implements AdminInterface.OnAdminInterfaceListener {

    public final String logTag = "LeftAllMenuActivity";

    public MenuDrawer menuDrawer;
    public Resources resources;
    public MemberSettings cardStatus;
    public TmoneyCardManager cardData;
    public CardManager2 offCardManager;
    public CardSyncHelper cardSyncHelper;

    public TmoneyProgressDialog progressDialog;
    public TmoneyDialog tmoneyDialog;


    public NetworkClient postpaidApi = null;


    public ActivityResultLauncher<Intent> chargeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), o -> {
        try {
            if (((Integer) ApiCallDispatcher2.dispatchCall(o, ApiCallDispatcher2.APPEND_RESULT_CODE_ID, new Object[Integer.parseInt(StringDecoder.decodeNumberA(-1424465402, 162055403, new byte[0], -159350619, false)) > 1 ? 1 : 0])).intValue() == 11) {
                BehaviorSubject postpaidLoadSubject = PostpaidLoadManager.getInstance().requestPostpaidLoad(this, Integer.parseInt(StringDecoder.decodeNumberB(new byte[0], -1140643117, -1042603179, -717711364, false)) <= 3 ? 2 : 3);
                Scheduler scheduler = (Scheduler) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.SCHEDULER_ID, new Object[Integer.parseInt(StringDecoder.decodeNumberA(-1424465402, 162055403, new byte[0], -159350619, false)) > 1 ? 1 : 0]);
                int i2 = MethodDispatcher.OBSERVE_ID;
                Object[] objArr = new Object[Integer.parseInt(StringDecoder.decodeNumberC(719927703, -1315341607, new byte[]{51}, -1893864356, -1667564659, false)) > 0 ? 1 : 0];
                objArr[Integer.parseInt(StringDecoder.decodeNumberA(-1424465402, 162055403, new byte[0], -159350619, false)) > 1 ? 1 : 0] = scheduler;
                BridgeDispatcher.dispatchCall(MethodDispatcher.invokeByCode(postpaidLoadSubject, i2, objArr), BridgeDispatcher.OBSERVABLE_ID, new Object[Integer.parseInt(StringDecoder.decodeNumberA(-1424465402, 162055403, new byte[0], -159350619, false)) <= 1 ? 0 : 1]);
            }
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    });


    public ActivityResultLauncher<Intent> activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), o -> {
        try {
            if (((Integer) ApiCallDispatcher2.dispatchCall(o, ApiCallDispatcher2.APPEND_RESULT_CODE_ID, new Object[Integer.parseInt(StringDecoder.decodeNumberA(-1424465402, 162055403, new byte[0], -159350619, false)) > 1 ? 1 : 0])).intValue() == (Integer.parseInt(StringDecoder.decodeNumberD(1790085145, -1895165400, 1216893200, new byte[]{-12, 48}, false)) > -2 ? -1 : -2)) {
                Intent intent = (Intent) OperationDispatcher.dispatchCall(o, OperationDispatcher.GET_INTENT_ID, new Object[Integer.parseInt(StringDecoder.decodeNumberA(-1424465402, 162055403, new byte[0], -159350619, false)) > 1 ? 1 : 0]);
                ResultHelper.handleResult(o);
                if (intent != null) {
                    String strDecodeText = StringDecoder.decodeText(656275965, -1068303942, 249311940, new byte[0], -2019810778, false);
                    int i2 = MethodDispatcher2.VALIDATE_INTENT_ID;
                    Object[] objArr = new Object[Integer.parseInt(StringDecoder.decodeNumberC(719927703, -1315341607, new byte[]{51}, -1893864356, -1667564659, false)) > 0 ? 1 : 0];
                    objArr[Integer.parseInt(StringDecoder.decodeNumberA(-1424465402, 162055403, new byte[0], -159350619, false)) > 1 ? 1 : 0] = strDecodeText;
                    if (((Boolean) MethodDispatcher2.invokeByCode(intent, i2, objArr)).booleanValue()) {
                        Intent intent2 = (Intent) OperationDispatcher.dispatchCall(o, OperationDispatcher.GET_INTENT_ID, new Object[Integer.parseInt(StringDecoder.decodeNumberA(-1424465402, 162055403, new byte[0], -159350619, false)) > 1 ? 1 : 0]);
                        String strDecodeText2 = StringDecoder.decodeText(656275965, -1068303942, 249311940, new byte[0], -2019810778, false);
                        int i3 = OperationDispatcher.GET_STRING_ID;
                        Object[] objArr2 = new Object[Integer.parseInt(StringDecoder.decodeNumberC(719927703, -1315341607, new byte[]{51}, -1893864356, -1667564659, false)) > 0 ? 1 : 0];
                        objArr2[Integer.parseInt(StringDecoder.decodeNumberA(-1424465402, 162055403, new byte[0], -159350619, false)) <= 1 ? 0 : 1] = strDecodeText2;
                        String str = (String) OperationDispatcher.dispatchCall(intent2, i3, objArr2);
                        int i4 = ApiCallDispatcher.FIND_CARD_TYPE_ID;
                        Object[] objArr3 = new Object[Integer.parseInt(StringDecoder.decodeNumberC(719927703, -1315341607, new byte[]{51}, -1893864356, -1667564659, false)) <= 0 ? 0 : 1];
                        objArr3[Integer.parseInt(StringDecoder.decodeNumberA(-1424465402, 162055403, new byte[0], -159350619, false)) <= 1 ? 0 : 1] = str;
                        TmoneyCardType tmoneyCardType = (TmoneyCardType) ApiCallDispatcher.invokeById(null, i4, objArr3);
                        boolean zIsTagless = TaglessPayHelper.isTagless();
                        boolean z = !zIsTagless;
                        if (zIsTagless) {
                            // Tagless payment has to be switched off before the service can change
                            AppHelper.getInstance().showConfirmSingle(this, getString(R.string.tagless_setting_off_msg_01), getString(R.string.btn_cancel), getString(R.string.btn_setting_off)).filter(b -> {
                                try {
                                    return (Boolean) OperationDispatcher.dispatchCall(b, OperationDispatcher.FILTER_ID, new Object[Integer.parseInt("0") <= 1 ? 0 : 1]);
                                } catch (Throwable th) {
                                    throw rethrow$(th);
                                }
                            }).subscribe(b -> setTaglessService(z, tmoneyCardType));
                        } else {
                            setTaglessService(z, tmoneyCardType);
                        }
                    }
                }
            }
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    });


    public TmoneyCardType cardType = TmoneyCardType.NONE;

    public ActivityResultLauncher<Intent> upPayLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), o -> {
        try {
            if (((Integer) ApiCallDispatcher2.dispatchCall(o, ApiCallDispatcher2.APPEND_RESULT_CODE_ID, new Object[Integer.parseInt(StringDecoder.decodeNumberA(-1424465402, 162055403, new byte[0], -159350619, false)) <= 1 ? 0 : 1])).intValue() == (Integer.parseInt(StringDecoder.decodeNumberD(1790085145, -1895165400, 1216893200, new byte[]{-12, 48}, false)) > -2 ? -1 : -2)) {
                startPassCardCheck();
            }
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    });


    public ActivityResultLauncher<Intent> electricCarLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), o -> {
        try {
            if (((Integer) ApiCallDispatcher2.dispatchCall(o, ApiCallDispatcher2.APPEND_RESULT_CODE_ID, new Object[Integer.parseInt(StringDecoder.decodeNumberA(-1424465402, 162055403, new byte[0], -159350619, false)) <= 1 ? 0 : 1])).intValue() == (Integer.parseInt(StringDecoder.decodeNumberD(1790085145, -1895165400, 1216893200, new byte[]{-12, 48}, false)) > -2 ? -1 : -2)) {
                DialogHelper.getInstance(this).refresh();
            }
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    });


    public ActivityResultLauncher<Intent> refundLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), o -> {
        try {
            VCardInfo freeCardInfo = this.cardData.getFreeCardInfo();
            if (freeCardInfo != null) {
                String balance = freeCardInfo.getBalance();
                int i = OperationDispatcher.GET_BALANCE_ID;
                Object[] objArr = new Object[Integer.parseInt(StringDecoder.decodeNumberC(719927703, -1315341607, new byte[]{51}, -1893864356, -1667564659, false)) > 0 ? 1 : 0];
                objArr[Integer.parseInt(StringDecoder.decodeNumberA(-1424465402, 162055403, new byte[0], -159350619, false)) <= 1 ? 0 : 1] = balance;
                if (((Double) OperationDispatcher.dispatchCall(null, i, objArr)).doubleValue() == 0.0d) {
                    startActivity(new Intent(this, PaySeniorcardTerminationActivity.class));
                    overridePendingTransition(Integer.parseInt(StringDecoder.decodeNumberB(new byte[0], 469198317, 681796763, 1529311572, false)) > 2130771986 ? R.anim.anim_next_in_intro : R.anim.anim_next_in, Integer.parseInt(StringDecoder.decodeText(-1520193494, -708448695, -774266560, new byte[0], -1341464427, false)) > 2130771986 ? R.anim.anim_next_out : R.anim.anim_next_in_intro);
                }
            }
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    });

    public PartnerCardInfoDialog partnerCardInfoDialog;

    private void addPartnerCardInfo(boolean add) {
        try {
            ArrayList arrayList = new ArrayList();
            if (add) {
                String strDecodeText = StringDecoder.decodeText(-1448496330, 1025356729, 2048175099, new byte[0], -1188798433, false);
                String cardName = this.offCardManager.getCardName();
                StringBuilder sb = new StringBuilder();
                int cardIndex = this.offCardManager.getCardIndex();
                int i2 = OperationDispatcher.BUILDER_APPEND_ID;
                Object[] objArr = new Object[Integer.parseInt(StringDecoder.decodeNumberC(719927703, -1315341607, new byte[]{51}, -1893864356, -1667564659, false)) > 0 ? 1 : 0];
                objArr[Integer.parseInt(StringDecoder.decodeNumberA(-1424465402, 162055403, new byte[0], -159350619, false)) <= 1 ? 0 : 1] = Integer.valueOf(cardIndex);
                StringBuilder sb2 = (StringBuilder) OperationDispatcher.dispatchCall(sb, i2, objArr);
                String strDecodeText2 = StringDecoder.decodeText(-1448496330, 1025356729, 2048175099, new byte[0], -1188798433, false);
                int i3 = OperationDispatcher.APPEND_METHOD_ID;
                Object[] objArr2 = new Object[Integer.parseInt(StringDecoder.decodeNumberC(719927703, -1315341607, new byte[]{51}, -1893864356, -1667564659, false)) > 0 ? 1 : 0];
                objArr2[Integer.parseInt(StringDecoder.decodeNumberA(-1424465402, 162055403, new byte[0], -159350619, false)) > 1 ? 1 : 0] = strDecodeText2;
                CardEntry cardEntry = new CardEntry(strDecodeText, cardName, (String) OperationDispatcher.dispatchCall((StringBuilder) OperationDispatcher.dispatchCall(sb2, i3, objArr2), OperationDispatcher.TO_STRING_ID, new Object[Integer.parseInt(StringDecoder.decodeNumberA(-1424465402, 162055403, new byte[0], -159350619, false)) <= 1 ? 0 : 1]), StringDecoder.decodeText(-1448496330, 1025356729, 2048175099, new byte[0], -1188798433, false), SdkConstants.VCARD_CD.USIM);
                int i4 = ApiCallDispatcher2.ADD_CARD_ID;
                Object[] objArr3 = new Object[Integer.parseInt(StringDecoder.decodeNumberC(719927703, -1315341607, new byte[]{51}, -1893864356, -1667564659, false)) > 0 ? 1 : 0];
                objArr3[Integer.parseInt(StringDecoder.decodeNumberA(-1424465402, 162055403, new byte[0], -159350619, false)) > 1 ? 1 : 0] = cardEntry;
                ((Boolean) ApiCallDispatcher2.dispatchCall(arrayList, i4, objArr3)).booleanValue();
            }
            VCardInfo hcePayCardInfo = this.cardData.getHcePayCardInfo();
            if (this.cardData.isHcePayCardUsable()) {
                String strDecodeText3 = StringDecoder.decodeText(-1448496330, 1025356729, 2048175099, new byte[0], -1188798433, false);
                String cardNum = hcePayCardInfo.getCardNum();
                String balance = hcePayCardInfo.getBalance();
                String strDecodeText4 = StringDecoder.decodeText(-1448496330, 1025356729, 2048175099, new byte[0], -1188798433, false);
                CardEntry cardEntry2 = new CardEntry(strDecodeText3, cardNum, balance, strDecodeText4, SdkConstants.VCARD_CD.PAYOFFCARD);
                int i5 = ApiCallDispatcher2.ADD_CARD_ID;
                Object[] objArr4 = new Object[Integer.parseInt(StringDecoder.decodeNumberC(719927703, -1315341607, new byte[]{51}, -1893864356, -1667564659, false)) > 0 ? 1 : 0];
                objArr4[Integer.parseInt(StringDecoder.decodeNumberA(-1424465402, 162055403, new byte[0], -159350619, false)) <= 1 ? 0 : 1] = cardEntry2;
                ((Boolean) ApiCallDispatcher2.dispatchCall(arrayList, i5, objArr4)).booleanValue();
            }
            VCardInfo climateCardInfo = this.cardData.getClimateCardInfo();
            if (this.cardData.isClimateCardUsable()) {
                String strDecodeText5 = StringDecoder.decodeText(-1448496330, 1025356729, 2048175099, new byte[0], -1188798433, false);
                String cardNum2 = climateCardInfo.getCardNum();
                String balance2 = climateCardInfo.getBalance();
                String passCardServiceDays = climateCardInfo.getPassCardServiceDays();
                CardEntry cardEntry3 = new CardEntry(strDecodeText5, cardNum2, balance2, passCardServiceDays, SdkConstants.VCARD_CD.PASSCARD);
                int i6 = ApiCallDispatcher2.ADD_CARD_ID;
                Object[] objArr5 = new Object[Integer.parseInt(StringDecoder.decodeNumberC(719927703, -1315341607, new byte[]{51}, -1893864356, -1667564659, false)) > 0 ? 1 : 0];
                objArr5[0] = cardEntry3;
                ((Boolean) ApiCallDispatcher2.dispatchCall(arrayList, i6, objArr5)).booleanValue();
            }
            VCardInfo freeCardInfo = this.cardData.getFreeCardInfo();
            if (this.cardData.isClimateCardTerminated()) {
                Object[] objArr6 = new Object[1];
                String strDecodeText6 = StringDecoder.decodeText(-1448496330, 1025356729, 2048175099, new byte[0], -1188798433, false);
                String cardNum3 = freeCardInfo.getCardNum();
                String balance3 = freeCardInfo.getBalance();
                String strDecodeText7 = StringDecoder.decodeText(-1448496330, 1025356729, 2048175099, new byte[0], -1188798433, false);
                objArr6[0] = new CardEntry(strDecodeText6, cardNum3, balance3, strDecodeText7, SdkConstants.VCARD_CD.FREECARD);
                ((Boolean) ApiCallDispatcher2.dispatchCall(arrayList, ApiCallDispatcher2.ADD_CARD_ID, objArr6)).booleanValue();
            }
            this.partnerCardInfoDialog = new PartnerCardInfoDialog(this);
            this.partnerCardInfoDialog.setOnDismissListener(dialogInterface -> this.partnerCardInfoDialog = null);
            this.partnerCardInfoDialog.go_terminate.observe(this, this::partnerAppTerminate);
            this.partnerCardInfoDialog.setData(arrayList);
            this.partnerCardInfoDialog.show();
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }



    private void changeDevice() {
        showProgressDialog();
        new PayMPZC8011Instance(this, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPIError(String str, String str2, String str3) {
                LeftAllMenuActivity.this.hideProgressDialog();
                LeftAllMenuActivity.this.showDialog(str3);
            }

            @Override
            public void onPayAPISuccess(PayCommonResponse payCommonResponse) {
                try {
                    LeftAllMenuActivity.this.hideProgressDialog();
                    ApiCallDispatcher2.dispatchCall(LeftAllMenuActivity.this.menuDrawer, ApiCallDispatcher2.CLOSE_MENU_ID, new Object[Integer.parseInt(StringDecoder.decodeNumberD(-466293227, -2072203573, -2024412937, new byte[]{-80}, false)) > 1 ? 1 : 0]);
                    AppHelper.getInstance().showMessage(LeftAllMenuActivity.this, LeftAllMenuActivity.this.getString(Integer.parseInt(StringDecoder.decodeNumberA(373290773, -1260263988, new byte[0], -1179626038, false)) > 2131823676 ? R.string.pay_offcard_suspend_move_popup_success_msg : R.string.pay_offcard_suspend_move_popup_msg));
                    PayObserveHub.loadPayMainInfo(Integer.parseInt(StringDecoder.decodeNumberD(-466293227, -2072203573, -2024412937, new byte[]{-80}, false)) > 1);
                } catch (Throwable th) {
                    throw rethrow$(th);
                }
            }
        }).execute(this.cardData.getFreeCardTypeKey2(), SdkConstants.CARD_SERVICE_STATUS.CHANGE.getCode());
    }


    public CardSyncHelper.PaymentCallback paymentCallback = new CardSyncHelper.PaymentCallback() {
        @Override
        public void onResult(SdkConstants.SDK_API_CONST sdk_api_const, Bundle bundle) {
            if (sdk_api_const == SdkConstants.SDK_API_CONST.API_CONST_DEFAULT_PAYMENT_CARD) {
                LeftAllMenuActivity.this.cardSyncHelper.generalSync();
            } else if (sdk_api_const == SdkConstants.SDK_API_CONST.API_CONST_SYNC) {
                LeftAllMenuActivity.this.cardSyncHelper.syncCard(LeftAllMenuActivity.this.cardData.getFreeCardTypeKey2());
            } else if (sdk_api_const == SdkConstants.SDK_API_CONST.API_CONST_SUSPENDED_CARD) {
                LeftAllMenuActivity.this.changeDevice();
            }
        }

        @Override
        public void onResultMessage(SdkConstants.SDK_API_CONST sdk_api_const, String str, String str2) {
            LeftAllMenuActivity.this.hideProgressDialog();
            LeftAllMenuActivity.this.showDialog(str2);
        }
    };
}
