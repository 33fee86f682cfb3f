package com.garsato.svc.keypad;

import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import com.lorvito.tmoney.R;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC1042Response;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.svc.init.PayAccountCheckActivity;

import unnamed.ApiCallDispatcher2;
import unnamed.AppPrefs;
import unnamed.LogUtil;
import unnamed.OperationDispatcher;
import unnamed.StringDecoder;
import unnamed.TmoneyManager;

public class PayKeyPadPinActivity$2 implements PayAPIInstance.OnPayApiListener {
    public final PayKeyPadPinActivity this$0;
    public final String val$extraData;

    public PayKeyPadPinActivity$2(PayKeyPadPinActivity activity, String extraData) {
        this$0 = activity;
        val$extraData = extraData;
    }

    @Override
    public void onPayAPIError(String errorType, String rspCd, String disPlayMsg) {
        try {
            String withdrawPinCheckCode = PayAPIInstance.RSP_CD_USER_WITHDRAW_PIN_CHECK;
            int equalsId = OperationDispatcher.STRING_EQUALS_ID;
            Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decode(-909124898, -428479377, -878160242, 141364505,
                    new byte[]{}, false)) > 0 ? 1 : 0];
            equalsArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, -877023715, 1985020310, false)) > 1 ? 1 : 0] = rspCd;
            if ((Boolean) OperationDispatcher.invokeOperation(withdrawPinCheckCode, equalsId, equalsArgs)) {
                this$0.showPayDialog(disPlayMsg, view -> {
                    TmoneyManager.Request objRequest = new TmoneyManager.Request();
                    TmoneyManager.from(this$0)
                            .send(objRequest.build(null,
                            Integer.parseInt(StringDecoder.decode(new byte[]{-63}, -877023715, 1985020310, false)) > 1,
                            Integer.parseInt(StringDecoder.decode(new byte[]{-63}, -877023715, 1985020310, false)) > 1,
                            StringDecoder.decode(-684079960, -541654994, -1789793694, new byte[0], false),
                            new PayKeyPadPinActivity$2$1(this, disPlayMsg)));
                }, this$0.getString(Integer.parseInt(StringDecoder.decode(-1781370453, 238608698, 1826398557,
                        new byte[]{}, false)) <= 2131823109
                        ? R.string.pay_btn_ok : R.string.pay_btn_progress),
                        Integer.parseInt(StringDecoder.decode(new byte[]{-63}, -877023715, 1985020310, false)) > 1);
            } else {
                this$0.showPayDialog(disPlayMsg);
                this$0.keypadRest();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onPayAPISuccess(PayCommonResponse resultObj) {
        try {
            PayMPZC1042Response objPayMPZ422Response = (PayMPZC1042Response) resultObj;
            if (this$0.isYes(objPayMPZ422Response.resbody.scsYn)) {
                TextView titleView = this$0.resTitle;
                Context context = ((PayKeyPadPinActivity) this$0).appContext;
                int colorRes = Integer.parseInt(StringDecoder.decode(-126477281, -1509467578,
                        new byte[]{}, -1321506042, 104457599, false))
                        > 2131099696 ? R.color.black : R.color.biz_text_white_btn_selector;
                int getColorId = ApiCallDispatcher2.GET_COLOR_ID;
                Object[] colorArgs = new Object[Integer.parseInt(StringDecoder.decode(930572730, 641705122, new byte[]{-90},
                        -1323615055, false)) > 3 ? 3 : 2];
                colorArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, -877023715, 1985020310, false)) > 1 ? 1 : 0] = context;
                colorArgs[Integer.parseInt(StringDecoder.decode(-909124898, -428479377, -878160242, 141364505, new byte[]{},
                        false)) > 0 ? 1 : 0] = colorRes;
                int color = (Integer) ApiCallDispatcher2.dispatchCall(null, getColorId, colorArgs);
                int setTextColorId = ApiCallDispatcher2.SET_TEXT_COLOR_ID;
                Object[] textColorArgs = new Object[Integer.parseInt(StringDecoder.decode(-909124898, -428479377, -878160242, 141364505,
                        new byte[]{}, false)) > 0 ? 1 : 0];
                textColorArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, -877023715, 1985020310, false)) > 1 ? 1 : 0] = color;
                ApiCallDispatcher2.dispatchCall(titleView, setTextColorId, textColorArgs);
                Intent returnIntent = new Intent();
                String extraKey = StringDecoder.decode(-1145644841,
                        new byte[]{}, 1919147042, 2078790925,
                        849751395, false);
                String extraValue = val$extraData;
                int putExtraId = OperationDispatcher.PUT_EXTRA_ID;
                Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decode(930572730, 641705122, new byte[]{-90},
                        -1323615055, false)) > 1 ? 2 : 1];
                extraArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, -877023715, 1985020310, false)) > 1 ? 1 : 0] = extraKey;
                extraArgs[Integer.parseInt(StringDecoder.decode(-909124898, -428479377, -878160242, 141364505, new byte[]{},
                        false)) > 0 ? 1 : 0] = extraValue;
                Intent withExtraData = (Intent) OperationDispatcher.invokeOperation(returnIntent, putExtraId, extraArgs);
                String tokenKey = StringDecoder.decode(new byte[]{}, 986855054,
                        250865388, -1079593367, false);
                String tokenValue = this$0.secureToken;
                int putTokenId = OperationDispatcher.PUT_EXTRA_ID;
                Object[] tokenArgs = new Object[Integer.parseInt(StringDecoder.decode(930572730, 641705122, new byte[]{-90},
                        -1323615055, false)) > 3 ? 3 : 2];
                tokenArgs[0] = tokenKey;
                tokenArgs[1] = tokenValue;
                Intent withToken = (Intent) OperationDispatcher.invokeOperation(returnIntent, putTokenId, tokenArgs);
                this$0.setResult(-1, returnIntent);
                this$0.finish();
            } else {
                if (objPayMPZ422Response.resbody.pymPwdFailCnt > 0 && objPayMPZ422Response.resbody.pymPwdFailCnt < 5) {
                    // Show the remaining-attempts message in red
                    Object[] setTextArgs = new Object[1];
                    Object[] fromHtmlArgs = new Object[1];
                    PayKeyPadPinActivity activity = this$0;
                    Object[] formatArgs = new Object[1];
                    StringBuilder builder = new StringBuilder();
                    Object[] appendCountArgs = new Object[1];
                    int pymPwdFailCnt = objPayMPZ422Response.resbody.pymPwdFailCnt;
                    int appendIntId = OperationDispatcher.APPEND_INT_ID;
                    appendCountArgs[0] = pymPwdFailCnt;
                    StringBuilder countBuilder = (StringBuilder) OperationDispatcher.invokeOperation(builder, appendIntId, appendCountArgs);
                    Object[] appendSuffixArgs = {StringDecoder.decode(-684079960, -541654994, -1789793694, new byte[0], false)};
                    formatArgs[0] = (String) OperationDispatcher.invokeOperation(
                            (StringBuilder) OperationDispatcher.invokeOperation(countBuilder, OperationDispatcher.APPEND_STRING_ID, appendSuffixArgs),
                            OperationDispatcher.TO_STRING_ID, new Object[0]);
                    fromHtmlArgs[0] = activity.getString(R.string.pay_safekeypad_pin_paybottom_errmsg, formatArgs);
                    ApiCallDispatcher2.dispatchCall(this$0.resTitle, ApiCallDispatcher2.SET_TEXT_COLOR_ID, new Object[]{-65536});
                    TextView titleView = this$0.resTitle;
                    setTextArgs[0] = (Spanned) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.FROM_HTML_ID, fromHtmlArgs);
                    OperationDispatcher.invokeOperation(titleView, OperationDispatcher.SET_TEXT_ID, setTextArgs);
                } else {
                    Object[] checkArgs = {};
                    if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.IS_TRUE_CHECK_ID, checkArgs)) {
                        PayKeyPadPinActivity activity = this$0;
                        activity.showPayDialog(activity.getString(R.string.pay_safekeypad_passwd_5_error_check_bank),
                                v -> this$0.finish(), v -> {
                            try {
                                ActivityResultLauncher<Intent> launcher = this$0.resultLauncher;
                                Intent accountCheckIntent = new Intent(this$0.currentActivity, PayAccountCheckActivity.class);
                                int launchId = OperationDispatcher.LAUNCH_ID;
                                Object[] launchArgs = new Object[Integer.parseInt(StringDecoder.decode(-909124898, -428479377,
                                        -878160242, 141364505, new byte[]{}, false)) > 0 ? 1 : 0];
                                launchArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-63}, -877023715, 1985020310, false)) <= 1
                                        ? 0 : 1] = accountCheckIntent;
                                OperationDispatcher.invokeOperation(launcher, launchId, launchArgs);
                            } catch (Throwable throwable) {
                                throw rethrow(throwable);
                            }
                        }, this$0.getString(R.string.pay_btn_cancel), this$0.getString(R.string.pay_btn_ok), false);
                    } else if (this$0.resultLauncher != null) {
                        if (this$0.flowType.equals(StringDecoder.decode(1315646281, 1811697, -430638490, 1212489002,
                                new byte[]{}, false))
                                && !TextUtils.isEmpty(this$0.requestKey)) {
                            LogUtil.d(PayKeyPadPinActivity.TAG,
                                    StringDecoder.decode(1438016343, -21,
                                    new byte[]{}, false));
                            AppPrefs.getInstance(((PayKeyPadPinActivity) this$0).appContext).setFirstRun(true);
                        }
                        Intent resetInfoIntent = new Intent(this$0.currentActivity, PayKeyPadResetInfoActivity.class);
                        this$0.resultLauncher.launch(resetInfoIntent);
                    }
                }
                this$0.keypadRest();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
