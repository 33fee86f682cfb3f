package com.garsato.svc.keypad;

import android.content.Context;

import com.lorvito.tmoney.R;
import com.fenlera.v3.suf.ErrorList;
import com.fenlera.v3.suf.SdkErrorCodeName;

import io.reactivex.disposables.Disposable;

import unnamed.AppHelper;
import unnamed.MethodDispatcher;
import unnamed.MethodDispatcher2;
import unnamed.OperationDispatcher;
import unnamed.PayObserveHub;
import unnamed.StringDecoder;
import unnamed.TmoneyManager;
import unnamed.TodoCallback;

public class PayKeyPadPinActivity$2$1 implements TodoCallback {
    public final PayKeyPadPinActivity$2 this$1;
    public final String val$errorMsg;

    public PayKeyPadPinActivity$2$1(PayKeyPadPinActivity$2 listener, String errorMsg) {
        this$1 = listener;
        val$errorMsg = errorMsg;
    }

    @Override
    public void onTodoResult(TmoneyManager.CallbackResult pResult) {
        try {
            this$1.this$0.keypadRest();
            Disposable objLoginState = (Disposable) MethodDispatcher.dispatch(PayObserveHub.loadLoginState(), MethodDispatcher.LOGIN_STATE_CODE,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{107}, -1908297236, 1426116012, false)) <= 1 ? 0 : 1]);
            AppHelper.getInstance().notifyWidgetUpdate(((PayKeyPadPinActivity) this$1.this$0).appContext);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void onTodoError(ErrorList errorList) {
        try {
            this$1.this$0.keypadRest();
            int errorCodeId = MethodDispatcher.GET_ERROR_CODE_ID;
            String errMessage = (String) MethodDispatcher.dispatch(errorList, errorCodeId,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{107}, -1908297236, 1426116012, false)) > 1 ? 1 : 0]);
            String permissionMessage = (String) MethodDispatcher2.invokeByCode(SdkErrorCodeName.ERR_NEED_PERMISSION_TMONEY_MANGER, MethodDispatcher2.GET_CODE_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{107}, -1908297236, 1426116012, false)) > 1 ? 1 : 0]);
            int equalsId = OperationDispatcher.STRING_EQUALS_ID;
            Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decode(-1529171505, -1114907271, new byte[]{43}, false)) > 0 ? 1 : 0];
            equalsArgs[Integer.parseInt(StringDecoder.decode(new byte[]{107}, -1908297236, 1426116012, false)) > 1 ? 1 : 0] = permissionMessage;
            // The Tmoney manager permission is missing: offer to resolve it
            if ((Boolean) OperationDispatcher.invokeOperation(errMessage, equalsId, equalsArgs)) {
                this$1.this$0.showPayDialog((String) MethodDispatcher2.invokeByCode(SdkErrorCodeName.ERR_NEED_PERMISSION_TMONEY_MANGER, MethodDispatcher2.GET_MESSAGE_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{107}, -1908297236, 1426116012, false)) > 1 ? 1 : 0]), view -> {
                    try {
                        Context context = ((PayKeyPadPinActivity) this$1.this$0).appContext;
                        int runId = MethodDispatcher2.RUN_WITH_CONTEXT_ID;
                        Object[] runArgs = new Object[Integer.parseInt(StringDecoder.decode(-1529171505, -1114907271, new byte[]{43}, false)) > 0 ? 1 : 0];
                        runArgs[Integer.parseInt(StringDecoder.decode(new byte[]{107}, -1908297236, 1426116012, false)) <= 1 ? 0 : 1] = context;
                        MethodDispatcher2.invokeByCode(null, runId, runArgs);
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                }, this$1.this$0.getString(Integer.parseInt(StringDecoder.decode(-1977186589, new byte[]{}, 1659898989, -369155301, -644149778, false)) > 2131823107 ? R.string.pay_btn_ok : R.string.pay_btn_no),
                        Integer.parseInt(StringDecoder.decode(new byte[]{107}, -1908297236, 1426116012, false)) > 1);
            } else {
                this$1.this$0.showPayDialog(val$errorMsg);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
