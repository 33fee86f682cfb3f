/*
 * Bridges AdminInterface callbacks to RxJava subjects so callers can subscribe to badge and banner
 * results instead of handling the listener themselves. A shared instance, made lazily by
 * getInstance, builds an AdminInterface and registers itself as both of its listeners, so each
 * request method starts a call and the answer arrives later in one of the onReceived callbacks.
 * Badge results go to badgeSubject, which requestAdminBadge replaces on every call. Banner results
 * are routed by module code into totalBannerList or bannerList, whose last value doubles as a
 * cache for the request methods. The error callbacks only log, and each method sends any Throwable
 * through rethrow.
 */
package unnamed;

import com.fenlera.CApplication;
import com.fenlera.content.instance.AdminInterface;
import com.fenlera.dto.AdminRequestData;
import com.fenlera.dto.AdminResult;
import com.fenlera.dto.AdminResultData;
import com.fenlera.dto.TotalBannerResult;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * 관리자 뱃지와 배너 조회 결과를 Subject로 전달하는 객체입니다.
 * */

public class AdminObserver implements AdminInterface.OnAdminInterfaceListener, AdminInterface.OnAdminTotalInterfaceListener {
    public static final String ADMIN_OBSERVE_TAG = "AdminObserve";
    public AdminInterface adminInterface;
    /**
     * Shared instance returned by getInstance; release sets it back to null so the next
     * getInstance builds a fresh object with its own AdminInterface and empty subjects.
     */
    public static AdminObserver instance = null;
    /**
     * Assigned only in requestAdminBadge, so a badge callback emits into the subject of the most
     * recent request, not into earlier ones.
     */
    public BehaviorSubject<AdminResult> badgeSubject;
    /**
     * Created once per instance and kept across requests; as BehaviorSubjects, these two replay
     * their latest list to late subscribers, and the request methods return them without a new
     * call once they hold a value.
     */
    public BehaviorSubject<ArrayList<AdminResultData>> bannerList = BehaviorSubject.create();
    public BehaviorSubject<ArrayList<AdminResultData>> totalBannerList = BehaviorSubject.create();

    public PublishSubject<Boolean> completionSignal = PublishSubject.create();

    /**
     * Logs, then creates the AdminInterface from the application context and registers this object
     * for both listener types, so every response reaches this instance's subjects.
     */
    public AdminObserver() {
        AppLog.debug(StringDecoder.decodeThreeKeysBytes(-1691281843, 1718194417, -593365726, new byte[]{}, false), StringDecoder.decodeThreeKeysBytesKey(980594928, -702501406, 695170329, new byte[]{}, 972195049, false));
        adminInterface = new AdminInterface(CApplication.getAppContext());
        adminInterface.setOnAdminInterfaceListener(this);
        adminInterface.setOnAdminTotalInterfaceListener(this);
    }

    /**
     * Returns the shared instance, creating it on the first call and again after release.
     */
    public static AdminObserver getInstance() {
        if (instance == null)
            instance = new AdminObserver();
        return instance;
    }

    /**
     * Only drops the static reference; subscribers already holding the old subjects keep them, and
     * cached banner lists are not carried into the next instance.
     */
    public void release() {
        AppLog.debug(StringDecoder.decodeThreeKeysBytes(-1691281843, 1718194417, -593365726, new byte[]{}, false), StringDecoder.decodeTwoKeysBytesTwoKeys(1469538227, 1461424154, new byte[]{}, -804542561, -1700073184, false));
        instance = null;
    }


    public BehaviorSubject<AdminResult> requestAdminBadge() {
        try {
            // The subject is stored in badgeSubject before the request is sent, so the result
            // callback, which reads the field, targets the subject returned here; the argument
            // array holds only nulls, its length being 0 or 1 depending on a number parsed from a
            // StringDecoder result.
            badgeSubject = (BehaviorSubject) NumberReflector.dispatchBridgeCall(null, NumberReflector.CREATE_SUBJECT_ID, new Object[Integer.parseInt(StringDecoder.decodeKeyBytesTwoKeys(-943139130, new byte[]{-58}, -645731622, -247370007, false)) <= 1 ? 0 : 1]);
            adminInterface.requestAdminNewBadge(new AdminRequestData());

            return badgeSubject;
        } catch (Throwable thrown) {
            // rethrow never returns, so the throw keyword here only tells the compiler the path
            // ends; the caught Throwable itself propagates unchanged.
            throw rethrow(thrown);
        }
    }

    // 이미 값이 있으면 그대로 반환하고, 없으면 전체 배너를 요청합니다.
    public Observable<ArrayList<AdminResultData>> requestTotalBannerList() {
        try {
            // Both branches return the same subject right away; when a request is sent,
            // subscribers get the list only after onReceivedTotalResult emits it.
            if ((Boolean) NumberReflector.dispatchBridgeCall(totalBannerList, NumberReflector.HAS_VALUE_ID, new Object[Integer.parseInt(StringDecoder.decodeKeyBytesTwoKeys(-943139130, new byte[]{-58}, -645731622, -247370007, false)) <= 1 ? 0 : 1])) {
                return totalBannerList;
            } else {
                AppLog.debug(StringDecoder.decodeThreeKeysBytes(-1691281843, 1718194417, -593365726, new byte[]{}, false), StringDecoder.decodeBytesFourKeys(new byte[]{}, 1835326158, -1850213201, 512304502, 862710306, false));
                // The argument given to requestTotalBanner is the only difference between this
                // method and requestTotalBannerFiltered.
                adminInterface.requestTotalBanner(StringDecoder.decodeKeyBytesKey(730139783, new byte[]{}, -549286062, false));
                return totalBannerList;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

    }

    // 이미 값이 있으면 그대로 반환하고, 없으면 다른 구분값으로 전체 배너를 요청합니다.
    public Observable<ArrayList<AdminResultData>> requestTotalBannerFiltered() {
        try {
            // Checks the same totalBannerList as requestTotalBannerList, so once it holds a value
            // both methods return it without calling requestTotalBanner, whichever argument they
            // would have passed.
            if ((Boolean) NumberReflector.dispatchBridgeCall(totalBannerList, NumberReflector.HAS_VALUE_ID, new Object[Integer.parseInt(StringDecoder.decodeKeyBytesTwoKeys(-943139130, new byte[]{-58}, -645731622, -247370007, false)) <= 1 ? 0 : 1])) {
                return totalBannerList;
            } else {
                AppLog.debug(StringDecoder.decodeThreeKeysBytes(-1691281843, 1718194417, -593365726, new byte[]{}, false), StringDecoder.decodeBytesFourKeys(new byte[]{}, 1835326158, -1850213201, 512304502, 862710306, false));
                adminInterface.requestTotalBanner(StringDecoder.decodeFourKeysBytes(-1994490002, -1002183174, 407026017, -509667888, new byte[]{-113, 30}, false));
                return totalBannerList;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // 이미 값이 있으면 그대로 반환하고, 없으면 배너 아이템 목록을 요청합니다.
    public Observable<ArrayList<AdminResultData>> requestBannerItems() {
        try {
            // Checks bannerList, yet still calls requestTotalBanner; bannerList is only filled
            // when a response contains an item with the second module code tested in
            // onReceivedTotalResult.
            if ((Boolean) NumberReflector.dispatchBridgeCall(bannerList, NumberReflector.HAS_VALUE_ID, new Object[Integer.parseInt(StringDecoder.decodeKeyBytesTwoKeys(-943139130, new byte[]{-58}, -645731622, -247370007, false)) <= 1 ? 0 : 1])) {
                return bannerList;
            } else {
                AppLog.debug(StringDecoder.decodeThreeKeysBytes(-1691281843, 1718194417, -593365726, new byte[]{}, false), StringDecoder.decodeKeyBytesKey(2118699146, new byte[]{}, -831304288, false));
                adminInterface.requestTotalBanner(StringDecoder.decodeTwoKeysBytesTwoKeys(-527189631, 1072255532, new byte[]{}, 1562838357, -1691594798, false));
                return bannerList;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

    }

    @Override
    public void onReceivedAdminError(int errorCode, String errorMessage) {
        try {
            // Logs the error code and message between two fixed strings; no subject is signalled,
            // so subscribers keep waiting or keep their last value.
            AppLog.error(StringDecoder.decodeThreeKeysBytes(-1691281843, 1718194417, -593365726, new byte[]{}, false), (String) OperationInvoker.invokeOperation(((StringBuilder) OperationInvoker.invokeOperation(((StringBuilder) OperationInvoker.invokeOperation(((StringBuilder) OperationInvoker.invokeOperation(((StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.APPEND_METHOD_ID, new Object[]{StringDecoder.decodeKeyBytesThreeKeys(493190321, new byte[]{}, 267008819, 1255457686, 1348018528, false)})), OperationInvoker.APPEND_INT_METHOD_ID, new Object[]{errorCode})), OperationInvoker.APPEND_METHOD_ID, new Object[]{StringDecoder.decodeKeyBytesKey(271609630, new byte[]{}, -484824976, false)})), OperationInvoker.APPEND_METHOD_ID, new Object[]{errorMessage})), OperationInvoker.TO_STRING_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeKeyBytesTwoKeys(-943139130, new byte[]{-58}, -645731622, -247370007, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onReceivedAdminResult(AdminResult result) {
        try {
            // Only results whose command equals the Admin_BADGE_NEW command are forwarded; any
            // other command is dropped without logging.
            if ((Boolean) OperationInvoker.invokeOperation(result.getCommand(), OperationInvoker.EQUALS_METHOD_ID, new Object[]{ServiceCodes.MKTP_CMD.Admin_BADGE_NEW.getCmd()})) {
                BehaviorSubject behaviorSubject = badgeSubject;
                // Emits into whatever badgeSubject references when the callback runs, which may be
                // a newer subject than the one active when the request was sent.
                OperationInvoker.invokeOperation(behaviorSubject, OperationInvoker.ON_NEXT_METHOD_ID, new Object[]{result});
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onReceivedTotalError(int errorCode, String errorMessage) {
        try {
            // Same log format as onReceivedAdminError, differing only in the leading string.
            AppLog.error(StringDecoder.decodeThreeKeysBytes(-1691281843, 1718194417, -593365726, new byte[]{}, false), (String) OperationInvoker.invokeOperation(((StringBuilder) OperationInvoker.invokeOperation(((StringBuilder) OperationInvoker.invokeOperation(((StringBuilder) OperationInvoker.invokeOperation(((StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.APPEND_METHOD_ID, new Object[]{StringDecoder.decodeThreeKeysBytes(-1861043304, -2116553747, -667509971, new byte[]{}, false)})), OperationInvoker.APPEND_INT_METHOD_ID, new Object[]{errorCode})), OperationInvoker.APPEND_METHOD_ID, new Object[]{StringDecoder.decodeKeyBytesKey(271609630, new byte[]{}, -484824976, false)})), OperationInvoker.APPEND_METHOD_ID, new Object[]{errorMessage})), OperationInvoker.TO_STRING_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeKeyBytesTwoKeys(-943139130, new byte[]{-58}, -645731622, -247370007, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onReceivedTotalResult(TotalBannerResult result) {
        try {
            // Null result, null item list or an empty list returns without emitting, so both
            // subjects keep their previous value; for example an empty list leaves bannerList
            // without a value and requestBannerItems will request again next time.
            if (result == null) return;
            if (result.getItemList() == null) return;
            if (((int) OperationInvoker.invokeOperation(result.getItemList(), OperationInvoker.SIZE_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeKeyBytesTwoKeys(-943139130, new byte[]{-58}, -645731622, -247370007, false)) <= 1 ? 0 : 1]) <= 0))
                return;

            // Logs the banner kind number and the command of the response before routing.
            AppLog.debug(StringDecoder.decodeThreeKeysBytes(-1691281843, 1718194417, -593365726, new byte[]{}, false), (String) OperationInvoker.invokeOperation(((StringBuilder) OperationInvoker.invokeOperation(((StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.APPEND_METHOD_ID, new Object[]{StringDecoder.decodeTwoKeysBytesKey(2043732999, 337495584, new byte[]{}, -2032644635, false)})), OperationInvoker.APPEND_METHOD_ID, new Object[]{result.getBnrKndMngNo()})), OperationInvoker.TO_STRING_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeKeyBytesTwoKeys(-943139130, new byte[]{-58}, -645731622, -247370007, false)) <= 1 ? 0 : 1]));
            AppLog.debug(StringDecoder.decodeThreeKeysBytes(-1691281843, 1718194417, -593365726, new byte[]{}, false), (String) OperationInvoker.invokeOperation(((StringBuilder) OperationInvoker.invokeOperation(((StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.APPEND_METHOD_ID, new Object[]{StringDecoder.decodeThreeKeysBytes(497568571, -1242374703, 1415407538, new byte[]{}, false)})), OperationInvoker.APPEND_METHOD_ID, new Object[]{result.getCommand()})), OperationInvoker.TO_STRING_METHOD_ID, new Object[0]));
            if ((int) OperationInvoker.invokeOperation(result.getItemList(), OperationInvoker.SIZE_METHOD_ID, new Object[0]) > 0)
                // 모듈 코드가 일치하는 첫 항목의 결과 목록을 해당 Subject로 전달합니다.
                for (Iterator<AdminResultData> iterator = (Iterator) OperationInvoker.invokeOperation(result.getItemList(), OperationInvoker.ITERATOR_METHOD_ID, new Object[0]); (boolean) OperationInvoker.invokeOperation(iterator, OperationInvoker.HAS_NEXT_METHOD_ID, new Object[0]); ) {
                    // Each item is logged with its sequence, module code, module number, banner
                    // count and result list size before its module code is compared.
                    AdminResultData data = (AdminResultData) OperationInvoker.invokeOperation(iterator, OperationInvoker.NEXT_METHOD_ID, new Object[0]);
                    AppLog.debug(StringDecoder.decodeThreeKeysBytes(-1691281843, 1718194417, -593365726, new byte[]{}, false), (String) OperationInvoker.invokeOperation(
                            ((StringBuilder) OperationInvoker.invokeOperation(
                            ((StringBuilder) OperationInvoker.invokeOperation(
                            ((StringBuilder) OperationInvoker.invokeOperation(
                            ((StringBuilder) OperationInvoker.invokeOperation(
                            ((StringBuilder) OperationInvoker.invokeOperation(
                            ((StringBuilder) OperationInvoker.invokeOperation(
                            ((StringBuilder) OperationInvoker.invokeOperation(
                            ((StringBuilder) OperationInvoker.invokeOperation(
                            ((StringBuilder) OperationInvoker.invokeOperation(
                            ((StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(), OperationInvoker.APPEND_METHOD_ID, new Object[0])),
                            OperationInvoker.APPEND_METHOD_ID, new Object[]{data.getModlSrsq()})),
                            OperationInvoker.APPEND_METHOD_ID, new Object[0])),
                            OperationInvoker.APPEND_METHOD_ID, new Object[]{data.getModlCd()})),
                            OperationInvoker.APPEND_METHOD_ID, new Object[0])),
                            OperationInvoker.APPEND_METHOD_ID, new Object[]{data.getModulNo()})),
                            OperationInvoker.APPEND_METHOD_ID, new Object[0])),
                            OperationInvoker.APPEND_METHOD_ID, new Object[]{data.getBannerCnt()})),
                            OperationInvoker.APPEND_METHOD_ID, new Object[0])),
                            OperationInvoker.APPEND_INT_METHOD_ID, new Object[]{(int) OperationInvoker.invokeOperation(data.getResultList(), OperationInvoker.SIZE_METHOD_ID, new Object[0])})),
                            OperationInvoker.TO_STRING_METHOD_ID, new Object[0]));
                    // The first item whose module code matches one of the two constants decides
                    // the outcome: for items with codes [other, first, second], the other item is
                    // only logged, the first one's result list goes to totalBannerList, and the
                    // break means the second item never reaches bannerList.
                    if ((boolean) OperationInvoker.invokeOperation(StringDecoder.decodeTwoKeysBytesTwoKeys(-438412172, 2102932959, new byte[]{}, -1991390342, 274233019, false), OperationInvoker.EQUALS_METHOD_ID, new Object[]{data.getModlCd()})) {
                        OperationInvoker.invokeOperation(totalBannerList, OperationInvoker.ON_NEXT_METHOD_ID, new Object[]{data.getResultList()});
                        break;
                    } else if ((boolean) OperationInvoker.invokeOperation(StringDecoder.decodeTwoKeysBytes(358683117, -111729997, new byte[]{}, false), OperationInvoker.EQUALS_METHOD_ID, new Object[]{data.getModlCd()})) {
                        // Same stop rule for the second module code, so one response feeds at most
                        // one of the two subjects.
                        OperationInvoker.invokeOperation(bannerList, OperationInvoker.ON_NEXT_METHOD_ID, new Object[]{data.getResultList()});
                        break;
                    }
                }
        } catch (Throwable thrown) {
            // Rethrown unchanged, like every other catch in this class.
            throw rethrow(thrown);
        }
    }

    // 검사 예외를 선언 없이 그대로 다시 던집니다.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked because of erasure, so no ClassCastException occurs; call
        // sites infer T as RuntimeException, which lets checked exceptions pass without a throws
        // clause.
        throw (T) thrown;
    }
}
