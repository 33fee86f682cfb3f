/*
 * Asks the user to agree to an open banking change. onCreate sets the loading indicator's
 * visibility and reads MemberSettings. If the secondary token or the session key is empty, it
 * shows a login message whose button refreshes the widget and closes the screen. It then shows the
 * agreement prompt, and agreeing sends the request in MPZC3314. On success the secondary agreement
 * is stored and the activity finishes; on error the server message is shown before closing.
 */
package com.garsato.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.lorvito.tmoney.R;
import com.garsato.base.PayBaseActivity;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC3314Response;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.sslio.instance.PayMPZC3314Instance;

import unnamed.AppHelper;
import unnamed.CallDispatcher;
import unnamed.MemberSettings;
import unnamed.StringDecoder;
import unnamed.ViewDispatcher;

/**
 * 오픈뱅킹 변경 동의
 */
public class PayOpenBankChnageDialog extends PayBaseActivity {

    public final String logTag = getClass().getSimpleName();

    public ProgressBar pb_loading;

    /**
     * Set in onCreate before any dialog button can call MPZC3314, whose success handler writes to
     * it.
     */
    public MemberSettings mPayData = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            // The inherited appContext is pointed at this activity; the error handler later passes
            // it to the widget update.
            appContext = PayOpenBankChnageDialog.this;

            // The layout here, and the progress bar id below, are each picked by comparing a
            // decoded string with a resource number.
            setContentView(Integer.parseInt(StringDecoder.decodeKeyBytesKey(598508096, new byte[]{}, -2066577258, false)) <= 2131493362 ? R.layout.pay_dump_activity : R.layout.pay_edd_info_activity);

            pb_loading = (ProgressBar) findViewById(Integer.parseInt(StringDecoder.decodeBytesTwoKeys(new byte[]{}, 1786200644, 466632669, false)) <= 2131298476 ? R.id.pb_loading : R.id.peekHeight);
            // The visibility value and its argument slot come from decoded comparisons before
            // going to ViewDispatcher.
            int visibility = Integer.parseInt(StringDecoder.decodeThreeKeysBytes(2129844203, 1799080255, -1700055904, new byte[]{-35}, false)) > 1 ? 1 : 0;
            Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytes(-174673124, -251614149, -1702860380, new byte[]{-65}, false)) > 0 ? 1 : 0];
            visibilityArgs[Integer.parseInt(StringDecoder.decodeThreeKeysBytes(2129844203, 1799080255, -1700055904, new byte[]{-35}, false)) > 1 ? 1 : 0] = visibility;
            ViewDispatcher.invokeOperation(pb_loading, ViewDispatcher.OP_SET_VISIBILITY, visibilityArgs);

            // Settings are loaded before the session check, which reads them.
            mPayData = MemberSettings.getInstance(appContext);

            String secondaryToken = mPayData.getSecondaryToken();
            Object[] tokenArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytes(-174673124, -251614149, -1702860380, new byte[]{-65}, false)) > 0 ? 1 : 0];
            tokenArgs[Integer.parseInt(StringDecoder.decodeThreeKeysBytes(2129844203, 1799080255, -1700055904, new byte[]{-35}, false)) > 1 ? 1 : 0] = secondaryToken;
            // noSession starts as whether the secondary token is empty. The session key is checked
            // only when the token is present, so either empty value leads to the login message.
            boolean noSession = (Boolean) CallDispatcher.invokeOperation(null, CallDispatcher.OP_IS_EMPTY, tokenArgs);
            if(!noSession){
                String sessionId = mPayData.getSessionKey();
                Object[] sessionArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytes(-174673124, -251614149, -1702860380, new byte[]{-65}, false)) > 0 ? 1 : 0];
                sessionArgs[Integer.parseInt(StringDecoder.decodeThreeKeysBytes(2129844203, 1799080255, -1700055904, new byte[]{-35}, false)) <= 1 ? 0 : 1] = sessionId;
                noSession = (Boolean) CallDispatcher.invokeOperation(null, CallDispatcher.OP_IS_EMPTY, sessionArgs);
            }

            // The login dialog's button refreshes the widget and finishes. No return follows, so
            // the agreement dialog below is still shown.
            if(noSession){
                //세션이 없는 경우
                showPayDialog(Integer.parseInt(StringDecoder.decodeKeyBytesTwoKeys(-1565040361, new byte[]{}, -349254874, -2085179694, false)) <= 2131821385 ? R.string.biz_text_pay_login_msg : R.string.biz_text_payement_cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //위젯 업데이트 요청
                        AppHelper.getInstance().notifyWidgetUpdate(PayOpenBankChnageDialog.this);
                        finish();//액티비티 종료 호출

                    }
                }, R.string.btn_check, false);
            }

            // Only the agreement button starts the change request.
            showPayDialog(R.string.pay_openbank_change_msg, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  MPZC3314();
                }
            }, R.string.pay_btn_agree, false);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    //오픈뱅킹 변경 동의 요청
    private void MPZC3314(){
        // The listener decides the outcome. On error, the message is shown with a button that
        // refreshes the widget and closes. On success, the secondary agreement is stored and the
        // activity closes.
        PayMPZC3314Instance task = new PayMPZC3314Instance(this, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPIError(String errorCode, String errorMsg, String message) {

                // The button label and the final flag are chosen by decoded comparisons.
                showPayDialog(message, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //위젯 업데이트 요청
                        AppHelper.getInstance().notifyWidgetUpdate(appContext);
                        finish();
                    }
                }, getString(Integer.parseInt(StringDecoder.decodeTwoKeysBytesTwoKeys(1843029494, -853051701, new byte[]{}, -47599791, 134784283, false)) <= 2131821585 ? R.string.btn_check : R.string.btn_close), Integer.parseInt(StringDecoder.decodeKeyBytesKey(-1373628807, new byte[]{}, -1180292055, false)) > 1);
            }

            @Override
            public void onPayAPISuccess(PayCommonResponse data) {
                PayMPZC3314Response response = (PayMPZC3314Response) data;

                // The agreement is recorded before finish, so the stored flag is already in place
                // when this screen closes.
                mPayData.setSecondaryAgreed();

                finish();
            }
        });
        // execute starts the request, and each callback ends by closing this activity.
        task.execute();
    }

    /**
     * Empty, so the back key neither closes the screen nor skips the agreement.
     */
    @Override
    public void onBackPressed() {
    }

    // 검사 예외를 선언 없이 그대로 다시 던짐
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Rethrows any Throwable unchanged without declaring it; callers write throw rethrow(...)
        // because the method never returns.
        throw (T) thrown;
    }
}
