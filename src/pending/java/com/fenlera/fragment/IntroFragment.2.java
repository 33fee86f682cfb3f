package com.fenlera.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import com.fenlera.CApplication;
import com.fenlera.kscc.sslio.dto.response.MBR0003ResponseDTO;
import com.fenlera.kscc.sslio.instance.AFLT0001Instance;
import com.fenlera.v3.suf.ErrorList;
import com.fenlera.v3.suf.SdkErrorCodeName;
import com.fenlera.v3.suf.TodoInit;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;
import unnamed.AppLogger;
import unnamed.LogHelper;
import unnamed.LayoutHelper;
import unnamed.TmoneyManager;
import unnamed.PermissionHelper;
import unnamed.TodoListener;
import unnamed.TmoneyBridge;
import unnamed.ApiCallDispatcher;
import unnamed.MethodDispatcher2;
import unnamed.CodeDispatcher;
import unnamed.ApiCallDispatcher2;
import unnamed.CallDispatcher;
import unnamed.ConfigManager;
import unnamed.StringDecoder;
import unnamed.WorkerUtils;
import unnamed.AppInfoHelper;
import unnamed.BatteryOptimizer;
import unnamed.TmoneyManager3;
import unnamed.ServiceCodes;

public class IntroFragment extends Fragment
{
    public final String TAG;

    public ActivityResultLauncher<Intent> loginLauncher;
    public Context context;
    public Activity activity;
    public IntroCallback listener;
    public PermissionHelper.PermissionCallback errorHandler;
    public CompositeDisposable disposables;
    public BatteryOptimizer batteryOptimizer;
    public boolean managerPermissionGranted;

    public interface IntroCallback {
        void onErrorMessage(String message);
        void onBundleReceived(Bundle bundle);
        void onCheckFailed(ServiceCodes.ECHECK_FAIL_STATUS status, String message);
        void onActivityResult2(ServiceCodes.EACTIVITY_RESULT result);
    }

    private void addDisposable(Disposable disposable) {
        try {
            CompositeDisposable target = disposables;
            int addCode = CallDispatcher.addCode;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121}, false)) > 0
                    ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405, false)) <= 1 ? 0 : 1] = disposable;
            ((Boolean) CallDispatcher.dispatch(target, addCode, args)).booleanValue();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void changeStatus(ServiceCodes.EACTIVITY_RESULT result) {
        if (listener != null) {
            listener.onActivityResult2(result);
        }
    }


    private void checkAck(MBR0003ResponseDTO dto) {
        try {
            AppLogger.logInfo(TAG,
                    StringDecoder.decode(new byte[]{}, 303734404, -7105096, 331202967, 1629939616, false));
            MBR0003ResponseDTO.Response response = dto.getResponse();
            if (response == null)
                return;

            // Calls go through the dispatchers with a code and an argument array
            String ucfmYn = response.getUcfmYn();
            String expected = StringDecoder.decode(694576058, 796101248, 387753633, -933260581, new byte[]{}, false);
            int compareCode = ApiCallDispatcher2.staticEqualsCode;
            Object[] compareArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{49}, -2004833038, 1030484925, false)) > 1
                    ? 2 : 1];
            compareArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405, false)) > 1 ? 1 : 0] = ucfmYn;
            compareArgs[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121}, false)) > 0 ? 1 : 0] = expected;
            if ((Boolean) ApiCallDispatcher2.dispatch(null, compareCode, compareArgs)) {
                WorkerUtils.scheduleAckWorker(context);
            }

            if (response.getAfltMbrsV() != null && ((Integer) ApiCallDispatcher2.dispatch(response.getAfltMbrsV(), ApiCallDispatcher2.sizeCode,
                    new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405, false))
                    > 1 ? 1 : 0])).intValue() > 0) {
                if (TmoneyManager3.of(getContext())
                        .needsAcknowledge(null,
                        Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405, false)) > 1)) {
                    return;
                }
                List<MBR0003ResponseDTO.Response.AfltMbrsDataV> afltMbrsV = response.getAfltMbrsV();
                int fromListCode = ApiCallDispatcher.fromListCode;
                Object[] listArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121}, false))
                        > 0 ? 1 : 0];
                listArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405, false)) <= 1 ? 0
                        : 1] = afltMbrsV;
                ((Observable<MBR0003ResponseDTO.Response.AfltMbrsDataV>) ApiCallDispatcher.dispatch(null, fromListCode, listArgs))
                        .filter(afltMbrsDataV -> {
                            try {
                                String mbrsCardStaCd = afltMbrsDataV.mbrsCardStaCd;
                                Object[] args = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
                                args[Integer.parseInt("0") > 1 ? 1 : 0] = "01";
                                return (Boolean) ApiCallDispatcher2.dispatch(mbrsCardStaCd, ApiCallDispatcher2.equalsCode, args);
                            } catch (Throwable throwable) {
                                throw rethrow(throwable);
                            }
                        })
                        .doOnNext(afltMbrsDataV -> {
                            try {
                                LogHelper.logWarn(TAG,
                                        (String) ApiCallDispatcher2.dispatch(afltMbrsDataV, ApiCallDispatcher2.toStringCode,
                                        new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93},
                                        -391910405, false)) <= 1 ? 0 : 1]));
                            } catch (Throwable throwable) {
                                throw rethrow(throwable);
                            }
                        })
                        .flatMapSingle(afltMbrsDataV -> checkMembership(afltMbrsDataV.mbrsEfIdx, afltMbrsDataV.mbrsPrdId))
                        .subscribe(ss -> {
                                    try {
                                        AFLT0001Instance AFLT0001 = new AFLT0001Instance(getContext(), null);
                                        AFLT0001.execute(ss[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93},
                                                -391910405, false)) > 1 ? 1 : 0],
                                                ss[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121}, false)) > 0
                                                ? 1 : 0],
                                                ss[Integer.parseInt(StringDecoder.decode(new byte[]{49}, -2004833038, 1030484925, false)) > 3
                                                ? 3 : 2],
                                                ss[Integer.parseInt(StringDecoder.decode(157135187, 949145455, new byte[]{}, -821474637,
                                                -1059193238, false)) <= 4 ? 3 : 4]);
                                        StringBuilder builder = new StringBuilder();
                                        String prefix = StringDecoder.decode(183861506, -432353101,
                                                new byte[]{}, 1610211517,
                                                2097999728, false);
                                        Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121},
                                                false)) > 0 ? 1 : 0];
                                        prefixArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405, false))
                                                > 1 ? 1 : 0] = prefix;
                                        StringBuilder withPrefix = (StringBuilder) ApiCallDispatcher2.dispatch(builder, ApiCallDispatcher2.appendCode, prefixArgs);
                                        String text = (String) ApiCallDispatcher2.dispatch(ss, ApiCallDispatcher2.toStringCode,
                                                new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93},
                                                -391910405, false)) > 1 ? 1 : 0]);
                                        Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121},
                                                false)) > 0 ? 1 : 0];
                                        textArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405, false))
                                                > 1 ? 1 : 0] = text;
                                        AppLogger.logWarn(TAG,
                                                (String) ApiCallDispatcher2.dispatch((StringBuilder) ApiCallDispatcher2.dispatch(withPrefix, ApiCallDispatcher2.appendCode, textArgs),
                                                ApiCallDispatcher2.builderToStringCode,
                                                new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93},
                                                -391910405, false)) <= 1 ? 0 : 1]));
                                    } catch (Throwable throwable) {
                                        throw rethrow(throwable);
                                    }
                                }
                                , error -> {
                                }
                                , () -> {
                                }
                        )
                ;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void checkBatteryOptimizations() {
        try {
            AppLogger.logInfo(TAG,
                    StringDecoder.decode(1447403424, 910061763, -1982635587, 143333228,
                    new byte[]{}, false));

            if (batteryOptimizer.batteryResultSubject != null) {
                batteryOptimizer.batteryResultSubject = null;
            }

            batteryOptimizer.batteryResultSubject = (BehaviorSubject<Boolean>) TmoneyBridge.dispatchBridgeCall(null, TmoneyBridge.BATTERY_CHECK_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405, false))
                    <= 1 ? 0 : 1]);

            batteryOptimizer.batteryResultSubject.subscribe(
                    isIgnoring -> checkTmoneyManager(),
                    error -> checkTmoneyManager()
            );

            batteryOptimizer.checkBatteryOptimization(activity,loginLauncher);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void checkManagerBatteryOptimization() {

        ConfigManager configManager = ConfigManager.getInstance(context);
        // 권한이 체크됬으면 더이상 요청안함.
        if (!managerPermissionGranted) {
            checkManagerPermission()
                    .subscribe(result -> {
                        try {
                            int booleanValueCode = ApiCallDispatcher2.booleanValueCode;
                            if ((Boolean) ApiCallDispatcher2.dispatch(result, booleanValueCode,
                                    new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93},
                                    -391910405, false)) > 1 ? 1 : 0])) {
                                managerPermissionGranted = Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121}, false)) > 0;
                                configManager.setConfigState(ConfigManager.SET_TMONEY_CONFIG.GO);
                                Context appContext = context;
                                int contextActionCode = MethodDispatcher2.contextActionCode;
                                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121},
                                        false)) > 0 ? 1 : 0];
                                args[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405, false))
                                        <= 1 ? 0 : 1] = appContext;
                                MethodDispatcher2.invokeByCode(null, contextActionCode, args);
                            }
                            else {
                                configManager.setConfigState(ConfigManager.SET_TMONEY_CONFIG.COMPLETE);
                                requestSetupInfo();
                            }
                        } catch (Throwable throwable) {
                            throw rethrow(throwable);
                        }
                    });
        }
        else {
            configManager.setConfigState(ConfigManager.SET_TMONEY_CONFIG.COMPLETE);
            requestSetupInfo();
        }
    }

    private Single<Boolean> checkManagerPermission() {
        return Single.create(singleEmitter -> {
            TmoneyManager.CallbackBuilder builder = new TmoneyManager.CallbackBuilder();
            TmoneyManager.getInstance(CApplication.getAppContext()).register(builder.build(new TodoListener() {
                @Override
                public void onTodoResult(TmoneyManager.CallbackResult data) {
                    try {
                        LayoutHelper layoutHelper = LayoutHelper.getInstance(IntroFragment.this.context);
                        boolean ready = layoutHelper.isReady();
                        if (ready && layoutHelper.isEnabled()) {
                            boolean value = Integer.parseInt(StringDecoder.decode(-199868758, new byte[]{114}, 427867323, false))
                                    > 1;
                            Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decode(1063433803, 258677712,
                                    new byte[]{30}, -239657656, false)) > 0 ? 1 : 0];
                            valueArgs[Integer.parseInt(StringDecoder.decode(-199868758, new byte[]{114}, 427867323, false)) > 1 ? 1
                                    : 0] = value;
                            Boolean boxed = (Boolean) ApiCallDispatcher2.dispatch(null, ApiCallDispatcher2.valueOfCode, valueArgs);
                            Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decode(1063433803, 258677712,
                                    new byte[]{30}, -239657656, false)) > 0 ? 1 : 0];
                            successArgs[Integer.parseInt(StringDecoder.decode(-199868758, new byte[]{114}, 427867323, false)) <= 1 ? 0
                                    : 1] = boxed;
                            ApiCallDispatcher2.dispatch(singleEmitter, ApiCallDispatcher2.onSuccessCode, successArgs);
                        } else {
                            boolean value = Integer.parseInt(StringDecoder.decode(1063433803, 258677712, new byte[]{30},
                                    -239657656, false)) > 0;
                            Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decode(1063433803, 258677712,
                                    new byte[]{30}, -239657656, false)) > 0 ? 1 : 0];
                            valueArgs[Integer.parseInt(StringDecoder.decode(-199868758, new byte[]{114}, 427867323, false)) > 1 ? 1
                                    : 0] = value;
                            Boolean boxed = (Boolean) ApiCallDispatcher2.dispatch(null, ApiCallDispatcher2.valueOfCode, valueArgs);
                            Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decode(1063433803, 258677712,
                                    new byte[]{30}, -239657656, false)) > 0 ? 1 : 0];
                            successArgs[Integer.parseInt(StringDecoder.decode(-199868758, new byte[]{114}, 427867323, false)) <= 1 ? 0
                                    : 1] = boxed;
                            ApiCallDispatcher2.dispatch(singleEmitter, ApiCallDispatcher2.onSuccessCode, successArgs);
                        }
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                }

                @Override
                public void onTodoError(ErrorList data) {
                    try {
                        String errorMsg = (String) CodeDispatcher.dispatch(data, CodeDispatcher.dispatchCode154,
                                new Object[Integer.parseInt(StringDecoder.decode(-199868758, new byte[]{114}, 427867323, false))
                                > 1 ? 1 : 0]);
                        String permissionCode = (String) MethodDispatcher2.invokeByCode(SdkErrorCodeName.ERR_NEED_PERMISSION_TMONEY_MANGER,
                                MethodDispatcher2.decodedInt86,
                                new Object[Integer.parseInt(StringDecoder.decode(-199868758, new byte[]{114}, 427867323, false))
                                > 1 ? 1 : 0]);
                        Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decode(1063433803, 258677712, new byte[]{30},
                                -239657656, false)) > 0 ? 1 : 0];
                        equalsArgs[Integer.parseInt(StringDecoder.decode(-199868758, new byte[]{114}, 427867323, false)) > 1 ? 1 : 0] = permissionCode;
                        if ((Boolean) ApiCallDispatcher2.dispatch(errorMsg, ApiCallDispatcher2.equalsCode, equalsArgs)) {
                            boolean value = Integer.parseInt(StringDecoder.decode(1063433803, 258677712, new byte[]{30},
                                    -239657656, false)) > 0;
                            Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decode(1063433803, 258677712,
                                    new byte[]{30}, -239657656, false)) > 0 ? 1 : 0];
                            valueArgs[Integer.parseInt(StringDecoder.decode(-199868758, new byte[]{114}, 427867323, false)) > 1 ? 1
                                    : 0] = value;
                            Boolean boxed = (Boolean) ApiCallDispatcher2.dispatch(null, ApiCallDispatcher2.valueOfCode, valueArgs);
                            Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decode(1063433803, 258677712,
                                    new byte[]{30}, -239657656, false)) > 0 ? 1 : 0];
                            successArgs[Integer.parseInt(StringDecoder.decode(-199868758, new byte[]{114}, 427867323, false)) <= 1 ? 0
                                    : 1] = boxed;
                            ApiCallDispatcher2.dispatch(singleEmitter, ApiCallDispatcher2.onSuccessCode, successArgs);
                        } else {
                            int flag = Integer.parseInt(StringDecoder.decode(-199868758, new byte[]{114}, 427867323, false)) <= 1
                                    ? 0 : 1;
                            Object[] successArgs = {(Boolean) ApiCallDispatcher2.dispatch(null, ApiCallDispatcher2.valueOfCode, new Object[]{flag != 0})};
                            ApiCallDispatcher2.dispatch(singleEmitter, ApiCallDispatcher2.onSuccessCode, successArgs);
                        }
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                }

                @Override
                public void onTodoInit(TodoInit data) {
                    try {
                        if (data == TodoInit.NEED_PERMISSION_TMONEY_MANGER) {
                            boolean value = Integer.parseInt(StringDecoder.decode(1063433803, 258677712, new byte[]{30},
                                    -239657656, false)) > 0;
                            Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decode(1063433803, 258677712,
                                    new byte[]{30}, -239657656, false)) > 0 ? 1 : 0];
                            valueArgs[Integer.parseInt(StringDecoder.decode(-199868758, new byte[]{114}, 427867323, false)) > 1 ? 1
                                    : 0] = value;
                            Boolean boxed = (Boolean) ApiCallDispatcher2.dispatch(null, ApiCallDispatcher2.valueOfCode, valueArgs);
                            Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decode(1063433803, 258677712,
                                    new byte[]{30}, -239657656, false)) > 0 ? 1 : 0];
                            successArgs[Integer.parseInt(StringDecoder.decode(-199868758, new byte[]{114}, 427867323, false)) <= 1 ? 0
                                    : 1] = boxed;
                            ApiCallDispatcher2.dispatch(singleEmitter, ApiCallDispatcher2.onSuccessCode, successArgs);
                        } else {
                            boolean value = Integer.parseInt(StringDecoder.decode(-199868758, new byte[]{114}, 427867323, false))
                                    > 1;
                            Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decode(1063433803, 258677712,
                                    new byte[]{30}, -239657656, false)) > 0 ? 1 : 0];
                            valueArgs[Integer.parseInt(StringDecoder.decode(-199868758, new byte[]{114}, 427867323, false)) > 1 ? 1
                                    : 0] = value;
                            Boolean boxed = (Boolean) ApiCallDispatcher2.dispatch(null, ApiCallDispatcher2.valueOfCode, valueArgs);
                            Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decode(1063433803, 258677712,
                                    new byte[]{30}, -239657656, false)) > 0 ? 1 : 0];
                            successArgs[Integer.parseInt(StringDecoder.decode(-199868758, new byte[]{114}, 427867323, false)) <= 1 ? 0
                                    : 1] = boxed;
                            ApiCallDispatcher2.dispatch(singleEmitter, ApiCallDispatcher2.onSuccessCode, successArgs);
                        }
                    } catch (Throwable throwable) {
                        throw rethrow(throwable);
                    }
                }

                @SuppressWarnings("unchecked")
                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            }));
        });
    }

    private void checkOldApp() {
        try {
            AppLogger.logInfo(TAG,
                    StringDecoder.decode(new byte[]{}, -2006908945, -492721690, -2028966997, false));

            String instAppName = AppInfoHelper.getInstalledAppName(context);
            int nameCheckCode = ApiCallDispatcher2.nameCheckCode;
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121}, false)) > 0
                    ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405, false)) > 1 ? 1 : 0] = instAppName;
            if (!(Boolean) ApiCallDispatcher2.dispatch(null, nameCheckCode, args)) {
                showDeleteAnotherTmoney(instAppName);
            }
            else {
                checkBatteryOptimizations();
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }


    private void checkPermission() {
        //권한허용
        if (!PermissionHelper.requestPermissionsWithCallback(activity,
                100,
                Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121}, false)) > 0,
                errorHandler)
        ) {
            startAppConditionCheck();
        }
    }

}
