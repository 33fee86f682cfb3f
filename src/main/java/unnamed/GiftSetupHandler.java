/*
 * Runs a gift simple-setup follow-up cycle against the server. handleResult stores the caller's
 * result for the setup type. It then asks for the king (SEND) or prince (other) execution list
 * through SimpleSetupInfoInterface, with this handler as listener. A list reply that holds entries
 * triggers a progress change on one entry, and the change reply asks for the list again. The cycle
 * therefore repeats while prefs report the matching type, and ends when a list comes back empty or
 * any request fails. At that point GiftSetupCallback receives the stored result for mType, so
 * handleResult must run before anything else.
 */
package unnamed;

import android.content.Context;

import com.fenlera.content.instance.SimpleSetupInfoInterface;
import com.fenlera.dto.SimpleSetupInfoRequestData;
import com.fenlera.dto.SimpleSetupInfoResult;
import com.fenlera.dto.SimpleSetupInfoResultData;

/**
 * 선물 간편설정 조회 프로세스를 담당하는 핸들러 클래스.
 */
public class GiftSetupHandler implements SimpleSetupInfoInterface.OnSimpleSetupInfoInterfaceListener {

    public final String logTag = "";

    /**
     * Receives the result that was stored by handleResult for the handler's type, once the cycle
     * ends.
     */
    public interface GiftSetupCallback {
        void onSetupDone(SimpleSetupInfoResultData result, ServiceCodes.GIFT_SETUP_TYPE_CD type);
    }

    public Context mContext;
    public CardManager2 mCardManger;
    public SimpleSetupPrefs mPrefs;
    public GiftSetupCallback mCallback;
    public ServiceCodes.GIFT_SETUP_TYPE_CD mType;

    /**
     * Set only in handleResult. Read again when a progress change completes, to repeat the king
     * query, and handed to the callback for SEND.
     */
    public SimpleSetupInfoResultData mSendResultData;
    /**
     * Set only in handleResult for non-SEND types. Read again to repeat the prince query and
     * handed to the callback for those types.
     */
    public SimpleSetupInfoResultData mReceiveResultData;

    /**
     * The card manager and prefs come from their getInstance calls for this context. No request is
     * sent until handleResult is called.
     */
    public GiftSetupHandler(Context context, ServiceCodes.GIFT_SETUP_TYPE_CD type, GiftSetupCallback callback) {
        this.mContext = context;
        this.mCallback = callback;
        this.mCardManger = CardManager2.getInstance(context);
        this.mPrefs = SimpleSetupPrefs.getInstance(mContext);
        this.mType = type;
    }

    /**
     * Any type other than SEND is handled as the receive side.
     */
    public void handleResult(SimpleSetupInfoResultData result) {
        if (mType == ServiceCodes.GIFT_SETUP_TYPE_CD.SEND) {
            mSendResultData = result;
            requestKingList(result);
        } else {
            mReceiveResultData = result;
            requestPrinceList(result);
        }
    }

    /**
     * 이벤트 상태가 변경된 것을 서버에 알려주기 위한 프로세스
     * @param resultData 이벤트 정보
     * @param kingStatus 변경될 상태코드
     */
    private void sendProgressChange(SimpleSetupInfoResultData resultData, ServiceCodes.GIFT_SIMPLE_PROGRESS_STATUS kingStatus) {
        // Copies the execution sequence and both members' card and phone numbers from the listed
        // entry so the server can identify which execution to update.
        SimpleSetupInfoRequestData requestData = new SimpleSetupInfoRequestData();
        requestData.setSimpleSetupActSeq(resultData.getSimpleSetupActSeq());
        requestData.setSendMemberCardNo(resultData.getSendMemberCardNo());
        requestData.setSendMemberTelNo(resultData.getSendMemberTelNo());
        requestData.setReceiveMemberCardNo(resultData.getReceiveMemberCardNo());
        requestData.setReceiveMemberTelNo(resultData.getReceiveMemberTelNo());
        requestData.setProgressStatusCode(kingStatus.getCode());

        // A new interface per request, registered with this handler, returns the reply to
        // onReceivedSimpleSetupInfoResult with the change-progress command, which restarts the
        // list query.
        SimpleSetupInfoInterface si = new SimpleSetupInfoInterface(mContext, this);
        si.requesGiftSimple(ServiceCodes.MKTP_CMD.CMD_CHANGE_EXCUTION_PROGRESS, requestData);
    }

    /**
     * Requests the king execution list from the server.
     */
    private void requestKingList(SimpleSetupInfoResultData resultData) {
        SimpleSetupInfoRequestData requestData = new SimpleSetupInfoRequestData();

        // 조회할 진행 상태 코드 목록
        String kingStatus = new StringBuilder().
                append(ServiceCodes.GIFT_SIMPLE_PROGRESS_STATUS.PROGRESS_STATUS_REQ_TO_KING.getCode()).
                append(STLnhx.STLniu(-263090993, -1824552771, -203124932, new byte[]{-96}, -1845301271, false)).
                append(ServiceCodes.GIFT_SIMPLE_PROGRESS_STATUS.PROGRESS_STATUS_KING_CHECK_DONE.getCode()).
                append(STLnhx.STLniu(-263090993, -1824552771, -203124932, new byte[]{-96}, -1845301271, false)).
                append(ServiceCodes.GIFT_SIMPLE_PROGRESS_STATUS.PROGRESS_STATUS_REQ_TO_KING.getCode()).
                append(ServiceCodes.GIFT_SIMPLE_PROGRESS_STATUS.PROGRESS_STATUS_KING_CHECK_DONE.getCode()).
                toString();

        requestData.setProgressStatusCode(kingStatus);
        requestData.setSimpleSetupSeq(resultData.getSimpleSetupSeq());
        // The sender fields describe this device: its card number and its default-eSIM phone
        // number. Only the setup sequence comes from resultData.
        requestData.setSendMemberCardNo(mCardManger.getCardNo());
        requestData.setSendMemberTelNo(DeviceInfoHelper.getPhoneNumber(mContext, EsimInfo.ESIM_TYPE.DEFAULT));
        // Keep this order, because the start date must be read before resetAndGetSetup runs.
        requestData.setSearchStartDate(mPrefs.getSetupValue());
        requestData.setSearchEndtDate(mPrefs.resetAndGetSetup());
        // Page number and page size are both taken from the same STLnhx.STLnis call.
        requestData.setCurrentPage(STLnhx.STLnis(290041528, new byte[]{}, -1191846827, -500519416, 326272389, false));
        requestData.setPageSize(STLnhx.STLnis(290041528, new byte[]{}, -1191846827, -500519416, 326272389, false));

        SimpleSetupInfoInterface si = new SimpleSetupInfoInterface(mContext, this);
        si.requesGiftSimple(ServiceCodes.MKTP_CMD.CMD_EXCUTION_LIST_FOR_KING, requestData);
    }

    /**
     * Requests the prince execution list from the server.
     */
    private void requestPrinceList(SimpleSetupInfoResultData resultData) {
        SimpleSetupInfoRequestData requestData = new SimpleSetupInfoRequestData();
        requestData.setSimpleSetupSeq(resultData.getSimpleSetupSeq());

        // 조회할 진행 상태 코드 목록
        String kingStatus = new StringBuilder().
                append(ServiceCodes.GIFT_SIMPLE_PROGRESS_STATUS.PROGRESS_STATUS_REQ_TO_KING.getCode()).
                append(STLnhx.STLniu(-263090993, -1824552771, -203124932, new byte[]{-96}, -1845301271, false)).
                append(ServiceCodes.GIFT_SIMPLE_PROGRESS_STATUS.PROGRESS_STATUS_KING_CHECK_DONE.getCode()).
                append(STLnhx.STLniu(-263090993, -1824552771, -203124932, new byte[]{-96}, -1845301271, false)).
                append(ServiceCodes.GIFT_SIMPLE_PROGRESS_STATUS.PROGRESS_STATUS_REQ_TO_KING.getCode()).
                append(ServiceCodes.GIFT_SIMPLE_PROGRESS_STATUS.PROGRESS_STATUS_KING_CHECK_DONE.getCode()).
                toString();

        requestData.setProgressStatusCode(kingStatus);
        // Mirrors the king query, but fills the receiver fields from this device instead of the
        // sender fields.
        requestData.setReceiveMemberCardNo(mCardManger.getCardNo());
        requestData.setReceiveMemberTelNo(DeviceInfoHelper.getPhoneNumber(mContext, EsimInfo.ESIM_TYPE.DEFAULT));
        requestData.setSearchStartDate(mPrefs.getSetupValue());
        requestData.setSearchEndtDate(mPrefs.resetAndGetSetup());
        requestData.setCurrentPage(STLnhx.STLnis(290041528, new byte[]{}, -1191846827, -500519416, 326272389, false));
        requestData.setPageSize(STLnhx.STLnis(290041528, new byte[]{}, -1191846827, -500519416, 326272389, false));

        // The reply arrives with the prince list command and is handled in
        // onReceivedSimpleSetupInfoResult.
        SimpleSetupInfoInterface si = new SimpleSetupInfoInterface(mContext, this);
        si.requesGiftSimple(ServiceCodes.MKTP_CMD.CMD_EXCUTION_LIST_FOR_PRINCE, requestData);
    }

    @Override
    public void onReceivedSimpleSetupInfoResult(SimpleSetupInfoResult result) {

        ServiceCodes.MKTP_CMD command = ServiceCodes.parseCommand(result.getCommand());

        SimpleSetupInfoResultData resultData;
        // A count of zero or below skips both list branches and falls through to the callback.
        int resultCount = result.getResultListCount();
        if (command == ServiceCodes.MKTP_CMD.CMD_EXCUTION_LIST_FOR_KING) {
            if (resultCount > 0) {
                AppLog.d(logTag, STLnhx.STLnio(1390717133, new byte[]{}, -122681904, -507458618, false));
                // Takes element 1 when the parsed STLnhx.STLniv value is greater than 1, otherwise
                // element 0. For example, a parsed value of 2 selects the second entry.
                resultData = result.getResultList().get(Integer.parseInt(STLnhx.STLniv(1108377928, 1837933819,
                        -1713266544, 1755813968, new byte[]{}, false)) > 1 ? 1 : 0);
                // Returns without the callback, since the change reply will query the king list
                // again.
                sendProgressChange(resultData, ServiceCodes.GIFT_SIMPLE_PROGRESS_STATUS.PROGRESS_STATUS_REJECT_MISSED);
                return;
            }
        } else if (command == ServiceCodes.MKTP_CMD.CMD_EXCUTION_LIST_FOR_PRINCE) {
            if (resultCount > 0) {
                AppLog.d(logTag, STLnhx.STLniv(-1705053897, 1017176766, -1608002690, -191007831, new byte[]{}, false));
                resultData = result.getResultList().get(Integer.parseInt(STLnhx.STLniv(1108377928, 1837933819,
                        -1713266544, 1755813968, new byte[]{}, false)) > 1 ? 1 : 0);
                // Same as the king branch, but the entry is moved to PRINCE_RECV_MONEY.
                sendProgressChange(resultData, ServiceCodes.GIFT_SIMPLE_PROGRESS_STATUS.PROGRESS_STATUS_PRINCE_RECV_MONEY);
                return;
            }
        } else {
            // Only a progress-change reply continues the cycle. Prefs decide from mType's code
            // which list to query again. If neither check matches, the flow stops here and the
            // callback is not called.
            if (command == ServiceCodes.MKTP_CMD.CMD_CHANGE_EXCUTION_PROGRESS) {
                AppLog.d(logTag, STLnhx.STLniv(1536121248, 1597659751, 658231775, 1002483050, new byte[]{}, false));
                if (mPrefs.isSendType(mType.getCode())) {
                    requestKingList(mSendResultData);
                } else if (mPrefs.isReceiveType(mType.getCode())) {
                    requestPrinceList(mReceiveResultData);
                }
            }
            // Replies with any other command are ignored and leave the cycle waiting.
            return;
        }
        // Reached only when a king or prince list came back empty, which ends the cycle.
        notifyCallback();
    }

    @Override
    public void onReceivedSimpleSetupInfoError(String command, String errorCode, String errorMessage) {
        AppLog.d(logTag, new StringBuilder().append(STLnhx.STLnis(673494773, new byte[]{}, -1746135057, -942626462, 916217501, false))
                                            .append(command).append(STLnhx.STLnin(new byte[]{}, 663322126, -1613670954, 1399872898, false))
                                            .append(errorCode).append(STLnhx.STLnik(new byte[]{}, 637203587, 889649620, false))
                                            .append(errorMessage).toString());
        notifyCallback();
    }

    /**
     * Does nothing when no callback was given.
     */
    private void notifyCallback() {
        if (mCallback != null) {
            // Passes the result that was originally handed to handleResult, not an entry from the
            // server lists.
            mCallback.onSetupDone((mType == ServiceCodes.GIFT_SETUP_TYPE_CD.SEND) ? mSendResultData : mReceiveResultData, mType);
        }
    }
}
