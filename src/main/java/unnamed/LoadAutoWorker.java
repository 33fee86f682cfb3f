/*
 * Runs one automatic card top-up as a WorkManager job. startWork screens the SIM, card and
 * pay-type state, then hands the worker to NetworkClient; the replies come back through the
 * implemented callback interfaces. reportStatus may confirm member info first. startLoadCheck then
 * either asks PointInterface for the monthly limit, which sets remainingLimit before
 * requestAutoLoad, or calls requestAutoLoad straight away. requestAutoLoad sends a credit card
 * request or a phone-bill registration. The failure and completion callbacks end in finishWork,
 * which completes the future that startWork returned.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;
import com.lorvito.tmoney.R;
import com.fenlera.content.instance.MemberInfoInterface;
import com.fenlera.content.instance.PointInterface;
import com.fenlera.dto.MemberInfoRequestData;
import com.fenlera.dto.MemberInfoResult;
import com.fenlera.dto.PointResult;
import com.fenlera.dto.PointResultData;
import com.fenlera.kscc.sslio.instance.TRDR0012Instance;

/**
 * Acts as its own listener for NetworkClient, PointInterface and the member query, so every reply
 * reaches this one instance and its fields.
 */
public class LoadAutoWorker extends ListenableWorker
        implements ResultHandler, ResultCallback, PointInterface.OnPointInterfaceListener {

    public static final String TAG = "LoadAutoWorker";

    /**
     * Holds the monthly remaining limit copied from a point result. It stays 0 unless
     * onReceivedPointResult finds a discount entry, and requestAutoLoad passes it to
     * getLoadAmount.
     */
    public int remainingLimit = 0;
    /**
     * Set in startWork before any network call, so the notification texts built later always have
     * the masked number to format.
     */
    public String maskedPhone;

    public NetworkClient transactionHandler;
    /**
     * Returned by startWork and completed only in finishWork; later sets on an already completed
     * SettableFuture have no effect.
     */
    public SettableFuture<Result> resultFuture;
    public CardManager2 preferenceStore;
    public MemberPrefs memberPrefs;
    public ApiConfig accountInfo;
    public Context context;

    /**
     * Every notification posted by showNotification uses this id, so each new post replaces the
     * previous one.
     */
    public final int notificationId = 22222;

    /**
     * Ends the job as a success even on error paths, then stops the worker. The computed argument
     * is ignored by stop(int).
     */
    final void finishWork() {
        resultFuture.set(Result.success());
        stop(Integer.parseInt(StringDecoder.decodeInt(1451638164, new byte[]{}, 1909516245, 355653044, false)) <= 1 ? 0 : 1);
    }

    /**
     * Returns early when NotificationHelper has no builder, so nothing is cancelled or updated in
     * that case.
     */
    public void clearNotification() {

        NotificationCompat.Builder builder = NotificationHelper.findBuilder(context);
        if (builder == null) {
            return;
        }

        int notificationId2 = 99999;
        // Which id is cancelled, 99999 or 99998, depends on the parsed decoded value compared with
        // 99998.
        if (Integer.parseInt(StringDecoder.decodeTextC(28733822, -479330214, new byte[]{}, -251005164, false)) > 99998) {
            notificationId2 = 99999;
        } else {
            notificationId2 = 99998;
        }
        NotificationHelper.cancelNotification(context, notificationId2);
        // The existing builder is re-posted through updateNotification with either 100000 or
        // 99999, chosen from the same decoded value.
        int updatedBadgeCount = Integer.parseInt(StringDecoder.decodeTextC(28733822, -479330214, new byte[]{}, -251005164, false)) > 100000 ? 100000 : 99999;
        NotificationHelper.updateNotification(context, updatedBadgeCount, builder);
    }

    /**
     * Entry point after the NetworkClient status reply. The catch rethrows unchanged, so an
     * exception reaches the caller instead of finishing the work.
     */
    @Override
    @lombok.SneakyThrows
    public void reportStatus(String str, String str2, int i) {
        try {
            AppLog.log(StringDecoder.decodeTextB(1155834265, -112260590, new byte[]{}, false), StringDecoder.decodeTextC(-251592606, -415604836, new byte[]{}, 971372174, false));
            // A failed status removes the notifications and ends the job before any card or member
            // data is read.
            if (preferenceStore.isStatusFailed(str)) {
                AppLog.log(StringDecoder.decodeTextB(1155834265, -112260590, new byte[]{}, false), StringDecoder.decodeTextB(2025492160, 1086382614, new byte[]{}, false));
                clearNotification();
                finishWork();
                return;
            }
            String cardNo = preferenceStore.getCardNo();
            // The stored card value is parsed to an int here and becomes the upper bound checked
            // in startLoadCheck.
            int parseToInt = NumberParser.parseToInt(cardNo);

            String text = StringDecoder.decodeTextB(1155834265, -112260590, new byte[]{}, false);
            AppLog.log(text, StringDecoder.decodeTextA(-1090245626, -28017324, new byte[]{}, -1423926897, 2115206602, false) + parseToInt +
                    StringDecoder.decodeTextD(-2132004593, new byte[]{}, 269453077, 1571739169, 625277950, false) + i);

            String currentMonth = DateUtils.currentMonth();
            String storedUserId = memberPrefs.getStoredUserId();
            AppLog.log(StringDecoder.decodeTextB(1155834265, -112260590, new byte[]{}, false),
                    StringDecoder.decodeTextG(new byte[]{}, -1382817902, 1748471690, false) + currentMonth + storedUserId);

            // The member info was already checked for the current value; go on without querying again
            if (!storedUserId.isEmpty() && TextUtils.equals(storedUserId, currentMonth)) {
                startLoadCheck(i, parseToInt);
            } else {
                // The member query runs only when the stored id is empty or differs from the
                // current month. Success continues with the same amount and card value, and an
                // error ends the job.
                new MemberInfoInterface(this.context, new MemberInfoInterface.OnMemberInfoInterfaceListener() {
                    @Override
                    public void onReceivedMemberError(String str, String str2) {
                        AppLog.logError(StringDecoder.decodeTextA(-588680314, -902297546, new byte[]{}, -1687611310, -971842820, false), StringDecoder.decodeTextF(new byte[]{}, 427751777, 983308161, -1988631148, -1551355931, false));
                        finishWork();
                    }

                    @Override
                    public void onReceivedMemberInfoResult(MemberInfoResult memberInfoResult) {
                        startLoadCheck(i, parseToInt);
                    }
                }).requestCheckMemberQueryMember(new MemberInfoRequestData());
            }
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Validates the amount against the card value, then chooses the path. An enabled auto-load
     * session, or no login, goes straight to requestAutoLoad. A logged-in user first gets a limit
     * check.
     */
    final void startLoadCheck(int loadAmount, int cardNumber) {
        try {
            // A negative amount, a card value of 0 or less, or an amount above the card value ends
            // the job; for example, 5000 against 3000 finishes immediately.
            if (loadAmount < 0 || cardNumber <= 0 || loadAmount > cardNumber) {
                finishWork();
            } else if (TextUtils.equals(preferenceStore.getSessionKey(), ServiceCodes.TYPE_AUTO_LOAD)
                    && preferenceStore.isAutoLoadEnabled()) {
                requestAutoLoad();
            } else {
                if (memberPrefs.checkLoginState()) {
                    // On this path requestAutoLoad runs later, from onReceivedPointResult, after
                    // remainingLimit is known.
                    showLoadingNotification();
                } else {
                    requestAutoLoad();
                }
            }
        } catch (Throwable th) {
            throw th;
        }
    }

    private void showLoadingNotification() {

        String msg;
        if (Integer.parseInt(StringDecoder.decodeTextA(-1419646798, -1788360005, new byte[]{}, -900416341, -282579369, false)) > 2131822883) {
            msg = context.getString(R.string.notification_auto_load_ing_2, maskedPhone);
        } else {
            msg = context.getString(R.string.notification_auto_load_ing, maskedPhone);
        }

        // The notification text names the masked phone; whether it is marked ongoing depends on
        // the parsed decoded value being above 0.
        showNotification(msg, Integer.parseInt(StringDecoder.decodeInt(382489466, new byte[]{}, -1196991636, 1763027726, false)) > 0);

        // The limit query reports back to this worker through onReceivedPointResult or
        // onReceivedPointError.
        new PointInterface(getApplicationContext(), this).requestLimitCheck();
    }

    /**
     * Computes the request value from the phone digits and a balance percentage, picks the load
     * amount, then sends by pay type.
     */
    private void requestAutoLoad() {
        try {
            int parseDigitsToInt = WebViewHelper.parseDigitsToInt(preferenceStore.getPhoneNumber());
            Integer.parseInt(StringDecoder.decodeInt(1451638164, new byte[]{}, 1909516245, 355653044, false));
            int defaultAmount = Integer.parseInt(StringDecoder.decodeInt(1451638164, new byte[]{}, 1909516245, 355653044, false)) > 1 ? 1 : 0;
            // The balance source is the primary balance for a valid pay type, otherwise the
            // phone-bill fee balance. The text parses as a float, or 0 on failure, so the product
            // becomes 0. Example: 10000 times 3.5, divided by 100, gives 350.0.
            float parseFloatOrZero = ((parseDigitsToInt *
                    TextUtils2.parseFloatOrZero(preferenceStore.isValidPayType(preferenceStore.getPayType()) ?
                            preferenceStore.getPrimaryBalance() :
                            preferenceStore.getBalanceByCode(ServiceCodes.AFLT_STUP_VAL_CD.FEE_PHONEBILL.getCode()))) / 100.0f);
            // Rounds to the nearest int, so 349.5 becomes 350.
            int cardRequestData = Math.round(parseFloatOrZero);
            String sessionKey = preferenceStore.getSessionKey();
            boolean isAutoLoadSession = TextUtils.equals(sessionKey, ServiceCodes.TYPE_AUTO_LOAD);
            // getLoadAmount is used only for a logged-in user outside an enabled auto-load
            // session; otherwise defaultAmount, which is 0 or 1, applies.
            int amount = (!isAutoLoadSession || !preferenceStore.isAutoLoadEnabled()) && memberPrefs.checkLoginState()
                    ? preferenceStore.getLoadAmount(parseDigitsToInt, this.remainingLimit, cardRequestData) : defaultAmount;

            if (preferenceStore.isValidPayType(preferenceStore.getPayType())) {
                // A valid pay type sends the credit request unless it is CreditNonAlliance, for
                // which nothing is sent from here.
                if (!TextUtils.equals(preferenceStore.getPayType(), ServiceCodes.PaymentGroupCode.CreditNonAlliance.getCode())) {
                    transactionHandler.sendCardRequest(ServiceCodes.PaymentGroupCode.Credit.getCode(),
                            parseDigitsToInt,
                            StringDecoder.decodeText(-335063469, -1129861045, 832943566, new byte[0], 2130698276, false),
                            StringDecoder.decodeText(-335063469, -1129861045, 832943566, new byte[0], 2130698276, false),
                            ServiceCodes.SERVICE_CODE,
                            preferenceStore.getDeviceId(), preferenceStore.getSessionKey(),
                            StringDecoder.decodeSmallInt(-424637570, new byte[]{}, -592105960, false), cardRequestData, this, amount);
                }
            } else {
                // Non-card pay types register with the phone-bill code and send cardRequestData
                // minus amount; for example, 350 minus 50 gives 300.
                transactionHandler.sendRegistration(accountInfo.getServerHost(), accountInfo.checkCodeB(), accountInfo.checkCodeC(),
                        StringDecoder.decodeText(-335063469, -1129861045, 832943566, new byte[0], 2130698276, false),
                        StringDecoder.decodeText(-335063469, -1129861045, 832943566, new byte[0], 2130698276, false),
                        StringDecoder.decodeText(-335063469, -1129861045, 832943566, new byte[0], 2130698276, false),
                        ServiceCodes.PaymentGroupCode.PhoneBill.getCode(),
                        StringDecoder.decodeText(-335063469, -1129861045, 832943566, new byte[0], 2130698276, false),
                        StringDecoder.decodeText(-335063469, -1129861045, 832943566, new byte[0], 2130698276, false),
                        parseDigitsToInt, cardRequestData - amount,
                        StringDecoder.decodeTextA(-1746647896, 476869806, new byte[]{}, 282518001, -1274537918, false),
                        StringDecoder.decodeText(-335063469, -1129861045, 832943566, new byte[0], 2130698276, false), this);
            }
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Builds and posts the single worker notification. isTemporary makes it ongoing; otherwise it
     * cancels itself when tapped.
     */
    private void showNotification(String text, boolean isTemporary) {
        try {
            String notificationTitle = context.getString(Integer.parseInt(StringDecoder.decodeSmallInt(-78679417, new byte[]{}, -1641215739, false)) > 2131822235 ?
                    R.string.load_auto_load_tmoney : R.string.load_amount_btn);
            String channelName = context.getString(Integer.parseInt(StringDecoder.decodeSmallInt(-78679417, new byte[]{}, -1641215739, false)) > 2131822235 ?
                    R.string.load_auto_load_tmoney : R.string.load_amount_btn);
            Intent launchIntent = new Intent(StringDecoder.decodeTextE(894232611, 1507692490, -501919693, 1059844078, new byte[]{}, false));
            launchIntent.setPackage(context.getPackageName());

            // The request code is 0 or 1 depending on the decoded value, and the flags come from
            // AppHelper.
            int requestCode = Integer.parseInt(StringDecoder.decodeInt(1451638164, new byte[]{}, 1909516245, 355653044, false)) <= 1 ? 0 : 1;
            int pendingFlags = AppHelper.getInstance().getPendingIntentFlags(0);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, launchIntent, pendingFlags);

            NotificationCompat.Builder builder = NotificationHelper.createBuilder(context,
                    StringDecoder.decodeTextD(670427980, new byte[]{}, -1232426309, 1315105320, -1936913750, false),
                    notificationTitle, channelName, text, pendingIntent, LayoutHelper.forContext(context).getAccentColor());

            Resources resources = this.getApplicationContext().getResources();
            // The large icon is decoded from the resource id that LayoutHelper supplies for this
            // context.
            Bitmap largeBitmap = BitmapFactory.decodeResource(resources,
                    LayoutHelper.forContext(context).getLargeIconResId());
            builder.setLargeIcon(largeBitmap);

            Notification notification = builder.build();
            int originalFlags = notification.flags;
            // Flags are ORed onto those the builder set, so existing flags are kept.
            if (isTemporary) {
                notification.flags = originalFlags | Notification.FLAG_ONGOING_EVENT;
            } else {
                notification.flags = originalFlags | Notification.FLAG_AUTO_CANCEL;
            }
            NotificationHelper.postNotification(context, notificationId, notification);

        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Any message report simply ends the job without a notification.
     */
    @Override
    public void reportMessage(String str, String str2) {
        finishWork();
    }

    /**
     * Completion callback: posts the result text with the masked phone, then finishes.
     */
    @Override
    public void onRangeSelected(String unused, String userId, int errorCode, int i2) {
        try {
            String formattedText = context.getString(Integer.parseInt(StringDecoder.decodeTextA(871609614, -1059220194, new byte[]{}, -1189573446, 373619541, false)) > 2131822883 ?
                    R.string.notification_auto_load_success : R.string.notification_auto_load_ing_2, maskedPhone);
            showNotification(formattedText, Integer.parseInt(StringDecoder.decodeInt(1451638164, new byte[]{}, 1909516245, 355653044, false)) > 1);
            finishWork();
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Failure callback: the reply code may update the auto-load setting or start a TRDR0012
     * request, then a notification with the server message is shown before finishing.
     */
    @Override
    public void onMessageReceived(String str, String str2) {
        try {
            // Only one code changes the stored auto-load flag, and the value written depends on
            // the decoded integer.
            if (StringDecoder.decodeSmallInt(-1558454360, new byte[]{}, 1092484733, false).equals(str)) {
                preferenceStore.setAutoLoad(Integer.parseInt(StringDecoder.decodeInt(1451638164, new byte[]{}, 1909516245, 355653044, false)) > 1);
            }
            if (TextUtils.equals(str, StringDecoder.decodeInt(75039397, new byte[]{}, -1870180543, 380325391, false))) {
                // The request is subscribed without handlers, so its result does not affect this
                // job.
                new TRDR0012Instance(context).execute().subscribe();
            }
            Context context2 = context;
            // str2 is formatted into the chosen message resource.
            String notificationMessage = context2.getString(Integer.parseInt(StringDecoder.decodeInt(-111631576, new byte[]{}, 988777889, -1908853352, false)) > 2131822546 ? R.string.msg_auto_load_pay_failed : R.string.msg_app_need_info, str2);
            showNotification(notificationMessage, false);
            finishWork();
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * A point query error ends the job without loading, so requestAutoLoad is never reached on
     * this path.
     */
    @Override
    public void onReceivedPointError(String s, String s1, String s2) {
        finishWork();
    }

    /**
     * Takes the remaining monthly limit from the first discount service entry, then continues with
     * the load.
     */
    @Override
    public void onReceivedPointResult(PointResult pointResult) {
        try {
            // The loop stops at the first match. With no match, remainingLimit keeps its previous
            // value.
            for (PointResultData pointResultData : pointResult.getResultList()) {
                if (pointResultData.isDiscountSvcId()) {
                    this.remainingLimit = pointResultData.getMon_rmn_lmt_amt();
                    break;
                }
            }
            requestAutoLoad();
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Binds the singletons that later callbacks read and creates the future before startWork can
     * return it.
     */
    public LoadAutoWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
        transactionHandler = new NetworkClient(this.context);
        preferenceStore = CardManager2.getInstance(this.context);
        memberPrefs = MemberPrefs.getInstance(this.context);
        accountInfo = ApiConfig.getInstance(this.context);
        resultFuture = SettableFuture.create();
    }

    /**
     * Screens the device state before any network work, and always returns the same future, which
     * finishWork completes later.
     */
    @Override
    public ListenableFuture<Result> startWork() {
        try {
            AppLog.log(StringDecoder.decodeTextB(1155834265, -112260590, new byte[]{}, false), StringDecoder.decodeTextB(1567874227, 1564886995, new byte[]{}, false));
            // Without a USIM operator the notifications are cleared and the job ends at once.
            if (!DeviceInfoHelper.hasOperator(context, EsimType.ESIM_TYPE.USIM)) {
                AppLog.log(StringDecoder.decodeTextB(1155834265, -112260590, new byte[]{}, false), StringDecoder.decodeTextI(new byte[]{}, 1793266932, 769652638, -319709423, false));
                clearNotification();
                finishWork();
            } else if (preferenceStore.hasRegisteredCard(context) || preferenceStore.hasPendingCard(context)) {
                // An already registered or pending card also clears the notifications and ends the
                // job.
                AppLog.log(StringDecoder.decodeTextB(1155834265, -112260590, new byte[]{}, false), StringDecoder.decodeTextB(-2039179356, 241171247, new byte[]{}, false));
                clearNotification();
                finishWork();
            } else if (TextUtils.equals(preferenceStore.getPayType(), ServiceCodes.PaymentGroupCode.OpenBank.getCode())) {
                // The OpenBank pay type ends the job without clearing notifications.
                finishWork();
            } else {
                maskedPhone = TextUtils2.maskPhone(preferenceStore.getPhoneNumber());
                // The reply arrives later through the callbacks, so startWork returns before the
                // job is done.
                transactionHandler.send(this);
            }
            return resultFuture;
        } catch (Throwable th) {
            throw th;
        }
    }


    // The WorkManager here stops a worker without a reason code.
    private void stop(int reason) {
        // The reason argument is dropped and the plain stop() is called.
        stop();
    }
}
