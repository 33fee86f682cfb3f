package com.fenlera.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import com.lorvito.tmoney.R;
import com.fenlera.activity.UpdateInstallActivity;
import com.garsato.sslio.dto.response.PayMPZC1008Response;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;
import unnamed.ApiCallDispatcher2;
import unnamed.AppHelper;
import unnamed.AppPreferences;
import unnamed.EddInfoIntentFactory;
import unnamed.LogUtil;
import unnamed.MethodDispatcher;
import unnamed.MethodDispatcher2;
import unnamed.ReflectionDispatcher;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;
import unnamed.TmoneyManager3;

public class IntroFragment extends Fragment {
    public Activity activity;
    public Context context;
    public TmoneyManager3 tmoneyManager;
    public final String logTag;
    public View rootView;
    public String buttonLabel;
    public IntroCallback listener;
    public Resources resources;
    public CompositeDisposable disposables;

    public ActivityResultLauncher<Intent> checkResultLauncher;

    public interface IntroCallback {
        void onCheckFailed(ServiceCodes.ECHECK_FAIL_STATUS failStatus, String message);
        void onErrorMessage(String message);
        void onBundleReceived(Bundle bundle);
        void onActivityResult2(ServiceCodes.EACTIVITY_RESULT result);
    }

    private void showErrorDialog(ServiceCodes.ECHECK_FAIL_STATUS failStatus, String message) {
        try {
            new Handler((Looper) ReflectionDispatcher.invokeOperation(null, ReflectionDispatcher.MAIN_LOOPER_ID, new Object[Integer.parseInt(StringDecoder.decodeString(1225208435, 238353128, new byte[]{}, -391910405, false)) <= 1 ? 0 : 1])).postDelayed(
                    () -> {
                        if (listener != null) {
                            listener.onCheckFailed(failStatus, message);
                        }
                    }
            , 50);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void showIntroCheckFailDialog(String message) {
        AppHelper.getInstance().showConfirmDialogAsync(activity, message, buttonLabel).subscribe(() -> {
            try {
                MethodDispatcher2.invokeByCode(activity, MethodDispatcher2.FINISH_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeString(1225208435, 238353128, new byte[]{}, -391910405, false)) <= 1 ? 0 : 1]);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        });
    }

    private void showMftcSelectPopup() {
        try {
            LogUtil.debug(logTag, StringDecoder.decodeString(-937077284, -299275149, new byte[]{}, -513247724, false));
            BehaviorSubject subject = tmoneyManager.requestMftcSelect(activity);
            Scheduler scheduler = (Scheduler) ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.MAIN_THREAD_SCHEDULER_ID, new Object[Integer.parseInt(StringDecoder.decodeString(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0]);
            Object[] observeArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-5127688, -1288983813, new byte[]{}, false)) > 0 ? 1 : 0];
            observeArgs[Integer.parseInt(StringDecoder.decodeString(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0] = scheduler;
            ((Observable) MethodDispatcher.invokeByCode(subject, MethodDispatcher.OBSERVE_ON_ID, observeArgs))
                    .doOnTerminate(() -> {
                        try {
                            ApiCallDispatcher2.dispatchCall(disposables, ApiCallDispatcher2.DISPOSE_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeString(1225208435, 238353128, new byte[]{}, -391910405, false)) <= 1 ? 0 : 1]);
                        } catch (Throwable throwable) {
                            throw rethrow(throwable);
                        }
                    })
                    .subscribe(result -> {
                        try {
                            String prefix = StringDecoder.decodeText(-1973830589, -932129252, -1761847894, new byte[]{}, false);
                            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-5127688, -1288983813, new byte[]{}, false)) > 0 ? 1 : 0];
                            prefixArgs[Integer.parseInt(StringDecoder.decodeString(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0] = prefix;
                            StringBuilder builder = (StringBuilder) ReflectionDispatcher.invokeOperation(new StringBuilder(), ReflectionDispatcher.APPEND_METHOD_ID, prefixArgs);
                            Object[] resultArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-5127688, -1288983813, new byte[]{}, false)) > 0 ? 1 : 0];
                            resultArgs[Integer.parseInt(StringDecoder.decodeString(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0] = result;
                            LogUtil.debug(logTag, (String) ReflectionDispatcher.invokeOperation((StringBuilder) ReflectionDispatcher.invokeOperation(builder, ReflectionDispatcher.APPEND_OBJECT_ID, resultArgs), ReflectionDispatcher.TO_STRING_ID, new Object[Integer.parseInt(StringDecoder.decodeString(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0]));
                            // The popup's choice decides which check runs next
                            if (result == ServiceCodes.EACTIVITY_RESULT.RESULT_MFTC_CHECK_NO) {
                                tmoneyManager.setTmoneyType(TmoneyManager3.ETMONEY_TYPE.CI_TMONEY);
                                requestReadUserStatusOnApp();
                            } else if (result == ServiceCodes.EACTIVITY_RESULT.RESULT_MFTC_CHECK_CONTINUE) {
                                tmoneyManager.setTmoneyType(TmoneyManager3.ETMONEY_TYPE.CI_MFTC);
                                AppPreferences.getInstance(context).setErrorCode(ServiceCodes.EMFTC_TERMINATE.CONTINUE.getCode());
                                requestProcessCheck();
                            } else if (result == ServiceCodes.EACTIVITY_RESULT.RESULT_MFTC_CHECK_DETERMINATE) {
                                requestMftcIsTerminate(Integer.parseInt(StringDecoder.decodeValue(-5127688, -1288983813, new byte[]{}, false)) > 0);
                            }
                        } catch (Throwable throwable) {
                            throw rethrow(throwable);
                        }
                    }, e -> {
                        showErrorDialog(ServiceCodes.ECHECK_FAIL_STATUS.POPUP_FINISH, getString(Integer.parseInt(StringDecoder.decodeEntry(-1076281980, -608080398, -1866499358, new byte[]{}, 1344668762, false)) <= 2131822634 ? R.string.msg_err_unknown : R.string.msg_err_unknown_2));
                    });
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void showUpdateInstallDialog(String message) {
        try {
            int cancelRes = Integer.parseInt(StringDecoder.decodeText(-689906140, -1598933293, 1141667038, new byte[]{}, false)) > 2131821579 ? R.string.btn_cancel : R.string.btn_back;
            Object[] cancelArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-5127688, -1288983813, new byte[]{}, false)) > 0 ? 1 : 0];
            cancelArgs[Integer.parseInt(StringDecoder.decodeString(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0] = cancelRes;
            String cancelLabel = (String) ReflectionDispatcher.invokeOperation(resources, ReflectionDispatcher.GET_RESOURCE_STRING_ID, cancelArgs);
            int confirmRes = Integer.parseInt(StringDecoder.decodeToken(new byte[]{}, -585614525, 1248238568, false)) <= 2131821585 ? R.string.btn_check : R.string.btn_close;
            Object[] confirmArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-5127688, -1288983813, new byte[]{}, false)) > 0 ? 1 : 0];
            confirmArgs[Integer.parseInt(StringDecoder.decodeString(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0] = confirmRes;

            AppHelper.getInstance().showConfirmSingle(activity, message, cancelLabel, (String) ReflectionDispatcher.invokeOperation(resources, ReflectionDispatcher.GET_RESOURCE_STRING_ID, confirmArgs))
                    .subscribe((_void) -> {
                        try {
                            if (!(Boolean) ReflectionDispatcher.invokeOperation(_void, ReflectionDispatcher.BOOLEAN_VALUE_ID, new Object[Integer.parseInt(StringDecoder.decodeString(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0])) {
                                MethodDispatcher2.invokeByCode(activity, MethodDispatcher2.FINISH_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeString(1225208435, 238353128, new byte[]{}, -391910405, false)) <= 1 ? 0 : 1]);
                            } else {
                                startActivity(new Intent(activity, UpdateInstallActivity.class));
                                MethodDispatcher2.invokeByCode(activity, MethodDispatcher2.FINISH_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeString(1225208435, 238353128, new byte[]{}, -391910405, false)) <= 1 ? 0 : 1]);
                            }
                        } catch (Throwable throwable) {
                            throw rethrow(throwable);
                        }
                    });
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void showUpdateOrContinueDialog() {
        try {
            int messageRes = Integer.parseInt(StringDecoder.decodeEntry(-1144803301, -1889822564, -1843266716, new byte[]{}, 636489802, false)) > 2131822555 ? R.string.msg_err_00_10 : R.string.msg_err_00_09;
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-5127688, -1288983813, new byte[]{}, false)) > 0 ? 1 : 0];
            messageArgs[Integer.parseInt(StringDecoder.decodeString(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0] = messageRes;
            String message = (String) ReflectionDispatcher.invokeOperation(resources, ReflectionDispatcher.GET_RESOURCE_STRING_ID, messageArgs);
            int cancelRes = Integer.parseInt(StringDecoder.decodeText(-689906140, -1598933293, 1141667038, new byte[]{}, false)) > 2131821579 ? R.string.btn_cancel : R.string.btn_back;
            Object[] cancelArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-5127688, -1288983813, new byte[]{}, false)) > 0 ? 1 : 0];
            cancelArgs[Integer.parseInt(StringDecoder.decodeString(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0] = cancelRes;
            String cancelLabel = (String) ReflectionDispatcher.invokeOperation(resources, ReflectionDispatcher.GET_RESOURCE_STRING_ID, cancelArgs);
            int confirmRes = Integer.parseInt(StringDecoder.decodeToken(new byte[]{}, -585614525, 1248238568, false)) > 2131821583 ? R.string.btn_check : R.string.btn_charge;
            Object[] confirmArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-5127688, -1288983813, new byte[]{}, false)) > 0 ? 1 : 0];
            confirmArgs[Integer.parseInt(StringDecoder.decodeString(1225208435, 238353128, new byte[]{}, -391910405, false)) <= 1 ? 0 : 1] = confirmRes;

            AppHelper.getInstance().showConfirmSingle(activity, message, cancelLabel, (String) ReflectionDispatcher.invokeOperation(resources, ReflectionDispatcher.GET_RESOURCE_STRING_ID, confirmArgs))
                    .subscribe((_void) -> {
                        try {
                            if (!(Boolean) ReflectionDispatcher.invokeOperation(_void, ReflectionDispatcher.BOOLEAN_VALUE_ID, new Object[Integer.parseInt(StringDecoder.decodeString(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0])) {
                                checkOldApp();
                            } else {
                                startActivity(new Intent(activity, UpdateInstallActivity.class));
                                MethodDispatcher2.invokeByCode(activity, MethodDispatcher2.FINISH_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeString(1225208435, 238353128, new byte[]{}, -391910405, false)) <= 1 ? 0 : 1]);
                            }
                        } catch (Throwable throwable) {
                            throw rethrow(throwable);
                        }
                    });
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void startAnimation() {
        try {
            int viewId = Integer.parseInt(StringDecoder.decodeLiteral(-1675083307, new byte[]{}, -890473654, 489156222, false)) > 2131297414 ? R.id.id_animation : R.id.id_agree_marketing;
            Object[] findArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-5127688, -1288983813, new byte[]{}, false)) > 0 ? 1 : 0];
            findArgs[Integer.parseInt(StringDecoder.decodeString(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0] = viewId;
            View animationView = (View) ReflectionDispatcher.invokeOperation(rootView, ReflectionDispatcher.FIND_VIEW_ID, findArgs);
            int visibility = Integer.parseInt(StringDecoder.decodeString(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0;
            Object[] visibilityArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-5127688, -1288983813, new byte[]{}, false)) > 0 ? 1 : 0];
            visibilityArgs[Integer.parseInt(StringDecoder.decodeString(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0] = visibility;
            ReflectionDispatcher.invokeOperation(animationView, ReflectionDispatcher.SET_VISIBILITY_ID, visibilityArgs);

            int firstAnimRes = Integer.parseInt(StringDecoder.decodeField(new byte[]{}, 888694464, 423830150, 98262417, false)) > 2130771980 ? R.anim.anim_intro_mobile_1 : R.anim.anim_intro_loading;
            Object[] loadArgs = new Object[Integer.parseInt(StringDecoder.decodeToken(new byte[]{}, -2004833038, 1030484925, false)) > 1 ? 2 : 1];
            loadArgs[Integer.parseInt(StringDecoder.decodeString(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0] = activity;
            loadArgs[Integer.parseInt(StringDecoder.decodeValue(-5127688, -1288983813, new byte[]{}, false)) > 0 ? 1 : 0] = firstAnimRes;
            MethodDispatcher2.invokeByCode((View) ReflectionDispatcher.invokeOperation(rootView, ReflectionDispatcher.FIND_VIEW_ID, new Object[]{R.id.id_animation_mobile}), MethodDispatcher2.START_ANIMATION_ID, new Object[]{(Animation) MethodDispatcher2.invokeByCode(null, MethodDispatcher2.LOAD_ANIMATION_ID, loadArgs)});
            MethodDispatcher2.invokeByCode((View) ReflectionDispatcher.invokeOperation(rootView, ReflectionDispatcher.FIND_VIEW_ID, new Object[]{R.id.id_animation_mobile}), MethodDispatcher2.START_ANIMATION_ID, new Object[]{(Animation) MethodDispatcher2.invokeByCode(null, MethodDispatcher2.LOAD_ANIMATION_ID, new Object[]{activity, R.anim.anim_intro_mobile_2})});

            MethodDispatcher2.invokeByCode((View) ReflectionDispatcher.invokeOperation(rootView, ReflectionDispatcher.FIND_VIEW_ID, new Object[]{R.id.id_animation_tmoney}), MethodDispatcher2.START_ANIMATION_ID, new Object[]{(Animation) MethodDispatcher2.invokeByCode(null, MethodDispatcher2.LOAD_ANIMATION_ID, new Object[]{activity, R.anim.anim_intro_tmoney_1})});
            MethodDispatcher2.invokeByCode((View) ReflectionDispatcher.invokeOperation(rootView, ReflectionDispatcher.FIND_VIEW_ID, new Object[]{R.id.id_animation_tmoney}), MethodDispatcher2.START_ANIMATION_ID, new Object[]{(Animation) MethodDispatcher2.invokeByCode(null, MethodDispatcher2.LOAD_ANIMATION_ID, new Object[]{activity, R.anim.anim_intro_tmoney_2})});

            startTimer();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private void startEddInfoActivity() {
        try {
            try {
                PayMPZC1008Response reply = TmoneyManager3.getEddResponse();
                if (reply == null || reply.resbody == null) {
                    LogUtil.error(logTag, StringDecoder.decodeLiteral(313911312, new byte[]{}, 885170249, 919484251, false));
                    showErrorDialog(ServiceCodes.ECHECK_FAIL_STATUS.POPUP_FINISH, getString(Integer.parseInt(StringDecoder.decodeEntry(-1076281980, -608080398, -1866499358, new byte[]{}, 1344668762, false)) > 2131822634 ? R.string.msg_err_unknown_2 : R.string.msg_err_unknown));
                    return;
                }
                Intent intent = EddInfoIntentFactory.createIntent(context, reply.resbody);
                checkResultLauncher.launch(intent);
            } catch (Exception e) {
                String prefix = StringDecoder.decodeValue(-2041577507, 2036253149, new byte[]{}, false);
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-5127688, -1288983813, new byte[]{}, false)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decodeString(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0] = prefix;
                StringBuilder builder = (StringBuilder) ReflectionDispatcher.invokeOperation(new StringBuilder(), ReflectionDispatcher.APPEND_METHOD_ID, prefixArgs);
                String errorMessage = (String) ApiCallDispatcher2.dispatchCall(e, ApiCallDispatcher2.GET_MESSAGE_ID, new Object[Integer.parseInt(StringDecoder.decodeString(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0]);
                Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-5127688, -1288983813, new byte[]{}, false)) > 0 ? 1 : 0];
                messageArgs[Integer.parseInt(StringDecoder.decodeString(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0] = errorMessage;
                LogUtil.error(logTag, (String) ReflectionDispatcher.invokeOperation((StringBuilder) ReflectionDispatcher.invokeOperation(builder, ReflectionDispatcher.APPEND_METHOD_ID, messageArgs), ReflectionDispatcher.TO_STRING_ID, new Object[Integer.parseInt(StringDecoder.decodeString(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0]));

                ReflectionDispatcher.invokeOperation(e, ReflectionDispatcher.PRINT_STACK_TRACE_ID, new Object[Integer.parseInt(StringDecoder.decodeString(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0]);
                int errorRes = Integer.parseInt(StringDecoder.decodeEntry(-1076281980, -608080398, -1866499358, new byte[]{}, 1344668762, false)) > 2131822632 ? R.string.msg_err_unknown : R.string.msg_err_tmoney_ucp_994;
                Object[] errorArgs = new Object[Integer.parseInt(StringDecoder.decodeValue(-5127688, -1288983813, new byte[]{}, false)) <= 0 ? 0 : 1];
                errorArgs[0] = errorRes;
                showErrorDialog(ServiceCodes.ECHECK_FAIL_STATUS.POPUP_FINISH, (String) ReflectionDispatcher.invokeOperation(context, ReflectionDispatcher.GET_CONTEXT_STRING_ID, errorArgs));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
}
