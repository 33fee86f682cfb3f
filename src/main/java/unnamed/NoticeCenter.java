/*
 * Keeps app-wide RxJava subjects that screens observe, and static methods that fetch points, the
 * notice count, the notice flag and card status and push the results into those subjects. Behavior
 * subjects replay their latest value to new subscribers, while publish subjects reach only those
 * already subscribed. requestPoints, fetchNoticeCount and checkCardStatus return without doing
 * anything when TmoneyManager3 reports the account as blocked. Most failure paths emit a fallback
 * value ("0", "N" or a boolean), so observers still get an update. Throwables raised inside
 * callbacks are rethrown unchecked through rethrowUnchecked.
 */
package unnamed;

import android.content.Intent;

import com.fenlera.CApplication;
import com.fenlera.content.instance.PointInterface;
import com.fenlera.content.instance.PushInterface;
import com.fenlera.dto.AdminResult;
import com.fenlera.dto.PointResult;

import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

public class NoticeCenter {

    /**
     * Generic result envelope with a status code, a message, a success flag and a payload of type
     * T, all public and mutable.
     */
    public static class ResultHolder<T> {
        public int code;
        public String message;
        public T data;
        public boolean success;
    }

    /**
     * Filled by syncCardStatus with the card number, balance and transaction date; new subscribers
     * get the last ItemInfo.
     */
    public static BehaviorSubject<ItemInfo> itemSubject = BehaviorSubject.create();
    /**
     * Holds the stored point string emitted after a successful requestPoints call.
     */
    public static BehaviorSubject<String> pointSubject = BehaviorSubject.create();
    /**
     * No replay: an Intent emitted here reaches only subscribers present at that moment.
     */
    public static PublishSubject<Intent> intentSubject = PublishSubject.create();
    /**
     * No replay: a count emitted before a subscriber attaches is lost to it.
     */
    public static PublishSubject<Integer> badgeCountSubject = PublishSubject.create();
    /**
     * Latest notice count as a string; it is "0" after a failed fetch or after resetNoticeCount.
     */
    public static BehaviorSubject<String> noticeCountSubject = BehaviorSubject.create();
    /**
     * Latest notice flag; it is "N" when the admin badge request fails.
     */
    public static BehaviorSubject<String> noticeYnSubject = BehaviorSubject.create();
    /**
     * Boolean result of checkCardStatus; it is true when no user id exists.
     */
    public static BehaviorSubject<Boolean> usimSubject = BehaviorSubject.create();
    public static BehaviorSubject<Boolean>  flagSubject = BehaviorSubject.create();

    /**
     * Sends a point request and, on success, emits what PointPreferences.getKeyOne returns, not
     * the PointResult argument. On error nothing is emitted, so pointSubject keeps its previous
     * value.
     */
    public static void requestPoints() {
        final TmoneyManager3 manager = TmoneyManager3.of(CApplication.getAppContext());
        if (manager.isBlocked(null, false)) return;

        new PointInterface(CApplication.getAppContext(), new PointInterface.OnPointInterfaceListener() {
            @Override
            public void onReceivedPointResult(PointResult pointResult) {
                PointPreferences pointPreferences = PointPreferences.getInstance(CApplication.getAppContext());
                try {
                    // Unlike the other methods, this emits with onNext directly. If reading the
                    // preference throws, nothing is emitted.
                    pointSubject.onNext(pointPreferences.getKeyOne());
                } catch (Exception e) {
                    // errors while reading the stored point are ignored
                }
            }

            // Error path emits nothing, so subscribers keep seeing the last point value.
            @Override
            public void onReceivedPointError(String code, String errorMessage, String traceID) {

            }
        }).requestPointInfo();
    }

    /**
     * Subscribes to the push interface's notice count. Each value is emitted and also drives the
     * launcher badge after HexUtils.parseIntOrZero converts it. On any error both the subject and
     * the badge fall back to zero.
     */
    public static void fetchNoticeCount() {

        final TmoneyManager3 manager = TmoneyManager3.of(CApplication.getAppContext());
        if (manager.isBlocked(null, false)) return;

        PushInterface.getInstance(CApplication.getAppContext())
                .getNoticeCount()
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String noticeCount) throws Exception {
                        try {
                            CallDispatcher.invoke(noticeCountSubject, CallDispatcher.EMIT_TO_SUBJECT, new Object[]{noticeCount});
                            AppHelper.getInstance().updateAppBadge(CApplication.getAppContext(), HexUtils.parseIntOrZero(noticeCount), 0);
                        } catch (Throwable thrown) {
                            // rethrowUnchecked always throws, so the outer throw never runs. It
                            // only tells the compiler that this branch ends.
                            throw rethrowUnchecked(thrown);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        try {
                            CallDispatcher.invoke(noticeCountSubject, CallDispatcher.EMIT_TO_SUBJECT, new Object[]{"0"});
                            AppHelper.getInstance().updateAppBadge(CApplication.getAppContext(), 0, 0);
                        } catch (Throwable thrown) {
                            throw rethrowUnchecked(thrown);
                        }
                    }
                });
    }

    /**
     * Applies the same zero state as the fetch error path, synchronously and without the blocked
     * check.
     */
    public static void resetNoticeCount() {
        try {
            CallDispatcher.invoke(noticeCountSubject, CallDispatcher.EMIT_TO_SUBJECT, new Object[]{"0"});
            AppHelper.getInstance().updateAppBadge(CApplication.getAppContext(), 0, 0);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Not gated by the blocked check. The admin result's item supplies the flag, and on error "N"
     * is emitted.
     */
    public static void fetchNoticeYn() {
        AdminObserver.getInstance().requestAdminBadge().subscribe(new Consumer<AdminResult>() {
            @Override
            public void accept(AdminResult result) throws Exception {
                try {
                    String noticeYn = result.getItem().getNoticeYn();
                    CallDispatcher.invoke(noticeYnSubject, CallDispatcher.EMIT_TO_SUBJECT, new Object[]{noticeYn});
                } catch (Throwable thrown) {
                    throw rethrowUnchecked(thrown);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                try {
                    CallDispatcher.invoke(noticeYnSubject, CallDispatcher.EMIT_TO_SUBJECT, new Object[]{"N"});
                } catch (Throwable thrown) {
                    throw rethrowUnchecked(thrown);
                }
            }
        });
    }

    /**
     * Runs only when the manager holds a USIM type or is a non-member with a Tmoney card.
     * Otherwise it returns without emitting. Each status change becomes an ItemInfo, with tranTime
     * left out. Message callbacks are ignored.
     */
    public static void syncCardStatus() {
        final TmoneyManager3 manager = TmoneyManager3.of(CApplication.getAppContext());
        if (manager.hasType(TmoneyManager3.ETMONEY_TYPE.USIM) ||
                manager.getType() == TmoneyManager3.ETMONEY_TYPE.NON_MEMBER_HAVE_TMONEY_CARD) {
            NetworkClient client = new NetworkClient(CApplication.getAppContext());
            client.sendCheck(new StatusListener2() {
                @Override
                public void onStatusChanged(String cardNo, String balance, int tranDate, int tranTime) {
                    try {
                        ItemInfo itemInfo = new ItemInfo(cardNo, balance, tranDate);
                        // The argument array's length, and the slot that itemInfo goes into, both
                        // come from integers parsed out of StringDecoder output. Output that is
                        // not numeric throws NumberFormatException, which is rethrown.
                        Object[] emitArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeysFirst(-1251858440,
                                -115645306, 1489687735, 887175386, new byte[]{107}, false)) > 0 ? 1 : 0];
                        emitArgs[Integer.parseInt(StringDecoder.decodeTwoKeys(new byte[]{-1}, 268562001, 1193870891,
                                false)) <= 1 ? 0 : 1] = itemInfo;
                        CallDispatcher.invoke(itemSubject, CallDispatcher.EMIT_TO_SUBJECT, emitArgs);
                    } catch (Throwable thrown) {
                        throw rethrowUnchecked(thrown);
                    }
                }

                @Override
                public void onMessageReceived(String cardNo, String balance, String tranDate) {
                }
            });
        }
    }
    /**
     * Emits a boolean to usimSubject in every branch except the blocked return. With no user id it
     * emits true at once. Otherwise it sends a command to the card and emits once the card answers
     * or reports an error.
     */
    public static void checkCardStatus() {
        try {
            if (TmoneyManager3.of(CApplication.getAppContext()).isBlocked(null, false)) return;

            final NetworkClient client = new NetworkClient(CApplication.getAppContext());

            final CardManager cardManager = CardManager.getInstance(CApplication.getAppContext());
            String userId = cardManager.getUserId();
            // The result is cast to Boolean and unboxed, so a null result throws
            // NullPointerException, which is rethrown at the bottom.
            boolean isUserIdExist = (Boolean) CallDispatcher.invoke(null, CallDispatcher.IS_USER_ID_EXIST,
                    new Object[]{userId});

            if (isUserIdExist) {

                // The command byte comes from the string "04" through the BYTE_VALUE_OF selector.
                Byte command = (Byte) CallRouter.invoke(null, CallRouter.BYTE_VALUE_OF, new Object[]{"04"});
                client.sendByteCommand(command, new ResultListener() {
                    @Override
                    public void onEvent(String cardNo, String userId, String balance, String traffic) {
                        try {
                            if (cardManager.isMatchingUser(userId)) {
                                cardManager.saveUser(userId);
                                // matched is the parsed StringDecoder value compared with 0. The
                                // same value decides the array length below.
                                boolean matched = Integer.parseInt(StringDecoder.decodeFourKeys(new byte[]{-97},
                                        -215361547, -461856767, 545563123, 1550238563, false)) > 0;
                                Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeys(
                                        new byte[]{-97}, -215361547, -461856767, 545563123, 1550238563, false)) > 0 ? 1 : 0];
                                valueArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(new byte[]{82}, -1207030991,
                                        183985728, 542402239, false)) > 1 ? 1 : 0] = matched;
                                Boolean value = (Boolean) CallDispatcher.invoke(null, CallDispatcher.BOOLEAN_VALUE_OF,
                                        valueArgs);
                                Object[] emitArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeys(
                                        new byte[]{-97}, -215361547, -461856767, 545563123, 1550238563, false)) > 0 ? 1 : 0];
                                emitArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(new byte[]{82}, -1207030991,
                                        183985728, 542402239, false)) > 1 ? 1 : 0] = value;
                                CallDispatcher.invoke(usimSubject, CallDispatcher.EMIT_TO_SUBJECT, emitArgs);
                            }
                            else {
                                // The mismatch branch uses the same comparison as onErrorCode, so
                                // a mismatch and an error emit the same boolean.
                                boolean matched = Integer.parseInt(StringDecoder.decodeThreeKeys(new byte[]{82},
                                        -1207030991, 183985728, 542402239, false)) > 1;
                                Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeys(
                                        new byte[]{-97}, -215361547, -461856767, 545563123, 1550238563, false)) > 0 ? 1 : 0];
                                valueArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(new byte[]{82}, -1207030991,
                                        183985728, 542402239, false)) > 1 ? 1 : 0] = matched;
                                Boolean value = (Boolean) CallDispatcher.invoke(null, CallDispatcher.BOOLEAN_VALUE_OF,
                                        valueArgs);
                                Object[] emitArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeys(
                                        new byte[]{-97}, -215361547, -461856767, 545563123, 1550238563, false)) > 0 ? 1 : 0];
                                emitArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(new byte[]{82}, -1207030991,
                                        183985728, 542402239, false)) > 1 ? 1 : 0] = value;
                                CallDispatcher.invoke(usimSubject, CallDispatcher.EMIT_TO_SUBJECT, emitArgs);
                            }
                        } catch (Throwable thrown) {
                            throw rethrowUnchecked(thrown);
                        }
                    }

                    // Uses the same expression as the mismatch branch. Its slot test, written as
                    // "<= 1 ? 0 : 1", picks the same index as "> 1 ? 1 : 0".
                    @Override
                    public void onErrorCode(int errorCode, String errorDescription) {
                        try {
                            boolean matched = Integer.parseInt(StringDecoder.decodeThreeKeys(new byte[]{82},
                                    -1207030991, 183985728, 542402239, false)) > 1;
                            Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeys(
                                    new byte[]{-97}, -215361547, -461856767, 545563123, 1550238563, false)) > 0 ? 1 : 0];
                            valueArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(new byte[]{82}, -1207030991,
                                    183985728, 542402239, false)) > 1 ? 1 : 0] = matched;
                            Boolean value = (Boolean) CallDispatcher.invoke(null, CallDispatcher.BOOLEAN_VALUE_OF,
                                    valueArgs);
                            Object[] emitArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeys(
                                    new byte[]{-97}, -215361547, -461856767, 545563123, 1550238563, false)) > 0 ? 1 : 0];
                            emitArgs[Integer.parseInt(StringDecoder.decodeThreeKeys(new byte[]{82}, -1207030991,
                                    183985728, 542402239, false)) <= 1 ? 0 : 1] = value;
                            CallDispatcher.invoke(usimSubject, CallDispatcher.EMIT_TO_SUBJECT, emitArgs);
                        } catch (Throwable thrown) {
                            throw rethrowUnchecked(thrown);
                        }
                    }
                });

            } else {
                // No stored user id: true is emitted without contacting the card.
                Boolean value = (Boolean) CallDispatcher.invoke(null, CallDispatcher.BOOLEAN_VALUE_OF,
                        new Object[]{true});
                CallDispatcher.invoke(usimSubject, CallDispatcher.EMIT_TO_SUBJECT, new Object[]{value});
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so no cast happens at run time. The caller infers T as
        // RuntimeException, which lets checked exceptions escape without a throws clause.
        throw (T) thrown;
    }

    /**
     * syncCardStatus fills label with the card number, value with the balance and index with the
     * transaction date.
     */
    public static class ItemInfo {
        public String label;
        public String value;
        public int index;

        public ItemInfo(String label, String value, int index) {
            this.label = label;
            this.value = value;
            this.index = index;
        }
    }
}
