package com.fenlera.fragment;

import android.content.Intent;
import androidx.activity.result.ActivityResultLauncher;

import com.google.gson.Gson;
import com.lorvito.tmoney.R;
import com.fenlera.activity.TmoneySubActivity;
import com.fenlera.content.instance.AdminInterface;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC1136Response;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.sslio.instance.PayMPZC1136Instance;
import com.garsato.sslio.instance.PayMPZC8514Instance;
import com.garsato.svc.charge.PayChargeActivity;
import com.garsato.svc.init.PayAgreementActivity;
import com.garsato.svc.pay.PayUPPayInfoActivity;
import com.garsato.svc.seniorcard.PaySeniorcardWebViewActivity;
import java.util.List;
import unnamed.AgreementLauncher;
import unnamed.AppHelper;
import unnamed.ApiCallDispatcher2;
import unnamed.MemberSettings;
import unnamed.MethodInvoker;
import unnamed.PayObserveHub;
import unnamed.StringDecoder;
import unnamed.TmoneyCardManager;
import unnamed.TmoneyManager3;
import unnamed.TraceLog;

// Menu actions for UP pay, senior card, electric car and pass card agreements, plus their API callbacks.
public abstract class LeftAllMenuActivity extends TmoneySubActivity implements AdminInterface.OnAdminInterfaceListener {
    public MemberSettings member;
    public TmoneyCardManager tmoneyCardManager;
    public final String TAG;
    public ActivityResultLauncher<Intent> passCardAgreementLauncher;
    public ActivityResultLauncher<Intent> electricCarLauncher;

    private void checkAddSeniorCard() {
        TraceLog.log(TAG,
                StringDecoder.decodeTextD(new byte[]{},
                263644912, 1149235387, -596285460, false));
        showProgressDialog();
        new PayMPZC8514Instance(this, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPIError(String apiString, String errorCode, String errorMessage) {
                try {
                    String tag = LeftAllMenuActivity.this.TAG;
                    StringBuilder builder = new StringBuilder();
                    String prefix = StringDecoder.decodeTextK(-1423501407, 1540897973, 54479959,
                            new byte[]{}, -1081156227, false);
                    int appendId = MethodInvoker.STRING_BUILDER_APPEND;
                    Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeTextK(883371421, 1294271461, -1747545093,
                            new byte[]{}, 502347605, false)) > 0 ? 1 : 0];
                    prefixArgs[Integer.parseInt(StringDecoder.decodeTextF(-533763113, new byte[]{-48}, 361433241, -1016978337, false)) > 1
                            ? 1 : 0] = prefix;
                    StringBuilder prefixed = (StringBuilder) MethodInvoker.invoke(builder, appendId, prefixArgs);
                    int appendMessageId = MethodInvoker.STRING_BUILDER_APPEND;
                    Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeTextK(883371421, 1294271461, -1747545093,
                            new byte[]{}, 502347605, false)) > 0 ? 1 : 0];
                    messageArgs[Integer.parseInt(StringDecoder.decodeTextF(-533763113, new byte[]{-48}, 361433241, -1016978337, false)) > 1
                            ? 1 : 0] = errorMessage;
                    TraceLog.log(tag,
                            (String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(prefixed, appendMessageId, messageArgs), MethodInvoker.TO_STRING,
                            new Object[Integer.parseInt(StringDecoder.decodeTextF(-533763113, new byte[]{-48}, 361433241,
                            -1016978337, false)) <= 1 ? 0 : 1]));
                    LeftAllMenuActivity.this.hideProgressDialog();
                    LeftAllMenuActivity.this.showDialog(errorMessage);
                } catch (Throwable error) {
                    throw rethrow$(error);
                }
            }

            @Override
            public void onPayAPISuccess(PayCommonResponse response) {
                LeftAllMenuActivity.this.hideProgressDialog();
                LeftAllMenuActivity.this.startActivity(new Intent(LeftAllMenuActivity.this,
                        PaySeniorcardWebViewActivity.class));
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }).execute();
    }

    private void checkElectricCarAgree() {
        TraceLog.log(TAG,
                StringDecoder.decodeTextB(1484595163,
                new byte[]{},
                -1606408827, false));
        if (member.isMlgAgreed()) {
            showDialog(getString(Integer.parseInt(StringDecoder.decodeTextG(-1103803549, -494703993,
                    new byte[]{}, -1075301315, -847486926, false))
                    > 2131823275 ? R.string.pay_evm_already_join : R.string.pay_evm));
        } else {
            AgreementLauncher.get(this).launch(electricCarLauncher);
        }
    }

    private void checkPassCardAgree() {
        TraceLog.log(TAG,
                StringDecoder.decodeTextH(new byte[]{}, 41256893, 1291182652, -1232350291, 621288336, false));
        showProgressDialog();
        new PayMPZC1136Instance(this, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPIError(String apiString, String errorCode, String errorMessage) {
                LeftAllMenuActivity.this.hideProgressDialog();
                LeftAllMenuActivity.this.showDialog(errorMessage);
            }

            @Override
            public void onPayAPISuccess(PayCommonResponse response) {
                try {
                    PayMPZC1136Response agreementResponse = (PayMPZC1136Response) response;
                    List chcStplList = agreementResponse.resbody.chcStplList;
                    int sizeId = MethodInvoker.LIST_SIZE;
                    int one = 1;
                    // No agreements pending: go straight to the pass card check
                    if (((Integer) MethodInvoker.invoke(chcStplList, sizeId,
                            new Object[Integer.parseInt(StringDecoder.decodeTextK(1054394833, -417515279, -1863581431,
                            new byte[]{}, -1836850670, false)) > 1 ? 1 : 0])).intValue() <= 0
                            && ((Integer) MethodInvoker.invoke(agreementResponse.resbody.mndtStplList, MethodInvoker.LIST_SIZE,
                            new Object[Integer.parseInt(StringDecoder.decodeTextK(1054394833, -417515279, -1863581431,
                            new byte[]{}, -1836850670, false)) > 1 ? 1 : 0])).intValue() <= 0) {
                        LeftAllMenuActivity.this.startPassCardCheck();
                    } else {
                        LeftAllMenuActivity.this.hideProgressDialog();
                        Intent intent = new Intent(LeftAllMenuActivity.this.getApplicationContext(),
                                PayAgreementActivity.class);
                        Gson gson = new Gson();
                        int toJsonId = ApiCallDispatcher2.GSON_TO_JSON;
                        Object[] toJsonArgs = new Object[Integer.parseInt(StringDecoder.decodeTextI(-73840681, -53646850, new byte[]{},
                                1854553426, false)) > 0 ? 1 : 0];
                        toJsonArgs[Integer.parseInt(StringDecoder.decodeTextK(1054394833, -417515279, -1863581431, new byte[]{},
                                -1836850670, false)) > 1 ? 1 : 0] = agreementResponse;
                        String json = (String) ApiCallDispatcher2.invoke(gson, toJsonId, toJsonArgs);
                        String typeKey = StringDecoder.decodeTextE(1491889855, -892286261,
                                new byte[]{}, false);
                        int putIntExtraId = MethodInvoker.INTENT_PUT_EXTRA_INT;
                        Object[] typeArgs = new Object[Integer.parseInt(StringDecoder.decodeTextF(1866288957, new byte[]{-18},
                                1145971035, -901389647, false)) > 3 ? 3 : 2];
                        typeArgs[Integer.parseInt(StringDecoder.decodeTextK(1054394833, -417515279, -1863581431, new byte[]{},
                                -1836850670, false)) > 1 ? 1 : 0] = typeKey;
                        typeArgs[Integer.parseInt(StringDecoder.decodeTextI(-73840681, -53646850, new byte[]{}, 1854553426, false))
                                > 0 ? 1 : 0] = 7;
                        Intent typedIntent = (Intent) MethodInvoker.invoke(intent, putIntExtraId, typeArgs);
                        String dataKey = StringDecoder.decodeTextI(1513601697, 1369786248,
                                new byte[]{}, 1817068220,
                                false);
                        int putStringExtraId = MethodInvoker.INTENT_PUT_EXTRA_STRING;
                        Object[] dataArgs = new Object[Integer.parseInt(StringDecoder.decodeTextF(1866288957, new byte[]{-18},
                                1145971035, -901389647, false)) <= 3 ? 2 : 3];
                        dataArgs[Integer.parseInt(StringDecoder.decodeTextK(1054394833, -417515279, -1863581431, new byte[]{},
                                -1836850670, false)) > 1 ? 1 : 0] = dataKey;
                        dataArgs[Integer.parseInt(StringDecoder.decodeTextI(-73840681, -53646850, new byte[]{}, 1854553426, false))
                                <= 0 ? 0 : one] = json;
                        Intent dataIntent = (Intent) MethodInvoker.invoke(intent, putStringExtraId, dataArgs);
                        Object[] emptyArgs = {};
                        Intent extraIntent = (Intent) MethodInvoker.invoke(intent, MethodInvoker.INTENT_PUT_EXTRA_STRING, emptyArgs);
                        MethodInvoker.invoke(LeftAllMenuActivity.this.passCardAgreementLauncher, MethodInvoker.LAUNCHER_LAUNCH, new Object[]{intent});
                        LeftAllMenuActivity.this.overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
                    }
                } catch (Throwable error) {
                    throw rethrow$(error);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }).execute(StringDecoder.decodeTextI(-830704346, -830753046, new byte[]{}, -1557020889, false));
    }

    private void checkSeniorCardAgree() {
        TraceLog.log(TAG,
                StringDecoder.decodeTextH(new byte[]{}, 41256893, 1291182652, -1232350291, 621288336, false));
        showProgressDialog();
        new PayMPZC1136Instance(this, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPIError(String apiString, String errorCode, String errorMessage) {
                LeftAllMenuActivity.this.hideProgressDialog();
                LeftAllMenuActivity.this.showDialog(errorMessage);
            }

            @Override
            public void onPayAPISuccess(PayCommonResponse response) {
                try {
                    PayMPZC1136Response agreementResponse = (PayMPZC1136Response) response;
                    LeftAllMenuActivity.this.hideProgressDialog();
                    // No agreements pending: go straight to charging
                    if (((Integer) MethodInvoker.invoke(agreementResponse.resbody.chcStplList, MethodInvoker.LIST_SIZE,
                            new Object[Integer.parseInt(StringDecoder.decodeTextK(-1164203556, 184748602, 455616981, new byte[]{},
                            -1219764846, false)) > 1 ? 1 : 0])).intValue() <= 0
                            && ((Integer) MethodInvoker.invoke(agreementResponse.resbody.mndtStplList, MethodInvoker.LIST_SIZE,
                            new Object[Integer.parseInt(StringDecoder.decodeTextK(-1164203556, 184748602, 455616981, new byte[]{},
                            -1219764846, false)) <= 1 ? 0 : 1])).intValue() <= 0) {
                        Intent intent = new Intent(LeftAllMenuActivity.this, PayChargeActivity.class);
                        intent.putExtra(StringDecoder.decodeTextC(-644155737, 1085476379, 144574136, -841143758,
                                new byte[]{}, false),
                                LeftAllMenuActivity.this.tmoneyCardManager.getCardNumber());
                        LeftAllMenuActivity.this.startActivity(intent);
                    } else {
                        AppHelper appHelper = AppHelper.getInstance();
                        LeftAllMenuActivity activity = LeftAllMenuActivity.this;
                        appHelper.showConfirmSingle(activity,
                                activity.getString(Integer.parseInt(StringDecoder.decodeTextJ(-1784997817,
                                new byte[]{}, 1571670766, -1966951530,
                                -887878541, false)) <= 2131823329 ? R.string.pay_freecard_agree_popup_msg
                                : R.string.pay_freecard_change_mobile_popup_msg),
                                LeftAllMenuActivity.this.getString(Integer.parseInt(StringDecoder.decodeTextJ(-123897582,
                                new byte[]{}, -1732471529, 500105570,
                                467731190, false)) > 2131821579 ? R.string.btn_cancel : R.string.btn_back),
                                LeftAllMenuActivity.this.getString(Integer.parseInt(StringDecoder.decodeTextA(-1914135814,
                                -889708189, 1672888952, new byte[]{}, false))
                                <= 2131821585 ? R.string.btn_check : R.string.btn_close)).subscribe(confirmed -> {
                            try {
                                int booleanValueId = MethodInvoker.BOOLEAN_VALUE;
                                int one = 1;
                                if ((Boolean) MethodInvoker.invoke(confirmed, booleanValueId,
                                        new Object[Integer.parseInt(StringDecoder.decodeTextK(-1164203556, 184748602, 455616981,
                                        new byte[]{}, -1219764846, false)) > 1 ? 1 : 0])) {
                                    Intent webViewIntent = new Intent(LeftAllMenuActivity.this,
                                            PaySeniorcardWebViewActivity.class);
                                    String titleKey = StringDecoder.decodeTextG(831680508, -1413317878,
                                            new byte[]{}, -205078657,
                                            -1796701770, false);
                                    String title = LeftAllMenuActivity.this.getString(Integer.parseInt(StringDecoder.decodeTextC(763746666,
                                            1990699899, 1222465055, 1557671505,
                                            new byte[]{}, false)) <= 2131823328
                                            ? R.string.pay_freecard_agree : R.string.pay_freecard_agree_popup_msg);
                                    int putStringExtraId = MethodInvoker.INTENT_PUT_EXTRA_STRING;
                                    Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decodeTextK(534592124, 835343944,
                                            -353070200, new byte[]{}, 1118754200, false)) <= 3 ? 2 : 3];
                                    titleArgs[Integer.parseInt(StringDecoder.decodeTextK(-1164203556, 184748602, 455616981, new byte[]{},
                                            -1219764846, false)) > 1 ? 1 : 0] = titleKey;
                                    titleArgs[Integer.parseInt(StringDecoder.decodeTextF(-1851194998, new byte[]{-96}, 1738462648,
                                            -1907038195, false)) <= 0 ? 0 : one] = title;
                                    Intent titledIntent = (Intent) MethodInvoker.invoke(webViewIntent, putStringExtraId, titleArgs);
                                    LeftAllMenuActivity.this.startActivity(webViewIntent);
                                }
                            } catch (Throwable error) {
                                throw rethrow$(error);
                            }
                        });
                    }
                } catch (Throwable error) {
                    throw rethrow$(error);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }).execute(StringDecoder.decodeTextG(-2065044829, 1737515438, new byte[]{}, 567874692, -1584207275, false));
    }

    private void changeUPPayStatus() {
        if (member.isHceEnabled()) {
            AppHelper.getInstance()
                    .showConfirmSingle(this,
                    getString(Integer.parseInt(StringDecoder.decodeTextA(1541576428, -1084029185, -487097715,
                    new byte[]{}, false)) <= 2131824109
                    ? R.string.pay_uppay_change_pay_card_msg : R.string.pay_uppay_nfc_not_available),
                    getString(Integer.parseInt(StringDecoder.decodeTextB(-314426840,
                    new byte[]{}, 96583010, false)) > 2131821579
                    ? R.string.btn_cancel : R.string.btn_back),
                    getString(Integer.parseInt(StringDecoder.decodeTextC(-470106435, 638868828, 784369404, 1489289400,
                    new byte[]{}, false)) > 2131821588
                    ? R.string.btn_conversion_01 : R.string.btn_conversion)).filter(confirmed -> {
                try {
                    return (Boolean) MethodInvoker.invoke(confirmed, MethodInvoker.BOOLEAN_VALUE, new Object[Integer.parseInt("0") <= 1 ? 0 : 1]);
                } catch (Throwable error) {
                    throw rethrow$(error);
                }
            }).subscribe(confirmed -> {
                closeMenu();
                disableUPPay();
            });
        } else {
            startActivity(new Intent(this, PayUPPayInfoActivity.class));
            overridePendingTransition(Integer.parseInt(StringDecoder.decodeTextD(new byte[]{}, 469198317, 681796763, 1529311572, false)) > 2130771984 ? R.anim.anim_next_in
                    : R.anim.anim_intro_tmoney_2,
                    Integer.parseInt(StringDecoder.decodeTextK(-1520193494, -708448695, -774266560,
                    new byte[]{}, -1341464427, false)) > 2130771986
                    ? R.anim.anim_next_out : R.anim.anim_next_in_intro);
        }
    }

    private void disableUPPay() {
        member.setHceEnabled(Integer.parseInt(StringDecoder.decodeTextI(-1424465402, 162055403, new byte[]{}, -159350619, false)) > 1);
        AppHelper.getInstance()
                .startActivityWithAction(this, null,
                StringDecoder.decodeTextJ(1182499298,
                new byte[]{}, 1802632691, -149182059, 1262377487, false));
        if (TmoneyManager3.of(this).isSupported(TmoneyManager3.ETMONEY_TYPE.NO_USIM_AND_SUPPORT)) {
            AppHelper.getInstance().relaunchMainActivity(this);
        } else {
            PayObserveHub.updateBalance(StringDecoder.decodeTextI(-1424465402, 162055403, new byte[]{}, -159350619, false));
        }
    }
}
