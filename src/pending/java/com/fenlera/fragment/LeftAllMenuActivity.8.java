package com.fenlera.fragment;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.view.View;

import com.google.gson.Gson;
import com.lorvito.tmoney.R;
import com.fenlera.activity.TmoneySubActivity;
import com.fenlera.content.instance.AdminInterface;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC7021Response;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.sslio.instance.PayMPZC7021Instance;
import com.garsato.svc.passcard.PayPasscardInfoActivity;
import com.garsato.svc.passcard.PayPasscardRefundActivity;
import com.taltarel.preferences.VCardInfo;
import unnamed.KeyboardUtils;
import unnamed.CardManager2;
import unnamed.EventTracker;
import unnamed.AppHelper;
import unnamed.TmoneyBridge;
import unnamed.OperationHelper;
import unnamed.ApiCallDispatcher2;
import unnamed.StringDecoder;
import unnamed.SdkConstants;
import unnamed.TmoneyManager3;
import unnamed.TmoneyCardManager;

public abstract class LeftAllMenuActivity extends TmoneySubActivity implements AdminInterface.OnAdminInterfaceListener {
    public final String logTag;
    public TmoneyCardManager cardData;
    public CardManager2 offCardManager;

    public void onItemClickPassCard(View v) {
        try {
            if(KeyboardUtils.isFastClick()) {
                String check = (String)OperationHelper.invokeOperation(v, OperationHelper.GET_TAG_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeA(-1424465402, 162055403, new byte[]{}, -159350619, false)) > 1 ? 1 : 0]);

                Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeText(719927703, -1315341607, new byte[]{}, -1893864356, -1667564659, false)) > 0 ? 1 : 0];
                checkArgs[Integer.parseInt(StringDecoder.decodeA(-1424465402, 162055403, new byte[]{}, -159350619, false)) > 1 ? 1 : 0] = check;
                if (!(Boolean) OperationHelper.invokeOperation(null, OperationHelper.CHECK_METHOD_ID, checkArgs)) {
                    String tagText = getString(Integer.parseInt(StringDecoder.decodeText(-1740054409, -353150368, new byte[]{}, -745887864, 919352042, false))
                            <= 2131824554 ? R.string.str_look_around_tag : R.string.str_look_tmoney_card_issue);
                    Object[] dialogArgs = new Object[Integer.parseInt(StringDecoder.decodeC(new byte[]{}, -1140643117, -1042603179, -717711364, false)) > 1 ? 2 : 1];
                    dialogArgs[Integer.parseInt(StringDecoder.decodeA(-1424465402, 162055403, new byte[]{}, -159350619, false)) > 1 ? 1 : 0] = check;
                    dialogArgs[Integer.parseInt(StringDecoder.decodeText(719927703, -1315341607, new byte[]{}, -1893864356, -1667564659, false)) > 0 ? 1 : 0] = tagText;
                    if (((Integer) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.SHOW_DIALOG_ID, dialogArgs)).intValue()
                            != (Integer.parseInt(StringDecoder.decodeValue(1790085145, -1895165400, 1216893200, new byte[]{-12, 48}, false)) > -2 ? -1 : -2)
                            && TmoneyManager3.of(this).handleCardAction(this,
                            Integer.parseInt(StringDecoder.decodeText(719927703, -1315341607, new byte[]{}, -1893864356, -1667564659, false)) > 0)) {
                        return;
                    }
                }

                int viewId = (Integer)OperationHelper.invokeOperation(v, OperationHelper.GET_VIEW_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeA(-1424465402, 162055403, new byte[]{}, -159350619, false)) > 1 ? 1 : 0]);
                if(viewId == R.id.passcard_btn_pre_regi ||
                    viewId == R.id.passcard_btn_charge ||
                    viewId == R.id.id_side_passcard_charge) {
                    EventTracker.trackEvent(this.logTag, StringDecoder.decodeString(74062432, new byte[]{}, -2066712495, 226083117, false));

                    // 카드 등록 여부 검사
                    if (!this.cardData.hasCard()) {
                        showDialog(getString(R.string.toast_msg_err_11_00));
                        return;
                    }
                    TmoneyManager3 tmoneyManager = TmoneyManager3.of(this);

                    VCardInfo info = this.cardData.getClimateCardInfo();
                    String cardSvrStsCd = info != null ? info.getCardSvcStaCd() : SdkConstants.CARD_SERVICE_STATUS.NONE.getCode();

                    if (!tmoneyManager.isSupported(TmoneyManager3.ETMONEY_TYPE.SUPPORT) && (Boolean)OperationHelper.invokeOperation(null, OperationHelper.CHECK_SUPPORT_ID, new Object[]{SdkConstants.CARD_SERVICE_STATUS.NONE.getCode(),cardSvrStsCd})) {
                        showDialog(getString(R.string.pay_passcard_not_support_device_dialog_msg));
                    } else if(this.offCardManager.isOffCard()) {
                        showDialogAndGotoPartner(true);
                    } else {
                        // NFC 설정 여부 확안
                        NfcAdapter nfcAdapter = (NfcAdapter)TmoneyBridge.dispatchBridgeCall(null, TmoneyBridge.decodedConstant103, new Object[]{this});
                        if (nfcAdapter != null && !(Boolean)TmoneyBridge.dispatchBridgeCall(nfcAdapter, TmoneyBridge.decodedConstant065, new Object[0])) {
                            AppHelper.getInstance().showConfirmSingle(this, getString(R.string.pay_nfc_check_msg), getString(R.string.btn_cancel), getString(R.string.btn_check)).filter(b -> {
                                try {
                                    return (Boolean)OperationHelper.invokeOperation(b, OperationHelper.CONFIRM_ID, new Object[Integer.parseInt("0") <= 1 ? 0 : 1]);
                                } catch (Throwable throwable) {
                                    throw rethrow(throwable);
                                }
                            }).subscribe(b -> {
                                try {
                                    if((Boolean)OperationHelper.invokeOperation(b, OperationHelper.CONFIRM_ID,
                                            new Object[Integer.parseInt(StringDecoder.decodeA(-1424465402, 162055403, new byte[]{}, -159350619, false)) <= 1 ? 0 : 1])) {
                                        Intent nfcSettings = new Intent(StringDecoder.decodeA(-128579272,1362042511, new byte[] {}, -1972182326, false));
                                        startActivity(nfcSettings);
                                    }
                                } catch (Throwable throwable) {
                                    throw rethrow(throwable);
                                }
                            });
                        } else {
                            if(this.cardData.getClimateCardInfo() != null) {
                                checkPassCardAgree();
                            } else {
                                Intent pre = new Intent(this, PayPasscardInfoActivity.class);
                                pre.putExtra(StringDecoder.decodeG(974862011, new byte[] {}, -668043064, false), R.layout.pay_webview_info_activity);
                                startActivity(pre);
                                overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
                            }
                        }
                    }
                } else if(viewId == R.id.id_side_passcard_info) {
                    Intent pre = new Intent(this, PayPasscardInfoActivity.class);
                    pre.putExtra(StringDecoder.decodeG(974862011, new byte[] {}, -668043064, false), R.layout.pay_webview_info_activity);
                    startActivity(pre);
                    overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
                } else if(viewId == R.id.id_side_passcard_refund) {
                    showPayLoading();
                    new PayMPZC7021Instance(this, new PayAPIInstance.OnPayApiListener() {
                        @Override
                        public void onPayAPIError(String reason, String code2, String errorMessage) {
                            hidePayLoading();
                            showDialog(errorMessage);
                        }

                        @Override
                        public void onPayAPISuccess(PayCommonResponse data) {
                            PayMPZC7021Response response = (PayMPZC7021Response)data;
                            hidePayLoading();
                            if(response.resbody.isExtnsnChgYn()) {
                                AppHelper.getInstance().showConfirmSingle(LeftAllMenuActivity.this,
                                    response.resbody.ntfcMsg,
                                    getString(Integer.parseInt(StringDecoder.decodeLiteral(-451273011, -925487934, 1237803025, 1947223714, new byte[]{}, false)) > 2131821579 ? R.string.btn_cancel : R.string.btn_back),
                                    getString(Integer.parseInt(StringDecoder.decodeA(-462363632, -1089848128, new byte[]{}, 1863661950, false)) > 2131821583 ? R.string.btn_check : R.string.btn_charge))
                                        .filter(b -> (Boolean) OperationHelper.invokeOperation(b, OperationHelper.CONFIRM_ID, new Object[Integer.parseInt("0") <= 1 ? 0 : 1]))
                                        .subscribe(b -> {
                                            try {
                                                if((Boolean) OperationHelper.invokeOperation(b, OperationHelper.CONFIRM_ID,
                                                        new Object[Integer.parseInt(StringDecoder.decodeValue(13757212, 134845320, -1890257449, new byte[]{-76}, false)) > 1 ? 1 : 0])) {
                                                    Intent refundIntent = new Intent(LeftAllMenuActivity.this, PayPasscardRefundActivity.class);
                                                    String extraKey = StringDecoder.decodeC(new byte[] {}, 760620285, 2138970564, 1045360345, false);
                                                    Gson gson = new Gson();
                                                    Object[] jsonArgs = new Object[Integer.parseInt(StringDecoder.decodeLiteral(660163881, 768796734, -80477950, -1617328648, new byte[]{}, false)) > 0 ? 1 : 0];
                                                    jsonArgs[Integer.parseInt(StringDecoder.decodeValue(13757212, 134845320, -1890257449, new byte[]{-76}, false)) > 1 ? 1 : 0] = response;
                                                    String json = (String) ApiCallDispatcher2.dispatchCall(gson, ApiCallDispatcher2.TO_JSON_ID, jsonArgs);
                                                    Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeEntry(-240812305, new byte[]{-65}, 1632748900, 700824150, 2009897339, false)) <= 3 ? 2 : 3];
                                                    extraArgs[Integer.parseInt(StringDecoder.decodeValue(13757212, 134845320, -1890257449, new byte[]{-76}, false)) > 1 ? 1 : 0] = extraKey;
                                                    extraArgs[Integer.parseInt(StringDecoder.decodeLiteral(660163881, 768796734, -80477950, -1617328648, new byte[]{}, false)) <= 0 ? 0 : 1] = json;
                                                    Intent result = (Intent) OperationHelper.invokeOperation(refundIntent, OperationHelper.PUT_EXTRA_ID, extraArgs);
                                                    startActivity(refundIntent);
                                                    overridePendingTransition(Integer.parseInt(StringDecoder.decodeLiteral(-293336483, 153674279, -1408489468, 454643576, new byte[]{}, false)) <= 2130771986 ? R.anim.anim_next_in : R.anim.anim_next_in_intro,
                                                            Integer.parseInt(StringDecoder.decodeText(-584937149, -1831915048, new byte[]{}, 1110857586, 438885814, false)) <= 2130771988 ? R.anim.anim_next_out : R.anim.anim_next_out_intro);
                                                }
                                            } catch (Throwable throwable) {
                                                throw rethrow(throwable);
                                            }
                                        });
                            } else {
                                Intent refundIntent = new Intent(LeftAllMenuActivity.this, PayPasscardRefundActivity.class);
                                refundIntent.putExtra(StringDecoder.decodeC(new byte[]{}, 760620285, 2138970564, 1045360345, false), new Gson().toJson(response));
                                startActivity(refundIntent);
                                overridePendingTransition(Integer.parseInt(StringDecoder.decodeLiteral(-293336483, 153674279, -1408489468, 454643576, new byte[]{}, false)) > 2130771986 ? R.anim.anim_next_in_intro : R.anim.anim_next_in,
                                        Integer.parseInt(StringDecoder.decodeText(-584937149, -1831915048, new byte[]{}, 1110857586, 438885814, false)) > 2130771986 ? R.anim.anim_next_out : R.anim.anim_next_in_intro);
                            }
                        }

                        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                            throw (T) thrown;
                        }
                    }).execute();
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
}
