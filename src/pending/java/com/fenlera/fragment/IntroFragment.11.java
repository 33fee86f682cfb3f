package com.fenlera.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorvito.tmoney.R;
import com.fenlera.CApplication;
import com.fenlera.dialog.TmoneyDialog;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;
import unnamed.AccountSettings;
import unnamed.AppLog;
import unnamed.BatteryOptimizer;
import unnamed.CardManager2;
import unnamed.CardSyncHelper;
import unnamed.DeviceInfoHelper;
import unnamed.EsimType;
import unnamed.UimType;
import unnamed.MemberPrefs;
import unnamed.MemberSettings;
import unnamed.MethodDispatcher;
import unnamed.MethodDispatcher2;
import unnamed.NetworkClient;
import unnamed.OperationDispatcher;
import unnamed.ApiCallDispatcher2;
import unnamed.TmoneyCardManager;
import unnamed.StringDecoder;
import unnamed.RequestCodes;
import unnamed.SessionManager;
import unnamed.ServiceCodes;
import unnamed.TmoneyManager3;

public class IntroFragment extends Fragment {

    public final String TAG;
    public Context mContext;
    public Activity mActivity;
    public MemberSettings mCardInfoPrefs;
    public TmoneyCardManager mDeviceSupport;
    public SessionManager mSessionManager;
    public CardManager2 mApplicationService;
    public UimType mSimManager;
    public TmoneyManager3 mTmoneyManager;
    public AccountSettings mAppPrefs;

    public BatteryOptimizer mBatteryOptimizer;
    public IntroCallback mCallback;

    public TmoneyDialog           mTMoneyDialog;
    public CardSyncHelper mCheckService;
    public View                   mRootView;
    public ActivityResultLauncher<Intent>  mActivityResultLauncher;
    public BroadcastReceiver mBroadcastReceiver;

    public NetworkClient mDeviceService;
    public MemberPrefs   mMemberPrefs;
    public Resources     mRes;
    public String        mStrBtn;

    public interface IntroCallback {

        void onErrorMessage(String message);
        void onBundleReceived(Bundle extras);
        void onCheckFailed(ServiceCodes.ECHECK_FAIL_STATUS status, String errorCode);
        void onActivityResult2(ServiceCodes.EACTIVITY_RESULT result);
    }

    public void offcardCheckUsimErrorPopup(){
        mCardInfoPrefs.setLoginFlag(Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405, false)) > 1);
        showErrorDialog(ServiceCodes.ECHECK_FAIL_STATUS.POPUP_FINISH,
                getString(Integer.parseInt(StringDecoder.decode(-1405628582, -1147163684,
                new byte[]{}, false)) <= 2131823683
                ? R.string.pay_offcard_usim_change_not_usim_msg : R.string.pay_online_account_error));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);

            String tag = TAG;
            StringBuilder builder = new StringBuilder();
            String firstText = StringDecoder.decode(-1177584345,
                    new byte[]{}, -924101506, false);
            Object[] firstTextArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{}, false)) > 0
                    ? 1 : 0];
            firstTextArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405, false)) > 1 ? 1 : 0] = firstText;
            StringBuilder firstTextBuilder = (StringBuilder) MethodDispatcher.invoke(builder, MethodDispatcher.APPEND_STRING_ID, firstTextArgs);
            Object[] requestCodeArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{}, false)) > 0
                    ? 1 : 0];
            requestCodeArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405, false)) > 1 ? 1 : 0] = requestCode;
            StringBuilder requestCodeBuilder = (StringBuilder) MethodDispatcher.invoke(firstTextBuilder, MethodDispatcher.APPEND_INT_ID, requestCodeArgs);
            String secondText = StringDecoder.decode(2015563737, new byte[]{}, -1758027580,
                    false);
            Object[] secondTextArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{}, false)) > 0
                    ? 1 : 0];
            secondTextArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405, false)) > 1 ? 1 : 0] = secondText;
            StringBuilder secondTextBuilder = (StringBuilder) MethodDispatcher.invoke(requestCodeBuilder, MethodDispatcher.APPEND_STRING_ID, secondTextArgs);
            Object[] resultCodeArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{}, false)) > 0
                    ? 1 : 0];
            resultCodeArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405, false)) > 1 ? 1 : 0] = resultCode;
            StringBuilder resultCodeBuilder = (StringBuilder) MethodDispatcher.invoke(secondTextBuilder, MethodDispatcher.APPEND_INT_ID, resultCodeArgs);
            String thirdText = StringDecoder.decode(-1213315218, 1490052705, new byte[]{}, 1409975791, 45631033, false);
            Object[] thirdTextArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{}, false)) > 0
                    ? 1 : 0];
            thirdTextArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405, false)) <= 1 ? 0 : 1] = thirdText;
            AppLog.debug(tag,
                    (String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(resultCodeBuilder, MethodDispatcher.APPEND_STRING_ID, thirdTextArgs),
                    MethodDispatcher.TO_STRING_ID, new Object[0]));

            if (requestCode == RequestCodes.REQUEST_CODE.AGREEMENT_TM_INIT.getCode()) {
                if (resultCode == Activity.RESULT_OK) {
                    // 	서비스약관동의 정상 수행 후 2. 로그인상태 및 단말상태 체크부터 재수행
                    requestLoginCheck(false, false, false);
                } else {
                    showErrorDialog(ServiceCodes.ECHECK_FAIL_STATUS.POPUP_FINISH, getString(R.string.str_msg_tm_need_add_terms));
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onAttach(Context context) {
        try {
            super.onAttach(context);
            AppLog.info(TAG, StringDecoder.decode(new byte[]{}, -192794346, -1681474560,
                    -1764957235, 1917290747, false));

            Activity activity = (Activity)context;

            if (activity instanceof IntroCallback) {
                mCallback = (IntroCallback)activity;
            } else {
                StringBuilder builder = new StringBuilder();
                String activityName = (String) MethodDispatcher.invoke(activity, MethodDispatcher.CLASS_NAME_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405, false))
                        > 1 ? 1 : 0]);
                Object[] nameArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{}, false)) > 0
                        ? 1 : 0];
                nameArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405, false)) > 1 ? 1 : 0] = activityName;
                StringBuilder nameBuilder = (StringBuilder) MethodDispatcher.invoke(builder, MethodDispatcher.APPEND_STRING_ID, nameArgs);
                String suffix = StringDecoder.decode(new byte[]{}, 969250850, -230348844, 1546184672, false);
                Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{}, false)) > 0
                        ? 1 : 0];
                suffixArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405, false)) > 1 ? 1 : 0] = suffix;
                String message = (String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(nameBuilder, MethodDispatcher.APPEND_STRING_ID, suffixArgs),
                        MethodDispatcher.TO_STRING_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405, false))
                        <= 1 ? 0 : 1]);
                throw new ClassCastException(message);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            AppLog.debug(TAG, StringDecoder.decode(1433686544, -1301302758,
                    new byte[]{}, false));

            super.onCreate(savedInstanceState);
            FragmentActivity activity = getActivity();
            mRes = (Resources) MethodDispatcher.invoke(activity, MethodDispatcher.GET_RESOURCES_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405, false))
                    > 1 ? 1 : 0]);
            setHasOptionsMenu(Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{}, false)) > 0);

            mActivity = CApplication.getActivity();
            mContext = (Context)MethodDispatcher2.invokeByCode(
                    CApplication.getActivity(), MethodDispatcher2.GET_CONTEXT_ID,
                    new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405, false))
                    > 1 ? 1 : 0]);

            mDeviceService = new NetworkClient(mContext);
            mApplicationService = CardManager2.getInstance(mContext);
            mAppPrefs = AccountSettings.getInstance(mContext);
            mMemberPrefs = MemberPrefs.getInstance(mContext);

            mCardInfoPrefs = MemberSettings.getInstance(mContext);
            mDeviceSupport = TmoneyCardManager.getInstance(mContext);
            mSimManager = EsimType.getInstance(mContext);
            mTmoneyManager = TmoneyManager3.of(mContext);
            mTmoneyManager.setLauncher(mActivityResultLauncher);

            mBatteryOptimizer = BatteryOptimizer.getInstance(mActivity, mContext);
            mSessionManager = SessionManager.getInstance(mActivity);

            mCheckService = new CardSyncHelper(mContext, null);

            Resources resources = mRes;
            int buttonTextId = Integer.parseInt(StringDecoder.decode(846632810, 291403913,
                    new byte[]{}, -2126101225, -1141803497, false))
                    > 2131821602 ? R.string.btn_finish : R.string.btn_expand;
            Object[] getStringArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{}, false)) > 0
                    ? 1 : 0];
            getStringArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405, false)) <= 1 ? 0 : 1] = buttonTextId;
            mStrBtn = (String) MethodDispatcher.invoke(resources, MethodDispatcher.GET_STRING_ID, getStringArgs);
            // 권한체크.
            checkPermission();

            AppLog.debug(TAG, StringDecoder.decode(-1040151781, new byte[]{},
                    -368092992, false));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            AppLog.info(TAG, StringDecoder.decode(1344264722, -52960206, -1672761923,
                    new byte[]{}, 1650221267, false));

            int layoutId = Integer.parseInt(StringDecoder.decode(-1296252898, -1877997311, -1251400566, -102171247,
                    new byte[]{}, false)) > 2131493139
                    ? R.layout.intro_fragment : R.layout.intro_activity;
            Object[] inflateArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{49}, -2004833038, 1030484925, false)) > 1
                    ? 2 : 1];
            inflateArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405, false)) > 1 ? 1 : 0] = layoutId;
            inflateArgs[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{}, false)) <= 0 ? 0 : 1] = null;
            mRootView = (View) MethodDispatcher.invoke(inflater, MethodDispatcher.INFLATE_ID, inflateArgs);

            AppLog.info(TAG, StringDecoder.decode(1733960986, 2027528400,
                    new byte[]{}, false));
            return mRootView;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppLog.debug(TAG, StringDecoder.decode(-1963132712, new byte[]{}, -804815603, false));

        mBatteryOptimizer.clearInstances();
        mSessionManager.clearInstances();
        mTmoneyManager.release();
        if (null != mBroadcastReceiver) {
            try {
                mActivity.unregisterReceiver(mBroadcastReceiver);
            } catch (Exception ex) { }
            mBroadcastReceiver = null;
        }

        if (null != mTMoneyDialog && mTMoneyDialog.isShowing()) {
            try {
                mTMoneyDialog.dismiss();
            } catch (Exception exx) { }
            mTMoneyDialog = null;
        }

        mRootView = null;
        mCheckService = null;
        mSimManager = null;
        mTmoneyManager = null;
        mBatteryOptimizer = null;
        mSessionManager = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        if (null != mCallback) {
            mCallback = null;
        }
    }

    public void requestOffcardTerminate() {
        try {
            AppLog.debug(TAG, StringDecoder.decode(-883065142, new byte[]{}, -1402347017, -2044339423, false));

            if (mDeviceSupport.hasSimCard()) {
                if (!DeviceInfoHelper.hasSimReady(
                        getContext(), EsimType.ESIM_TYPE.USIM)) {
                    offcardCheckUsimErrorPopup();

                } else {
                    // subscribe.
                    mCardInfoPrefs.setLoginFlag(Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405,
                            false)) > 1);
                    BehaviorSubject statusObservable = mTmoneyManager.getSubject();

                    Scheduler scheduler = (Scheduler)ApiCallDispatcher2.dispatchCall(
                            null, ApiCallDispatcher2.MAIN_SCHEDULER_ID,
                            new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93},
                            -391910405, false)) > 1 ? 1 : 0]);
                    Object[] subscribeOnArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813, new byte[]{},
                            false)) > 0 ? 1 : 0];
                    subscribeOnArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405, false)) > 1
                            ? 1 : 0] = scheduler;
                    ((Observable) OperationDispatcher.invoke(statusObservable, OperationDispatcher.SUBSCRIBE_ON_ID, subscribeOnArgs))
                        .subscribe((Consumer<ServiceCodes.EACTIVITY_RESULT>) returnedStatus -> {
                            try {
                                String tag = TAG;
                                StringBuilder builder = new StringBuilder();
                                String prefix = StringDecoder.decode(new byte[]{}, -2119661452, -228652102, 1626437373,
                                        -491899553, false);
                                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813,
                                        new byte[]{}, false)) > 0 ? 1 : 0];
                                prefixArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405,
                                        false)) > 1 ? 1 : 0] = prefix;
                                StringBuilder prefixBuilder = (StringBuilder) MethodDispatcher.invoke(builder, MethodDispatcher.APPEND_STRING_ID, prefixArgs);
                                Object[] statusArgs = new Object[Integer.parseInt(StringDecoder.decode(-5127688, -1288983813,
                                        new byte[]{}, false)) > 0 ? 1 : 0];
                                statusArgs[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93}, -391910405,
                                        false)) > 1 ? 1 : 0] = returnedStatus;
                                AppLog.debug(tag,
                                        (String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(prefixBuilder, MethodDispatcher.APPEND_OBJECT_ID, statusArgs),
                                        MethodDispatcher.TO_STRING_ID,
                                        new Object[Integer.parseInt(StringDecoder.decode(1225208435, 238353128, new byte[]{-93},
                                        -391910405, false)) <= 1 ? 0 : 1]));

                                if (returnedStatus == ServiceCodes.EACTIVITY_RESULT.RESULT_OFFCARD_TERMINATE_SELECT) {
                                    setUsimTmoney();

                                } else {
                                    offcardCheckUsimErrorPopup();
                                }
                            } catch (Throwable thrown) {
                                throw rethrow(thrown);
                            }

                        }, (Consumer<Throwable>) throwable -> {
                            offcardCheckUsimErrorPopup();
                        });
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
