/*
 * Tracks tagless service availability and broadcasts readiness. The static observer receives
 * TaglessServiceState updates. When USIM payment is enabled but no USIM is ready, it signals a
 * tagless-off notice with code 10 and clears TaglessPayHelper's cache. Otherwise it drops a repeat
 * of the last state, logs and records the new one, and for any state other than NORMAL signals a
 * notice with that state's code and clears the cache. updateStatus, when the tagless manager
 * reports ready, stores or clears the card in CardStateHolder, starts payment initialisation and
 * publishes a Boolean on TaglessStatus; when not ready it publishes true at once.
 */
package com.fenlera.vtms;

import androidx.lifecycle.Observer;

import com.lorvito.tmoney.R;
import com.fenlera.CApplication;
import com.fenlera.v3.suf.ErrorList;
import com.fenlera.v3.suf.TmoneyCardType;
import com.fenlera.vtms.mobile.state.TaglessServiceState;

import io.reactivex.subjects.PublishSubject;

import unnamed.AppHelper;
import unnamed.ApiCallDispatcher;
import unnamed.CardStateHolder;
import unnamed.DeviceInfoHelper;
import unnamed.EsimType;
import unnamed.LogHelper;
import unnamed.MethodDispatcher;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;
import unnamed.TmoneyManager;
import unnamed.TmoneyManager3;
import unnamed.TmoneyTaglessManager;
import unnamed.TodoCallback;

public class TaglessObserve {
    public static final String TAG = "TaglessObserve";
    /**
     * Last state accepted by the observer, compared by reference to drop repeats. The
     * SIM-not-ready branch returns without touching it, so if the same state arrives again after a
     * SIM failure, it is still dropped as a repeat.
     */
    public static TaglessServiceState localState;

    //태그리스 상태 수신
    public static PublishSubject<Boolean> TaglessStatus = PublishSubject.create();

    public static Observer<TaglessServiceState> taglessServiceStateObserver = new Observer<TaglessServiceState>() {
        @Override
        public void onChanged(TaglessServiceState taglessServiceState) {
            // Any Throwable raised below is rethrown unchanged through sneakyThrow rather than
            // wrapped, so whoever delivers onChanged sees the original exception.
            try {
                // The SIM check runs before the duplicate filter, so it acts on every update, even
                // a repeat of localState, whenever USIM payment is enabled but no USIM is ready.
                CApplication context = CApplication.getAppContext();

                // 유심 꽂혀 있는지 체크
                if (TmoneyManager3.of(context).isEnabled(TmoneyManager3.ETMONEY_TYPE.USIM) && !DeviceInfoHelper.hasSimReady(context, EsimType.ESIM_TYPE.USIM)) {
                    LogHelper.log(StringDecoder.decodeShort(-487229248, new byte[]{}, -2071155416, false),
                            StringDecoder.decodeShort(-1831244185, new byte[]{}, -1269921216, false));
                    // The fixed code 10 is used here instead of a code taken from the state, and
                    // localState is deliberately left as it was.
                    CApplication.getAppContext().notiTaglessOff(10);
                    // 캐쉬해둔 값 클리어
                    TaglessPayHelper.clear();
                    return;
                }

                //중복 상태값 처리 블럭
                if (taglessServiceState == localState) return;

                // 상태 변경 로그 (문자열 조립은 디스패처를 통해 수행)
                String tag = StringDecoder.decodeShort(-487229248, new byte[]{}, -2071155416, false);
                // The log line is built by appending a prefix and then the state's name to a
                // StringBuilder through MethodDispatcher. Each argument array's length and slot
                // index come from comparing parsed StringDecoder results with 0 and 1.
                StringBuilder builder = new StringBuilder();
                String prefix = StringDecoder.decodeBytesKeyed(new byte[]{}, -1282338300, 1813840532, 86578706, false);
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeMulti(1375373853, new byte[]{}, 87431820,
                        -802440692, 1302284522, false)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decodeBytes(new byte[]{11}, 1468251597, -538648561, false)) > 1 ? 1 : 0] = prefix;
                StringBuilder withPrefix = (StringBuilder) MethodDispatcher.invoke(builder, MethodDispatcher.APPEND, prefixArgs);
                // The state's name is fetched through ApiCallDispatcher with GET_NAME, passing an
                // argument array sized by the same kind of comparison.
                String stateName = (String) ApiCallDispatcher.invoke(taglessServiceState, ApiCallDispatcher.GET_NAME,
                        new Object[Integer.parseInt(StringDecoder.decodeBytes(new byte[]{11}, 1468251597, -538648561, false)) > 1 ? 1 : 0]);
                Object[] nameArgs = new Object[Integer.parseInt(StringDecoder.decodeMulti(1375373853, new byte[]{}, 87431820,
                        -802440692, 1302284522, false)) > 0 ? 1 : 0];
                nameArgs[Integer.parseInt(StringDecoder.decodeBytes(new byte[]{11}, 1468251597, -538648561, false)) > 1 ? 1 : 0] = stateName;
                LogHelper.log(tag,
                        (String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(withPrefix, MethodDispatcher.APPEND, nameArgs),
                                MethodDispatcher.TO_STRING,
                                new Object[Integer.parseInt(StringDecoder.decodeBytes(new byte[]{11}, 1468251597, -538648561, false)) > 1 ? 1 : 0]));

                // Recorded before the NORMAL test, so NORMAL is remembered too and a later repeat
                // of NORMAL is filtered out.
                localState = taglessServiceState;
                // 정상 상태는 UI 처리 X
                if (taglessServiceState != TaglessServiceState.NORMAL) {
                    // For each state other than NORMAL, the notice code is that state's own code,
                    // fetched through ApiCallDispatcher with GET_STATE_CODE and cast to Integer.
                    CApplication.getAppContext().notiTaglessOff((Integer) ApiCallDispatcher.invoke(taglessServiceState, ApiCallDispatcher.GET_STATE_CODE,
                            new Object[Integer.parseInt(StringDecoder.decodeBytes(new byte[]{11}, 1468251597, -538648561, false)) > 1 ? 1 : 0]));
                    // 서비스 안됨, 필요없을 것으로 예상되어 캐쉬해둔 값 클리어
                    TaglessPayHelper.clear();
                }
            } catch (Throwable thrown) {
                // Writing throw lets the compiler treat the catch block as ending the method;
                // sneakyThrow itself throws before it could return.
                throw sneakyThrow(thrown);
            }
        }

        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to the type variable is erased, so any checked exception escapes without
            // being declared or wrapped; the RuntimeException return type exists only so callers
            // can write throw sneakyThrow(t).
            throw (T) thrown;
        }
    };


    /**
     * 서비스 준비 확인
     */
    public static void updateStatus() {
        try {
            LogHelper.log("TaglessObserve", "TAGLESSLOG TaglessObserve updateStatus");

            // Readiness is checked first; only a ready manager is sent a request, otherwise the
            // else branch publishes at once and leaves stored card data alone.
            if (TmoneyManager.getTaglessManager(CApplication.getAppContext()).isTaglessReady()) {

                // The request carries only the listener, so every card update and TaglessStatus
                // emission for the ready case happens in the callbacks, not in updateStatus
                // itself.
                TmoneyManager.Request tpRequest = new TmoneyManager.Request();
                TmoneyManager.getTaglessManager(CApplication.getAppContext()).enqueue(
                        tpRequest.withListener(new TodoCallback() {

                            @Override
                            public void onTodoResult(TmoneyManager.CallbackResult result) {
                                try {
                                    // Logs a prefix followed by the result's card type, which is
                                    // appended with APPEND_VALUE rather than the APPEND used for
                                    // the string prefix.
                                    String tag = StringDecoder.decodeBytes(new byte[]{}, -945446122, 1562808343, false);
                                    StringBuilder builder = new StringBuilder();
                                    String prefix = StringDecoder.decodeSeeded(-1034030235, 2092374829,
                                            new byte[]{}, -139129316, false);
                                    Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(1679352502, new byte[]{-97},
                                            315652596, 1068130675, false)) > 0 ? 1 : 0];
                                    prefixArgs[Integer.parseInt(StringDecoder.decodeTrailing(1399081297, -1862481059, -983957550, 2005695571,
                                            new byte[]{-90}, false)) > 1 ? 1 : 0] = prefix;
                                    StringBuilder withPrefix = (StringBuilder) MethodDispatcher.invoke(builder, MethodDispatcher.APPEND, prefixArgs);
                                    TmoneyCardType cardType = result.getCardType();
                                    Object[] typeArgs = new Object[Integer.parseInt(StringDecoder.decode(1679352502, new byte[]{-97},
                                            315652596, 1068130675, false)) > 0 ? 1 : 0];
                                    typeArgs[Integer.parseInt(StringDecoder.decodeTrailing(1399081297, -1862481059, -983957550, 2005695571,
                                            new byte[]{-90}, false)) > 1 ? 1 : 0] = cardType;
                                    LogHelper.log(tag,
                                            (String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(withPrefix, MethodDispatcher.APPEND_VALUE, typeArgs),
                                                    MethodDispatcher.TO_STRING,
                                                    new Object[Integer.parseInt(StringDecoder.decodeTrailing(1399081297, -1862481059, -983957550,
                                                            2005695571, new byte[]{-90}, false)) > 1 ? 1 : 0]));

                                    // 카드 저장
                                    CardStateHolder cardStateHolder = CardStateHolder.getInstance(CApplication.getAppContext());
                                    // Any card type other than NONE stores the type, number and
                                    // extra card data; NONE removes the stored card, so card info
                                    // from an earlier call does not survive.
                                    if (result.getCardType() != TmoneyCardType.NONE) {
                                        // 카드 정보 및 부가정보 저장
                                        cardStateHolder.setCardInfo(result.getCardType(), result.getCardNo());
                                        cardStateHolder.setCardExtra(result.getCardData());
                                    } else {
                                        // 카드타입이 NONE이라면 카드 정보 삭제
                                        cardStateHolder.clearCardInfo();
                                    }

                                    // TmoneyTaglessManager 결제 미리 초기화
                                    TmoneyTaglessManager.getInstance(CApplication.getAppContext()).initPaymentAsync(null);

                                    // Payment initialisation is started for both card outcomes
                                    // before this point. The published value is true only if the
                                    // parsed StringDecoder result is positive; it is boxed through
                                    // VALUE_OF and emitted through ON_NEXT.
                                    PublishSubject<Boolean> subject = TaglessStatus;
                                    boolean status = Integer.parseInt(StringDecoder.decode(1679352502, new byte[]{-97}, 315652596,
                                            1068130675, false)) > 0;
                                    Object[] statusArgs = new Object[Integer.parseInt(StringDecoder.decode(1679352502, new byte[]{-97},
                                            315652596, 1068130675, false)) > 0 ? 1 : 0];
                                    statusArgs[Integer.parseInt(StringDecoder.decodeTrailing(1399081297, -1862481059, -983957550, 2005695571,
                                            new byte[]{-90}, false)) > 1 ? 1 : 0] = status;
                                    Boolean boxedStatus = (Boolean) MethodDispatcher.invoke(null, MethodDispatcher.VALUE_OF, statusArgs);
                                    Object[] nextArgs = new Object[Integer.parseInt(StringDecoder.decode(1679352502, new byte[]{-97},
                                            315652596, 1068130675, false)) > 0 ? 1 : 0];
                                    nextArgs[Integer.parseInt(StringDecoder.decodeTrailing(1399081297, -1862481059, -983957550, 2005695571,
                                            new byte[]{-90}, false)) > 1 ? 1 : 0] = boxedStatus;
                                    // TaglessStatus is a PublishSubject, so only subscribers
                                    // attached before this emission receive it; a value is not
                                    // replayed to later subscribers.
                                    OperationInvoker.invoke(subject, OperationInvoker.ON_NEXT, nextArgs);
                                } catch (Throwable thrown) {
                                    throw sneakyThrow(thrown);
                                }
                            }

                            @Override
                            public void onTodoError(ErrorList errorList) {
                                try {
                                    // Only NEED_UPDATE_MANAGER_API gets user feedback. The toast
                                    // shows one of two resources, chosen by comparing a parsed
                                    // StringDecoder result with a fixed constant. An
                                    // update-manager notice is then raised through
                                    // ApiCallDispatcher with the application context as its only
                                    // argument.
                                    if (errorList == ErrorList.NEED_UPDATE_MANAGER_API) {
                                        AppHelper.getInstance().showToast(CApplication.getAppContext(),
                                                CApplication.getAppContext().getString(Integer.parseInt(StringDecoder.decodeMulti(1808418723,
                                                        new byte[]{}, -769554052, -122969229, 1209585005, false)) > 2131824911
                                                        ? R.string.toast_msg_err_00_12 : R.string.toast_msg_err_00_11));
                                        CApplication appContext = CApplication.getAppContext();
                                        Object[] noticeArgs = new Object[Integer.parseInt(StringDecoder.decode(1679352502, new byte[]{-97},
                                                315652596, 1068130675, false)) > 0 ? 1 : 0];
                                        noticeArgs[Integer.parseInt(StringDecoder.decodeTrailing(1399081297, -1862481059, -983957550, 2005695571,
                                                new byte[]{-90}, false)) > 1 ? 1 : 0] = appContext;
                                        ApiCallDispatcher.invoke(null, ApiCallDispatcher.UPDATE_MANAGER_NOTICE_ID, noticeArgs);
                                    }

                                    // Every error, including NEED_UPDATE_MANAGER_API, still
                                    // publishes on TaglessStatus in the same way as the result
                                    // path, so subscribers hear back on failure too.
                                    PublishSubject<Boolean> subject = TaglessStatus;
                                    boolean status = Integer.parseInt(StringDecoder.decode(1679352502, new byte[]{-97}, 315652596,
                                            1068130675, false)) > 0;
                                    Object[] statusArgs = new Object[Integer.parseInt(StringDecoder.decode(1679352502, new byte[]{-97},
                                            315652596, 1068130675, false)) > 0 ? 1 : 0];
                                    statusArgs[Integer.parseInt(StringDecoder.decodeTrailing(1399081297, -1862481059, -983957550, 2005695571,
                                            new byte[]{-90}, false)) > 1 ? 1 : 0] = status;
                                    Boolean boxedStatus = (Boolean) MethodDispatcher.invoke(null, MethodDispatcher.VALUE_OF, statusArgs);
                                    Object[] nextArgs = new Object[Integer.parseInt(StringDecoder.decode(1679352502, new byte[]{-97},
                                            315652596, 1068130675, false)) > 0 ? 1 : 0];
                                    // The form <= 1 ? 0 : 1 selects the same slot as the > 1 ? 1 :
                                    // 0 form used elsewhere.
                                    nextArgs[Integer.parseInt(StringDecoder.decodeTrailing(1399081297, -1862481059, -983957550, 2005695571,
                                            new byte[]{-90}, false)) <= 1 ? 0 : 1] = boxedStatus;
                                    OperationInvoker.invoke(subject, OperationInvoker.ON_NEXT, nextArgs);
                                } catch (Throwable thrown) {
                                    throw sneakyThrow(thrown);
                                }
                            }

                            @SuppressWarnings("unchecked")
                            private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                                throw (T) thrown;
                            }
                        }));
            } else {
                // Not ready: publishes true directly. Trace: parseInt("1") > 0 gives status true
                // and an array of length 1. parseInt("0") > 1 is false, so index 0 holds the
                // value. VALUE_OF then ON_NEXT emit Boolean true.
                PublishSubject<Boolean> subject = TaglessStatus;
                boolean status = Integer.parseInt("1") > 0;
                Object[] statusArgs = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
                statusArgs[Integer.parseInt("0") > 1 ? 1 : 0] = status;
                Boolean boxedStatus = (Boolean) MethodDispatcher.invoke(null, MethodDispatcher.VALUE_OF, statusArgs);
                Object[] nextArgs = new Object[Integer.parseInt("1") > 0 ? 1 : 0];
                nextArgs[Integer.parseInt("0") > 1 ? 1 : 0] = boxedStatus;
                OperationInvoker.invoke(subject, OperationInvoker.ON_NEXT, nextArgs);
            }
        } catch (Throwable thrown) {
            // Same rethrow pattern as the observer: a checked exception from the manager calls
            // leaves updateStatus unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
