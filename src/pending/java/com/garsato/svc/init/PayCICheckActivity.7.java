package com.garsato.svc.init;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import com.lorvito.tmoney.R;
import com.fenlera.v3.omf.MTmoneyInitDto;
import com.fenlera.v3.suf.ErrorList;
import com.fenlera.v3.suf.SdkErrorCodeName;
import com.fenlera.v3.suf.TodoInit;
import com.garsato.base.PayBaseActivity;
import com.garsato.sslio.dto.response.PayMPZC1411Response;

import unnamed.ApiCallDispatcher2;
import unnamed.CallDispatcher;
import unnamed.DeviceInfo;
import unnamed.MethodDispatcher;
import unnamed.MethodDispatcher2;
import unnamed.MethodDispatcher3;
import unnamed.OperationDispatcher;
import unnamed.ReportLogger;
import unnamed.ResultCodes;
import unnamed.SdkManager;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;
import unnamed.TmoneyManager;
import unnamed.TodoListener;
import unnamed.UserInfo;

public class PayCICheckActivity extends PayBaseActivity implements View.OnClickListener, View.OnKeyListener {
    public static final String LOG_TAG;


    public PayMPZC1411Response.Response certResponse = null;

    public EditText nameEdit;
    public EditText idEdit;
    public EditText certNumberEdit;
    public EditText birthDateEdit;
    public ScrollView contentScroll;
    public EditText birthInput;
    public Button confirmButton;
    public UserInfo userInfo;
    public DeviceInfo deviceInfo;
    public SdkManager sdkManager;

    private void register(String ci) {
        deviceInfo.clearLastCard();
        deviceInfo.saveLastCard(StringDecoder.decode(new byte[0], 1204148785, 1394352424, false));

        TmoneyManager.RequestBuilder requestBuilder = new TmoneyManager.RequestBuilder();
        TmoneyManager.getInstance(appContext).execute(requestBuilder.buildRequest(null,
                Integer.parseInt(StringDecoder.decode(1946564074, 445561447, new byte[]{28}, 782836444, 1241729477, false)) > 0,
                Integer.parseInt(StringDecoder.decode(1946564074, 445561447, new byte[]{28}, 782836444, 1241729477, false)) > 0,
                StringDecoder.decode(new byte[0], 1204148785, 1394352424, false), new TodoListener() {
            @Override
            public void onTodoResult(TmoneyManager.CallbackResult result) {
                PayCICheckActivity.this.showPayLoading();
                PayCICheckActivity.this.sdkManager.register(ci);
            }

            @Override
            public void onTodoError(ErrorList errorList) {
                onTodoResult(null);
            }
        }));
    }

    private void setInit() {
        try {
            clearCountdownTimer();
            byte[] scrollKey = new byte[1];
            Boolean disabled = false;
            scrollKey[0] = -14;
            int scrollX = Integer.parseInt(StringDecoder.decode(scrollKey, -1566476810, -846120365, 1416032697, false)) > 1 ? 1 : 0;
            int scrollY = Integer.parseInt(StringDecoder.decode(new byte[]{}, -1566476810, -846120365, 1416032697, false)) > 1
                    ? 1 : 0;
            Object[] scrollArgs = new Object[Integer.parseInt(StringDecoder.decodeIndex(-1599064030, new byte[]{106}, -2000601781,
                    -747045659, false)) <= 3 ? 2 : 3];
            scrollArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1566476810, -846120365, 1416032697, false)) > 1 ? 1 : 0] = scrollX;
            scrollArgs[Integer.parseInt(StringDecoder.decode(1946564074, 445561447, new byte[]{28}, 782836444, 1241729477, false)) > 0
                    ? 1 : 0] = scrollY;
            CallDispatcher.invokeByCode(contentScroll, CallDispatcher.SCROLL_TO_METHOD_ID, scrollArgs);

            boolean idFocusable = Integer.parseInt(StringDecoder.decode(1946564074, 445561447, new byte[]{28}, 782836444, 1241729477,
                    false)) > 0;
            Object[] focusArgs = new Object[Integer.parseInt(StringDecoder.decode(1946564074, 445561447, new byte[]{28}, 782836444,
                    1241729477, false)) > 0 ? 1 : 0];
            focusArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1566476810, -846120365, 1416032697, false)) > 1 ? 1 : 0] = idFocusable;
            MethodDispatcher2.invokeByCode(idEdit, MethodDispatcher2.SET_FOCUSABLE_METHOD_ID, focusArgs);

            String emptyText = StringDecoder.decode(new byte[0], 1204148785, 1394352424, false);
            Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(1946564074, 445561447, new byte[]{28}, 782836444,
                    1241729477, false)) > 0 ? 1 : 0];
            textArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1566476810, -846120365, 1416032697, false)) > 1 ? 1 : 0] = emptyText;
            OperationDispatcher.invokeOperation(idEdit, OperationDispatcher.SET_TEXT_METHOD_ID, textArgs);
            ApiCallDispatcher2.dispatchCall(idEdit, ApiCallDispatcher2.REQUEST_FOCUS_METHOD_ID, new Object[0]);

            OperationDispatcher.invokeOperation(
                    birthDateEdit,
                    OperationDispatcher.SET_TEXT_METHOD_ID,
                    new Object[]{StringDecoder.decode(new byte[0], 1204148785, 1394352424, false)}
            );
            OperationDispatcher.invokeOperation(
                    birthInput,
                    OperationDispatcher.SET_TEXT_METHOD_ID,
                    new Object[]{StringDecoder.decode(new byte[0], 1204148785, 1394352424, false)}
            );
            OperationDispatcher.invokeOperation(
                    nameEdit,
                    OperationDispatcher.SET_TEXT_METHOD_ID,
                    new Object[]{StringDecoder.decode(new byte[0], 1204148785, 1394352424, false)}
            );
            ApiCallDispatcher2.dispatchCall(
                    birthDateEdit,
                    ApiCallDispatcher2.REQUEST_FOCUS_METHOD_ID,
                    new Object[0]
            );
            ApiCallDispatcher2.dispatchCall(
                    birthInput,
                    ApiCallDispatcher2.REQUEST_FOCUS_METHOD_ID,
                    new Object[0]
            );
            ApiCallDispatcher2.dispatchCall(
                    nameEdit,
                    ApiCallDispatcher2.REQUEST_FOCUS_METHOD_ID,
                    new Object[0]
            );
            OperationDispatcher.invokeOperation(
                    certNumberEdit,
                    OperationDispatcher.SET_TEXT_METHOD_ID,
                    new Object[]{StringDecoder.decode(new byte[0], 1204148785, 1394352424, false)}
            );
            MethodDispatcher2.invokeByCode(
                    certNumberEdit,
                    MethodDispatcher2.SET_FOCUSABLE_METHOD_ID,
                    new Object[]{disabled}
            );
            ApiCallDispatcher2.dispatchCall(
                    certNumberEdit,
                    ApiCallDispatcher2.REQUEST_FOCUS_METHOD_ID,
                    new Object[0]
            );
            MethodDispatcher2.invokeByCode(
                    confirmButton,
                    MethodDispatcher2.SET_SELECTED_METHOD_ID,
                    new Object[]{true}
            );
            OperationDispatcher.invokeOperation(
                    confirmButton,
                    OperationDispatcher.SET_ENABLED_METHOD_ID,
                    new Object[]{disabled}
            );
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private void tmInit(boolean isCertRenew, boolean isClientAvailable) {
        try {
            showPayLoading();
            String mbrsMngNo = !isClientAvailable ? certResponse.mbrsMngNo : userInfo.getMbrsMngNo();

            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(1946564074, 445561447, new byte[]{28}, 782836444,
                    1241729477, false)) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1566476810, -846120365, 1416032697, false)) <= 1 ? 0 : 1] = mbrsMngNo;
            if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, checkArgs)) {
                hidePayLoading();
                showPayDialog(getString(Integer.parseInt(StringDecoder.decode(new byte[]{}, 361242941, -1011441218, false)) <= 2131822634 ? R.string.msg_err_unknown : R.string.msg_err_unknown_2));
                return;
            }

            TmoneyManager.RequestBuilder requestBuilder = new TmoneyManager.RequestBuilder();
            TmoneyManager.getInstance(this).execute(requestBuilder.buildInit(mbrsMngNo, new TodoListener() {
                @Override
                public void onTodoResult(TmoneyManager.CallbackResult result) {
                    try {
                        String resultCode = (String) MethodDispatcher.invokeByCode(
                                (MTmoneyInitDto) result.getPayload(),
                                MethodDispatcher.GET_RESULT_CODE,
                                new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1729806808, 102448883,
                                        -107714456, false)) > 1 ? 1 : 0]
                        );
                        String mappedCode = StringDecoder.decode(-1374990433, -169595302, new byte[]{}, false);
                        Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decode(970988229, -405158587, -1389656430,
                                new byte[]{-47}, -686715666, false)) > 1 ? 2 : 1];
                        compareArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1729806808, 102448883, -107714456, false))
                                > 1 ? 1 : 0] = resultCode;
                        compareArgs[Integer.parseInt(StringDecoder.decode(179981275, new byte[]{}, 333016042, false)) <= 0 ? 0 : 1] = mappedCode;
                        if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CONTAINS_METHOD_ID, compareArgs)) {
                            PayCICheckActivity.this.hidePayLoading();
                            PayCICheckActivity.this.showPayFinishDialog(
                                    PayCICheckActivity.this.getString(Integer.parseInt(StringDecoder.decode(-1613070897,
                                            1280051832, -869738665, new byte[]{}, false)) > 2131824575
                                            ? R.string.str_msg_tm_ci_mapping : R.string.str_more_menu_title_desc),
                                    PayCICheckActivity.this.getString(Integer.parseInt(StringDecoder.decode(-1792636270,
                                            new byte[]{}, 1387746877, false)) > 2131821600
                                            ? R.string.btn_exit2 : R.string.btn_exit));
                            return;
                        }
                        PayCICheckActivity.this.goPassword(isCertRenew, isClientAvailable);
                    } catch (Throwable undeclared$) {
                        throw rethrow$(undeclared$);
                    }
                }

                @Override
                public void onTodoError(ErrorList errorList) {
                    try {
                        PayCICheckActivity.this.hidePayLoading();
                        String errCode = (String) MethodDispatcher3.dispatch(
                                errorList,
                                MethodDispatcher3.GET_ERROR_CODE_METHOD_ID,
                                new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1729806808, 102448883,
                                        -107714456, false)) > 1 ? 1 : 0]
                        );
                        String permissionCode = (String) MethodDispatcher2.invokeByCode(
                                SdkErrorCodeName.ERR_NEED_PERMISSION_TMONEY_MANGER,
                                MethodDispatcher2.GET_NAME_METHOD_ID,
                                new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1729806808, 102448883,
                                        -107714456, false)) > 1 ? 1 : 0]
                        );
                        Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decode(179981275, new byte[]{}, 333016042,
                                false)) > 0 ? 1 : 0];
                        equalsArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1729806808, 102448883, -107714456, false))
                                > 1 ? 1 : 0] = permissionCode;
                        if ((Boolean) OperationDispatcher.invokeOperation(errCode, OperationDispatcher.EQUALS_METHOD_ID, equalsArgs)) {
                            // The T-money manager needs a permission: clear the input and ask for it
                            String clearedText = StringDecoder.decode(2111694707, 185025407, new byte[0], 696499314, -1916677632, false);
                            Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(179981275, new byte[]{},
                                    333016042, false)) > 0 ? 1 : 0];
                            textArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1729806808, 102448883, -107714456,
                                    false)) > 1 ? 1 : 0] = clearedText;
                            OperationDispatcher.invokeOperation(PayCICheckActivity.this.certNumberEdit,
                                    OperationDispatcher.SET_TEXT_METHOD_ID, textArgs);
                            Context context = PayCICheckActivity.this.appContext;
                            Object[] permissionArgs = new Object[Integer.parseInt(StringDecoder.decode(179981275, new byte[]{},
                                    333016042, false)) > 0 ? 1 : 0];
                            permissionArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1729806808, 102448883, -107714456,
                                    false)) <= 1 ? 0 : 1] = context;
                            MethodDispatcher2.invokeByCode(null, MethodDispatcher2.REQUEST_PERMISSION_METHOD_ID, permissionArgs);
                            return;
                        }

                        String errMessage = (String) MethodDispatcher3.dispatch(
                                errorList,
                                MethodDispatcher3.GET_ERROR_CODE_METHOD_ID,
                                new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1729806808, 102448883,
                                        -107714456, false)) > 1 ? 1 : 0]
                        );
                        Object[] serviceArgs = new Object[Integer.parseInt(StringDecoder.decode(970988229, -405158587, -1389656430,
                                new byte[]{-47}, -686715666, false)) > 1 ? 2 : 1];
                        serviceArgs[0] = errMessage;
                        serviceArgs[1] = ServiceCodes.SERVICE_CODE;
                        Object message;
                        if (!(Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CONTAINS_METHOD_ID, serviceArgs)) {
                            message = ApiCallDispatcher2.dispatchCall(
                                    errorList,
                                    ApiCallDispatcher2.GET_MESSAGE_METHOD_ID,
                                    new Object[0]
                            );
                        } else {
                            StringBuilder msg = new StringBuilder();
                            msg = (StringBuilder) OperationDispatcher.invokeOperation(
                                    msg,
                                    OperationDispatcher.APPEND_METHOD_ID,
                                    new Object[]{PayCICheckActivity.this.getString(R.string.msg_err_unknown)}
                            );
                            msg = (StringBuilder) OperationDispatcher.invokeOperation(
                                    msg,
                                    OperationDispatcher.APPEND_METHOD_ID,
                                    new Object[]{}
                            );
                            msg = (StringBuilder) OperationDispatcher.invokeOperation(
                                    msg,
                                    OperationDispatcher.APPEND_METHOD_ID,
                                    new Object[]{ServiceCodes.SERVICE_CODE}
                            );
                            msg = (StringBuilder) OperationDispatcher.invokeOperation(
                                    msg,
                                    OperationDispatcher.APPEND_METHOD_ID,
                                    new Object[]{StringDecoder.decodeIndex(-704167552, new byte[]{14}, -1777531831, 999367279, false)}
                            );
                            message = OperationDispatcher.invokeOperation(
                                    msg,
                                    OperationDispatcher.TO_STRING_METHOD_ID,
                                    new Object[0]
                            );
                        }
                        PayCICheckActivity.this.showPayDialog((String) message);
                    } catch (Throwable undeclared$) {
                        throw rethrow$(undeclared$);
                    }
                }

                @Override
                public void onTodoInit(TodoInit todoInit) {
                    try {
                        if (todoInit == TodoInit.MUST_JOIN_AFFILIATE) {
                            PayCICheckActivity.this.tmJoinAffiliate(isCertRenew);
                        } else if (todoInit == TodoInit.NEED_AGREE_ADDTERMS) {
                            PayCICheckActivity.this.hidePayLoading();
                            Intent intent = new Intent(PayCICheckActivity.this.getApplicationContext(),
                                    PaySignUpAgrListActivity.class);
                            String extraKey = StringDecoder.decode(-604187274, 2134223813, new byte[]{}, false);
                            boolean extraValue = Integer.parseInt(StringDecoder.decode(179981275, new byte[]{}, 333016042, false)) > 0;
                            Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decode(970988229, -405158587, -1389656430,
                                    new byte[]{-47}, -686715666, false)) <= 3 ? 2 : 3];
                            extraArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1729806808, 102448883, -107714456,
                                    false)) > 1 ? 1 : 0] = extraKey;
                            extraArgs[Integer.parseInt(StringDecoder.decode(179981275, new byte[]{}, 333016042, false)) > 0 ? 1 : 0] = extraValue;
                            OperationDispatcher.invokeOperation(intent, OperationDispatcher.PUT_EXTRA_METHOD_ID, extraArgs);
                            PayCICheckActivity.this.startActivityForResult(intent,
                                    ResultCodes.REQUEST_CODE.AGREEMENT_TM_INIT.getCode());
                        }
                    } catch (Throwable undeclared$) {
                        throw rethrow$(undeclared$);
                    }
                }

                private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            }));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private void tmJoinAffiliate(boolean isCertRenew) {
        TmoneyManager.RequestBuilder requestBuilder = new TmoneyManager.RequestBuilder();
        TmoneyManager.getInstance(this).execute(requestBuilder.buildAffiliate(certResponse.mbrsMngNo, new TodoListener() {
            @Override
            public void onTodoResult(TmoneyManager.CallbackResult result) {
                PayCICheckActivity.this.tmInit(isCertRenew,
                        Integer.parseInt(StringDecoder.decode(-1553078129, new byte[]{}, 773798930, false)) > 1);
            }

            @Override
            public void onTodoError(ErrorList errorList) {
                try {
                    PayCICheckActivity.this.hidePayLoading();
                    PayCICheckActivity.this.showPayDialog((String) ApiCallDispatcher2.dispatchCall(
                            errorList,
                            ApiCallDispatcher2.GET_MESSAGE_METHOD_ID,
                            new Object[Integer.parseInt(StringDecoder.decode(-1553078129, new byte[]{}, 773798930, false))
                                    <= 1 ? 0 : 1]
                    ));
                } catch (Throwable undeclared$) {
                    throw rethrow$(undeclared$);
                }
            }

            private <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }));
    }

    @Override
    public void finish() {
        super.finish();
        ReportLogger.record(LOG_TAG, StringDecoder.decode(new byte[]{}, 1856721870, 1569372753, 2052036746, false));
    }
}
