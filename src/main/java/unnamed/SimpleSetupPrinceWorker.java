/*
 * Runs a background WorkManager job that walks a chain of server requests for a simple setup
 * record and finishes only when a step ends that chain. startWork checks USIM availability, the
 * operator and the card state, then either completes at once or hands this worker to a
 * NetworkClient. From reportStatus the chain goes to an accepted-setup list request, then a
 * progress update for the first listed item, then, if the execution list comes back empty, a
 * registration request. Each reply arrives in onReceivedSimpleSetupInfoResult, which picks the
 * next request by command. The shared resultFuture is returned from startWork and completed by
 * reportResultAndStop on the paths that end the chain, including both error callbacks.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;
import com.fenlera.content.instance.SimpleSetupInfoInterface;
import com.fenlera.dto.SimpleSetupInfoRequestData;
import com.fenlera.dto.SimpleSetupInfoResult;
import com.fenlera.dto.SimpleSetupInfoResultData;

public class SimpleSetupPrinceWorker extends ListenableWorker implements ResultHandler, SimpleSetupInfoInterface.OnSimpleSetupInfoInterfaceListener {

    public static final String WORKER_TAG = "SimpleSetupPrinceWorker";
    public Context appContext;
    public CardManager2 cardManager;
    public SimpleSetupPrefs prefs;
    /**
     * Returned from startWork before any asynchronous request finishes. WorkManager treats the job
     * as running until reportResultAndStop sets this future, so any branch that returns without
     * calling it leaves the job pending.
     */
    public SettableFuture<Result> resultFuture;

    public SimpleSetupPrinceWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);

        appContext = context;
        // The card and preference helpers are looked up once through the application context and
        // shared by every request builder below.
        cardManager = CardManager2.getInstance(getApplicationContext());
        prefs = SimpleSetupPrefs.getInstance(getApplicationContext());
        resultFuture = SettableFuture.create();
    }

    // Completes the future with the worker result and stops the worker.
    private void reportResultAndStop() {
        // The worker result is built through MethodDispatcher with WORKER_RESULT and no target
        // object. The argument array length and its slot index come from decoded strings compared
        // with a threshold, so each is 0 or 1.
        try {
            SettableFuture<Result> future = resultFuture;
            Result result = (Result) MethodDispatcher.invoke(null, MethodDispatcher.WORKER_RESULT,
                    new Object[Integer.parseInt(StringDecoder.decodeString1(-1953416384, -990720721, new byte[]{}, -2073355460,
                    -2021727322, false)) > 1 ? 1 : 0]);
            // FUTURE_SET completes resultFuture with that result. Its Boolean return is read but
            // discarded, so a later call on an already completed future does not change the
            // result.
            int setId = MethodDispatcher.FUTURE_SET;
            Object[] setArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(1469650429, new byte[]{}, 1469157463, -1472525771,
                    566727424, false)) > 0 ? 1 : 0];
            setArgs[Integer.parseInt(StringDecoder.decodeString1(-1953416384, -990720721, new byte[]{}, -2073355460, -2021727322, false))
                    > 1 ? 1 : 0] = result;
            ((Boolean) MethodDispatcher.invoke(future, setId, setArgs)).booleanValue();
            // stop runs only after the future is set. The reason value computed here is dropped by
            // the private stop(int) below.
            stop(Integer.parseInt(StringDecoder.decodeString1(-1953416384, -990720721, new byte[]{}, -2073355460, -2021727322,
                    false)) <= 1 ? 0 : 1);
        } catch (Throwable thrown) {
            // Any failure, checked or unchecked, leaves through rethrow as the same throwable
            // rather than a wrapped one.
            throw rethrow(thrown);
        }
    }


    /**
     * Builds the progress update for one setup record. The sequence number comes from the listed
     * item, the receiver card and phone come from the current device, and the search window comes
     * from the stored setup values. It is sent as CMD_EXCUTION_LIST_FOR_PRINCE, so its reply
     * decides whether a registration request follows.
     */
    private void requestProgressUpdate(SimpleSetupInfoResultData resultItem, String code) {
        SimpleSetupInfoRequestData requestData = new SimpleSetupInfoRequestData();
        requestData.setSimpleSetupSeq(resultItem.getSimpleSetupSeq());
        requestData.setProgressStatusCode(code);
        requestData.setReceiveMemberCardNo(cardManager.getMemberCardNo());
        requestData.setReceiveMemberTelNo(DeviceInfoHelper.getPhoneNumber(appContext, EsimType.ESIM_TYPE.DEFAULT));
        requestData.setSearchStartDate(prefs.getSetupValue());
        requestData.setSearchEndtDate(prefs.resetAndGetSetup());
        // Current page and page size come from the same decoded string, so both fields always hold
        // the same value.
        requestData.setCurrentPage(StringDecoder.decodeString2(1469650429, new byte[]{}, 1469157463, -1472525771, 566727424, false));
        requestData.setPageSize(StringDecoder.decodeString2(1469650429, new byte[]{}, 1469157463, -1472525771, 566727424, false));

        // A new interface object is made for each request, with this worker as listener. The reply
        // comes back to onReceivedSimpleSetupInfoResult or onReceivedSimpleSetupInfoError.
        SimpleSetupInfoInterface api = new SimpleSetupInfoInterface(getApplicationContext(), this);
        api.requesGiftSimple(TmoneyCodes.MKTP_CMD.CMD_EXCUTION_LIST_FOR_PRINCE, requestData);
    }

    /**
     * Logs the amount and ends the job early on a cancelled status. Otherwise it checks the amount
     * against the stored lower limit before moving on. Example: with a stored limit of 10000, an
     * amount of 5000 leads to requestAcceptedSetupList, while an amount of 12000 or -1, or a limit
     * of 0, ends the job.
     */
    @Override
    public void reportStatus(String progressStatusCode, String charged, int amount) {
        try {
            // The log line is built by appending a decoded prefix, the amount and a decoded suffix
            // through MethodDispatcher. Each one-slot argument array gets its size and index from
            // decoded strings compared with thresholds.
            String tag = StringDecoder.decodeString3(529954814, new byte[]{}, -1407553425, 1608801875, false);
            StringBuilder builder = new StringBuilder();
            String prefix = StringDecoder.decodeString1(-167020714, 1365656838, new byte[]{}, 661329785, 1876784183, false);
            int appendStringId = MethodDispatcher.APPEND_STRING;
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(1469650429, new byte[]{}, 1469157463, -1472525771,
                    566727424, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decodeString1(-1953416384, -990720721, new byte[]{}, -2073355460, -2021727322, false))
                    > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) MethodDispatcher.invoke(builder, appendStringId, prefixArgs);
            int appendIntId = MethodDispatcher.APPEND_INT;
            Object[] amountArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(1469650429, new byte[]{}, 1469157463,
                    -1472525771, 566727424, false)) > 0 ? 1 : 0];
            amountArgs[Integer.parseInt(StringDecoder.decodeString1(-1953416384, -990720721, new byte[]{}, -2073355460, -2021727322,
                    false)) > 1 ? 1 : 0] = amount;
            StringBuilder withAmount = (StringBuilder) MethodDispatcher.invoke(withPrefix, appendIntId, amountArgs);
            String suffix = StringDecoder.decodeString2(926115126, new byte[]{}, -903729038, -1851770489, 2025902662, false);
            int appendSuffixId = MethodDispatcher.APPEND_STRING;
            Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(1469650429, new byte[]{}, 1469157463,
                    -1472525771, 566727424, false)) > 0 ? 1 : 0];
            suffixArgs[Integer.parseInt(StringDecoder.decodeString1(-1953416384, -990720721, new byte[]{}, -2073355460, -2021727322,
                    false)) > 1 ? 1 : 0] = suffix;
            LogHelper.print(tag,
                    (String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(withAmount, appendSuffixId, suffixArgs), MethodDispatcher.TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decodeString1(-1953416384, -990720721, new byte[]{}, -2073355460,
                    -2021727322, false)) > 1 ? 1 : 0]));

            // A cancelled status shows the setup notification and completes the future, and none
            // of the amount checks below run.
            if (cardManager.isCancelled(progressStatusCode)) {
                LogHelper.print(StringDecoder.decodeString3(529954814, new byte[]{}, -1407553425, 1608801875, false),
                        StringDecoder.decodeString5(1049401570, 95220353, -685124561, new byte[]{}, -1274853088, false));
                showSetupNotification();
                reportResultAndStop();
                return;
            }

            // The limit comes from the stored result item at index 0 or 1, chosen by a decoded
            // value. Its lowLimitSetupAmount is turned into an int by AmountUtil.parseDigitsToInt.
            int totalAmount = AmountUtil.parseDigitsToInt(prefs.getResultItem(Integer.parseInt(StringDecoder.decodeString1(-1953416384, -990720721,
                    new byte[]{}, -2073355460, -2021727322, false)) > 1 ? 1 : 0).getLowLimitSetupAmount());
            String totalTag = StringDecoder.decodeString3(529954814, new byte[]{}, -1407553425, 1608801875, false);
            StringBuilder totalBuilder = new StringBuilder();
            String totalPrefix = StringDecoder.decodeString6(-1746199816, 381170953, new byte[]{}, 127627070, false);
            int totalAppendId = MethodDispatcher.APPEND_STRING;
            Object[] totalArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(1469650429, new byte[]{}, 1469157463,
                    -1472525771, 566727424, false)) > 0 ? 1 : 0];
            // This index uses the inverted test, <= 1 ? 0 : 1, which selects the same slot as the
            // > 1 ? 1 : 0 form used elsewhere.
            totalArgs[Integer.parseInt(StringDecoder.decodeString1(-1953416384, -990720721, new byte[]{}, -2073355460, -2021727322,
                    false)) <= 1 ? 0 : 1] = totalPrefix;
            LogHelper.print(totalTag,
                    (String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(totalBuilder, totalAppendId,
                    totalArgs), MethodDispatcher.APPEND_INT, new Object[]{totalAmount}), MethodDispatcher.TO_STRING, new Object[0]));
            String amountTag = StringDecoder.decodeString3(529954814, new byte[]{}, -1407553425, 1608801875, false);
            StringBuilder amountBuilder = new StringBuilder();
            Object[] emptyArgs = {};
            LogHelper.print(amountTag,
                    (String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(amountBuilder,
                    MethodDispatcher.APPEND_STRING, emptyArgs), MethodDispatcher.APPEND_INT, new Object[]{amount}), MethodDispatcher.TO_STRING, new Object[0]));
            // Both bounds are inclusive, so an amount of zero or one equal to the limit still
            // proceeds. A limit of zero or below always ends the job.
            if (totalAmount > 0 && amount >= 0 && amount <= totalAmount){
                requestAcceptedSetupList();
            }else{
                reportResultAndStop();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void reportMessage(String code, String message) {
        reportResultAndStop();
    }


    /**
     * Cancels and then re-posts under one fixed ID, so a repeated call replaces the earlier
     * notification instead of adding another. Nothing is shown when the helper returns no builder.
     */
    public void showSetupNotification() {
        NotificationCompat.Builder notifactionBuilder = NotificationHelper.createBuilder(appContext);
        if (notifactionBuilder == null) return;
        // The ID is 100000 if a decoded number exceeds 100000, and 99999 otherwise; no other value
        // is possible.
        int NOTIFICATION_ID = Integer.parseInt(StringDecoder.decodeString7(1275300369, 829262996, -1034386534, new byte[]{}, false)) > 100000 ? 100000 : 99999;
        NotificationHelper.cancelNotification(appContext, NOTIFICATION_ID);
        NotificationHelper.showNotification(appContext, NOTIFICATION_ID, notifactionBuilder);
    }


    /**
     * Asks for setups in the accepted state with the new-request type for this card and phone. The
     * reply arrives as CMD_SIMPLE_SETUP_LIST_FOR_PRINCE, and its first item feeds
     * requestProgressUpdate.
     */
    public void requestAcceptedSetupList() {
        SimpleSetupInfoRequestData requestData = new SimpleSetupInfoRequestData();
        requestData.setReceiveMemberCardNo(cardManager.getMemberCardNo());
        requestData.setReceiveMemberTelNo(DeviceInfoHelper.getPhoneNumber(appContext, EsimType.ESIM_TYPE.DEFAULT));
        requestData.setSimpleSetupStatusCode(TmoneyCodes.GIFT_SIMPLE_REQUEST_STATE.ACCEPT.getCode());
        requestData.setReqDvsCd(TmoneyCodes.GIFT_REQUEST_TYPE.NEW.getCode());

        SimpleSetupInfoInterface api = new SimpleSetupInfoInterface(getApplicationContext(), this);
        api.requesGiftSimple(TmoneyCodes.MKTP_CMD.CMD_SIMPLE_SETUP_LIST_FOR_PRINCE, requestData);
    }

    /**
     * Registers execution for the stored result item by copying its sequence number and both the
     * sender and receiver card and phone values. The item index is chosen by the same 0-or-1 test
     * as in reportStatus, and the CMD_REGIST_EXCUTION reply ends the job.
     */
    public void requestRegistExecution() {
        SimpleSetupInfoResultData resultData = prefs.getResultItem(Integer.parseInt(StringDecoder.decodeString1(-1953416384, -990720721,
                new byte[]{}, -2073355460, -2021727322, false)) <= 1 ? 0 : 1);

        SimpleSetupInfoRequestData requestData = new SimpleSetupInfoRequestData();
        requestData.setSimpleSetupSeq(resultData.getSimpleSetupSeq());
        requestData.setSendMemberCardNo(resultData.getSendMemberCardNo());
        requestData.setSendMemberTelNo(resultData.getSendMemberTelNo());
        requestData.setReceiveMemberCardNo(resultData.getReceiveMemberCardNo());
        requestData.setReceiveMemberTelNo(resultData.getReceiveMemberTelNo());

        SimpleSetupInfoInterface api = new SimpleSetupInfoInterface(getApplicationContext(), this);
        api.requesGiftSimple(TmoneyCodes.MKTP_CMD.CMD_REGIST_EXCUTION, requestData);
    }

    /**
     * Any server error ends the chain by completing the future, whichever request was in flight.
     */
    @Override
    public void onReceivedSimpleSetupInfoError(String errorCode, String errTitle, String errorMessage) {
        reportResultAndStop();
    }

    /**
     * A non-empty accepted list triggers a progress update and an empty execution list triggers
     * registration; both paths return with the future still open. An empty accepted list, a
     * non-empty execution list and a registration reply fall through to reportResultAndStop. Any
     * other command returns without completing the future.
     */
    @Override
    public void onReceivedSimpleSetupInfoResult(SimpleSetupInfoResult result) {
        try {
            TmoneyCodes.MKTP_CMD cmd = TmoneyCodes.fromCode(result.getCommand());
            int listSize = result.getResultListCount();

            // The reply is logged with the command's string resource title, read through
            // GET_STRING on the context, followed by the list count. This logging runs only while
            // appContext is set.
            if (appContext != null) {
                String tag = StringDecoder.decodeString3(529954814, new byte[]{}, -1407553425, 1608801875, false);
                StringBuilder builder = new StringBuilder();
                String prefix = StringDecoder.decodeString2(74451736, new byte[]{}, -1483527673, -291362041, -670704186, false);
                int appendPrefixId = MethodDispatcher.APPEND_STRING;
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(1469650429, new byte[]{}, 1469157463,
                        -1472525771, 566727424, false)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decodeString1(-1953416384, -990720721, new byte[]{}, -2073355460, -2021727322,
                        false)) > 1 ? 1 : 0] = prefix;
                StringBuilder withPrefix = (StringBuilder) MethodDispatcher.invoke(builder, appendPrefixId, prefixArgs);
                Context context = appContext;
                int intTitle = cmd.getIntTitle();
                int getStringId = MethodDispatcher.GET_STRING;
                Object[] titleArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(1469650429, new byte[]{}, 1469157463,
                        -1472525771, 566727424, false)) > 0 ? 1 : 0];
                titleArgs[Integer.parseInt(StringDecoder.decodeString1(-1953416384, -990720721, new byte[]{}, -2073355460, -2021727322,
                        false)) > 1 ? 1 : 0] = intTitle;
                String title = (String) MethodDispatcher.invoke(context, getStringId, titleArgs);
                int appendTitleId = MethodDispatcher.APPEND_STRING;
                Object[] appendTitleArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(1469650429, new byte[]{}, 1469157463,
                        -1472525771, 566727424, false)) > 0 ? 1 : 0];
                appendTitleArgs[Integer.parseInt(StringDecoder.decodeString1(-1953416384, -990720721, new byte[]{}, -2073355460, -2021727322,
                        false)) > 1 ? 1 : 0] = title;
                StringBuilder withTitle = (StringBuilder) MethodDispatcher.invoke(withPrefix, appendTitleId, appendTitleArgs);
                String separator = StringDecoder.decodeString2(1181889819, new byte[]{}, -210939261, 487751484, -1855521456, false);
                int appendSeparatorId = MethodDispatcher.APPEND_STRING;
                Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(1469650429, new byte[]{}, 1469157463,
                        -1472525771, 566727424, false)) > 0 ? 1 : 0];
                separatorArgs[Integer.parseInt(StringDecoder.decodeString1(-1953416384, -990720721, new byte[]{}, -2073355460, -2021727322,
                        false)) > 1 ? 1 : 0] = separator;
                StringBuilder withSeparator = (StringBuilder) MethodDispatcher.invoke(withTitle, appendSeparatorId, separatorArgs);
                int appendSizeId = MethodDispatcher.APPEND_INT;
                Object[] sizeArgs = new Object[Integer.parseInt(StringDecoder.decodeString2(1469650429, new byte[]{}, 1469157463,
                        -1472525771, 566727424, false)) > 0 ? 1 : 0];
                sizeArgs[Integer.parseInt(StringDecoder.decodeString1(-1953416384, -990720721, new byte[]{}, -2073355460, -2021727322,
                        false)) > 1 ? 1 : 0] = listSize;
                LogHelper.print(tag,
                        (String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(withSeparator, appendSizeId, sizeArgs), MethodDispatcher.TO_STRING,
                        new Object[0]));
            }

            if (cmd == TmoneyCodes.MKTP_CMD.CMD_SIMPLE_SETUP_LIST_FOR_PRINCE) {
                if (listSize > 0) {
                    // Only the first entry of the result list is read; any later entries are
                    // ignored.
                    SimpleSetupInfoResultData resultData = (SimpleSetupInfoResultData) MethodDispatcher.invoke(result.getResultList(), MethodDispatcher.LIST_GET, new Object[]{0});
                    StringBuilder builder = new StringBuilder();
                    // The status code sent is the KING_SEND_MONEY code followed by the
                    // PRINCE_CHECK_DONE code. Between them is an APPEND_STRING call given no
                    // argument.
                    Object[] firstArgs = {TmoneyCodes.GIFT_SIMPLE_PROGRESS_STATUS.PROGRESS_STATUS_KING_SEND_MONEY.getCode()};
                    StringBuilder withFirst = (StringBuilder) MethodDispatcher.invoke(builder, MethodDispatcher.APPEND_STRING, firstArgs);
                    Object[] emptyArgs = {};
                    StringBuilder withEmpty = (StringBuilder) MethodDispatcher.invoke(withFirst, MethodDispatcher.APPEND_STRING, emptyArgs);
                    Object[] secondArgs = {TmoneyCodes.GIFT_SIMPLE_PROGRESS_STATUS.PROGRESS_STATUS_PRINCE_CHECK_DONE.getCode()};
                    requestProgressUpdate(resultData,
                            (String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(withEmpty, MethodDispatcher.APPEND_STRING, secondArgs),
                            MethodDispatcher.TO_STRING, new Object[0]));
                    // Returning here keeps the future open for the reply to requestProgressUpdate.
                    return;
                }
                LogHelper.print(StringDecoder.decodeString3(529954814, new byte[]{}, -1407553425, 1608801875, false), StringDecoder.decodeString4(-1358220296, 699624829, 291350854, 1348082500, new byte[]{}, false));
            } else if (cmd == TmoneyCodes.MKTP_CMD.CMD_EXCUTION_LIST_FOR_PRINCE) {
                // An empty execution list leads to registration. A non-empty list is logged and
                // the job ends.
                if (listSize <= 0) {
                    LogHelper.print(StringDecoder.decodeString3(529954814, new byte[]{}, -1407553425, 1608801875, false), StringDecoder.decodeString3(1654175436, new byte[]{}, 1301054791, 262031713, false));
                    requestRegistExecution();
                    return;
                }
                LogHelper.print(StringDecoder.decodeString3(529954814, new byte[]{}, -1407553425, 1608801875, false), StringDecoder.decodeString2(556380374, new byte[]{}, -1502374956, -273537999, 424098588, false));
            } else if (cmd != TmoneyCodes.MKTP_CMD.CMD_REGIST_EXCUTION) {
                return;
            }
            reportResultAndStop();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns resultFuture at once. Each failed local check completes the future before the
     * return, while the ready-partner branch leaves completion to the callbacks.
     */
    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {
        LogHelper.print(StringDecoder.decodeString3(529954814, new byte[]{}, -1407553425, 1608801875, false), StringDecoder.decodeString3(-495468421, new byte[]{}, 35054623, -239049174, false));

        // USIM availability is checked first; without it the job ends with no notification.
        if (TmoneyManager3.of(appContext).isAvailable(TmoneyManager3.ETMONEY_TYPE.USIM)) {
            // A missing USIM operator, a pending setup or a blocked card each show the setup
            // notification before the job ends.
            if (!DeviceInfoHelper.hasOperator(appContext, EsimType.ESIM_TYPE.USIM)) {
                LogHelper.print(StringDecoder.decodeString3(529954814, new byte[]{}, -1407553425, 1608801875, false), StringDecoder.decodeString1(1775950153, -664316515, new byte[]{}, 1768750474, 911296705, false));
                showSetupNotification();
                reportResultAndStop();
            } else if (cardManager.hasPendingSetup(appContext) || cardManager.isBlocked(appContext)) {
                LogHelper.print(StringDecoder.decodeString3(529954814, new byte[]{}, -1407553425, 1608801875, false), StringDecoder.decodeString7(1593745794, 1971433064, -819977936, new byte[]{}, false));
                showSetupNotification();
                reportResultAndStop();
            } else if (cardManager.hasPartner(TmoneyCodes.EPARTNER_CODE.MTMONEY) && cardManager.isReady()) {
                NetworkClient client = new NetworkClient(getApplicationContext());
                client.send(this);
            } else {
                // If the partner is missing or not ready, the job ends without a notification.
                reportResultAndStop();
            }
        } else {
            reportResultAndStop();
        }
        return resultFuture;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // The WorkManager here stops a worker without a reason code.
    private void stop(int reason) {
        stop();
    }
}
