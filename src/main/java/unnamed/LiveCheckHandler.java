/*
 * Runs a user-status check that leads into a live check step and reports one outcome to a
 * ResultCallback. handleUserStatus picks a branch from a usage code and a display action code,
 * then either fails at once through notifyResult or calls startLiveCheck with a Bundle holding
 * limit and count. startLiveCheck runs a LiveCheckStepInstance; on step failure it retries for
 * some error codes, posting a load-failure notification and starting again with a new bundle, and
 * otherwise reports failure. count and limit are instance fields reloaded by refreshCounts at the
 * start of both entry points. retryCount holds across restarts on the same handler.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.lorvito.tmoney.R;
import com.fenlera.activity.IntroActivity;
import com.fenlera.content.instance.LiveCheckStepInstance;

/**
 * Holds the context, the release target, the card data source and the callback for one check flow.
 * Every end of the flow goes through notifyResult, so controller is released and the listener is
 * told once a flow stops.
 */
public class LiveCheckHandler implements LiveCheckCallback {

    public final String tag = "";

    /**
     * Used for notifications, string lookups and the helper singletons. It is also handed to each
     * new LiveCheckStepInstance.
     */
    public Context context;
    /**
     * Released in notifyResult whenever an outcome is reported. When null, showNotification posts
     * nothing.
     */
    public CallTag controller;
    /**
     * Taken from the constructor's showNotification argument. When false, showNotification returns
     * before building anything.
     */
    public boolean notifyEnabled;
    /**
     * Source of card count, limit, USIM flag, first card id and partner id for every branch
     * decision.
     */
    public CardManager2 userInfo;

    /**
     * May be null; notifyResult then only releases controller.
     */
    public ResultCallback listener = null;

    /**
     * Set to 0 only here in the constructor and raised on one failure branch, so the single retry
     * it allows covers the handler's whole life.
     */
    public int retryCount;   // 재시도 횟수
    /**
     * Used only when handleUserStatus is called with retry set to true.
     */
    public NetworkClient checker;
    /**
     * Snapshot of the card count, reloaded by refreshCounts before each live check and each status
     * pass. It is also written into the bundles that are passed on.
     */
    public int count;
    /**
     * Snapshot of the card limit, compared with count in the L0 and refund-balance branches.
     */
    public int limit;

    public LiveCheckHandler(Context context
                            , CallTag controller
                            , boolean showNotification
                            , boolean flag
                            , ResultCallback listener) {
        this.context = context;
        this.controller = controller;
        this.notifyEnabled = showNotification;
        this.checker = new NetworkClient(context);
        this.userInfo = CardManager2.getInstance(context);
        this.listener = listener;

        // Starts at zero so the first retryable failure is retried and not failed at once.
        retryCount = 0;
    }

    /**
     * Reloads count and limit from userInfo. Run it before any branch that reads them, or the
     * values would be stale from an earlier pass.
     */
    private void refreshCounts() {
        count = userInfo.getCardCount();
        // With a card, limit is the stored limit. Without one, it falls back to 0 or 1, picked by
        // comparing a decoded number.
        limit = userInfo.hasCard()
                ? userInfo.getLimit()
                : (Integer.parseInt(Transformation.decode(1494544005, -1428841611, new byte[]{61}, 33550429, false)) <= 1
                        ? 0 : 1);
    }

    /**
     * Posts one notification that opens IntroActivity. The intent, its PendingIntent and the
     * resources are all obtained through OperationInvoker calls, not direct framework calls. Any
     * throwable is rethrown unchecked.
     */
    public void showNotification(String title, String message, String description) {
        try {
            // Both a false notifyEnabled and a null controller end the call silently, with no
            // notification and no error.
            if (!notifyEnabled || controller == null) return;

            // The id is one of two constants, chosen by a decoded comparison. Each post with the
            // same id replaces the previous one.
            int id = Integer.parseInt(Transformation.decode(-2039553048, 49811059, new byte[]{}, false)) > 616160
                    ? 616161
                    : 616160;
            Intent intent = new Intent(context, IntroActivity.class);
            // Gets the package value that is passed as the single argument of the intent operation
            // below.
            String packageName = (String) OperationInvoker.invokeOperation(context, OperationInvoker.GET_PACKAGE_ID,
                    new Object[Integer.parseInt(Transformation.decode(1494544005, -1428841611, new byte[]{61}, 33550429,
                    false)) > 1 ? 1 : 0]);
            Object[] args = new Object[Integer.parseInt(Transformation.decode(1649360860, -422480342, new byte[]{},
                    -1501303592, 757095110, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(Transformation.decode(1494544005, -1428841611, new byte[]{61}, 33550429, false)) > 1
                    ? 1 : 0] = packageName;
            OperationInvoker.invokeOperation(intent, OperationInvoker.CREATE_INTENT_ID, args);
            int requestCode = Integer.parseInt(Transformation.decode(1494544005, -1428841611, new byte[]{61}, 33550429,
                    false)) > 1 ? 1 : 0;
            // Builds the PendingIntent flags from an AppHelper singleton.
            int flags = AppHelper.getInstance()
                    .withFlagB(Integer.parseInt(Transformation.decode(1494544005, -1428841611, new byte[]{61}, 33550429,
                    false)) > 1 ? 1 : 0);
            // The array index of each slot is picked by a decoded comparison. Only slot 3 is set
            // directly, and it holds the flags.
            Object[] pendingArgs = new Object[Integer.parseInt(Transformation.decode(-1369308544, 1441802914,
                    new byte[]{}, -2137556803, -2093651082, false)) > 3 ? 4 : 3];
            pendingArgs[Integer.parseInt(Transformation.decode(1494544005, -1428841611, new byte[]{61}, 33550429,
                    false)) > 1 ? 1 : 0] = context;
            pendingArgs[Integer.parseInt(Transformation.decode(1649360860, -422480342, new byte[]{}, -1501303592,
                    757095110, false)) > 0 ? 1 : 0] = requestCode;
            pendingArgs[Integer.parseInt(Transformation.decode(new byte[]{-38}, 360021180, -1936621355, false)) > 3
                    ? 3 : 2] = intent;
            pendingArgs[3] = flags;
            PendingIntent pendingIntent = (PendingIntent) OperationInvoker.invokeOperation(
                    null
                    , OperationInvoker.GET_PENDING_INTENT_ID
                    , pendingArgs);
            // The builder gets the title, the message, the description, the PendingIntent and the
            // small icon from LayoutHelper.
            NotificationCompat.Builder builder = NotificationHelper.buildNotification(context,
                    Transformation.decode(-159981746, 567963462, 220688519, new byte[]{}, false), title, message,
                    description, pendingIntent, LayoutHelper.getInstance(context).getSmallIcon());

            // Resources and the large icon id become the arguments of the dispatched call. Its
            // Bitmap result is then given to the builder.
            Object[] iconArgs = new Object[2];
            iconArgs[0] = (Resources) OperationInvoker.invokeOperation(context, OperationInvoker.GET_RESOURCES_ID,
                    new Object[0]);
            iconArgs[1] = LayoutHelper.getInstance(context).getLargeIconId();
            Bitmap bitmap = (Bitmap) MethodDispatcher2.invokeByCode(null, MethodDispatcher2.decodedInt82, iconArgs);
            MethodDispatcher2.invokeByCode(builder, MethodDispatcher2.decodedInt54, new Object[]{bitmap});
            // Cancelling the same id before posting clears any earlier notification from this
            // handler, so only the newest one stays visible.
            NotificationHelper.cancelNotification(context, id);
            NotificationHelper.postNotification(context, id, builder);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Turns a failure description into a notification. Title and body come from string resources,
     * then go to showNotification, so nothing appears when notifications are off or controller is
     * null.
     */
    final void showLoadFailure(String desc) {
        try {
            // Picks one of the two failure string resources for the title by comparing a decoded
            // number against a fixed resource-range value.
            int msgId = Integer.parseInt(Transformation.decode(-422335013, -2025720037, new byte[]{}, 480220783,
                    197282283, false)) > 2131820582
                    ? R.string.after_load_request_failed_msg
                    : R.string.after_load_request_failed;
            Object[] args = new Object[Integer.parseInt(Transformation.decode(1649360860, -422480342, new byte[]{},
                    -1501303592, 757095110, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(Transformation.decode(1494544005, -1428841611, new byte[]{61}, 33550429, false)) > 1
                    ? 1 : 0] = msgId;
            String title = (String) OperationInvoker.invokeOperation(context, OperationInvoker.GET_STRING_ID, args);
            // Picks the body resource the same way, through a separate decoded comparison and
            // threshold.
            msgId = Integer.parseInt(Transformation.decode(new byte[]{}, 2047824209, 1959572174, 1189347433,
                    -1788731406, false)) <= 2131820583
                    ? R.string.after_load_request_failed
                    : R.string.after_load_request_failed_msg;
            args = new Object[Integer.parseInt(Transformation.decode(1649360860, -422480342, new byte[]{},
                    -1501303592, 757095110, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(Transformation.decode(1494544005, -1428841611, new byte[]{61}, 33550429, false)) <= 1
                    ? 0 : 1] = msgId;
            String message = (String) OperationInvoker.invokeOperation(context, OperationInvoker.GET_STRING_ID, args);

            showNotification(title, message, desc);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Central reporting point. controller is released before the listener runs, and it is released
     * even when listener is null. success chooses between onSuccess with data and onFailure with
     * code and message.
     */
    final void notifyResult(boolean success, Bundle data, String code, String message) {
        if (controller != null)
            controller.release();
        if (listener != null) {
            if (success)
                listener.onSuccess(data);
            else
                listener.onFailure(code, message);
        }
    }

    /**
     * Refreshes count and limit, then runs a new LiveCheckStepInstance on data. Failures that can
     * be retried call this method again with a fresh bundle. The flow therefore loops until one of
     * the paths reaches notifyResult.
     */
    public void startLiveCheck(Bundle data) {
        refreshCounts();
        LiveCheckStepInstance instance = new LiveCheckStepInstance(context);
        // The listener is attached before userCheck, so any result that userCheck reports has a
        // receiver.
        instance.setOnLiveCheckStepListener(new LiveCheckStepInstance.OnLiveCheckStepListener() {
            @Override
            public void onLiveCheckStepSuccess(String tKey) {
                LogHelper.log(tag, Transformation.decode(885203017, 869824721, 577369178, -876705853,
                        new byte[]{}, false));
                notifyResult(Integer.parseInt(Transformation.decode(788126636, 1393730236, -62318097, new byte[]{},
                        -1961555051, false)) > 0, data,
                        Transformation.decode(2056059268, 1465825828, new byte[0], -655369181, -844327386, false),
                        Transformation.decode(2056059268, 1465825828, new byte[0], -655369181, -844327386, false));
            }

            @Override
            public void onLiveCheckStepFail(String lKey, int errCode, String errMsg) {
                // The numeric error is compared as its decimal text; for example, errCode 5
                // becomes "5".
                String errCd = String.valueOf(errCode);
                try {
                    // Assembles prefix, code, separator and message into one log line through
                    // OperationInvoker operations, reassigning the returned StringBuilder each
                    // time.
                    StringBuilder builder = new StringBuilder();
                    String prefix = Transformation.decode(-935757714, 451003430, -1997366176, new byte[]{},
                            -226933767, false);
                    Object[] args = new Object[Integer.parseInt(Transformation.decode(788126636, 1393730236,
                            -62318097, new byte[]{}, -1961555051, false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(Transformation.decode(1816090946, -48314404, -63498082, new byte[]{},
                            1841233298, false)) > 1 ? 1 : 0] = prefix;
                    builder = (StringBuilder) OperationInvoker.invokeOperation(builder,
                            OperationInvoker.APPEND_STRING_ID, args);
                    args = new Object[Integer.parseInt(Transformation.decode(788126636, 1393730236, -62318097,
                            new byte[]{}, -1961555051, false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(Transformation.decode(1816090946, -48314404, -63498082, new byte[]{},
                            1841233298, false)) > 1 ? 1 : 0] = errCd;
                    builder = (StringBuilder) OperationInvoker.invokeOperation(builder,
                            OperationInvoker.APPEND_STRING_ID, args);
                    String separator = Transformation.decode(-556976224, 901955235, new byte[]{}, 701828516, false);
                    args = new Object[Integer.parseInt(Transformation.decode(788126636, 1393730236, -62318097,
                            new byte[]{}, -1961555051, false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(Transformation.decode(1816090946, -48314404, -63498082, new byte[]{},
                            1841233298, false)) > 1 ? 1 : 0] = separator;
                    builder = (StringBuilder) OperationInvoker.invokeOperation(builder,
                            OperationInvoker.APPEND_STRING_ID, args);
                    args = new Object[Integer.parseInt(Transformation.decode(788126636, 1393730236, -62318097,
                            new byte[]{}, -1961555051, false)) > 0 ? 1 : 0];
                    args[Integer.parseInt(Transformation.decode(1816090946, -48314404, -63498082, new byte[]{},
                            1841233298, false)) > 1 ? 1 : 0] = errMsg;
                    builder = (StringBuilder) OperationInvoker.invokeOperation(builder,
                            OperationInvoker.APPEND_STRING_ID, args);
                    LogHelper.log(tag, (String) OperationInvoker.invokeOperation(builder, OperationInvoker.TO_STRING_ID,
                            new Object[Integer.parseInt(Transformation.decode(1816090946, -48314404, -63498082,
                            new byte[]{}, 1841233298, false)) > 1 ? 1 : 0]));

                    // Same decoded value as the last branch of the chain below. That value,
                    // together with retryCount, caps that code at one retry.
                    String retryCode = Transformation.decode(new byte[]{}, 1401293016, -1991248543, -1266590940,
                            false);
                    Object[] compareArgs = new Object[Integer.parseInt(Transformation.decode(1095551501, new byte[]{},
                            -1625769072, 1080962551, false)) > 1 ? 2 : 1];
                    compareArgs[0] = retryCode;
                    compareArgs[1] = errCd;
                    Bundle bundle;
                    // Checked first so a repeated retry code stops the loop. Example: the first
                    // failure with that code skips this (retryCount 0), reaches the last branch
                    // and sets retryCount to 1. A second failure with that code matches here and
                    // reports failure, unless a middle branch claimed the code earlier.
                    if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.COMPARE_ID, compareArgs)
                            && retryCount >= 1) {
                        notifyResult(false, null, errCd, errMsg);
                        return;
                    } else if ((Boolean) OperationInvoker.invokeOperation(Transformation.decode(-875074154,
                            -1501117788, 1829688963, new byte[]{}, false), OperationInvoker.CHECK_CODE_ID,
                            new Object[]{errCd})) {
                        // Each matched branch builds a new bundle with the current limit and count
                        // under two decoded keys before the restart.
                        bundle = new Bundle();
                        ApiCallDispatcher2.dispatchCall(bundle, ApiCallDispatcher2.BUNDLE_KEY_ID, new Object[]{
                                Transformation.decode(new byte[]{}, -1591906482, 1693856883, false), limit});
                        ApiCallDispatcher2.dispatchCall(bundle, ApiCallDispatcher2.BUNDLE_KEY_ID, new Object[]{
                                Transformation.decode(2034248548, 1422336390, -1406357734, new byte[]{}, 62629664,
                                false), count});
                        MethodDispatcher2.invokeByCode(bundle, MethodDispatcher2.decodedInt81, new Object[]{});
                        OperationInvoker.invokeOperation(bundle, OperationInvoker.COMMIT_ID, new Object[]{});
                    } else if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.COMPARE_ID,
                            new Object[]{Transformation.decode(-2113583299, new byte[]{}, 2031132914, 1193686165,
                            false), errCd})) {
                        bundle = new Bundle();
                        ApiCallDispatcher2.dispatchCall(bundle, ApiCallDispatcher2.BUNDLE_KEY_ID, new Object[]{
                                Transformation.decode(new byte[]{}, -1591906482, 1693856883, false), limit});
                        ApiCallDispatcher2.dispatchCall(bundle, ApiCallDispatcher2.BUNDLE_KEY_ID, new Object[]{
                                Transformation.decode(2034248548, 1422336390, -1406357734, new byte[]{}, 62629664,
                                false), count});
                        MethodDispatcher2.invokeByCode(bundle, MethodDispatcher2.decodedInt81, new Object[]{});
                        OperationInvoker.invokeOperation(bundle, OperationInvoker.COMMIT_ID, new Object[]{});
                    } else if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.COMPARE_ID,
                            new Object[]{Transformation.decode(1180564631, -248046793, -2038712084, new byte[]{},
                            false), errCd})) {
                        bundle = new Bundle();
                        ApiCallDispatcher2.dispatchCall(bundle, ApiCallDispatcher2.BUNDLE_KEY_ID, new Object[]{
                                Transformation.decode(new byte[]{}, -1591906482, 1693856883, false), limit});
                        ApiCallDispatcher2.dispatchCall(bundle, ApiCallDispatcher2.BUNDLE_KEY_ID, new Object[]{
                                Transformation.decode(2034248548, 1422336390, -1406357734, new byte[]{}, 62629664,
                                false), count});
                        MethodDispatcher2.invokeByCode(bundle, MethodDispatcher2.decodedInt81, new Object[]{});
                        OperationInvoker.invokeOperation(bundle, OperationInvoker.COMMIT_ID, new Object[]{});
                    } else if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.COMPARE_ID,
                            new Object[]{Transformation.decode(new byte[]{}, 1401293016, -1991248543, -1266590940,
                            false), errCd})) {
                        // Recorded before the restart so the check at the top of the chain sees it
                        // on the next failure.
                        retryCount++;
                        bundle = new Bundle();
                        ApiCallDispatcher2.dispatchCall(bundle, ApiCallDispatcher2.BUNDLE_KEY_ID, new Object[]{
                                Transformation.decode(new byte[]{}, -1591906482, 1693856883, false), limit});
                        ApiCallDispatcher2.dispatchCall(bundle, ApiCallDispatcher2.BUNDLE_KEY_ID, new Object[]{
                                Transformation.decode(2034248548, 1422336390, -1406357734, new byte[]{}, 62629664,
                                false), count});
                        MethodDispatcher2.invokeByCode(bundle, MethodDispatcher2.decodedInt81, new Object[]{});
                        OperationInvoker.invokeOperation(bundle, OperationInvoker.COMMIT_ID, new Object[]{});
                    } else {
                        // An unrecognised error code ends the flow with the raw code and message,
                        // with no notification and no restart.
                        notifyResult(false, null, errCd, errMsg);
                        return;
                    }

                    // Only reached from a branch that built a bundle. The user is told of the
                    // failure, and then the check runs again with that bundle instead of the
                    // caller's data.
                    showLoadFailure(errMsg);
                    startLiveCheck(bundle);
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }
        });
        instance.userCheck(data);
    }

    /**
     * Entry point for a status code and a display action code. With retry set, it defers to
     * checker and returns the result of a decoded comparison. Otherwise it routes the codes and
     * returns true whether the flow fails at once or starts a live check.
     */
    public boolean handleUserStatus(String code, String actionCode, boolean retry) {
        try {
            if (retry) {
                // The first callback calls this method again with a retry flag from a decoded
                // comparison. The second reports failure or success, by another decoded
                // comparison, with the code and error it receives.
                checker.send(new ResultHandler() {
                    @Override
                    public void reportStatus(String msg, String err, int bytes) {
                        handleUserStatus(code, actionCode, Integer.parseInt(Transformation.decode(-667786816,
                                -1126604997, new byte[]{-90}, 132939507, 1242000949, false)) > 1);
                    }

                    @Override
                    public void reportMessage(String code, String err) {
                        notifyResult(Integer.parseInt(Transformation.decode(-667786816, -1126604997, new byte[]{-90},
                                132939507, 1242000949, false)) > 1, null, code, err);
                    }
                });

                return Integer.parseInt(Transformation.decode(1494544005, -1428841611, new byte[]{61}, 33550429,
                        false)) > 1;
            }

            // A fresh bundle per pass, so values from an earlier pass do not carry into the live
            // check or a failure report.
            Bundle bundle = new Bundle();
            refreshCounts();
            // Logs limit, count and the status code as one line, built through the
            // OperationInvoker append operations.
            StringBuilder builder = new StringBuilder();
            String prefix = Transformation.decode(1683323977, -1036557409, 1355568741, new byte[]{}, -768338653,
                    false);
            Object[] args = new Object[Integer.parseInt(Transformation.decode(1649360860, -422480342, new byte[]{},
                    -1501303592, 757095110, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(Transformation.decode(1494544005, -1428841611, new byte[]{61}, 33550429, false)) > 1
                    ? 1 : 0] = prefix;
            builder = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_STRING_ID,
                    args);
            args = new Object[Integer.parseInt(Transformation.decode(1649360860, -422480342, new byte[]{},
                    -1501303592, 757095110, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(Transformation.decode(1494544005, -1428841611, new byte[]{61}, 33550429, false)) > 1
                    ? 1 : 0] = limit;
            builder = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_INT_ID, args);
            String separator = Transformation.decode(464589844, 1167255309, -1058711424, -670875825, new byte[]{},
                    false);
            args = new Object[Integer.parseInt(Transformation.decode(1649360860, -422480342, new byte[]{},
                    -1501303592, 757095110, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(Transformation.decode(1494544005, -1428841611, new byte[]{61}, 33550429, false)) > 1
                    ? 1 : 0] = separator;
            builder = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_STRING_ID,
                    args);
            args = new Object[Integer.parseInt(Transformation.decode(1649360860, -422480342, new byte[]{},
                    -1501303592, 757095110, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(Transformation.decode(1494544005, -1428841611, new byte[]{61}, 33550429, false)) > 1
                    ? 1 : 0] = count;
            builder = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_INT_ID, args);
            String suffix = Transformation.decode(-63165455, -1343154029, 1730154909, new byte[]{}, false);
            args = new Object[Integer.parseInt(Transformation.decode(1649360860, -422480342, new byte[]{},
                    -1501303592, 757095110, false)) > 0 ? 1 : 0];
            args[0] = suffix;
            builder = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_STRING_ID,
                    args);
            builder = (StringBuilder) OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_STRING_ID,
                    new Object[]{code});
            LogHelper.log(tag, (String) OperationInvoker.invokeOperation(builder, OperationInvoker.TO_STRING_ID,
                    new Object[0]));

            OperationInvoker.invokeOperation(bundle, OperationInvoker.COMMIT_ID, new Object[]{});
            OperationInvoker.invokeOperation(bundle, OperationInvoker.COMMIT_ID, new Object[]{});
            // Limit and count are put in the bundle before branching. Failure reports made in this
            // method carry them too.
            ApiCallDispatcher2.dispatchCall(bundle, ApiCallDispatcher2.BUNDLE_KEY_ID, new Object[]{
                    Transformation.decode(639278140, 1962238366, new byte[]{}, 409341000, -981597460, false), limit});
            ApiCallDispatcher2.dispatchCall(bundle, ApiCallDispatcher2.BUNDLE_KEY_ID, new Object[]{
                    Transformation.decode(new byte[]{}, 1740499494, -1109963242, 746432307, 1931172425, false), count});
            // USIM_POOR is taken here by USIM users, and by non-USIM users whose first card passes
            // the CHECK_METHOD_ID operation. A non-USIM user whose check fails falls through to
            // the later USIM_POOR branch.
            if ((userInfo.isUsimUser() && (Boolean) OperationInvoker.invokeOperation(CodeConstants.USR_USE_LTN_CD.USIM_POOR.getCode(), OperationInvoker.CHECK_CODE_ID, new Object[]{code}))
                || (!userInfo.isUsimUser() && (Boolean) OperationInvoker.invokeOperation(CodeConstants.USR_USE_LTN_CD.USIM_POOR.getCode(), OperationInvoker.CHECK_CODE_ID, new Object[]{code}) && (Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, new Object[]{userInfo.getFirstCardId()}))) {
                // With no cards, there is nothing to check, so the flow fails instead of starting
                // a live check.
                if (count > 0) {
                    MethodDispatcher2.invokeByCode(bundle, MethodDispatcher2.decodedInt81, new Object[]{});
                    OperationInvoker.invokeOperation(bundle, OperationInvoker.COMMIT_ID, new Object[]{});
                } else {
                    String failCode = Transformation.decode(new byte[0], -1900784153, -70618728, 571215620, 385082591, false);
                    String failMessage = Transformation.decode(new byte[0], -1900784153, -70618728, 571215620, 385082591, false);
                    notifyResult(false, bundle, failCode, failMessage);
                    return true;
                }
            } else if ((Boolean) OperationInvoker.invokeOperation(CodeConstants.DPY_ACT_CD.L0.getCode(), OperationInvoker.CHECK_CODE_ID, new Object[]{actionCode})) {
                // Both arms dispatch the same call and differ only in which message they log for
                // count below or at the limit. For example, count 2 and limit 3 log the first
                // message.
                if (count < limit) {
                    LogHelper.log(tag, Transformation.decode(-1247493127, new byte[]{}, 266448466, false));
                    MethodDispatcher2.invokeByCode(bundle, MethodDispatcher2.decodedInt81, new Object[]{});
                } else {
                    LogHelper.log(tag, Transformation.decode(1950097514, new byte[]{}, -1663460072, false));
                    MethodDispatcher2.invokeByCode(bundle, MethodDispatcher2.decodedInt81, new Object[]{});
                }
            } else if ((Boolean) OperationInvoker.invokeOperation(CodeConstants.DPY_ACT_CD.L1.getCode(), OperationInvoker.CHECK_CODE_ID, new Object[]{actionCode})) {
                MethodDispatcher2.invokeByCode(bundle, MethodDispatcher2.decodedInt81, new Object[]{});
            } else if ((Boolean) OperationInvoker.invokeOperation(CodeConstants.DPY_ACT_CD.L2.getCode(), OperationInvoker.CHECK_CODE_ID, new Object[]{actionCode})) {
                MethodDispatcher2.invokeByCode(bundle, MethodDispatcher2.decodedInt81, new Object[]{});
            } else if ((Boolean) OperationInvoker.invokeOperation(CodeConstants.USR_USE_LTN_CD.LOST.getCode(), OperationInvoker.CHECK_CODE_ID, new Object[]{code}) || (Boolean) OperationInvoker.invokeOperation(CodeConstants.USR_USE_LTN_CD.SAFE_LOST.getCode(), OperationInvoker.CHECK_CODE_ID, new Object[]{code})) {
                MethodDispatcher2.invokeByCode(bundle, MethodDispatcher2.decodedInt81, new Object[]{});
                OperationInvoker.invokeOperation(bundle, OperationInvoker.COMMIT_ID, new Object[]{});
            } else if ((Boolean) OperationInvoker.invokeOperation(CodeConstants.USR_USE_LTN_CD.LOST_DISABLE.getCode(), OperationInvoker.CHECK_CODE_ID, new Object[]{code})) {
                MethodDispatcher2.invokeByCode(bundle, MethodDispatcher2.decodedInt81, new Object[]{});
            } else if ((Boolean) OperationInvoker.invokeOperation(CodeConstants.USR_USE_LTN_CD.LOGNTIME_REFUND_BALANCE.getCode(), OperationInvoker.CHECK_CODE_ID, new Object[]{code})) {
                // Auto start is cleared first, then set again only with a card and room under the
                // limit. For example, count 2 and limit 3 turn it on, and count 3 and limit 3
                // leave it off.
                SdkSettings networkStatus = SdkSettings.getInstance(context);
                networkStatus.setAutoStart(false);
                if (userInfo.hasCard() && count < limit) {
                    networkStatus.setAutoStart(true);
                }

                MethodDispatcher2.invokeByCode(bundle, MethodDispatcher2.decodedInt81, new Object[]{});
                OperationInvoker.invokeOperation(bundle, OperationInvoker.COMMIT_ID, new Object[]{});
            } else if ((Boolean) OperationInvoker.invokeOperation(CodeConstants.USR_USE_LTN_CD.LONGTIME_DISABLE.getCode(), OperationInvoker.CHECK_CODE_ID, new Object[]{code})) {
                MethodDispatcher2.invokeByCode(bundle, MethodDispatcher2.decodedInt81, new Object[]{});
            } else if ((Boolean) OperationInvoker.invokeOperation(CodeConstants.USR_USE_LTN_CD.USIM_POOR.getCode(), OperationInvoker.CHECK_CODE_ID, new Object[]{code})) {
                MethodDispatcher2.invokeByCode(bundle, MethodDispatcher2.decodedInt81, new Object[]{});
                OperationInvoker.invokeOperation(bundle, OperationInvoker.COMMIT_ID, new Object[]{});
            } else if ((Boolean) OperationInvoker.invokeOperation(CodeConstants.USR_USE_LTN_CD.POOR_USER.getCode(), OperationInvoker.CHECK_CODE_ID, new Object[]{code})) {
                // This branch puts limit and count in the bundle a second time.
                ApiCallDispatcher2.dispatchCall(bundle, ApiCallDispatcher2.BUNDLE_KEY_ID, new Object[]{
                        Transformation.decode(639278140, 1962238366, new byte[]{}, 409341000, -981597460, false), limit});
                ApiCallDispatcher2.dispatchCall(bundle, ApiCallDispatcher2.BUNDLE_KEY_ID, new Object[]{
                        Transformation.decode(new byte[]{}, 1740499494, -1109963242, 746432307, 1931172425, false), count});
                MethodDispatcher2.invokeByCode(bundle, MethodDispatcher2.decodedInt81, new Object[]{});
                OperationInvoker.invokeOperation(bundle, OperationInvoker.COMMIT_ID, new Object[]{});
            } else if ((Boolean) OperationInvoker.invokeOperation(CodeConstants.USR_USE_LTN_CD.PHONE_CHANGE.getCode(), OperationInvoker.CHECK_CODE_ID, new Object[]{code})) {
                // USIM users pass this gate directly. Non-USIM users pass only if their first card
                // id passes the CHECK_METHOD_ID operation.
                if (!userInfo.isUsimUser() ? (Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, new Object[]{userInfo.getFirstCardId()}) : Boolean.TRUE) {
                    // A partner id equal to the NOT_USE code ends the flow with a failure and no
                    // live check.
                    if ((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.COMPARE_ID, new Object[]{userInfo.getPartnerId(), CodeConstants.EPARTNER_CODE.NOT_USE.getCode()})) {
                        String failCode = Transformation.decode(new byte[0], -1900784153, -70618728, 571215620, 385082591, false);
                        String failMessage = Transformation.decode(new byte[0], -1900784153, -70618728, 571215620, 385082591, false);
                        notifyResult(false, bundle, failCode, failMessage);
                        return true;
                    } else {
                        MethodDispatcher2.invokeByCode(bundle, MethodDispatcher2.decodedInt81, new Object[]{});
                    }
                } else {
                    MethodDispatcher2.invokeByCode(bundle, MethodDispatcher2.decodedInt81, new Object[]{});
                    OperationInvoker.invokeOperation(bundle, OperationInvoker.COMMIT_ID, new Object[]{});
                }
            } else {
                // Any status or action code not matched above ends the flow with a failure,
                // reported with the bundle of limit and count.
                String failCode = Transformation.decode(new byte[0], -1900784153, -70618728, 571215620, 385082591, false);
                String failMessage = Transformation.decode(new byte[0], -1900784153, -70618728, 571215620, 385082591, false);
                notifyResult(false, bundle, failCode, failMessage);
                return true;
            }

            // Every branch that did not return hands its bundle to the live check. The outcome
            // then arrives later through the listener, not through this return value.
            startLiveCheck(bundle);
            return true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets any throwable pass through unchanged. The RuntimeException
        // return type lets callers write throw sneakyThrow(...) so the compiler treats the path as
        // ending.
        throw (T) thrown;
    }

    /**
     * Receives the outcome from notifyResult: onSuccess with the result bundle, or onFailure with
     * a code and message, after controller has been released.
     */
    public interface ResultCallback {
        void onSuccess(Bundle result);
        void onFailure(String code, String message);
    }
}
