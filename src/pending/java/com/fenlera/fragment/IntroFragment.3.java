package com.fenlera.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;
import androidx.fragment.app.Fragment;

import com.lorvito.tmoney.R;
import com.fenlera.dialog.TmoneyDialog;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;
import unnamed.IntroStatusHolder;
import unnamed.Logger;
import unnamed.AppHelper;
import unnamed.BridgeDispatcher;
import unnamed.TmoneyBridge;
import unnamed.MethodDispatcher;
import unnamed.ApiCallDispatcher;
import unnamed.OperationDispatcher;
import unnamed.RxCallDispatcher;
import unnamed.StringDecoder;
import unnamed.PackageChecker;
import unnamed.BatteryOptimizer;
import unnamed.IntroUpdateChecker;
import unnamed.TmoneyTypeManager;
import unnamed.ServiceCodes;

public class IntroFragment extends Fragment {
    public final String logTag;

    public Context context;
    public Activity activity;
    public Resources resources;

    public BatteryOptimizer batteryOptimizer;

    public BroadcastReceiver receiver;

    public TmoneyDialog dialog;

    public CompositeDisposable disposables;

    public boolean waitingForManager;

    private boolean isLookAround(boolean settingsActivity) {
        TmoneyTypeManager manager = TmoneyTypeManager.of(context);
        boolean lookAround = true;

        if (settingsActivity) {
            Logger.log(logTag,
                    StringDecoder.decode(-40970067, -993180565,
                    new byte[]{},
                    -1144391113, 1137275617, false));
            return Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121}, false)) <= 0
                    ? false : lookAround;
        }

        if (manager.getMemberType() == TmoneyTypeManager.ETMONEY_TYPE.NON_MEMBER_GO_PAY_LOGIN) {
            Logger.log(logTag,
                    StringDecoder.decode(-576893550, 51219853, 1153198227, 296165356,
                    new byte[]{}, false));
            return Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false)) <= 1
                    ? false : lookAround;
        }

        if (!manager.isMemberType(TmoneyTypeManager.ETMONEY_TYPE.NONE)) {
            Logger.log(logTag,
                    StringDecoder.decode(1123777223, 880354190,
                    new byte[]{}, -1010664690, false));
            return Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false)) <= 1
                    ? false : lookAround;
        }

        return Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121}, false)) <= 0
                ? false : lookAround;
    }

    private void registerManagerPackageReceiverIfNeeded() {
        try {
            if (receiver != null) {
                return;
            }

            // Closes the pending manager dialog and continues once the watched package is reported
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context receiverContext, Intent intent) {
                    try {
                        Uri data = intent.getData();
                        String packageName = data != null
                                ? data.getSchemeSpecificPart()
                                : StringDecoder.decode(1239835137, 1893221886, 1635836995, new byte[0], false);

                        if (!TextUtils.equals(packageName,
                                StringDecoder.decode(new byte[]{}, -1024348445, 1163493974, 233971443, -2017771708, false))) {
                            return;
                        }

                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                            dialog = null;
                        }

                        saveManagerAndSdkVersion();
                    } catch (Exception e) {
                    }
                }
            };

            IntentFilter filter = new IntentFilter();
            String firstAction = StringDecoder.decode(new byte[]{}, -1779862804,
                    -957211368, 985759353, -568289551, false);
            int addActionId = TmoneyBridge.ADD_ACTION;
            int secondIndex = 1;
            Object[] firstActionArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121}, false)) > 0
                    ? 1 : 0];
            firstActionArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0] = firstAction;
            TmoneyBridge.dispatch(filter, addActionId, firstActionArgs);
            String secondAction = StringDecoder.decode(-367462618,
                    new byte[]{}, 973177210,
                    -1704402575, false);
            int addSecondActionId = TmoneyBridge.ADD_ACTION;
            Object[] secondActionArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121}, false)) > 0
                    ? 1 : 0];
            secondActionArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0] = secondAction;
            TmoneyBridge.dispatch(filter, addSecondActionId, secondActionArgs);
            String scheme = StringDecoder.decode(-728127547, 1428751109, new byte[]{}, 1400301636,
                    -727392538, false);
            int addSchemeId = BridgeDispatcher.ADD_DATA_SCHEME;
            Object[] schemeArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121}, false)) > 0
                    ? 1 : 0];
            schemeArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0] = scheme;
            BridgeDispatcher.dispatch(filter, addSchemeId, schemeArgs);

            Activity activityInstance = activity;
            BroadcastReceiver packageReceiver = receiver;
            int registerId = ApiCallDispatcher.REGISTER_RECEIVER;
            Object[] registerArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -2004833038, 1030484925, false))
                    > 1 ? 2 : 1];
            registerArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : 0] = packageReceiver;
            registerArgs[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121}, false)) <= 0 ? 0 : secondIndex] = filter;
            Intent stickyIntent = (Intent) ApiCallDispatcher.dispatch(activityInstance, registerId, registerArgs);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    private void checkUsrUseLtnCd() {
        try {
            String tag = logTag;
            byte[] bytes = {};
            int firstIndex = 0;
            Logger.log(tag, StringDecoder.decode(649386406, -1624924596, bytes, 824143819, false));

            if (batteryOptimizer.resultSubject != null) {
                batteryOptimizer.resultSubject = null;
            }

            batteryOptimizer.resultSubject = (BehaviorSubject) TmoneyBridge.dispatch(null, TmoneyBridge.CREATE_BEHAVIOR_SUBJECT,
                    new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false))
                    > 1 ? 1 : 0]);
            BehaviorSubject subject = batteryOptimizer.resultSubject;
            Scheduler scheduler = (Scheduler) RxCallDispatcher.dispatch(null, RxCallDispatcher.MAIN_THREAD_SCHEDULER,
                    new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false))
                    > 1 ? 1 : 0]);
            int observeOnId = MethodDispatcher.OBSERVE_ON;
            Object[] observeOnArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121}, false)) > 0
                    ? 1 : 0];
            observeOnArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1 : firstIndex] = scheduler;

            ((Observable) MethodDispatcher.dispatch(subject, observeOnId, observeOnArgs))
                    .subscribe((Consumer<ServiceCodes.EACTIVITY_RESULT>) result -> {
                        try {
                            String resultTag = logTag;
                            StringBuilder builder = new StringBuilder();
                            String prefix = StringDecoder.decode(1868088136, 1666537420, 121556664,
                                    new byte[]{}, -1998115431, false);
                            int appendStringId = OperationDispatcher.APPEND_STRING;
                            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121},
                                    false)) > 0 ? 1 : 0];
                            prefixArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1
                                    ? 1 : 0] = prefix;
                            StringBuilder prefixed = (StringBuilder) OperationDispatcher.dispatch(builder, appendStringId, prefixArgs);
                            int appendObjectId = OperationDispatcher.APPEND_OBJECT;
                            Object[] resultArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121},
                                    false)) > 0 ? 1 : 0];
                            resultArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1
                                    ? 1 : 0] = result;
                            Logger.log(resultTag,
                                    (String) OperationDispatcher.dispatch(
                                    (StringBuilder) OperationDispatcher.dispatch(prefixed, appendObjectId, resultArgs),
                                    OperationDispatcher.TO_STRING,
                                    new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{},
                                    -391910405, false)) <= 1 ? 0 : 1]));

                            if (result == ServiceCodes.EACTIVITY_RESULT.RESULT_RESTART) {
                                requestProcessCheck();
                            } else if (result == ServiceCodes.EACTIVITY_RESULT.RESULT_INTRO_FINISH_ALL) {
                                showErrorDialog(ServiceCodes.ECHECK_FAIL_STATUS.FINISH,
                                        StringDecoder.decode(82841378, new byte[0], -698799591, false));
                            }
                        } catch (Throwable throwable) {
                            throw rethrow$(throwable);
                        }
                    }, (Consumer<Throwable>) throwable -> showErrorDialog(ServiceCodes.ECHECK_FAIL_STATUS.POPUP_FINISH,
                            StringDecoder.decode(82841378, new byte[0], -698799591, false)));

            batteryOptimizer.attachActivity(activity);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    private void checkTmoneyManager() {
        try {
            Logger.log(logTag,
                    StringDecoder.decode(new byte[]{}, 1011993664, 1760590898, -351288177, 537268782, false));
            boolean installed = PackageChecker.isInstalled(context,
                    StringDecoder.decode(-1816121083, 1653745218,
                    new byte[]{}, 1664295914, -863515413, false));

            if (!installed) {
                AppHelper helper = AppHelper.getInstance();
                Activity activityInstance = activity;
                Resources res = resources;
                int messageId = Integer.parseInt(StringDecoder.decode(-1275085642,
                        new byte[]{}, 1134652577, 430043912, false))
                        > 2131822697 ? R.string.msg_marketing_Agree_popup_msg : R.string.msg_manager_not_install;
                int getStringId = OperationDispatcher.GET_STRING;
                Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121}, false))
                        > 0 ? 1 : 0];
                messageArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1 ? 1
                        : 0] = messageId;
                TmoneyDialog createdDialog = helper.showMessageDialog(
                        activityInstance,
                        (String) OperationDispatcher.dispatch(res, getStringId, messageArgs),
                        v -> {
                            PackageChecker.openStore(context,
                                    StringDecoder.decode(-1816121083, 1653745218,
                                    new byte[]{}, 1664295914, -863515413, false));
                            registerManagerPackageReceiverIfNeeded();
                            waitingForManager = Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121}, false)) > 0;
                        },
                        resources.getString(Integer.parseInt(StringDecoder.decode(new byte[]{},
                                40584522, -2097869161, false)) > 2131822688 ? R.string.msg_intro_battery_optimaza
                                : R.string.msg_install_go_market),
                        Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false)) > 1);

                dialog = createdDialog;
                return;
            }

            IntroUpdateChecker.checkAdminAppUpdateByAppId()
                    .doOnSubscribe(this::addDisposable)
                    .doOnTerminate(this::clearDisposable)
                    .subscribe(updateStatus -> {
                        try {
                            TmoneyDialog newDialog;

                            if (updateStatus == IntroStatusHolder.EINTRO_UPDATE_STATUS.UPDATE_OR_CONTINUE) {
                                AppHelper helper = AppHelper.getInstance();
                                Activity activityInstance = activity;
                                Resources res = resources;
                                int messageId = Integer.parseInt(StringDecoder.decode(-2030037085, -32101343, 269108011,
                                        new byte[]{}, false)) > 2131822694
                                        ? R.string.msg_manager_needs_update : R.string.msg_manager_force_update;
                                int getStringId = OperationDispatcher.GET_STRING;
                                Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121},
                                        false)) > 0 ? 1 : 0];
                                messageArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false))
                                        > 1 ? 1 : 0] = messageId;

                                TmoneyDialog createdDialog = helper.showTwoButtonDialog(
                                        activityInstance,
                                        (String) OperationDispatcher.dispatch(res, getStringId, messageArgs),
                                        v -> {
                                            dialog.dismiss();
                                            saveManagerAndSdkVersion();
                                        },
                                        v -> {
                                            PackageChecker.openStore(context,
                                                    StringDecoder.decode(-1816121083, 1653745218,
                                                    new byte[]{}, 1664295914, -863515413, false));
                                            registerManagerPackageReceiverIfNeeded();
                                            waitingForManager = Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121}, false)) > 0;
                                        },
                                        resources.getString(Integer.parseInt(StringDecoder.decode(-440045710, 436375867,
                                                new byte[]{}, 594829226, false))
                                                <= 2131821608 ? R.string.btn_later : R.string.btn_load),
                                        resources.getString(Integer.parseInt(StringDecoder.decode(-625197590, 1637818210,
                                                new byte[]{}, 2110713484, 916741069, false))
                                                > 2131821652 ? R.string.btn_use : R.string.btn_update),
                                        Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405,
                                                false)) > 1);

                                newDialog = createdDialog;
                                dialog = newDialog;
                                return;
                            }

                            if (updateStatus == IntroStatusHolder.EINTRO_UPDATE_STATUS.JUST_UPDATE) {
                                newDialog = AppHelper.getInstance().showMessageDialog(
                                        activity,
                                        resources.getString(Integer.parseInt(StringDecoder.decode(-925793473, -1466657863, -1930087408,
                                                new byte[]{}, false)) > 2131822695
                                                ? R.string.msg_manager_needs_update : R.string.msg_manager_force_update),
                                        v -> {
                                            PackageChecker.openStore(context,
                                                    StringDecoder.decode(-1816121083, 1653745218,
                                                    new byte[]{}, 1664295914, -863515413, false));
                                            registerManagerPackageReceiverIfNeeded();
                                            waitingForManager = Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{121}, false)) > 0;
                                        },
                                        resources.getString(Integer.parseInt(StringDecoder.decode(-625197590, 1637818210,
                                                new byte[]{}, 2110713484, 916741069, false))
                                                <= 2131821652 ? R.string.btn_update : R.string.btn_use),
                                        Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405,
                                                false)) > 1);

                                dialog = newDialog;
                                return;
                            }

                            saveManagerAndSdkVersion();
                        } catch (Throwable throwable) {
                            throw rethrow$(throwable);
                        }
                    }, throwable -> saveManagerAndSdkVersion());
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    private void clearDisposable() {
        try {
            RxCallDispatcher.dispatch(disposables, RxCallDispatcher.CLEAR_DISPOSABLES,
                    new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{}, -391910405, false))
                    <= 1 ? 0 : 1]);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }
}
