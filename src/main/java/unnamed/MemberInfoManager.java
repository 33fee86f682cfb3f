/*
 * Singleton that sends member-agreement and member-query requests through MemberInfoInterface and
 * receives their outcomes as that interface's listener. Each request method first stores a subject
 * from SubjectBridge in a static field for its request kind, then fires the request and returns
 * that subject. onReceivedMemberInfoResult routes a result by its command string: agree-list
 * results store per-item agreement flags in CardManager2, agree-modify results store the changed
 * flag, and both then hand the result to their subject, while query-member results go straight to
 * theirs. onReceivedMemberError passes a MemberError to every subject still pending and clears it.
 */
package unnamed;

import com.fenlera.CApplication;
import com.fenlera.content.instance.MemberInfoInterface;
import com.fenlera.dto.MemberInfoRequestData;
import com.fenlera.dto.MemberInfoResult;
import com.fenlera.dto.MemberInfoResultData;

import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;

public class MemberInfoManager implements MemberInfoInterface.OnMemberInfoInterfaceListener {
    public static final String EMPTY = "";
    /**
     * Created by getInstance on its first call and returned by every later call.
     */
    public static MemberInfoManager instance;
    /**
     * Registers this manager as the listener, so results of requests sent through it come back to
     * onReceivedMemberInfoResult or onReceivedMemberError.
     */
    public MemberInfoInterface memberInfoInterface = new MemberInfoInterface(CApplication.getAppContext(), this);
    /**
     * Shared request object reused by every requestQueryMember call, whereas requestAgreeList
     * sends a new MemberInfoRequestData each time.
     */
    public MemberInfoRequestData memberInfoRequest = new MemberInfoRequestData();
    public CardManager2 preferences = CardManager2.getInstance(CApplication.getAppContext());
    /**
     * One slot per request kind, static so the callbacks can reach it; starting a second request
     * of the same kind before its result arrives replaces the subject, and the earlier caller's
     * subject then gets nothing more from this class.
     */
    public static BehaviorSubject<MemberInfoResult> agreeListSubject = null;
    public static BehaviorSubject<MemberInfoResult> agreeModifySubject = null;
    public static BehaviorSubject<MemberInfoResult> queryMemberSubject = null;

    /**
     * Error value handed to subscribers on failure, holding the code and message exactly as
     * onReceivedMemberError received them; as an inner class it needs an enclosing manager
     * instance.
     */
    public class MemberError extends Throwable {
        public String errorCode;
        public String errorMessage;

        public MemberError(String errorCode, String errorMessage) {
            this.errorCode = errorCode;
            this.errorMessage = errorMessage;
        }

        public String getErrorCode() {
            return this.errorCode;
        }

        public String getErrorMessage() {
            return this.errorMessage;
        }
    }

    /**
     * The first call builds the manager, which also creates its interface and preferences from the
     * application context.
     */
    public static MemberInfoManager getInstance() {
        if (instance == null) {
            instance = new MemberInfoManager();
        }
        return instance;
    }

    public BehaviorSubject<MemberInfoResult> requestAgreeList() {
        try {
            // The subject is stored before the request goes out because the callbacks read it from
            // this field, not from the returned value.
            agreeListSubject = (BehaviorSubject) SubjectBridge.dispatchBridgeCall(null, SubjectBridge.BRIDGE_ID, new Object[Integer.parseInt(StringDecoder.decodeNumberB(-1471425184, new byte[]{-41}, 2048937432, -1438526004, 935294215, false)) <= 1 ? 0 : 1]);
            this.memberInfoInterface.requestServiceAgreeList(new MemberInfoRequestData());
            return agreeListSubject;
        } catch (Throwable t) {
            // Any failure, checked or not, is rethrown unchanged through sneakyThrow.
            throw sneakyThrow(t);
        }
    }

    public BehaviorSubject<MemberInfoResult> requestAgreeModify(MemberInfoRequestData memberInfoRequestData) {
        try {
            agreeModifySubject = (BehaviorSubject) SubjectBridge.dispatchBridgeCall(null, SubjectBridge.BRIDGE_ID, new Object[Integer.parseInt(StringDecoder.decodeNumberB(-1471425184, new byte[]{-41}, 2048937432, -1438526004, 935294215, false)) <= 1 ? 0 : 1]);
            // The caller's request object is passed through as given.
            this.memberInfoInterface.requestServiceAgreeModify(memberInfoRequestData);
            return agreeModifySubject;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public BehaviorSubject<MemberInfoResult> requestQueryMember(MoneyTypes.ETMONEY_TYPE type) {
        try {
            queryMemberSubject = (BehaviorSubject) SubjectBridge.dispatchBridgeCall(null, SubjectBridge.BRIDGE_ID, new Object[Integer.parseInt(StringDecoder.decodeNumberB(-1471425184, new byte[]{-41}, 2048937432, -1438526004, 935294215, false)) <= 1 ? 0 : 1]);
            // Sends the shared memberInfoRequest together with the caller's money type.
            this.memberInfoInterface.requestQueryMember(this.memberInfoRequest, type);
            return queryMemberSubject;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override // com.fenlera.content.instance.MemberInfoInterface.OnMemberInfoInterfaceListener
    public void onReceivedMemberInfoResult(MemberInfoResult memberInfoResult) {
        try {
            String command = memberInfoResult.getCommand();
            String agreeListCmd = ServiceCodes.MKTP_CMD.CMD_SERVICE_AGREE_LIST.getCmd();
            Object[] equalsArgs = new Object[Integer.parseInt(StringDecoder.decodeNumberC(415406498, new byte[]{}, 344778397, false)) > 1 ? 2 : 1];
            equalsArgs[Integer.parseInt(StringDecoder.decodeNumberB(-1471425184, new byte[]{-41}, 2048937432, -1438526004, 935294215, false)) > 1 ? 1 : 0] = command;
            equalsArgs[Integer.parseInt(StringDecoder.decodeNumberC(-2069160873, new byte[]{}, 889074261, false)) > 0 ? 1 : 0] = agreeListCmd;
            // A match on the agree-list command handles every item in the result list, emits the
            // whole result and returns before the other commands are checked.
            if (((Boolean) OperationBridge.invokeOperation(null, OperationBridge.OP_EQUALS, equalsArgs)).booleanValue()) {
                ArrayList<MemberInfoResultData> resultList = memberInfoResult.getResultList();
                StringDecoder.decodeTextC(-552539412, 948704119, 2036093337, 1667415030, new byte[0], false);
                // Walks resultList by index with OperationBridge size and get operations, so a
                // list with no items emits the result without touching preferences.
                for (int index = Integer.parseInt(StringDecoder.decodeNumberB(-1471425184, new byte[]{-41}, 2048937432, -1438526004, 935294215, false)) > 1 ? 1 : 0; index < ((Integer) OperationBridge.invokeOperation(resultList, OperationBridge.OP_SIZE, new Object[Integer.parseInt(StringDecoder.decodeNumberB(-1471425184, new byte[]{-41}, 2048937432, -1438526004, 935294215, false)) > 1 ? 1 : 0])).intValue(); index++) {
                    Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decodeNumberC(-2069160873, new byte[]{}, 889074261, false)) > 0 ? 1 : 0];
                    getArgs[Integer.parseInt(StringDecoder.decodeNumberB(-1471425184, new byte[]{-41}, 2048937432, -1438526004, 935294215, false)) > 1 ? 1 : 0] = index;
                    MemberInfoResultData memberInfoResultData = (MemberInfoResultData) OperationBridge.invokeOperation(resultList, OperationBridge.OP_GET, getArgs);
                    String agree_dvs = memberInfoResultData.getAgree_dvs();
                    // Starts at -1 or -2, neither of which matches a case in the second switch, so
                    // an item whose code is not confirmed by one of the three hash cases changes
                    // nothing.
                    int agreeType = Integer.parseInt(StringDecoder.decodeNumberC(798408624, new byte[]{}, -1918395196, false)) > -2 ? -1 : -2;
                    // Selects the agreement kind from the code's hash, then confirms it
                    switch (((Integer) ApiCallDispatcher2.dispatchCall(agree_dvs, ApiCallDispatcher2.PARSE_AGREE_CODE, new Object[Integer.parseInt(StringDecoder.decodeNumberB(-1471425184, new byte[]{-41}, 2048937432, -1438526004, 935294215, false)) > 1 ? 1 : 0])).intValue()) {
                        case -2044123368:
                            if (((Boolean) OperationBridge.invokeOperation(agree_dvs, OperationBridge.OP_IS_EMPTY, new Object[0])).booleanValue()) {
                                agreeType = 2;
                            }
                            break;
                        case 1941041818: {
                            String agreeCode = StringDecoder.decodeTextA(1653711612, -1290518583, new byte[]{}, 1587313694, false);
                            Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeNumberC(-2069160873, new byte[]{}, 889074261, false)) > 0 ? 1 : 0];
                            codeArgs[0] = agreeCode;
                            if (((Boolean) OperationBridge.invokeOperation(agree_dvs, OperationBridge.OP_IS_EMPTY, codeArgs)).booleanValue()) {
                                agreeType = 0;
                            }
                            break;
                        }
                        case 2252341:
                            if (((Boolean) OperationBridge.invokeOperation(agree_dvs, OperationBridge.OP_IS_EMPTY, new Object[0])).booleanValue()) {
                                agreeType = 1;
                            }
                            break;
                    }
                    // Kind 0 stores the agreement flag with the current date, kind 1 only sets the
                    // use flag, and kind 2 writes an error log entry.
                    switch (agreeType) {
                        case 0:
                            // When the bridge check on the server's use_agree_yn returns true, a
                            // value from StringDecoder is saved in its place; otherwise the server
                            // value is saved as it is.
                            if (((Boolean) OperationBridge.invokeOperation(null, OperationBridge.CHECK_METHOD_ID, new Object[]{memberInfoResultData.getUse_agree_yn()})).booleanValue()) {
                                this.preferences.saveAgreeYn(StringDecoder.decodeTextB(1069667152, -1415681613, new byte[]{59}, -944097684, -536865067, false));
                            } else {
                                this.preferences.saveAgreeYn(memberInfoResultData.getUse_agree_yn());
                            }
                            // The agreement date is the current time formatted with a pattern
                            // taken from StringDecoder.
                            this.preferences.saveAgreeDate(DateUtils.formatNow(StringDecoder.decodeNumberC(468532577, new byte[]{}, -978448835, false)));
                            break;
                        case 1:
                            this.preferences.setUseAgreeYn(memberInfoResultData.getUse_agree_yn());
                            break;
                        case 2:
                            LogWriter.writeError(EMPTY, StringDecoder.decodeTextC(-1594410540, 854246746, -836453345, 1760922680, new byte[]{}, false));
                            break;
                    }
                }
                // agreeListSubject stays set after this emit, while the modify and query paths
                // clear theirs; a later error callback still reaches it.
                OperationBridge.invokeOperation(agreeListSubject, OperationBridge.OP_ON_NEXT, new Object[]{memberInfoResult});
                return;
            }
            // Commands other than agree-list, agree-modify and query-member pass through these
            // checks and are ignored.
            if (!((Boolean) OperationBridge.invokeOperation(null, OperationBridge.OP_EQUALS, new Object[]{command, ServiceCodes.MKTP_CMD.CMD_SERVICE_AGREE_MODIFY.getCmd()})).booleanValue()) {
                if (((Boolean) OperationBridge.invokeOperation(null, OperationBridge.OP_EQUALS, new Object[]{command, ServiceCodes.MKTP_CMD.CMD_QUERY_MEMBER.getCmd()})).booleanValue()) {
                    // Null when no query is pending, in which case the result is dropped;
                    // otherwise it is delivered once and the slot cleared.
                    if (queryMemberSubject != null) {
                        OperationBridge.invokeOperation(queryMemberSubject, OperationBridge.OP_ON_NEXT, new Object[]{memberInfoResult});
                        queryMemberSubject = null;
                        return;
                    }
                    return;
                }
                return;
            }
            // The agree-modify path reads the single resultData, not the result list.
            MemberInfoResultData resultData = memberInfoResult.getResultData();
            CardManager2 cardManager = CardManager2.getInstance(CApplication.getAppContext());
            // A null agree_dvs skips storing but still emits; one value compared through OP_EQUALS
            // only sets the use flag, while the OP_IS_EMPTY branch stores the flag together with
            // the current formatted date.
            if (resultData.getAgree_dvs() != null) {
                if (((Boolean) OperationBridge.invokeOperation(null, OperationBridge.OP_EQUALS, new Object[]{resultData.getAgree_dvs(), StringDecoder.decodeTextA(-1523592880, -1125583052, new byte[]{}, 921379744, false)})).booleanValue()) {
                    cardManager.setUseAgreeYn(resultData.getUse_agree_yn());
                } else if (((Boolean) OperationBridge.invokeOperation(resultData.getAgree_dvs(), OperationBridge.OP_IS_EMPTY, new Object[0])).booleanValue()) {
                    String now = DateUtils.formatNow(StringDecoder.decodeNumberC(468532577, new byte[]{}, -978448835, false));
                    cardManager.saveAgreeYn(resultData.getUse_agree_yn());
                    cardManager.saveAgreeDate(now);
                }
            }
            // Delivers the result, then clears the slot so the next modify request starts with a
            // new subject.
            OperationBridge.invokeOperation(agreeModifySubject, OperationBridge.OP_ON_NEXT, new Object[]{memberInfoResult});
            agreeModifySubject = null;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override // com.fenlera.content.instance.MemberInfoInterface.OnMemberInfoInterfaceListener
    public void onReceivedMemberError(String errorCode, String errorMessage) {
        try {
            // Each pending subject gets its own MemberError with the same code and message, passed
            // through CallDispatcher before its slot is cleared, so one failure reaches
            // outstanding requests of all three kinds, not only the one that failed.
            if (agreeListSubject != null) {
                MemberError error = new MemberError(errorCode, errorMessage);
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeNumberC(-2069160873, new byte[]{}, 889074261, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decodeNumberB(-1471425184, new byte[]{-41}, 2048937432, -1438526004, 935294215, false)) > 1 ? 1 : 0] = error;
                CallDispatcher.dispatch(agreeListSubject, CallDispatcher.dispatchCode036, args);
                agreeListSubject = null;
            }
            if (agreeModifySubject != null) {
                MemberError error = new MemberError(errorCode, errorMessage);
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeNumberC(-2069160873, new byte[]{}, 889074261, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decodeNumberB(-1471425184, new byte[]{-41}, 2048937432, -1438526004, 935294215, false)) > 1 ? 1 : 0] = error;
                CallDispatcher.dispatch(agreeModifySubject, CallDispatcher.dispatchCode036, args);
                agreeModifySubject = null;
            }
            if (queryMemberSubject != null) {
                MemberError error = new MemberError(errorCode, errorMessage);
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeNumberC(-2069160873, new byte[]{}, 889074261, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decodeNumberB(-1471425184, new byte[]{-41}, 2048937432, -1438526004, 935294215, false)) > 1 ? 1 : 0] = error;
                CallDispatcher.dispatch(queryMemberSubject, CallDispatcher.dispatchCode036, args);
                queryMemberSubject = null;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions from the bridge calls without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
