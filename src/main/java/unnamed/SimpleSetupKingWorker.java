/*
 * Runs a background WorkManager job that walks the pending simple-setup entries for the current
 * member card and advances each entry's progress status on the server. When a balance report
 * arrives, it either sends the configured amount to the receiver or records a rejection. startWork
 * gates the run on device, card and partner checks, then requestSimpleSetupList starts a chain of
 * asynchronous server calls whose replies return through onReceivedSimpleSetupInfoResult, which
 * branches on the reply's command. Fields carry state between callbacks: resultList and
 * processedCount act as a cursor over entries, selectedData holds the execution row being worked
 * on, and progressStatus records the last status sent so the progress-change reply knows what
 * comes next. Paths that end the run call finishWork, which completes the returned future with
 * success.
 */
package unnamed;

import android.content.Context;

import androidx.core.app.NotificationCompat;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.futures.SettableFuture;

import com.google.common.util.concurrent.ListenableFuture;
import com.lorvito.tmoney.R;
import com.fenlera.content.instance.MemberInfoInterface;
import com.fenlera.content.instance.SimpleSetupInfoInterface;
import com.fenlera.dto.MemberInfoRequestData;
import com.fenlera.dto.MemberInfoResult;
import com.fenlera.dto.MemberInfoResultData;
import com.fenlera.dto.SimpleSetupInfoRequestData;
import com.fenlera.dto.SimpleSetupInfoResult;
import com.fenlera.dto.SimpleSetupInfoResultData;

import java.util.ArrayList;

import unnamed.UimType.ESIM_TYPE;
import unnamed.ServiceCodes.EPARTNER_CODE;
import unnamed.ServiceCodes.GIFT_APRV_CD;
import unnamed.ServiceCodes.GIFT_GNRL_SMPC_DVS_CD;
import unnamed.ServiceCodes.GIFT_REQUEST_TYPE;
import unnamed.ServiceCodes.GIFT_SIMPLE_PROGRESS_STATUS;
import unnamed.ServiceCodes.GIFT_SIMPLE_REQUEST_STATE;
import unnamed.ServiceCodes.MKTP_CMD;
import unnamed.TmoneyManager3.ETMONEY_TYPE;

public class SimpleSetupKingWorker extends ListenableWorker implements SimpleSetupInfoInterface.OnSimpleSetupInfoInterfaceListener, ResultHandler, ActionListener {
    public static final String TAG = "SimpleSetupKingWorker";
    public Context context;
    /**
     * Entry taken from resultList by processNextSetupResult; its sequence number keys the
     * execution-list request.
     */
    public SimpleSetupInfoResultData currentData;
    /**
     * First row of the latest execution-list reply; the amount check, member lookup and progress
     * updates all read it, and checkSendAmount finishes the run when it is still null.
     */
    public SimpleSetupInfoResultData selectedData;
    /**
     * Returned by startWork and completed only in finishWork, so the job stays running until some
     * callback path reaches finishWork.
     */
    public SettableFuture<ListenableWorker.Result> resultFuture;
    public CardManager2 networkStatus = null;
    public SimpleSetupPrefs prefs = null;
    /**
     * Amount parsed from selectedData's act amount; reset to 0 when the balance is too low,
     * otherwise passed on to sendProfileUpdate.
     */
    public int sendAmount = 0;
    /**
     * Index of the next entry in resultList; it is incremented after each execution-list request
     * is sent.
     */
    public int processedCount = 0;
    public ArrayList<SimpleSetupInfoResultData> resultList = null;
    /**
     * Last status sent by updateProgress; the CMD_CHANGE_EXCUTION_PROGRESS reply compares against
     * it to choose the next step.
     */
    public GIFT_SIMPLE_PROGRESS_STATUS progressStatus = null;

    public SimpleSetupKingWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
        this.networkStatus = CardManager2.getInstance(context);
        this.resultFuture = SettableFuture.create();
    }

    /**
     * Always reports success, including the error and early-exit paths. A second call leaves the
     * future unchanged, because a SettableFuture that is already set rejects later values.
     */
    final void finishWork() {
        SettableFuture settableFuture = this.resultFuture;
        ListenableWorker.Result success = ListenableWorker.Result.success();
        settableFuture.set(success);
        stop(0);
    }

    /**
     * First server call of a run: asks for entries of this card and phone number in the ACCEPT
     * state with the NEW request type. The reply arrives in onReceivedSimpleSetupInfoResult under
     * CMD_SIMPLE_SETUP_LIST_FOR_KING.
     */
    private void requestSimpleSetupList() {
        SimpleSetupInfoRequestData reqInfo = new SimpleSetupInfoRequestData();
        reqInfo.setSendMemberCardNo(this.networkStatus.getMemberCardNo());
        reqInfo.setSendMemberTelNo(DeviceInfoHelper.getPhoneNumber(this.context, ESIM_TYPE.DEFAULT));
        reqInfo.setSimpleSetupStatusCode(GIFT_SIMPLE_REQUEST_STATE.ACCEPT.getCode());
        reqInfo.setReqDvsCd(GIFT_REQUEST_TYPE.NEW.getCode());
        SimpleSetupInfoInterface giftInterface = new SimpleSetupInfoInterface(this.context, this);
        giftInterface.requesGiftSimple(MKTP_CMD.CMD_SIMPLE_SETUP_LIST_FOR_KING, reqInfo);
    }

    // Handles the next queued setup entry, or finishes once every entry was handled.
    private void processNextSetupResult() {
        int listCount = this.resultList.size();
        if (listCount > this.processedCount) {
            this.currentData = this.resultList.get(this.processedCount);
            // The status filter names two codes at once, REQ_TO_KING and KING_CHECK_DONE, joined
            // by a decoded string, so the reply can hold a row in either state.
            String text = GIFT_SIMPLE_PROGRESS_STATUS.PROGRESS_STATUS_REQ_TO_KING.getCode() + StringDecoder.decode(189270849, -1284518049, new byte[]{}, 57141879, 919460439, false) + GIFT_SIMPLE_PROGRESS_STATUS.PROGRESS_STATUS_KING_CHECK_DONE.getCode();
            requestExecutionList(text);
            // The cursor moves after the request is sent, so the reply is handled while
            // currentData still points at this entry. The next call then reads the following one,
            // for example entry 1 of a three-entry list once entry 0 is done.
            this.processedCount++;
        } else {
            finishWork();
        }
    }

    /**
     * Used both for the first look at an entry with the combined status filter and again after
     * KING_CHECK_DONE was stored, with only that code. The search window comes from the stored
     * prefs, with the start value read before the end value.
     */
    private void requestExecutionList(String progressCode) {
        LogHelper.log(StringDecoder.decode(314828486, -1415754446, -1470289591, 211093532, new byte[]{}, false), StringDecoder.decode(-32042524, -704876949, new byte[]{}, false) + this.currentData.getSimpleSetupSeq());
        SimpleSetupInfoRequestData reqInfo = new SimpleSetupInfoRequestData();
        reqInfo.setSimpleSetupSeq(this.currentData.getSimpleSetupSeq());
        reqInfo.setProgressStatusCode(progressCode);
        reqInfo.setSendMemberCardNo(this.networkStatus.getMemberCardNo());
        reqInfo.setSendMemberTelNo(DeviceInfoHelper.getPhoneNumber(this.context, ESIM_TYPE.DEFAULT));
        reqInfo.setSearchStartDate(this.prefs.getSetupValue());
        reqInfo.setSearchEndtDate(this.prefs.resetAndGetSetup());
        // Page number and page size use the same decoded value; the reply handler only ever reads
        // the first row.
        reqInfo.setCurrentPage(StringDecoder.decode(-1382942055, new byte[]{-46}, -2110750491, -223832694, false));
        reqInfo.setPageSize(StringDecoder.decode(-1382942055, new byte[]{-46}, -2110750491, -223832694, false));
        SimpleSetupInfoInterface giftInterface = new SimpleSetupInfoInterface(this.context, this);
        giftInterface.requesGiftSimple(MKTP_CMD.CMD_EXCUTION_LIST_FOR_KING, reqInfo);
    }

    /**
     * Stores status before sending it, because the reply handler for CMD_CHANGE_EXCUTION_PROGRESS
     * reads progressStatus rather than anything in the reply to decide what follows.
     */
    private void updateProgress(SimpleSetupInfoResultData data, GIFT_SIMPLE_PROGRESS_STATUS status) {
        try {
            this.progressStatus = status;
            if (this.context != null) {
                LogHelper.logStep(StringDecoder.decode(-296802120, -991273329, new byte[]{}, 951729890, -965838036, false));
                String str = StringDecoder.decode(314828486, -1415754446, -1470289591, 211093532, new byte[]{}, false);
                StringBuilder append = new StringBuilder().append(StringDecoder.decode(new byte[]{}, -275059153, 1322863403, 78459443, false));
                GIFT_SIMPLE_PROGRESS_STATUS gift_simple_progress_status = this.progressStatus;
                // The log line is built from the status code, its localized title and the act
                // sequence number; a null context skips only the logging, not the request.
                StringBuilder withTitle = append.append(gift_simple_progress_status.getCode()).append(StringDecoder.decode(new byte[]{}, 1124650039, -177047736, 987161585, false)).append(this.context.getString(gift_simple_progress_status.getIntTitle()));
                // Reflective append call that is passed no arguments
                StringBuilder dispatched = (StringBuilder) ApiCallDispatcher.invokeById(withTitle, ApiCallDispatcher.APPEND_STRING_ID, new Object[0]);
                // The dispatcher's return value is cast back to StringBuilder so the chain can
                // continue with the act sequence number.
                String sb = dispatched.append(data.getSimpleSetupActSeq()).toString();
                LogHelper.log(str, sb);
            }
            // The request copies sender and receiver identities from the row itself, not from this
            // device, so the update targets exactly the execution row that was fetched.
            SimpleSetupInfoRequestData reqInfo = new SimpleSetupInfoRequestData();
            reqInfo.setSimpleSetupActSeq(data.getSimpleSetupActSeq());
            reqInfo.setSendMemberCardNo(data.getSendMemberCardNo());
            reqInfo.setSendMemberTelNo(data.getSendMemberTelNo());
            reqInfo.setReceiveMemberCardNo(data.getReceiveMemberCardNo());
            reqInfo.setReceiveMemberTelNo(data.getReceiveMemberTelNo());
            reqInfo.setProgressStatusCode(status.getCode());
            SimpleSetupInfoInterface simpleInterface = new SimpleSetupInfoInterface(this.context, this);
            simpleInterface.requesGiftSimple(MKTP_CMD.CMD_CHANGE_EXCUTION_PROGRESS, reqInfo);
        } catch (Throwable t) {
            // Failures from the block above propagate unchanged instead of being wrapped.
            throw rethrow(t);
        }
    }

    /**
     * Looks up the receiver's manage number by phone number, then hands the transfer to
     * NetworkClient with the worker itself as listener. Lookup errors, a non-matching result code
     * or an empty list end the run.
     */
    private void requestReceiverMemberId() {
        // Captured as final so the anonymous listener below can pass it as the sender when the
        // reply arrives.
        final String senderCardNo = MemberPrefs.getInstance(this.context).getManageNumber();
        MemberInfoRequestData reqInfo = new MemberInfoRequestData();
        reqInfo.setTelNo(this.selectedData.getReceiveMemberTelNo());
        MemberInfoInterface memberInterface = new MemberInfoInterface(this.context, new MemberInfoInterface.OnMemberInfoInterfaceListener() {
            @Override // com.fenlera.content.instance.MemberInfoInterface.OnMemberInfoInterfaceListener
            public void onReceivedMemberInfoResult(MemberInfoResult result) {
                try {
                    if (result.getResultCode().equals(StringDecoder.decode(new byte[]{}, 1757260319, -1514087635, false)) && result.getResultListCount() > 0) {
                        ArrayList<MemberInfoResultData> memberList = result.getResultList();
                        // Pick the member with the latest join date
                        MemberInfoResultData recentResult = memberList.get(0);
                        // Keeps the row whose parsed join date is strictly greater; dates parsing
                        // to 100, 300 and 200 pick the second row. On a tie the earlier row stays
                        // chosen.
                        for (int i = 1; i < result.getResultListCount(); i++) {
                            long joinDay = ((Long) DateDispatcher.invokeById(null, DateDispatcher.PARSE_DATE_ID, new Object[]{recentResult.getJoinDate()})).longValue();
                            Object[] objArr = {memberList.get(i).getJoinDate()};
                            if (joinDay < ((Long) DateDispatcher.invokeById(null, DateDispatcher.PARSE_DATE_ID, objArr)).longValue()) {
                                recentResult = memberList.get(i);
                            }
                        }
                        String receiverId = recentResult.getManageNumber();
                        NetworkClient c = new NetworkClient(SimpleSetupKingWorker.this.context);
                        // The amount is the one checkSendAmount validated against the balance, and
                        // the month limit from the selected row goes along with it. The outcome
                        // returns through onAction or onActionWithCounts.
                        c.sendProfileUpdate(senderCardNo, receiverId, SimpleSetupKingWorker.this.sendAmount, 0, SimpleSetupKingWorker.this.selectedData.getReceiveMemberTelNo(), SimpleSetupKingWorker.this.context.getString(R.string.gift_send_message_hint), StringDecoder.decode(440029859, 368215189, 1052239720, new byte[0], false), GIFT_GNRL_SMPC_DVS_CD.SIMPLE.getCode(), SimpleSetupKingWorker.this.selectedData.getMonthLimitSetupAmount(), SimpleSetupKingWorker.this);
                    } else {
                        SimpleSetupKingWorker.this.finishWork();
                    }
                } catch (Throwable t) {
                    throw rethrow(t);
                }
            }

            @Override // com.fenlera.content.instance.MemberInfoInterface.OnMemberInfoInterfaceListener
            public void onReceivedMemberError(String errorCode, String errorMessage) {
                SimpleSetupKingWorker.this.finishWork();
            }
        });
        memberInterface.requestFindMemberId(reqInfo);
    }

    @Override
    public void reportStatus(String cardNo, String errorCode, int amount) {
        LogHelper.log(StringDecoder.decode(314828486, -1415754446, -1470289591, 211093532, new byte[]{}, false), StringDecoder.decode(new byte[]{}, -1535054616, 1082119166, -288423383, 1663370393, false));
        if (this.networkStatus.checkCardNo(cardNo)) {
            LogHelper.log(StringDecoder.decode(314828486, -1415754446, -1470289591, 211093532, new byte[]{}, false), StringDecoder.decode(new byte[]{}, 767147522, 289051427, false));
            showNotification();
            finishWork();
            return;
        }
        checkSendAmount(amount);
    }

    @Override
    public void reportMessage(String cardNo, String message) {
        finishWork();
    }

    /**
     * Does nothing when no builder can be created. Any notification already shown under the chosen
     * id is cancelled before posting, so it is replaced rather than stacked.
     */
    public void showNotification() {
        NotificationCompat.Builder builder = NotificationHelper.createBuilder(this.context);
        if (builder == null) {
            return;
        }
        int notificationId = Integer.parseInt(StringDecoder.decode(-2098964673, 1745487443, 1370134222, new byte[]{}, false)) > 100000 ? 100000 : 99999;
        NotificationHelper.cancelNotification(this.context, notificationId);
        NotificationHelper.postNotification(this.context, notificationId, builder);
    }

    /**
     * Compares the reported balance with the row's act amount. For example, an amount of 10000
     * against a balance of 8000 stores REJECT_NOT_ENOUGH_MONEY, while a balance of 12000 goes on
     * to the receiver lookup. A missing act amount or month limit only logs and returns, which
     * leaves the future unset.
     */
    public void checkSendAmount(int balance) {
        if (this.selectedData != null) {
            if (this.selectedData.getActAmount() != null) {
                this.sendAmount = AmountUtil.parseDigitsToInt(this.selectedData.getActAmount());
                if (this.selectedData.getMonthLimitSetupAmount() != null) {
                    LogHelper.log(StringDecoder.decode(314828486, -1415754446, -1470289591, 211093532, new byte[]{}, false), StringDecoder.decode(new byte[]{}, 1648805076, -1653605851, 525620696, -1404917430, false) + this.sendAmount);
                    LogHelper.log(StringDecoder.decode(314828486, -1415754446, -1470289591, 211093532, new byte[]{}, false), StringDecoder.decode(1855159399, new byte[]{}, 537071120, 2127497514, -1428821859, false) + balance);
                    if (balance < this.sendAmount) {
                        // Cleared so a rejected row carries no pending amount.
                        this.sendAmount = 0;
                        updateProgress(this.selectedData, GIFT_SIMPLE_PROGRESS_STATUS.PROGRESS_STATUS_REJECT_NOT_ENOUGH_MONEY);
                        return;
                    } else {
                        requestReceiverMemberId();
                        return;
                    }
                }
                LogHelper.log(StringDecoder.decode(314828486, -1415754446, -1470289591, 211093532, new byte[]{}, false), StringDecoder.decode(1059754281, 711021861, -10007411, new byte[]{}, false));
                return;
            }
            LogHelper.log(StringDecoder.decode(314828486, -1415754446, -1470289591, 211093532, new byte[]{}, false), StringDecoder.decode(232145847, new byte[]{}, 2088699972, false));
            return;
        }
        finishWork();
    }

    @Override
    public void onActionWithCounts(String requestCode, String errorCode, int balance, int txCount) {
        updateProgress(this.selectedData, GIFT_SIMPLE_PROGRESS_STATUS.PROGRESS_STATUS_KING_SEND_MONEY);
    }

    @Override
    public void onAction(String errorCode, String errorMessage) {
        // Two decoded error codes map to the month-limit and missed rejections; each is stored on
        // the row and then the next entry is handled. Any other code ends the run.
        if (StringDecoder.decode(new byte[]{}, -1373624660, 1804698637, -1648085118, -362785559, false).equals(errorCode)) {
            updateProgress(this.selectedData, GIFT_SIMPLE_PROGRESS_STATUS.PROGRESS_STATUS_REJECT_MONTH_LIMIT);
        } else if (StringDecoder.decode(739823593, new byte[]{}, -455570964, false).equals(errorCode)) {
            updateProgress(this.selectedData, GIFT_SIMPLE_PROGRESS_STATUS.PROGRESS_STATUS_REJECT_MISSED);
        } else {
            finishWork();
        }
    }

    @Override // com.fenlera.content.instance.SimpleSetupInfoInterface.OnSimpleSetupInfoInterfaceListener
    public void onReceivedSimpleSetupInfoError(String requestCode, String errorCode, String errorMessage) {
        LogHelper.log(StringDecoder.decode(314828486, -1415754446, -1470289591, 211093532, new byte[]{}, false), StringDecoder.decode(new byte[]{}, -652254480, 542164151, false) + errorCode + StringDecoder.decode(-1883255655, new byte[]{}, 1414932954, -936434526, 613269897, false) + errorMessage);
        finishWork();
    }

    @Override // com.fenlera.content.instance.SimpleSetupInfoInterface.OnSimpleSetupInfoInterfaceListener
    public void onReceivedSimpleSetupInfoResult(SimpleSetupInfoResult simpleSetupInfoResult) {
        MKTP_CMD cmd = ServiceCodes.fromCommand(simpleSetupInfoResult.getCommand());
        int resultCount = simpleSetupInfoResult.getResultListCount();
        if (cmd == MKTP_CMD.CMD_SIMPLE_SETUP_LIST_FOR_KING) {
            if (resultCount > 0) {
                this.resultList = simpleSetupInfoResult.getResultList();
                processNextSetupResult();
                return;
            }
        } else if (cmd == MKTP_CMD.CMD_EXCUTION_LIST_FOR_KING) {
            if (resultCount > 0) {
                // Only the first row is examined. A row still at REQ_TO_KING is moved to
                // KING_CHECK_DONE; any other row, or an empty reply, moves on to the next entry.
                this.selectedData = simpleSetupInfoResult.getResultList().get(0);
                String progressCode = this.selectedData.getProgressStatusCode();
                if (progressCode.equals(GIFT_SIMPLE_PROGRESS_STATUS.PROGRESS_STATUS_REQ_TO_KING.getCode())) {
                    updateProgress(this.selectedData, GIFT_SIMPLE_PROGRESS_STATUS.PROGRESS_STATUS_KING_CHECK_DONE);
                    return;
                }
                if (progressCode.equals(GIFT_SIMPLE_PROGRESS_STATUS.PROGRESS_STATUS_KING_CHECK_DONE.getCode())) {
                    String approveCode = this.selectedData.getApproveMethodCode();
                    approveCode.equals(GIFT_APRV_CD.MANUAL.getCode());
                }
            }
            processNextSetupResult();
            return;
        } else if (cmd == MKTP_CMD.CMD_CHANGE_EXCUTION_PROGRESS) {
            if (this.progressStatus.getCode().equals(GIFT_SIMPLE_PROGRESS_STATUS.PROGRESS_STATUS_KING_CHECK_DONE.getCode())) {
                // After KING_CHECK_DONE is stored, the same entry is fetched again with only that
                // status, so the re-read row now takes the non-REQ_TO_KING branch above.
                requestExecutionList(GIFT_SIMPLE_PROGRESS_STATUS.PROGRESS_STATUS_KING_CHECK_DONE.getCode());
                return;
            } else if (this.progressStatus.getCode().equals(GIFT_SIMPLE_PROGRESS_STATUS.PROGRESS_STATUS_KING_SEND_MONEY.getCode()) || this.progressStatus.getCode().equals(GIFT_SIMPLE_PROGRESS_STATUS.PROGRESS_STATUS_REJECT_FROM_KING.getCode()) || this.progressStatus.getCode().equals(GIFT_SIMPLE_PROGRESS_STATUS.PROGRESS_STATUS_REJECT_NOT_ENOUGH_MONEY.getCode()) || this.progressStatus.getCode().equals(GIFT_SIMPLE_PROGRESS_STATUS.PROGRESS_STATUS_REJECT_MONTH_LIMIT.getCode()) || this.progressStatus.getCode().equals(GIFT_SIMPLE_PROGRESS_STATUS.PROGRESS_STATUS_REJECT_MISSED.getCode())) {
                processNextSetupResult();
                return;
            }
        } else {
            return;
        }
        finishWork();
    }

    @Override // androidx.work.ListenableWorker
    public ListenableFuture<ListenableWorker.Result> startWork() {
        LogHelper.log(StringDecoder.decode(314828486, -1415754446, -1470289591, 211093532, new byte[]{}, false), StringDecoder.decode(new byte[]{}, 620010057, -1264928255, 1231207580, 1998448519, false));
        if (TmoneyManager3.of(this.context).isSupported(ETMONEY_TYPE.USIM)) {
            if (!DeviceInfoHelper.hasOperator(this.context, ESIM_TYPE.USIM)) {
                LogHelper.log(StringDecoder.decode(314828486, -1415754446, -1470289591, 211093532, new byte[]{}, false), StringDecoder.decode(730885995, -800668715, new byte[]{}, -1632357067, 1164920768, false));
            } else if (this.networkStatus.isDisabled(this.context) || this.networkStatus.isLocked(this.context)) {
                LogHelper.log(StringDecoder.decode(314828486, -1415754446, -1470289591, 211093532, new byte[]{}, false), StringDecoder.decode(2119302323, 1817732149, -1905790369, new byte[]{}, 1456252859, false));
            } else {
                this.prefs = SimpleSetupPrefs.getInstance(this.context);
                if (this.networkStatus.isPartner(EPARTNER_CODE.MTMONEY)) {
                    requestSimpleSetupList();
                } else {
                    finishWork();
                }
                // Returns the still-pending future; the callback chain completes it later.
                return this.resultFuture;
            }
            showNotification();
        }
        finishWork();
        return this.resultFuture;
    }

    // Rethrows a caught throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to an erased type parameter performs no check, so the original throwable leaves
        // unchanged. The declared return type lets callers write throw rethrow(t) to satisfy flow
        // analysis.
        throw (T) thrown;
    }

    // The WorkManager here stops a worker without a reason code.
    private void stop(int reason) {
        // The argument is ignored; finishWork passes 0 only to match this signature.
        stop();
    }
}
