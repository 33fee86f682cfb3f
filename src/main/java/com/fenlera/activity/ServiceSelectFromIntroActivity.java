/*
 * Shows an intro screen where the user picks a prepaid or postpaid service, then sends them on to
 * a join, conversion, refund, card-input or main screen. onCreate binds the views and creates the
 * shared helpers. onClick then starts either the postpaid check in checkTmoneyInfo or the prepaid
 * path in startJoinPrepaid. The two network callbacks of checkTmoneyInfo pack their values into a
 * Bundle and post it to loadHandler, which chooses between the refund prompt, the postpaid join
 * and an error dialog. A successful join runs getSettingInfo, then updateTpo, then
 * gotoNextActivity, which finishes this screen. A back press requests a total banner, and the
 * banner dialog's result decides in onActivityResult whether the activity finishes.
 */
package com.fenlera.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.fenlera.CApplication;
import com.fenlera.content.AlarmManagerReceiver;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.content.instance.MemberInfoInterface;
import com.fenlera.content.instance.MessageManager;
import com.fenlera.content.instance.PrepaidLoadSettingInstance;
import com.fenlera.content.instance.ServiceJoinInstance;
import com.fenlera.dialog.BannerTmoneyDialog;
import com.fenlera.dialog.TmoneyProgressDialog;
import com.fenlera.dto.AdminResultData;
import com.fenlera.dto.MemberInfoResult;
import com.fenlera.dto.TotalBannerResult;
import com.fenlera.fragment.MainHomeFragment;
import com.fenlera.refund.activity.RefundCIUserActivity;
import com.fenlera.svc.apply.conversionservice.activity.PrePaidConversionApplyActivity;
import com.fenlera.svc.load.postpaid.activity.LoadPostpaidCardInputActivity;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import unnamed.AVSuitDetector;
import unnamed.ActivityRequest;
import unnamed.AdvertisingIdObserver;
import unnamed.AirbridgeEvents;
import unnamed.AirbridgeTracker;
import unnamed.AppHelper;
import unnamed.BooleanEventHub;
import unnamed.CallDispatcher;
import unnamed.CardManager2;
import unnamed.DispatchHelper;
import unnamed.KeyboardUtils;
import unnamed.LogHelper;
import unnamed.MarketingAgreement;
import unnamed.MethodDispatcher2;
import unnamed.NetworkClient;
import unnamed.OperationDispatcher;
import unnamed.ResultHandler;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;
import unnamed.TpoStore;

/**
 * Listens to four clickable views and to three helpers: service join, prepaid load setting and the
 * admin total banner. Each helper therefore calls back into the listener methods further down, and
 * those callbacks carry the flow forward.
 */
public class ServiceSelectFromIntroActivity extends BaseFragmentActivity implements View.OnClickListener,
        ServiceJoinInstance.OnServiceJoinListener, PrepaidLoadSettingInstance.OnPrepaidLoadSettingListener,
        AdminInterface.OnAdminTotalInterfaceListener {

    /**
     * Read for the platform type, the join state, the service code and the platform validity. It
     * is assigned in onCreate before the platform check, and every later branch depends on it
     * being set.
     */
    public CardManager2 serviceStatus;
    /**
     * Created in onCreate. checkTmoneyInfo sends its request through it and supplies an anonymous
     * ResultHandler that receives both possible outcomes.
     */
    public NetworkClient tmoneyInfoRequester;
    /**
     * Registered with this activity as its listener, so onPrepaidLoadSettingSuccess and
     * onPrepaidLoadSettingFail are called from it.
     */
    public PrepaidLoadSettingInstance prepaidLoadSetting;
    /**
     * Assigned in onCreate only after the platform code passes isValidPlatform. onBackPressed
     * calls requestTotalBanner on it.
     */
    public AdminInterface adminInterface;
    /**
     * Written only by the member-info error path, which stores the DISAGREE status.
     */
    public TpoStore tpoStore;
    /**
     * Holds the icon's AnimationDrawable, or null. onCreate starts it, and activityFinish stops it
     * only when it is not null.
     */
    public AnimationDrawable iconAnimation;
    /**
     * Sends join and change requests. Its results come back through onServiceJoinSuccess and
     * onServiceJoinFail.
     */
    public ServiceJoinInstance serviceJoinInstance;
    /**
     * Receives the agreement flag worked out in either updateTpo callback.
     */
    public MarketingAgreement marketingAgreement;
    /**
     * The single loading indicator shared by the whole screen. The show and hide helpers test it
     * for null, so calls made before onCreate creates it have no effect.
     */
    public TmoneyProgressDialog progressDialog;
    /**
     * The simple name of the runtime class. It is used as the tag for every debug log in this
     * activity.
     */
    public final String logTag = getClass().getSimpleName();

    // Receives the bundle posted by the callbacks of checkTmoneyInfo().
    public Handler loadHandler = new Handler() {
        // Reads three values from the Bundle: a result string and a message string through the
        // GET_STRING operation, and an integer through GET_INT. Each key comes from a
        // StringDecoder call. The values then pick the next step.
        @Override
        public void handleMessage(Message message) {
            try {
                // obj must hold a Bundle. Any other type throws ClassCastException, which reaches
                // the caller unchanged through sneakyThrow.
                Bundle data = (Bundle) message.obj;
                String resultKey = StringDecoder.decodeKeyBytesThreeKeys(-1819846847, new byte[]{}, -1103629866,
                        -916784974, -105682555, false);
                int getStringId = OperationDispatcher.GET_STRING;
                int one = 1;
                // The length of the argument array and the slot written next both come from
                // Integer.parseInt on decoded text. If that text is not an integer,
                // NumberFormatException is thrown here.
                Object[] resultArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(993241389,
                        -304060799, new byte[]{}, -519173740, false)) > 0 ? 1 : 0];
                resultArgs[Integer.parseInt(StringDecoder.decodeBytesTwoKeys(new byte[]{}, -1722120369, -1110818010,
                        false)) > 1 ? 1 : 0] = resultKey;
                // The GET_STRING operation runs on the bundle with resultKey as its only argument.
                // The return value is cast to String for the comparison below.
                String result = (String) OperationDispatcher.invoke(data, getStringId, resultArgs);
                String countKey = StringDecoder.decodeKeyBytesKey(-140067531, new byte[]{}, -399086737, false);
                int getIntId = CallDispatcher.GET_INT;
                Object[] countArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(993241389,
                        -304060799, new byte[]{}, -519173740, false)) > 0 ? 1 : 0];
                countArgs[Integer.parseInt(StringDecoder.decodeBytesTwoKeys(new byte[]{}, -1722120369, -1110818010,
                        false)) > 1 ? 1 : 0] = countKey;
                // The Integer returned by the GET_INT operation is unboxed into an int. A null
                // return would throw NullPointerException at this point.
                int count = (Integer) CallDispatcher.call(data, getIntId, countArgs);
                String messageKey = StringDecoder.decodeThreeKeysBytes(-214332093, -565227026, -1869601411,
                        new byte[]{}, false);
                int getMessageId = OperationDispatcher.GET_STRING;
                Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(993241389,
                        -304060799, new byte[]{}, -519173740, false)) > 0 ? 1 : 0];
                messageArgs[Integer.parseInt(StringDecoder.decodeBytesTwoKeys(new byte[]{}, -1722120369, -1110818010,
                        false)) > 1 ? 1 : 0] = messageKey;
                String messageText = (String) OperationDispatcher.invoke(data, getMessageId, messageArgs);
                // The constant that the result string must equal for the request to count as a
                // success.
                String expectedResult = StringDecoder.decodeBytesTwoKeys(new byte[]{}, -1722120369, -1110818010, false);
                int equalsId = OperationDispatcher.STRINGS_EQUAL;
                // The array has one or two slots, chosen by a parsed number. The two computed
                // indexes below decide where result and expectedResult each land.
                Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytes(-486100587,
                        -229321468, new byte[]{}, false)) > 1 ? 2 : 1];
                equalsArgs[Integer.parseInt(StringDecoder.decodeBytesTwoKeys(new byte[]{}, -1722120369, -1110818010,
                        false)) > 1 ? 1 : 0] = result;
                equalsArgs[Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(993241389, -304060799, new byte[]{},
                        -519173740, false)) <= 0 ? 0 : one] = expectedResult;
                // If the comparison returns true, the count picks the branch: a count of 2 shows
                // the refund prompt, while a count of 0 or below starts the postpaid join. If it
                // returns false, messageText is shown in the error dialog.
                if ((Boolean) OperationDispatcher.invoke(null, equalsId, equalsArgs)) {
                    ServiceSelectFromIntroActivity activity = ServiceSelectFromIntroActivity.this;
                    if (count > 0) {
                        activity.showRefundDialog();
                    } else {
                        activity.startJoinPostpaid();
                    }
                } else {
                    ServiceSelectFromIntroActivity.this.showErrorDialog(messageText);
                }
            } catch (Throwable thrown) {
                // Any Throwable, checked ones included, leaves handleMessage as it is, without
                // being wrapped.
                throw sneakyThrow(thrown);
            }
        }

        // A copy of the activity's generic rethrow, declared inside the anonymous Handler. The
        // cast to T is erased, so the original Throwable is the one thrown.
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    };

    /**
     * Sends the task to the back, detaches from AVSuitDetector, stops the icon animation if there
     * is one, and then finishes.
     */
    private void activityFinish() {
        try {
            int one = 1;
            try {
                // The boolean passed in comes from comparing a parsed number with 0. A failure
                // here is only logged, so the cleanup that follows still runs.
                moveTaskToBack(Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(-468852284, 1593424726,
                        new byte[]{}, 1299190448, false)) > 0);
            } catch (Exception e) {
                LogHelper.logError(logTag, LogHelper.stackTraceOf(e));
            }
            // Runs even if moveTaskToBack threw. Its boolean argument comes from comparing a
            // parsed number with 1.
            AVSuitDetector.getInstance()
                    .detachActivity(Integer.parseInt(StringDecoder.decodeThreeKeysBytes(-1650475584, -908795836,
                    1389016218, new byte[]{}, false)) > 1);
            // Copied to a local before the null test, because iconAnimation stays null when the
            // icon had no drawable to start.
            AnimationDrawable animation = iconAnimation;
            if (animation != null) {
                // Stopped through DispatchHelper's DISPATCH_STOP operation, with an argument array
                // of length 0 or 1 depending on a parsed number.
                DispatchHelper.dispatch(animation, DispatchHelper.DISPATCH_STOP,
                        new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytes(-1650475584, -908795836,
                        1389016218, new byte[]{}, false)) <= 1 ? 0 : one]);
            }
            // Runs last, after the task move, the detach and the animation stop.
            finish();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Called from the postpaid click and from onPrepaidLoadSettingSuccess. It shows progress and
     * sends one request. Neither callback touches the UI; each only posts a Message whose obj is a
     * Bundle to loadHandler, and handleMessage takes it from there.
     */
    private void checkTmoneyInfo() {
        LogHelper.logDebug(logTag,
                StringDecoder.decodeTwoKeysBytesTwoKeys(183537616, 152012158,
                new byte[]{}, 221785706, 68773309, false));
        showProgressDialog();
        tmoneyInfoRequester.send(new ResultHandler() {
            @Override
            public void reportStatus(String status, String result, int errorCode) {
                try {
                    int obtainId = CallDispatcher.OBTAIN_MESSAGE;
                    int one = 1;
                    // The Message comes from the OBTAIN_MESSAGE operation called with no target.
                    // It is cast to Message, and its obj is filled in below.
                    Message msg = (Message) CallDispatcher.call(null, obtainId,
                            new Object[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(1637897460, new byte[]{},
                            1910299820, 1277132245, -1963790294, false)) > 1 ? 1 : 0]);
                    Bundle data = new Bundle();
                    String resultKey = StringDecoder.decodeKeyBytesKey(-1669861419, new byte[]{}, 960302014, false);
                    // The stored result value is a decoded constant, not a value taken from the
                    // response.
                    String resultValue = StringDecoder.decodeKeyBytesThreeKeys(1637897460, new byte[]{}, 1910299820,
                            1277132245, -1963790294, false);
                    int putStringId = OperationDispatcher.PUT_STRING;
                    // The array holds two or three slots, chosen by a parsed number. The key index
                    // and the value index below are each 0 or 1.
                    Object[] resultArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(-2002560339,
                            -343250368, new byte[]{}, 824753395, false)) <= 3 ? 2 : 3];
                    resultArgs[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(1637897460, new byte[]{},
                            1910299820, 1277132245, -1963790294, false)) > 1 ? 1 : 0] = resultKey;
                    resultArgs[Integer.parseInt(StringDecoder.decodeTwoKeysBytes(-1741520357, -966705952, new byte[]{},
                            false)) > 0 ? 1 : 0] = resultValue;
                    OperationDispatcher.invoke(data, putStringId, resultArgs);
                    String countKey = StringDecoder.decodeTwoKeysBytesTwoKeys(196311555, 879025698, new byte[]{},
                            580286614, 826526198, false);
                    int putIntId = CallDispatcher.PUT_INT;
                    Object[] countArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(-2002560339,
                            -343250368, new byte[]{}, 824753395, false)) > 1 ? 2 : 1];
                    countArgs[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(1637897460, new byte[]{},
                            1910299820, 1277132245, -1963790294, false)) > 1 ? 1 : 0] = countKey;
                    // errorCode is autoboxed to Integer when placed in the argument array for the
                    // PUT_INT operation.
                    countArgs[Integer.parseInt(StringDecoder.decodeTwoKeysBytes(-1741520357, -966705952, new byte[]{},
                            false)) > 0 ? 1 : 0] = errorCode;
                    CallDispatcher.call(data, putIntId, countArgs);
                    // obj must be set before sending, because handleMessage casts obj to Bundle as
                    // soon as the Message arrives.
                    msg.obj = data;
                    Handler handler = ServiceSelectFromIntroActivity.this.loadHandler;
                    int sendId = CallDispatcher.SEND_MESSAGE;
                    Object[] sendArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytes(-1741520357,
                            -966705952, new byte[]{}, false)) > 0 ? 1 : 0];
                    sendArgs[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(1637897460, new byte[]{},
                            1910299820, 1277132245, -1963790294, false)) <= 1 ? 0 : one] = msg;
                    ((Boolean) CallDispatcher.call(handler, sendId, sendArgs)).booleanValue();
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            public void reportMessage(String status, String message) {
                try {
                    Message msg = (Message) CallDispatcher.call(null, CallDispatcher.OBTAIN_MESSAGE,
                            new Object[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(1637897460, new byte[]{},
                            1910299820, 1277132245, -1963790294, false)) > 1 ? 1 : 0]);
                    // A fresh Bundle is built for each callback, so nothing from an earlier
                    // response carries over.
                    Bundle data = new Bundle();
                    String resultKey = StringDecoder.decodeKeyBytesKey(-1669861419, new byte[]{}, 960302014, false);
                    int putStringId = OperationDispatcher.PUT_STRING;
                    // The array has one or two slots, chosen by a parsed number. The computed
                    // indexes place resultKey and status.
                    Object[] resultArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(-2002560339,
                            -343250368, new byte[]{}, 824753395, false)) > 1 ? 2 : 1];
                    resultArgs[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(1637897460, new byte[]{},
                            1910299820, 1277132245, -1963790294, false)) > 1 ? 1 : 0] = resultKey;
                    resultArgs[Integer.parseInt(StringDecoder.decodeTwoKeysBytes(-1741520357, -966705952, new byte[]{},
                            false)) > 0 ? 1 : 0] = status;
                    OperationDispatcher.invoke(data, putStringId, resultArgs);
                    String messageKey = StringDecoder.decodeKeyBytesKey(-1101095913, new byte[]{}, 666778253, false);
                    int putMessageId = OperationDispatcher.PUT_STRING;
                    // Two or three slots here, chosen by comparing a parsed number with 3.
                    Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(-2002560339,
                            -343250368, new byte[]{}, 824753395, false)) > 3 ? 3 : 2];
                    messageArgs[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(1637897460, new byte[]{},
                            1910299820, 1277132245, -1963790294, false)) > 1 ? 1 : 0] = messageKey;
                    messageArgs[Integer.parseInt(StringDecoder.decodeTwoKeysBytes(-1741520357, -966705952, new byte[]{},
                            false)) > 0 ? 1 : 0] = message;
                    OperationDispatcher.invoke(data, putMessageId, messageArgs);
                    int isEmptyId = OperationDispatcher.IS_EMPTY;
                    Object[] isEmptyArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytes(-1741520357,
                            -966705952, new byte[]{}, false)) > 0 ? 1 : 0];
                    isEmptyArgs[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(1637897460, new byte[]{},
                            1910299820, 1277132245, -1963790294, false)) > 1 ? 1 : 0] = message;
                    // Without a message from the server, the local message for the status is used.
                    if ((Boolean) OperationDispatcher.invoke(null, isEmptyId, isEmptyArgs)) {
                        // Built from the same decoder arguments as messageKey, so the fallback
                        // text goes under the same key as the empty message stored above.
                        String fallbackKey = StringDecoder.decodeKeyBytesKey(-1101095913, new byte[]{}, 666778253,
                                false);
                        // MessageManager returns the app's own message for this status code. It
                        // needs the application context.
                        String fallbackMessage = MessageManager.getMsg(
                                ServiceSelectFromIntroActivity.this.getApplicationContext(), status);
                        int putFallbackId = OperationDispatcher.PUT_STRING;
                        Object[] fallbackArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(
                                -2002560339, -343250368, new byte[]{}, 824753395, false)) > 3 ? 3 : 2];
                        // Unlike the other argument arrays, the slots are fixed here: the key in
                        // slot 0, then the text in slot 1.
                        fallbackArgs[0] = fallbackKey;
                        fallbackArgs[1] = fallbackMessage;
                        OperationDispatcher.invoke(data, putFallbackId, fallbackArgs);
                    }
                    // The result is posted to the same loadHandler as reportStatus, so both
                    // callbacks end in handleMessage.
                    msg.obj = data;
                    ((Boolean) CallDispatcher.call(ServiceSelectFromIntroActivity.this.loadHandler,
                            CallDispatcher.SEND_MESSAGE, new Object[]{msg})).booleanValue();
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // The anonymous ResultHandler needs its own copy of the rethrow, because it is a
            // separate class.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        });
    }

    /**
     * Runs after a successful service join. It shows progress, adds a scheduler to the
     * advertising-id Single, and subscribes on Schedulers.io(). doOnTerminate runs updateTpo
     * whether the Single succeeds or fails, so the flow goes on either way.
     */
    private void getSettingInfo() {
        try {
            showProgressDialog();
            Single single = AdvertisingIdObserver.getAdvertisingId(getApplicationContext());
            // The scheduler comes from the GET_SCHEDULER operation and is applied through
            // MethodDispatcher2's APPLY_SCHEDULER. updateTpo then runs on whichever thread the
            // Single terminates on.
            Scheduler scheduler = (Scheduler) CallDispatcher.call(null, CallDispatcher.GET_SCHEDULER,
                    new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytes(-1650475584, -908795836, 1389016218,
                    new byte[]{}, false)) > 1 ? 1 : 0]);
            int applySchedulerId = MethodDispatcher2.APPLY_SCHEDULER;
            Object[] schedulerArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(-468852284,
                    1593424726, new byte[]{}, 1299190448, false)) > 0 ? 1 : 0];
            schedulerArgs[Integer.parseInt(StringDecoder.decodeThreeKeysBytes(-1650475584, -908795836, 1389016218,
                    new byte[]{}, false)) <= 1 ? 0 : 1] = scheduler;
            ((Single) MethodDispatcher2.invokeByCode(single, applySchedulerId, schedulerArgs))
                    .doOnTerminate(() -> updateTpo()).subscribeOn(Schedulers.io())
                    .subscribe();
        } catch (Throwable thrown) {
            // Only errors thrown while building the chain are rethrown here. Errors from the
            // subscription itself surface later, through RxJava.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Chooses where to go once the join steps are done. A TYPE_TMONEY_AF platform opens
     * LoadPostpaidCardInputActivity with an int extra and added flags. Any other platform opens
     * MainActivity. Both branches set a transition and finish this screen.
     */
    private void gotoNextActivity() {
        try {
            boolean isPlatformAf = serviceStatus.hasPlatformType(CardManager2.EPLATFORM_TYPE.TYPE_TMONEY_AF);
            int one = 1;
            int exitAnim;
            int enterAnim;
            if (isPlatformAf) {
                LogHelper.logDebug(logTag,
                        StringDecoder.decodeTwoKeysBytesTwoKeys(524675879, 1022071883,
                        new byte[]{}, 1963989559,
                        -601210388, false));
                Intent intent = new Intent(getApplicationContext(), LoadPostpaidCardInputActivity.class);
                String extraKey = StringDecoder.decodeBytesTwoKeys(new byte[]{}, -317288899, -1042767947, false);
                // The extra is 1 or 0, depending on whether a parsed number is above 0.
                int extraValue = Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(-468852284, 1593424726,
                        new byte[]{}, 1299190448, false)) > 0 ? 1 : 0;
                int putExtraId = OperationDispatcher.PUT_EXTRA;
                Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(100171608,
                        -358786432, 356300010, new byte[]{}, 1269169385, false)) > 1 ? 2 : 1];
                extraArgs[Integer.parseInt(StringDecoder.decodeThreeKeysBytes(-1650475584, -908795836, 1389016218,
                        new byte[]{}, false)) > 1 ? 1 : 0] = extraKey;
                extraArgs[Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(-468852284, 1593424726, new byte[]{},
                        1299190448, false)) > 0 ? 1 : 0] = extraValue;
                Intent extraResult = (Intent) OperationDispatcher.invoke(intent, putExtraId, extraArgs);
                // The flag value is 268435457 when a parsed number is greater than 268435457, and
                // 268435456 otherwise.
                int flags = Integer.parseInt(StringDecoder.decodeThreeKeysBytes(191000489, -1777702687, 182540479,
                        new byte[]{}, false)) > 268435457 ? 268435457
                        : 268435456;
                int addFlagsId = OperationDispatcher.ADD_FLAGS;
                Object[] flagArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(-468852284,
                        1593424726, new byte[]{}, 1299190448, false)) > 0 ? 1 : 0];
                flagArgs[Integer.parseInt(StringDecoder.decodeThreeKeysBytes(-1650475584, -908795836, 1389016218,
                        new byte[]{}, false)) <= 1 ? 0 : one] = flags;
                Intent flagResult = (Intent) OperationDispatcher.invoke(intent, addFlagsId, flagArgs);
                // Started before overridePendingTransition, which the framework requires so the
                // transition applies to this launch.
                startActivity(intent);
                int enterCheck = Integer.parseInt(StringDecoder.decodeBytesTwoKeys(new byte[]{},
                        -538334694, 453551132, false));
                // exitAnim starts as anim_next_in_intro and becomes anim_next_out only when a
                // second parsed number is above 2130771986. For example, if enterCheck parses to
                // 2130771990, enterAnim is anim_next_in_intro.
                exitAnim = R.anim.anim_next_in_intro;
                enterAnim = enterCheck > 2130771986 ? R.anim.anim_next_in_intro : R.anim.anim_next_in;
                if (Integer.parseInt(StringDecoder.decodeTwoKeysBytes(1541483921, 1930458243,
                        new byte[]{}, false)) > 2130771986) {
                    exitAnim = R.anim.anim_next_out;
                }
            } else {
                LogHelper.logDebug(logTag,
                        StringDecoder.decodeKeyBytesThreeKeys(920012290,
                        new byte[]{}, -281458407, -1358859093, -1481215439, false));
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                // MainHomeFragment.sHomeKey is static state set in onClick. When it is not empty,
                // the application stores a new Intent built with that key as its intro intent.
                String homeKey = MainHomeFragment.sHomeKey;
                int isEmptyId = OperationDispatcher.IS_EMPTY;
                Object[] isEmptyArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(-468852284,
                        1593424726, new byte[]{}, 1299190448, false)) <= 0 ? 0 : one];
                // Slot 0 is written directly, so the computed length must be at least 1, or this
                // line throws ArrayIndexOutOfBoundsException.
                isEmptyArgs[0] = homeKey;
                if (!(Boolean) OperationDispatcher.invoke(null, isEmptyId, isEmptyArgs)) {
                    ((CApplication) getApplication()).setIntroIntent(new Intent(MainHomeFragment.sHomeKey));
                }
                startActivity(intent);
                enterAnim = R.anim.anim_next_in;
                exitAnim = R.anim.anim_next_out;
            }
            // Both branches assign enterAnim and exitAnim before this line. The call to finish()
            // then takes this screen off the back stack.
            overridePendingTransition(enterAnim, exitAnim);
            finish();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Does nothing when the dialog has not been created yet.
     */
    private void hideProgressDialog() {
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    /**
     * Hides progress first, then subscribes to the confirm dialog through MethodDispatcher2's
     * SUBSCRIBE operation. The button label is btn_check when a parsed number is at most
     * 2131821585, and btn_close otherwise. The returned Disposable is kept only in a local
     * variable.
     */
    private void showErrorDialog(String msg) {
        try {
            hideProgressDialog();
            Disposable disposable = (Disposable) MethodDispatcher2.invokeByCode(AppHelper.getInstance()
                    .showConfirmDialogAsync(this, msg,
                    getString(Integer.parseInt(StringDecoder.decodeTwoKeysBytesTwoKeys(749543756, 104739925,
                    new byte[]{}, 579531677, -713788951, false))
                    <= 2131821585 ? R.string.btn_check : R.string.btn_close)), MethodDispatcher2.SUBSCRIBE,
                    new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytes(-1650475584, -908795836, 1389016218,
                    new byte[]{}, false)) <= 1 ? 0 : 1]);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Shows the dialog only when it exists and is not already visible, so repeated calls from
     * several flows never show it twice.
     */
    private void showProgressDialog() {
        if (progressDialog != null && !progressDialog.isShowing())
            progressDialog.show();
    }

    /**
     * Hides progress and asks a yes-or-no question. Each label is picked by comparing a parsed
     * number with a fixed bound; for example, a first number of 2131824182 or below selects
     * postpaid_common_msg_3. The refund screen opens only when the emitted value reads as true.
     */
    private void showRefundDialog() {
        hideProgressDialog();
        AppHelper.getInstance()
                .showConfirmSingle(this,
                getString(Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-513679604, -658926206, -2001067389,
                new byte[]{}, 365823827, false)) <= 2131824182
                ? R.string.postpaid_common_msg_3 : R.string.postpaid_common_msg_4),
                getString(Integer.parseInt(StringDecoder.decodeKeyBytesTwoKeys(1049097266,
                new byte[]{}, 1752642634, -1933899658, false))
                > 2131821579 ? R.string.btn_cancel : R.string.btn_back),
                getString(Integer.parseInt(StringDecoder.decodeTwoKeysBytesTwoKeys(749543756, 104739925,
                new byte[]{}, 579531677, -713788951, false)) <= 2131821585
                ? R.string.btn_check : R.string.btn_close)).subscribe(b -> {
            try {
                // The emitted value is turned into a boolean through the BOOLEAN_VALUE operation.
                // A false answer leaves the user on this screen with progress already hidden.
                if ((Boolean) OperationDispatcher.invoke(b, OperationDispatcher.BOOLEAN_VALUE,
                        new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytes(-1650475584, -908795836,
                        1389016218, new byte[]{}, false)) <= 1 ? 0 : 1])) {
                    startActivityReFund();
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        });
    }

    /**
     * Opens RefundCIUserActivity with two int extras whose keys and values come from
     * StringDecoder. It then sets the transition and finishes this screen.
     */
    private void startActivityReFund() {
        try {
            Intent intent = new Intent(getApplicationContext(), RefundCIUserActivity.class);
            String refundExtraKey = StringDecoder.decodeTwoKeysBytes(358809373, -905880282, new byte[]{},
                    false);
            // The value is 2 when the parsed number is greater than 1, and 1 otherwise. A parsed 5
            // gives 2, and a parsed 1 gives 1.
            int refundExtraValue = Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(100171608, -358786432,
                    356300010, new byte[]{}, 1269169385, false)) > 1 ? 2 : 1;
            int putRefundExtraId = OperationDispatcher.PUT_EXTRA;
            Object[] refundExtraArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(100171608,
                    -358786432, 356300010, new byte[]{}, 1269169385, false)) > 1 ? 2 : 1];
            refundExtraArgs[Integer.parseInt(StringDecoder.decodeThreeKeysBytes(-1650475584, -908795836, 1389016218,
                    new byte[]{}, false)) > 1 ? 1 : 0] = refundExtraKey;
            refundExtraArgs[Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(-468852284, 1593424726, new byte[]{},
                    1299190448, false)) > 0 ? 1 : 0] = refundExtraValue;
            Intent refundExtraResult = (Intent) OperationDispatcher.invoke(intent, putRefundExtraId, refundExtraArgs);
            String extraKey = StringDecoder.decodeBytesTwoKeys(new byte[]{}, -317288899, -1042767947, false);
            // The value is 1 or 0, depending on whether the parsed number is above 0.
            int extraValue = Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(-468852284, 1593424726, new byte[]{},
                    1299190448, false)) > 0 ? 1 : 0;
            int putExtraId = OperationDispatcher.PUT_EXTRA;
            Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(100171608,
                    -358786432, 356300010, new byte[]{}, 1269169385, false)) > 1 ? 2 : 1];
            extraArgs[Integer.parseInt(StringDecoder.decodeThreeKeysBytes(-1650475584, -908795836, 1389016218,
                    new byte[]{}, false)) > 1 ? 1 : 0] = extraKey;
            extraArgs[Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(-468852284, 1593424726, new byte[]{},
                    1299190448, false)) <= 0 ? 0 : 1] = extraValue;
            Intent extraResult = (Intent) OperationDispatcher.invoke(intent, putExtraId, extraArgs);
            startActivity(intent);
            // The enter animation is anim_next_in at or below 2130771986 and anim_next_in_intro
            // above it. The exit animation is anim_next_out at or below 2130771988 and
            // anim_next_out_intro above it.
            overridePendingTransition(Integer.parseInt(StringDecoder.decodeBytesTwoKeys(new byte[]{}, -538334694,
                    453551132, false)) <= 2130771986 ? R.anim.anim_next_in : R.anim.anim_next_in_intro,
                    Integer.parseInt(StringDecoder.decodeTwoKeysBytes(1541483921, 1930458243,
                    new byte[]{}, false)) <= 2130771988
                    ? R.anim.anim_next_out : R.anim.anim_next_out_intro);
            finish();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Asks AppHelper to start AlarmManagerReceiver with a decoded action string. It is reached
     * only from updateTpo, when the agreement comparison is true.
     */
    private void startAlarm() {
        AppHelper helper = AppHelper.getInstance();
        byte[] encoded = {};
        helper.startActivityWithAction(this, AlarmManagerReceiver.class,
                StringDecoder.decodeTwoKeysBytesTwoKeys(157615277, 1278197872, encoded, -1919914121, 1493857830,
                false));
    }

    /**
     * Three cases, checked in this order. A TYPE_TMONEY_AF platform hides progress and moves on. A
     * user who has not joined sends a POSTPAID serviceJoin. Otherwise it sends serviceChange. The
     * join and change cases leave progress up until the join listener reports back.
     */
    private void startJoinPostpaid() {
        LogHelper.logDebug(logTag,
                StringDecoder.decodeTwoKeysBytesTwoKeys(1593980912, -1574861521,
                new byte[]{}, 1898341860,
                427299306, false));

        // The platform test comes before the join test. An AF platform therefore never sends a
        // postpaid join from here, even when isServiceJoined() is false.
        if (serviceStatus.hasPlatformType(CardManager2.EPLATFORM_TYPE.TYPE_TMONEY_AF)) {
            hideProgressDialog();
            gotoNextActivity();
        } else if (!serviceStatus.isServiceJoined()) {
            LogHelper.logDebug(logTag,
                    StringDecoder.decodeThreeKeysBytes(-978599290, -301710332, -1874926889,
                    new byte[]{}, false));
            // The service type code comes from the POSTPAID entry of EMBL_SVC_TYP_CD.
            serviceJoinInstance.serviceJoin(ServiceCodes.EMBL_SVC_TYP_CD.POSTPAID.getCode());
        } else {
            LogHelper.logDebug(logTag,
                    StringDecoder.decodeTwoKeysBytesKey(1133655997, 174811739,
                    new byte[]{}, -1716110102, false));
            serviceJoinInstance.serviceChange();
        }
    }

    /**
     * Logs the current service code, then branches. A user who has not joined joins as PREPAID. A
     * joined user on TYPE_TMONEY_AF gets serviceChange when the service code is empty, or goes to
     * PrePaidConversionApplyActivity otherwise. Any other joined user goes straight to
     * gotoNextActivity.
     */
    private void startJoinPrepaid() {
        try {
            String tag = logTag;
            StringBuilder builder = new StringBuilder();
            byte[] encoded = {};
            int zero = 0;
            String prefix = StringDecoder.decodeBytesThreeKeys(encoded, 1453619931, -673075360, 178705327, false);
            int appendPrefixId = OperationDispatcher.APPEND_STRING;
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(-468852284,
                    1593424726, new byte[]{}, 1299190448, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decodeThreeKeysBytes(-1650475584, -908795836, 1389016218,
                    new byte[]{}, false)) > 1 ? 1 : 0] = prefix;
            // The log line is built with APPEND_STRING operations: first a decoded prefix, then
            // the service code, then TO_STRING.
            StringBuilder withPrefix = (StringBuilder) OperationDispatcher.invoke(builder, appendPrefixId, prefixArgs);
            String serviceCode = serviceStatus.getServiceCode();
            int appendCodeId = OperationDispatcher.APPEND_STRING;
            Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(-468852284,
                    1593424726, new byte[]{}, 1299190448, false)) > 0 ? 1 : 0];
            codeArgs[Integer.parseInt(StringDecoder.decodeThreeKeysBytes(-1650475584, -908795836, 1389016218,
                    new byte[]{}, false)) > 1 ? 1 : 0] = serviceCode;
            LogHelper.logDebug(tag,
                    (String) OperationDispatcher.invoke((StringBuilder) OperationDispatcher.invoke(withPrefix,
                    appendCodeId, codeArgs), OperationDispatcher.TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytes(-1650475584, -908795836, 1389016218,
                    new byte[]{}, false)) > 1 ? 1 : 0]));

            // The join test comes first here, the reverse of startJoinPostpaid. An AF user who has
            // not joined is therefore still joined as PREPAID.
            if (!serviceStatus.isServiceJoined()) {
                showProgressDialog();
                serviceJoinInstance.serviceJoin(ServiceCodes.EMBL_SVC_TYP_CD.PREPAID.getCode());
            } else if (serviceStatus.hasPlatformType(CardManager2.EPLATFORM_TYPE.TYPE_TMONEY_AF)) {
                String currentCode = serviceStatus.getServiceCode();
                int isEmptyId = OperationDispatcher.IS_EMPTY;
                Object[] isEmptyArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(-468852284,
                        1593424726, new byte[]{}, 1299190448, false)) > 0 ? 1 : 0];
                isEmptyArgs[Integer.parseInt(StringDecoder.decodeThreeKeysBytes(-1650475584, -908795836, 1389016218,
                        new byte[]{}, false)) > 1 ? 1 : 0] = currentCode;
                // An empty service code sends serviceChange with progress shown. A non-empty code
                // opens the conversion screen instead.
                if ((Boolean) OperationDispatcher.invoke(null, isEmptyId, isEmptyArgs)) {
                    showProgressDialog();
                    serviceJoinInstance.serviceChange();
                } else {
                    Intent intent = new Intent(getApplicationContext(), PrePaidConversionApplyActivity.class);
                    String extraKey = StringDecoder.decodeBytesTwoKeys(new byte[]{}, -317288899, -1042767947, false);
                    int extraValue = Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(-468852284, 1593424726,
                            new byte[]{}, 1299190448, false)) > 0 ? 1 : 0;
                    int putExtraId = OperationDispatcher.PUT_EXTRA;
                    Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(100171608,
                            -358786432, 356300010, new byte[]{}, 1269169385, false)) <= 3 ? 2 : 3];
                    // The key's index is computed while the value always goes into slot 1. For
                    // both to be kept, the key must land in slot 0.
                    extraArgs[Integer.parseInt(StringDecoder.decodeThreeKeysBytes(-1650475584, -908795836, 1389016218,
                            new byte[]{}, false)) > 1 ? 1 : zero] = extraKey;
                    extraArgs[1] = extraValue;
                    Intent extraResult = (Intent) OperationDispatcher.invoke(intent, putExtraId, extraArgs);
                    startActivity(intent);
                    // Started, animated and finished here directly, without going through
                    // gotoNextActivity.
                    overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
                    finish();
                }
            } else {
                // A joined user on a non-AF platform needs no join, change or conversion step.
                gotoNextActivity();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a MemberInfoInterface and calls getUserMarketingInfo. Both callbacks hide progress
     * and call gotoNextActivity, so the next screen opens whether the lookup fails or succeeds.
     * Each callback first logs a decoded prefix followed by its detail.
     */
    private void updateTpo() {
        new MemberInfoInterface(this, new MemberInfoInterface.OnMemberInfoInterfaceListener() {
            @Override
            public void onReceivedMemberError(String resultCode, String message) {
                try {
                    StringBuilder builder = new StringBuilder();
                    String prefix = StringDecoder.decodeKeyBytesThreeKeys(-915715341,
                            new byte[]{}, 1081490299, 1572664283, -1578932518, false);
                    int appendPrefixId = OperationDispatcher.APPEND_STRING;
                    Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytes(1365935390,
                            -750456280, -587678090, new byte[]{}, false)) > 0 ? 1 : 0];
                    prefixArgs[Integer.parseInt(StringDecoder.decodeBytesThreeKeys(new byte[]{}, 1798511489,
                            -666730313, 828211556, false)) > 1 ? 1 : 0] = prefix;
                    StringBuilder withPrefix = (StringBuilder) OperationDispatcher.invoke(builder, appendPrefixId,
                            prefixArgs);
                    int appendMessageId = OperationDispatcher.APPEND_STRING;
                    Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytes(1365935390,
                            -750456280, -587678090, new byte[]{}, false)) > 0 ? 1 : 0];
                    messageArgs[Integer.parseInt(StringDecoder.decodeBytesThreeKeys(new byte[]{}, 1798511489,
                            -666730313, 828211556, false)) > 1 ? 1 : 0] = message;
                    LogHelper.logMessage((String) OperationDispatcher.invoke((StringBuilder) OperationDispatcher.invoke(
                            withPrefix, appendMessageId, messageArgs),
                            OperationDispatcher.TO_STRING,
                            new Object[Integer.parseInt(StringDecoder.decodeBytesThreeKeys(new byte[]{}, 1798511489,
                            -666730313, 828211556, false)) > 1 ? 1 : 0]));
                    // This status is written only on the error path. The success path leaves
                    // tpoStore unchanged.
                    ServiceSelectFromIntroActivity.this.tpoStore.setTpoStatus(
                            MarketingAgreement.TpoStatus.DISAGREE.get());
                    ServiceSelectFromIntroActivity.this.marketingAgreement.setAgreed(
                            Integer.parseInt(StringDecoder.decodeBytesThreeKeys(new byte[]{}, 1798511489, -666730313,
                            828211556, false)) > 1);
                    ServiceSelectFromIntroActivity.this.hideProgressDialog();
                    ServiceSelectFromIntroActivity.this.gotoNextActivity();
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            public void onReceivedMemberInfoResult(MemberInfoResult result) {
                try {
                    StringBuilder builder = new StringBuilder();
                    String prefix = StringDecoder.decodeKeyBytesThreeKeys(-915715341,
                            new byte[]{}, 1081490299, 1572664283, -1578932518, false);
                    int appendPrefixId = OperationDispatcher.APPEND_STRING;
                    int one = 1;
                    Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytes(1365935390,
                            -750456280, -587678090, new byte[]{}, false)) > 0 ? 1 : 0];
                    prefixArgs[Integer.parseInt(StringDecoder.decodeBytesThreeKeys(new byte[]{}, 1798511489,
                            -666730313, 828211556, false)) > 1 ? 1 : 0] = prefix;
                    StringBuilder withPrefix = (StringBuilder) OperationDispatcher.invoke(builder, appendPrefixId,
                            prefixArgs);
                    String resultCode = (String) OperationDispatcher.invoke(result, OperationDispatcher.GET_RESULT_CODE,
                            new Object[Integer.parseInt(StringDecoder.decodeBytesThreeKeys(new byte[]{}, 1798511489,
                            -666730313, 828211556, false)) > 1 ? 1 : 0]);
                    int appendCodeId = OperationDispatcher.APPEND_STRING;
                    Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytes(1365935390,
                            -750456280, -587678090, new byte[]{}, false)) > 0 ? 1 : 0];
                    codeArgs[Integer.parseInt(StringDecoder.decodeBytesThreeKeys(new byte[]{}, 1798511489,
                            -666730313, 828211556, false)) > 1 ? 1 : 0] = resultCode;
                    LogHelper.logMessage((String) OperationDispatcher.invoke((StringBuilder) OperationDispatcher.invoke(
                            withPrefix, appendCodeId, codeArgs),
                            OperationDispatcher.TO_STRING,
                            new Object[Integer.parseInt(StringDecoder.decodeBytesThreeKeys(new byte[]{}, 1798511489,
                            -666730313, 828211556, false)) > 1 ? 1 : 0]));
                    // If result or its result data is null, this line throws NullPointerException,
                    // which propagates through sneakyThrow before any flag is set.
                    String agreement = result.getResultData().getPbtr_pym_ntfc_agrm_yn();
                    String expectedAgreement = StringDecoder.decodeTwoKeysBytes(-1120068153, -1550905590,
                            new byte[]{}, false);
                    int equalsId = OperationDispatcher.STRINGS_EQUAL;
                    Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-409325063,
                            new byte[]{}, -831248013, 1771191181, -1400797522, false)) > 1 ? 2 : 1];
                    equalsArgs[Integer.parseInt(StringDecoder.decodeBytesThreeKeys(new byte[]{}, 1798511489,
                            -666730313, 828211556, false)) > 1 ? 1 : 0] = agreement;
                    equalsArgs[Integer.parseInt(StringDecoder.decodeThreeKeysBytes(1365935390, -750456280, -587678090,
                            new byte[]{}, false)) <= 0 ? 0 : one] = expectedAgreement;
                    boolean isAgree = (Boolean) OperationDispatcher.invoke(null, equalsId, equalsArgs);
                    // setAgreed runs before startAlarm, and both run before gotoNextActivity
                    // finishes the activity.
                    ServiceSelectFromIntroActivity.this.marketingAgreement.setAgreed(isAgree);
                    if (isAgree) {
                        ServiceSelectFromIntroActivity.this.startAlarm();
                    }
                    ServiceSelectFromIntroActivity.this.hideProgressDialog();
                    ServiceSelectFromIntroActivity.this.gotoNextActivity();
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // The anonymous listener's own copy of the rethrow, used by both of its callbacks.
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }).getUserMarketingInfo();
    }

    @Override
    public String getName() {
        return StringDecoder.decodeTwoKeysBytes(776733616, -693099090,
                new byte[]{}, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            // The base class handles the result first, before the logging and the finish decision.
            super.onActivityResult(requestCode, resultCode, data);
            String tag = logTag;
            StringBuilder builder = new StringBuilder();
            byte[] encoded = {};
            int zero = 0;
            String requestPrefix = StringDecoder.decodeKeyBytesTwoKeys(1509999520, encoded, -1099870638, -402408087,
                    false);
            int appendRequestPrefixId = OperationDispatcher.APPEND_STRING;
            Object[] requestPrefixArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(-468852284,
                    1593424726, new byte[]{}, 1299190448, false)) > 0 ? 1 : 0];
            requestPrefixArgs[Integer.parseInt(StringDecoder.decodeThreeKeysBytes(-1650475584, -908795836, 1389016218,
                    new byte[]{}, false)) > 1 ? 1 : 0] = requestPrefix;
            StringBuilder withRequestPrefix = (StringBuilder) OperationDispatcher.invoke(builder,
                    appendRequestPrefixId, requestPrefixArgs);
            // The request code is appended with APPEND_INT, so it is logged as a number after the
            // decoded prefix.
            int appendRequestCodeId = OperationDispatcher.APPEND_INT;
            Object[] requestCodeArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(-468852284,
                    1593424726, new byte[]{}, 1299190448, false)) > 0 ? 1 : 0];
            requestCodeArgs[Integer.parseInt(StringDecoder.decodeThreeKeysBytes(-1650475584, -908795836, 1389016218,
                    new byte[]{}, false)) > 1 ? 1 : 0] = requestCode;
            LogHelper.logDebug(tag,
                    (String) OperationDispatcher.invoke((StringBuilder) OperationDispatcher.invoke(withRequestPrefix,
                    appendRequestCodeId, requestCodeArgs), OperationDispatcher.TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytes(-1650475584, -908795836, 1389016218,
                    new byte[]{}, false)) > 1 ? 1 : 0]));
            String resultTag = logTag;
            StringBuilder resultBuilder = new StringBuilder();
            String resultPrefix = StringDecoder.decodeThreeKeysBytes(-1526979478, -2013313276, -1730380151,
                    new byte[]{}, false);
            int appendResultPrefixId = OperationDispatcher.APPEND_STRING;
            Object[] resultPrefixArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(-468852284,
                    1593424726, new byte[]{}, 1299190448, false)) > 0 ? 1 : 0];
            resultPrefixArgs[Integer.parseInt(StringDecoder.decodeThreeKeysBytes(-1650475584, -908795836, 1389016218,
                    new byte[]{}, false)) > 1 ? 1 : 0] = resultPrefix;
            StringBuilder withResultPrefix = (StringBuilder) OperationDispatcher.invoke(resultBuilder,
                    appendResultPrefixId, resultPrefixArgs);
            int appendResultCodeId = OperationDispatcher.APPEND_INT;
            Object[] resultCodeArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(-468852284,
                    1593424726, new byte[]{}, 1299190448, false)) > 0 ? 1 : 0];
            resultCodeArgs[Integer.parseInt(StringDecoder.decodeThreeKeysBytes(-1650475584, -908795836, 1389016218,
                    new byte[]{}, false)) > 1 ? 1 : 0] = resultCode;
            LogHelper.logDebug(resultTag,
                    (String) OperationDispatcher.invoke((StringBuilder) OperationDispatcher.invoke(withResultPrefix,
                    appendResultCodeId, resultCodeArgs), OperationDispatcher.TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytes(-1650475584, -908795836, 1389016218,
                    new byte[]{}, false)) > 1 ? 1 : zero]));

            // mIsBackPressed is static state on the dialog class, read here after the dialog
            // returns.
            if (requestCode == ActivityRequest.REQUEST_CODE.REQUEST_FINISH_DIALOG.getCode()
                    && !BannerTmoneyDialog.mIsBackPressed)
                return;

            activityFinish();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onBackPressed() {
        adminInterface.requestTotalBanner(StringDecoder.decodeBytesThreeKeys(new byte[]{}, 1011507677, -1557667463,
                -1310968890, false));
    }

    @Override
    public void onClick(View view) {
        try {
            if (!KeyboardUtils.isFastClick()) {
                return;
            }
            LogHelper.logDebug(logTag,
                    StringDecoder.decodeTwoKeysBytesTwoKeys(-2037585778, -964156152, new byte[]{}, 467324598,
                    230000969, false));
            int getIdId = OperationDispatcher.GET_ID;
            boolean launchFlag = true;
            int id = (Integer) OperationDispatcher.invoke(view, getIdId,
                    new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytes(-1650475584, -908795836, 1389016218,
                    new byte[]{}, false)) > 1 ? 1 : 0]);
            AirbridgeEvents.AIRBRIDGE_LIST event;
            String action;
            // The id is compared with one of two R.id values, chosen by a parsed number. A match
            // runs the postpaid check.
            if (id == (Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-1239164327, -599191733, 1225691875,
                    new byte[]{}, 707716717, false)) > 2131298072
                    ? R.id.ll_postpaid_info : R.id.ll_postpaid_close)) {
                checkTmoneyInfo();
                if (!AirbridgeTracker.sessionStarted) {
                    return;
                }
                event = AirbridgeEvents.AIRBRIDGE_LIST.AB_MT007;
                action = StringDecoder.decodeBytesThreeKeys(new byte[]{}, -878510915, -1084776012, 493007734, false);
            } else if (id == (Integer.parseInt(StringDecoder.decodeBytesThreeKeys(new byte[]{}, 937774714, -387151677,
                    182338649, false)) > 2131298073 ? R.id.ll_prepaid_close
                    : R.id.ll_postpaid_join_agree)) {
                logEvent(StringDecoder.decodeTwoKeysBytesKey(-1237585829, -1967536059,
                        new byte[]{}, -2099293900, false));
                ((CApplication) getApplication()).setIntroIntent(null);
                MainHomeFragment.sHomeKey = StringDecoder.decodeBytesTwoKeys(new byte[]{},
                        -1214769641, 1452084730, false);
                startJoinPrepaid();
                if (!AirbridgeTracker.sessionStarted) {
                    return;
                }
                event = AirbridgeEvents.AIRBRIDGE_LIST.AB_MT007;
                action = StringDecoder.decodeFourKeysBytes(2035796497, 1540329980, -45951018, 324818551, new byte[]{},
                        false);
            } else {
                // An id that matches neither this pair nor the card pair falls through to return,
                // doing nothing.
                if (id != (Integer.parseInt(StringDecoder.decodeKeyBytesKey(-1429314853,
                        new byte[]{}, -2091311900, false)) > 2131298076
                        ? R.id.ll_pw_error : R.id.ll_prepaid_select)) {
                    if (id == (Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{}, -1796814766,
                            1390322568, 1781950361, 1544652334, false)) > 2131296812 ? R.id.card_ll
                            : R.id.card_info_view)) {
                        logEvent(StringDecoder.decodeFourKeysBytes(1347077502, -1586038089, -1945013339, 748666285,
                                new byte[]{},
                                false));
                        ((CApplication) getApplication()).setIntroIntent(null);
                        // sFirstLaunch becomes false when the parsed number is 0 or below, and
                        // launchFlag (true) otherwise.
                        MainHomeGarsaToActivity.sFirstLaunch = Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(
                                -468852284, 1593424726, new byte[]{}, 1299190448, false)) <= 0 ? false : launchFlag;
                        // This branch tracks before startJoinPrepaid and then returns, so it never
                        // reaches the shared tracking call at the end.
                        if (AirbridgeTracker.sessionStarted) {
                            AirbridgeTracker.trackEventWithAction(AirbridgeEvents.AIRBRIDGE_LIST.AB_MT007,
                                    StringDecoder.decodeThreeKeysBytes(1698396465, -396868732, -907279189,
                                    new byte[]{}, false));
                        }
                        startJoinPrepaid();
                    }
                    return;
                }
                logEvent(StringDecoder.decodeTwoKeysBytesKey(-1237585829, -1967536059,
                        new byte[]{}, -2099293900, false));
                ((CApplication) getApplication()).setIntroIntent(null);
                // The same steps as the other prepaid branch, but with a different home key stored
                // before the join.
                MainHomeFragment.sHomeKey = StringDecoder.decodeKeyBytesTwoKeys(1541177594,
                        new byte[]{}, -1770083005, 1317609575,
                        false);
                startJoinPrepaid();
                if (!AirbridgeTracker.sessionStarted) {
                    return;
                }
                event = AirbridgeEvents.AIRBRIDGE_LIST.AB_MT007;
                action = StringDecoder.decodeTwoKeysBytesKey(-391492412, 832214002, new byte[]{}, 680055618, false);
            }
            // Shared tracking for the three branches that assign event and action, reached only
            // when a session has started.
            AirbridgeTracker.trackEventWithAction(event, action);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // The layout is service_select_from_intro_activity when a parsed number is at most
            // 2131493502, and setting_main_activity otherwise.
            setContentView(Integer.parseInt(StringDecoder.decodeThreeKeysBytes(-1463447421, -470871461, 614923344,
                    new byte[]{}, false)) <= 2131493502
                    ? R.layout.service_select_from_intro_activity : R.layout.setting_main_activity);

            // Must be set before the platform check below and before any click handler can run.
            serviceStatus = CardManager2.from(getApplicationContext());
            marketingAgreement = MarketingAgreement.from(getApplicationContext());
            tpoStore = TpoStore.from(getApplicationContext());

            AirbridgeTracker.trackEventTaxonomy(AirbridgeEvents.AIRBRIDGE_LIST.AB_MT006);

            // Each text view and its HTML string are picked by comparing a parsed number with a
            // fixed id bound. For example, a title number above 2131299242 selects
            // tv_service_select_title.
            AppHelper.getInstance()
                    .setHtmlText((TextView) findViewById(Integer.parseInt(StringDecoder.decodeBytesTwoKeys(new byte[]{},
                    -1875259157, -1949366911, false)) > 2131299242 ? R.id.tv_service_select_title
                    : R.id.tv_service_dt),
                    getString(Integer.parseInt(StringDecoder.decodeKeyBytesThreeKeys(-972977266,
                    new byte[]{}, -1607050427, -629709310, 1085375652,
                    false)) <= 2131824352 ? R.string.service_select_intro_title_02 : R.string.setting_abandon));
            AppHelper.getInstance()
                    .setHtmlText((TextView) findViewById(Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(801743358,
                    1405312071, new byte[]{}, 729322797, false)) > 2131299203
                    ? R.id.tv_prepaid_card : R.id.tv_prepaid),
                    getString(Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{},
                    510339264, 935227214, 1783512049, 1815526108, false)) > 2131824348
                    ? R.string.service_select_intro_prepaid_select_01 : R.string.service_select_intro_prepaid));
            AppHelper.getInstance()
                    .setHtmlText((TextView) findViewById(Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[]{},
                    603877806, -17589657, -1473388419, -450033678, false)) > 2131299201
                    ? R.id.tv_postpaid_join_agree : R.id.tv_postpaid),
                    getString(Integer.parseInt(StringDecoder.decodeBytesTwoKeys(new byte[]{}, 1407599952, 635277152,
                    false)) > 2131824345 ? R.string.service_select_intro_postpaid_02
                    : R.string.service_select_intro_postpaid_01));
            AppHelper.getInstance()
                    .setHtmlText((TextView) findViewById(Integer.parseInt(StringDecoder.decodeThreeKeysBytes(751513759,
                    1710090724, 447529987, new byte[]{}, false)) > 2131299205 ? R.id.tv_price
                    : R.id.tv_prepaid_select),
                    getString(Integer.parseInt(StringDecoder.decodeKeyBytesTwoKeys(-1709841159,
                    new byte[]{}, -1480420787, 1290272837, false))
                    > 2131824350 ? R.string.service_select_intro_title_01
                    : R.string.service_select_intro_prepaid_select_02));
            AppHelper.getInstance()
                    .setHtmlText((TextView) findViewById(Integer.parseInt(StringDecoder.decodeBytesTwoKeys(new byte[]{},
                    -297120762, -2089927336, false)) > 2131299202 ? R.id.tv_prepaid_card
                    : R.id.tv_prepaid), getString(R.string.service_select_intro_card_02));

            // Four views take this activity as their click listener through the ON_CLICK_LISTENER
            // operation. onClick tells them apart by id.
            OperationDispatcher.invoke(findViewById(R.id.ll_prepaid_close), OperationDispatcher.ON_CLICK_LISTENER,
                    new Object[]{this});
            OperationDispatcher.invoke(findViewById(R.id.ll_postpaid_close), OperationDispatcher.ON_CLICK_LISTENER,
                    new Object[]{this});
            OperationDispatcher.invoke(findViewById(R.id.ll_prepaid_select), OperationDispatcher.ON_CLICK_LISTENER,
                    new Object[]{this});
            OperationDispatcher.invoke(findViewById(R.id.card_ll), OperationDispatcher.ON_CLICK_LISTENER,
                    new Object[]{this});

            // The drawable returned by DISPATCH_GET_DRAWABLE is cast to AnimationDrawable. A
            // drawable of another type throws ClassCastException. A null leaves iconAnimation
            // null, and the start call is skipped.
            AnimationDrawable animation = (AnimationDrawable) DispatchHelper.dispatch(
                    (ImageView) findViewById(R.id.iv_service_select_icon), DispatchHelper.DISPATCH_GET_DRAWABLE,
                    new Object[0]);
            iconAnimation = animation;
            if (animation != null)
                MethodDispatcher2.invokeByCode(animation, MethodDispatcher2.START_ID, new Object[0]);

            // Until this line, showProgressDialog and hideProgressDialog do nothing.
            progressDialog = new TmoneyProgressDialog(this, getString(R.string.indicator_loading));

            // The join helper uses the application context and reports back to this activity.
            serviceJoinInstance = new ServiceJoinInstance(getApplicationContext());
            serviceJoinInstance.setOnServiceJoinListener(this);

            tmoneyInfoRequester = new NetworkClient(getApplicationContext());

            prepaidLoadSetting = new PrepaidLoadSettingInstance(getApplicationContext());
            prepaidLoadSetting.setOnPrepaidLoadSettingListener(this);

            // For an invalid platform code, it shows msg_err_01_05 and returns. Confirming the
            // dialog calls activityFinish. adminInterface stays unassigned and the hub does not
            // emit.
            if (!serviceStatus.isValidPlatform(serviceStatus.getPlatformCode())) {
                AppHelper.getInstance().showConfirmDialogAsync(this,
                        getString(R.string.msg_err_01_05), getString(R.string.btn_check))
                        .subscribe(() -> activityFinish());
                return;
            }

            adminInterface = new AdminInterface(getApplicationContext());
            adminInterface.setOnAdminTotalInterfaceListener(this);

            // Emits true on the shared BooleanEventHub subject once setup has finished for a valid
            // platform.
            BooleanEventHub.subject.onNext(true);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onPrepaidLoadSettingFail(String status, String errorCode, String message) {
        showErrorDialog(message);
    }

    @Override
    public void onPrepaidLoadSettingSuccess(String message) {
        LogHelper.logDebug(logTag,
                StringDecoder.decodeTwoKeysBytesKey(-811009744, 358255872,
                new byte[]{}, -94799914, false));
        checkTmoneyInfo();
    }

    @Override
    public void onReceivedTotalError(int errType, String errData) {
        try {
            hideProgressDialog();

            Intent intent = new Intent(getApplicationContext(), BannerTmoneyDialog.class);
            String extraKey = StringDecoder.decodeBytesFourKeys(new byte[]{}, 939549292, 1508240944, 599931152,
                    137710240, false);
            String extraValue = StringDecoder.decodeThreeKeysBytes(1911595249, 1331711411, 852873678, new byte[]{},
                    false);
            int putExtraId = OperationDispatcher.PUT_STRING_EXTRA;
            // Two or three slots, chosen by a parsed number. The key and value indexes below are
            // each 0 or 1.
            Object[] extraArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(100171608,
                    -358786432, 356300010, new byte[]{}, 1269169385, false)) <= 3 ? 2 : 3];
            extraArgs[Integer.parseInt(StringDecoder.decodeThreeKeysBytes(-1650475584, -908795836, 1389016218,
                    new byte[]{}, false)) > 1 ? 1 : 0] = extraKey;
            extraArgs[Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(-468852284, 1593424726, new byte[]{},
                    1299190448, false)) > 0 ? 1 : 0] = extraValue;
            Intent extraResult = (Intent) OperationDispatcher.invoke(intent, putExtraId, extraArgs);
            startActivityForResult(intent, ActivityRequest.REQUEST_CODE.REQUEST_FINISH_DIALOG.getCode());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onReceivedTotalResult(TotalBannerResult result) {
        try {
            if (result != null) {
                ArrayList adminTotalList = result.getItemList();
                ArrayList providerList = new ArrayList<>();
                // Collects the entries of every item into one list.
                int i;
                // The outer loop starts at 1 when a parsed number is greater than 1, which skips
                // the first item, and at 0 otherwise.
                if (Integer.parseInt(StringDecoder.decodeThreeKeysBytes(-1650475584, -908795836, 1389016218,
                        new byte[]{}, false)) > 1) {
                    i = 1;
                } else {
                    i = 0;
                }
                for (; i < ((Integer) OperationDispatcher.invoke(adminTotalList, OperationDispatcher.SIZE,
                        new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytes(-1650475584, -908795836,
                        1389016218, new byte[]{}, false)) > 1 ? 1 : 0])).intValue(); i++) {
                    int getItemId = OperationDispatcher.GET_ITEM;
                    Object[] itemArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(-468852284,
                            1593424726, new byte[]{}, 1299190448, false)) > 0 ? 1 : 0];
                    itemArgs[Integer.parseInt(StringDecoder.decodeThreeKeysBytes(-1650475584, -908795836, 1389016218,
                            new byte[]{}, false)) > 1 ? 1 : 0] = i;
                    Object item = OperationDispatcher.invoke(adminTotalList, getItemId, itemArgs);
                    // Each item is cast to AdminResultData, and its result list is read. For
                    // example, items holding 2 and 3 entries give a providerList of 5 when both
                    // loops start at 0.
                    ArrayList adminList2 = ((AdminResultData) item).getResultList();
                    int j;
                    // The inner start index uses the same parsed comparison as the outer loop, so
                    // both loops start at the same index.
                    if (Integer.parseInt(StringDecoder.decodeThreeKeysBytes(-1650475584, -908795836, 1389016218,
                            new byte[]{}, false)) > 1) {
                        j = 1;
                    } else {
                        j = 0;
                    }
                    for (; j < ((Integer) OperationDispatcher.invoke(adminList2, OperationDispatcher.SIZE,
                            new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytes(-1650475584, -908795836,
                            1389016218, new byte[]{}, false)) > 1 ? 1 : 0])).intValue(); j++) {
                        int getEntryId = OperationDispatcher.GET_ITEM;
                        Object[] entryArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(
                                -468852284, 1593424726, new byte[]{}, 1299190448, false)) > 0 ? 1 : 0];
                        entryArgs[Integer.parseInt(StringDecoder.decodeThreeKeysBytes(-1650475584, -908795836,
                                1389016218, new byte[]{}, false)) > 1 ? 1 : 0] = j;
                        AdminResultData data2 = (AdminResultData) OperationDispatcher.invoke(adminList2, getEntryId,
                                entryArgs);
                        int addItemId = OperationDispatcher.ADD_ITEM;
                        Object[] addArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(-468852284,
                                1593424726, new byte[]{}, 1299190448, false)) > 0 ? 1 : 0];
                        addArgs[Integer.parseInt(StringDecoder.decodeThreeKeysBytes(-1650475584, -908795836,
                                1389016218, new byte[]{}, false)) > 1 ? 1 : 0] = data2;
                        ((Boolean) OperationDispatcher.invoke(providerList, addItemId, addArgs)).booleanValue();
                    }
                }
                Object[] sizeArgs = new Object[1];
                // The size is read through the SIZE operation with an empty argument array and
                // then logged as an int.
                int providerCount = (Integer) OperationDispatcher.invoke(providerList, OperationDispatcher.SIZE,
                        new Object[0]);
                String tag = logTag;
                StringBuilder builder = new StringBuilder();
                Object[] appendArgs = {};
                StringBuilder appended = (StringBuilder) OperationDispatcher.invoke(builder,
                        OperationDispatcher.APPEND_STRING, appendArgs);
                int appendIntId = OperationDispatcher.APPEND_INT;
                sizeArgs[0] = providerCount;
                LogHelper.logDebug(tag,
                        (String) OperationDispatcher.invoke((StringBuilder) OperationDispatcher.invoke(appended,
                        appendIntId, sizeArgs), OperationDispatcher.TO_STRING,
                        new Object[0]));
                // Same dialog and request code as the error path, so onActivityResult applies the
                // same finish rule to both.
                Intent intent = new Intent(getApplicationContext(), BannerTmoneyDialog.class);
                Object[] extraArgs = {};
                Intent extraResult = (Intent) OperationDispatcher.invoke(intent, OperationDispatcher.PUT_STRING_EXTRA,
                        extraArgs);
                Object[] flagArgs = {};
                // Flags are set through DISPATCH_SET_FLAGS with an empty argument array before the
                // dialog starts.
                Intent flagResult = (Intent) DispatchHelper.dispatch(intent, DispatchHelper.DISPATCH_SET_FLAGS,
                        flagArgs);
                startActivityForResult(intent, ActivityRequest.REQUEST_CODE.REQUEST_FINISH_DIALOG.getCode());
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onServiceJoinFail(String status, String errorCode, String message) {
        hideProgressDialog();
        AppHelper.getInstance()
                .showConfirmDialogAsync(this, message,
                getString(Integer.parseInt(StringDecoder.decodeTwoKeysBytesTwoKeys(749543756, 104739925,
                new byte[]{}, 579531677, -713788951, false)) <= 2131821585
                ? R.string.btn_check : R.string.btn_close)).subscribe(() -> activityFinish());
    }

    @Override
    public void onServiceJoinSuccess(String status, String message) {
        getSettingInfo();
    }

    // Rethrows checked exceptions from the dispatcher calls without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown unchanged.
        // The RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
