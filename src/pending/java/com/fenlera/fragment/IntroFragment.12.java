package com.fenlera.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import com.fenlera.activity.IntroActivity;
import com.fenlera.activity.StaticDialogActivity;
import com.fenlera.v3.suf.ErrorList;
import com.fenlera.v3.suf.SdkErrorCodeName;
import com.fenlera.v3.suf.TelecomAgentCheckDto;
import com.fenlera.v3.suf.Tmoney;
import com.fenlera.v3.suf.TodoInit;
import unnamed.ApiCallDispatcher2;
import unnamed.AppHelper;
import unnamed.CardManager2;
import unnamed.ErrorState;
import unnamed.LogHelper;
import unnamed.MemberPrefs;
import unnamed.MemberSettings;
import unnamed.MethodDispatcher;
import unnamed.MethodDispatcher2;
import unnamed.OperationDispatcher;
import unnamed.ServiceCodes;
import unnamed.SetConfigHelper;
import unnamed.StringDecoder;
import unnamed.TmoneyManager;
import unnamed.TmoneyManager3;
import unnamed.TodoCallback;

public class IntroFragment extends Fragment {

    public CardManager2 appService;

    public Context context;
    public Activity activity;

    public TmoneyManager3 tmoneyManager;
    public MemberSettings cardInfo;

    public boolean managerPermissionGranted;
    public MemberPrefs memberPrefs;
    public final String logTag;

    public interface IntroCallback{
        void onActivityResult2(ServiceCodes.EACTIVITY_RESULT result);
        void onBundleReceived(Bundle bundle);
        void onCheckFailed(ServiceCodes.ECHECK_FAIL_STATUS status, String error);
        void onErrorMessage(String error);
    }


    /**
     * [유심] 티머니 설정 진행
     * 주요 조건 나누어서 각 기능 제공
     */
    public void setUsimTmoney(){
        try {
            LogHelper.logDebug(logTag, StringDecoder.decode(1580923713, 1515251510, new byte[]{}, -103463117, false));

            // mftc에서 설정된 에러코드.
            int errCode = ErrorState.getInstance(context).getErrorCode();

            // 현재 티머니 타입과 에러코드 로그
            StringBuilder builder = new StringBuilder();
            String prefixText = StringDecoder.decode(-1502449911, new byte[]{}, -1427197560, -1393860987, false);
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121}, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0] = prefixText;
            builder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, prefixArgs);
            TmoneyManager3.ETMONEY_TYPE type = tmoneyManager.getTmoneyType();
            Object[] typeArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121}, false)) > 0 ? 1 : 0];
            typeArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0] = type;
            builder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_OBJECT_METHOD_ID, typeArgs);
            String middleText = StringDecoder.decode(-532609479, -800596060, new byte[]{}, -1635386560, false);
            Object[] middleArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121}, false)) > 0 ? 1 : 0];
            middleArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0] = middleText;
            builder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, middleArgs);
            Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121}, false)) > 0 ? 1 : 0];
            codeArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0] = errCode;
            LogHelper.logDebug(logTag, (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_INT_METHOD_ID, codeArgs), OperationDispatcher.TO_STRING_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0]));

            // MFTC 타입이면서 선택 코드일 경우 -> 3925
            if(tmoneyManager.isType(TmoneyManager3.ETMONEY_TYPE.CI_MFTC) && errCode == ServiceCodes.EMFTC_TERMINATE.SELECT.getCode()){
                request3925();
            }else{
                StringBuilder stateBuilder = new StringBuilder();
                String stateText = StringDecoder.decode(-1401279739, new byte[]{}, 1761587335, false);
                Object[] stateTextArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121}, false)) <= 0 ? 0 : 1];
                stateTextArgs[0] = stateText;
                stateBuilder = (StringBuilder) OperationDispatcher.invokeOperation(stateBuilder, OperationDispatcher.APPEND_METHOD_ID, stateTextArgs);
                Object[] stateArgs = new Object[1];
                stateArgs[0] = cardInfo.hasLastPayeeName();
                LogHelper.logDebug(logTag, (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(stateBuilder, OperationDispatcher.APPEND_BOOL_METHOD_ID, stateArgs), OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]));

                if(errCode != ServiceCodes.EMFTC_TERMINATE.NONE.getCode() && errCode != ServiceCodes.EMFTC_TERMINATE.POPUP.getCode()){
                    tmoneyManager.setTmoneyType(TmoneyManager3.ETMONEY_TYPE.CI_TMONEY);
                    requestReadUserStatusOnApp(); // 티머니 진행
                }else{
                    ErrorState.getInstance(context).setErrorCode(ServiceCodes.EMFTC_TERMINATE.POPUP.getCode());
                    showMftcSelectPopup(); // 유심 셀렉트 팝업
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    /**
     * 유심 오류 시 HCE 타입으로 전환 후 프로세스 체크 요청
     **/
    public void usimErrGoRequestProcessCheck(){
        LogHelper.logDebug(logTag, StringDecoder.decode(new byte[]{}, -481165889, 1194082671, false));

        tmoneyManager.setTmoneyType(TmoneyManager3.ETMONEY_TYPE.CI_HCE);
        requestProcessCheck();
    }


    /**
     * 신규발행
     **/
    public void tmJoinAffiliate() {
        if (!appService.hasPaymentJoin()) {
            TmoneyManager.TodoRequestBuilder builder = new TmoneyManager.TodoRequestBuilder();
            TmoneyManager.getInstance(context).execute(builder.Request3913(memberPrefs.getManageNumber(), new TodoCallback() {

                @Override
                public void onTodoResult(TmoneyManager.CallbackResult result) {
                    tmInit(); // 가입 후 다시 초기화
                }

                @Override
                public void onTodoError(ErrorList errorList) {
                    try {
                        showErrorDialog(ServiceCodes.ECHECK_FAIL_STATUS.POPUP_FINISH, (String) ApiCallDispatcher2.dispatchCall(errorList, ApiCallDispatcher2.GET_MESSAGE_ID, new Object[Integer.parseInt(StringDecoder.decode(717481561, -171259174, 999847575, new byte[]{5}, -451218848, false)) <= 1 ? 0 : 1]));
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }
            }));

        } else {
            requestPaymentJoin();
        }
    }


    /**
     * 티머니 설정 요청
     **/
    public void tmSetTmoneyConfig() {
        SetConfigHelper setConfigHelper = SetConfigHelper.get(context);
        setConfigHelper.setConfig(SetConfigHelper.SET_TMONEY_CONFIG.NONE);
        final TmoneyManager.TodoRequestBuilder builder = new TmoneyManager.TodoRequestBuilder();

        TmoneyManager.getInstance(context).execute(builder.Request3931(new TodoCallback() {
            @Override
            public void onTodoResult(TmoneyManager.CallbackResult result) {
                checkManagerBatteryOptimization();
            }

            @Override
            public void onTodoInit(TodoInit init) {
                try {
                    if (init == TodoInit.NEED_PERMISSION_TMONEY_MANGER) {
                        managerPermissionGranted = Integer.parseInt(StringDecoder.decode(849271044, -544645825, 1017789817, new byte[]{-2}, 34973436, false)) > 0;

                        setConfigHelper.setConfig(SetConfigHelper.SET_TMONEY_CONFIG.GO);

                        Tmoney.Api api = Tmoney.Api.INSTANCE;
                        Context fragmentContext = context;
                        Object[] permissionArgs = new Object[Integer.parseInt(StringDecoder.decode(849271044, -544645825, 1017789817, new byte[]{-2}, 34973436, false)) > 0 ? 1 : 0];
                        permissionArgs[Integer.parseInt(StringDecoder.decode(-550797913, new byte[]{}, 92679553, -1053247783, false)) <= 1 ? 0 : 1] = fragmentContext;
                        MethodDispatcher2.invokeByCode(null, MethodDispatcher2.REQUEST_PERMISSION_METHOD_ID, permissionArgs);

                        return;

                    } else if (init == TodoInit.NEED_INSTALL_TELECOM_AGENT) {
                        AppHelper.getInstance()
                                .showInstallDialog(activity, (String) MethodDispatcher.dispatch(init, MethodDispatcher.TODO_MESSAGE_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decode(-550797913, new byte[]{}, 92679553, -1053247783, false)) > 1 ? 1 : 0]));

                        TelecomAgentCheckDto dto = (TelecomAgentCheckDto) MethodDispatcher.dispatch(null, MethodDispatcher.TELECOM_AGENT_CHECK_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decode(-550797913, new byte[]{}, 92679553, -1053247783, false)) > 1 ? 1 : 0]);
                        Context fragmentContext = context;
                        String pkgName = (String) MethodDispatcher.dispatch(dto, MethodDispatcher.PACKAGE_NAME_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decode(-550797913, new byte[]{}, 92679553, -1053247783, false)) > 1 ? 1 : 0]);
                        Object[] installArgs = new Object[Integer.parseInt(StringDecoder.decode(1732614940, 256474461, 1536196616, new byte[]{}, false)) > 1 ? 2 : 1];
                        installArgs[Integer.parseInt(StringDecoder.decode(-550797913, new byte[]{}, 92679553, -1053247783, false)) > 1 ? 1 : 0] = fragmentContext;
                        installArgs[Integer.parseInt(StringDecoder.decode(849271044, -544645825, 1017789817, new byte[]{-2}, 34973436, false)) <= 0 ? 0 : 1] = pkgName;
                        MethodDispatcher.dispatch(null, MethodDispatcher.INSTALL_AGENT_METHOD_ID, installArgs);
                        showErrorDialog(ServiceCodes.ECHECK_FAIL_STATUS.FINISH, null);
                        return;

                    } else if (init == TodoInit.UPDATE_OR_CONTINUE_TMONEY_MANAGER) {
                        checkManagerBatteryOptimization();
                        return;

                    } else {
                        StringBuilder logBuilder = new StringBuilder();
                        String prefixText = StringDecoder.decode(new byte[]{}, -2026820638, -41568958, -1901281418, false);
                        Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(849271044, -544645825, 1017789817, new byte[]{-2}, 34973436, false)) > 0 ? 1 : 0];
                        prefixArgs[0] = prefixText;
                        StringBuilder initBuilder = (StringBuilder) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(logBuilder, OperationDispatcher.APPEND_METHOD_ID, prefixArgs), OperationDispatcher.APPEND_OBJECT_METHOD_ID, new Object[]{init});
                        Object[] emptyArgs = {};
                        LogHelper.logDebug(logTag, (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(initBuilder, OperationDispatcher.APPEND_METHOD_ID, emptyArgs), OperationDispatcher.TO_STRING_METHOD_ID, new Object[0]));

                        showErrorDialog(ServiceCodes.ECHECK_FAIL_STATUS.POPUP_FINISH, (String) MethodDispatcher.dispatch(init, MethodDispatcher.TODO_MESSAGE_METHOD_ID, new Object[0]));
                        return;
                    }
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            @Override
            public void onTodoError(ErrorList errorList) {
                try {
                    // 매니저 권한 필요 오류인지 확인
                    String errorName = (String) MethodDispatcher.dispatch(errorList, MethodDispatcher.ERROR_CODE_NAME_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decode(-550797913, new byte[]{}, 92679553, -1053247783, false)) > 1 ? 1 : 0]);
                    String name = (String) MethodDispatcher2.invokeByCode(SdkErrorCodeName.ERR_NEED_PERMISSION_TMONEY_MANGER, MethodDispatcher2.NAME_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decode(-550797913, new byte[]{}, 92679553, -1053247783, false)) > 1 ? 1 : 0]);
                    Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decode(849271044, -544645825, 1017789817, new byte[]{-2}, 34973436, false)) > 0 ? 1 : 0];
                    compareArgs[Integer.parseInt(StringDecoder.decode(-550797913, new byte[]{}, 92679553, -1053247783, false)) > 1 ? 1 : 0] = name;
                    boolean permissionState = ((Boolean) OperationDispatcher.invokeOperation(errorName, OperationDispatcher.GET_BOOLEAN_METHOD_ID, compareArgs)).booleanValue();

                    ServiceCodes.ECHECK_FAIL_STATUS status = permissionState ?
                            ServiceCodes.ECHECK_FAIL_STATUS.POPUP_FINISH_AND_CALL_MGR_PERMISSION :
                            ServiceCodes.ECHECK_FAIL_STATUS.POPUP_FINISH;

                    String error = (String) ApiCallDispatcher2.dispatchCall(errorList, ApiCallDispatcher2.GET_MESSAGE_ID, new Object[Integer.parseInt(StringDecoder.decode(-550797913, new byte[]{}, 92679553, -1053247783, false)) <= 1 ? 0 : 1]);
                    showErrorDialog(status, error);
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }
        }));
    }


    /**
     * 시작 조건 체크
     **/
    public void startAppConditionCheck() {
        try {
            StringBuilder builder = new StringBuilder();
            String prefixText = StringDecoder.decode(1077661733, new byte[]{}, -1561450837, false);
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121}, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0] = prefixText;
            builder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, prefixArgs);
            boolean needsCheck = appService.needsConditionCheck();
            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121}, false)) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0] = needsCheck;
            builder = (StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_BOOL_METHOD_ID, checkArgs);
            String suffixText = StringDecoder.decode(-1213315218, 1490052705, new byte[]{-70}, 1409975791, 45631033, false);
            Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121}, false)) > 0 ? 1 : 0];
            suffixArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0] = suffixText;
            LogHelper.logError(logTag, (String) OperationDispatcher.invokeOperation((StringBuilder) OperationDispatcher.invokeOperation(builder, OperationDispatcher.APPEND_METHOD_ID, suffixArgs), OperationDispatcher.TO_STRING_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0]));

            if (appService.needsConditionCheck()) {
                // 어플 조건은 진행이 필요해서
                Intent conditionCheck = new Intent(context, StaticDialogActivity.class);

                int flags = Integer.parseInt(StringDecoder.decode(1800332754, new byte[]{}, -616831795, 990181531, false)) > 268435455 ? 268435456 : 268435455;
                Object[] flagArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121}, false)) > 0 ? 1 : 0];
                flagArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0] = flags;
                OperationDispatcher.invokeOperation(conditionCheck, OperationDispatcher.SET_FLAGS_METHOD_ID, flagArgs);

                Object[] extraArgs = new Object[2];
                extraArgs[0] = StringDecoder.decode(638026887, -2047058923, 1075765348, new byte[]{}, false);
                extraArgs[1] = 1;
                OperationDispatcher.invokeOperation(conditionCheck, OperationDispatcher.PUT_EXTRA_METHOD_ID, extraArgs);
                OperationDispatcher.invokeOperation(conditionCheck, OperationDispatcher.GET_EXTRAS_METHOD_ID, new Object[]{});
                OperationDispatcher.invokeOperation(context, OperationDispatcher.START_ACTIVITY_METHOD_ID, new Object[]{conditionCheck});
            } else {

                // 어플 조건은 모두 통과되어있을 경우..!
                IntroActivity.isTestMode = true;
                setBeginQuaviFen();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }


    // 검사 예외를 선언 없이 그대로 다시 던짐
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
