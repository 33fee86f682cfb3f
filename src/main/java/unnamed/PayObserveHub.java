/*
 * Keeps app-wide pay state in three BehaviorSubjects (balance text, login state and pass-card
 * warning) and runs the server calls that refresh them. A refresh starts in
 * refreshLoginStateWithForce or refreshLoginStateWithoutForce, which pass whether the card token
 * is empty into payRefresh. payRefresh then either asks the server for sync info (requestSyncInfo,
 * an optional syncForward, then loadPayMainInfo) or calls the 1008 API to check login and product
 * before syncing the server card. Most failure branches clear the session or the pay data and push
 * "0" onto payStatusSubject. The main-looper Handlers let callers on any thread trigger emissions
 * on the main thread.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.fenlera.CApplication;
import com.fenlera.tmoneymanager.dto.TMCardInfo;
import com.fenlera.v3.suf.ErrorList;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC1008Response;
import com.garsato.sslio.dto.response.PayMPZC3018Response;
import com.garsato.sslio.instance.PayAPIInstance;
import com.garsato.sslio.instance.PayMPZC1008Instance;
import com.garsato.sslio.instance.PayMPZC3018Instance;
import com.garsato.sslio.instance.PayMPZC4017Instance;
import com.taltarel.preferences.VCardInfo;

import io.reactivex.Single;
import io.reactivex.subjects.BehaviorSubject;

public class PayObserveHub {

    public static final String PAY_OBSERVE_TAG = "PayObserve";

    /**
     * A BehaviorSubject replays its latest value to each new subscriber, so screens that subscribe
     * late still see the last balance string or the "0" pushed after a reset.
     */
    public static BehaviorSubject<String> payStatusSubject = BehaviorSubject.create();

    /**
     * Receives the boolean from the loginStateHandler message; the shown code emits to it nowhere
     * else.
     */
    public static BehaviorSubject<Boolean> loginStateSubject = BehaviorSubject.create();

    /**
     * Receives the raw warning flag from refreshPasscardWarning, even when the warning matches the
     * stored user code.
     */
    public static BehaviorSubject<Boolean> passcardWarningSubject = BehaviorSubject.create();

    /**
     * Emits on the caller's thread, unlike notifyPayEvent, which routes its emission through the
     * main-looper handler.
     */
    public static void updateBalance(String balance) {
        AppLogger.debug(PAY_OBSERVE_TAG, "#### payRefresh updateBal  :: "+balance);
        payStatusSubject.onNext(balance);
    }

    /**
     * Bound to the main looper, so every message makes the subject emit on the main thread; the
     * message's what, arg and obj fields are ignored.
     */
    public static Handler updateBalanceHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            payStatusSubject.onNext(STLnhx.STLnis(2024199519, new byte[]{97}, 130351625, -731994067, 2117833468, false));
        }
    };

    public static Handler loginStateHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            // Parses the string from the STLnhx call as an int and compares it with zero; a
            // non-numeric string would throw NumberFormatException on the main thread.
            loginStateSubject.onNext(Integer.parseInt(STLnhx.STLnis(1996081915, new byte[]{7}, 240151706, -743370930,
                    -997700498, false)) > 0);
        }
    };

    /**
     * 비동기로 결제 정보를 초기화하고 결과를 전달한다.
     */
    public static Single<Boolean> loadLoginState() {

        // Single.create defers the work until subscription, so each subscribe builds a new
        // CardSyncHelper and sends its own request; the Single completes only when one of the two
        // callbacks runs and never signals an error here.
        return Single.create(emitter -> {

            CApplication appContext = CApplication.getAppContext();
            // Both callbacks do the same thing: wipe local pay data first, then emit the boolean
            // parsed from the STLnhx string, so subscribers see the cleared state before the
            // result.
            CardSyncHelper cardSync = new CardSyncHelper(appContext, new CardSyncHelper.PaymentCallback() {
                @Override
                public void onResult(SdkConstants.SDK_API_CONST code, Bundle extra) {
                    clearPayData(appContext);
                    emitter.onSuccess(Integer.parseInt(STLnhx.STLniu(2106732257, -1689248713, 591875044,
                            new byte[]{-111}, 294130871, false)) > 0);
                }

                @Override
                public void onResultMessage(SdkConstants.SDK_API_CONST code, String message, String payload) {
                    clearPayData(appContext);
                    emitter.onSuccess(Integer.parseInt(STLnhx.STLniu(2106732257, -1689248713, 591875044,
                            new byte[]{-111}, 294130871, false)) > 0);
                }
            });

            // 응답 결과와 상관없이 결제 정보를 초기화한 뒤 결과를 전달한다.
            cardSync.setDefaultPaymentCard("");

        });
    }

    /**
     * Clears the member, card and login stores, turns off auto login and pay, re-syncs the card
     * state, and then emits "0". The emission comes last so that observers reading the stores on
     * that signal find them already reset.
     */
    static void clearPayData(Context context) {

        MemberSettings member = MemberSettings.getInstance(context);
        TmoneyCardManager tmoneyCard = TmoneyCardManager.getInstance(context);

        // Sets the login type to NONE in TmoneyManager and to an empty string in LoginPreferences,
        // so neither store still reports a login after the reset.
        TmoneyManager.getInstance(context).setLoginType2(TmoneyManager.ETMONEY_TYPE.NONE);
        LoginPreferences.getInstance(context).setLoginType("");

        MemberPrefs.getInstance(context).setStoredValue("");

        member.reset();
        tmoneyCard.reset();

        LoginPrefs loginPrefs = LoginPrefs.getInstance(context);
        loginPrefs.reset();

        /* deactivate login preference */
        CardManager2.getInstance(context).setAutoLogin(false);
        CardManager2.getInstance(context).setPayEnabled(false);

        // Runs after the reset calls above, so the card manager syncs against the emptied stores.
        TmoneyCardManager.getInstance(context).syncCardState();

        payStatusSubject.onNext("0");
    }

    /**
     * The two refresh entry points differ only in the forceSync flag. The first argument is true
     * when the stored card token is empty, even though payRefresh names it loginState.
     */
    public static void refreshLoginStateWithoutForce() {

        CApplication appContext = CApplication.getAppContext();
        MemberSettings memberSettings = MemberSettings.getInstance(appContext);
        String token = memberSettings.getCardToken();

        boolean tokenEmpty = TextUtils.isEmpty(token);

        payRefresh(tokenEmpty, false);
    }


    public static void refreshLoginStateWithForce() {

        CApplication appContext = CApplication.getAppContext();
        MemberSettings memberSettings = MemberSettings.getInstance(appContext);
        String token = memberSettings.getCardToken();

        boolean tokenEmpty = TextUtils.isEmpty(token);

        payRefresh(tokenEmpty, true);
    }

    /**
     * 메인 로딩 호출
     * @param loginState : 로그인 상태
     * @param forceSync : 서버 동기화 강제 여부
     */
    static void payRefresh(boolean loginState, boolean forceSync) {

        // A locked session returns before any emission, so subscribers keep whatever value they
        // last received.
        if (TmoneyManager.getInstance(CApplication.getAppContext()).isSessionLocked(null, false)) {
            // session lock 되어있으면 수행하면 안됨
            return;
        }

        AppLogger.debug(PAY_OBSERVE_TAG, "PayObserve payRefresh isLogin : "+String.valueOf(loginState));

        CApplication appContext = CApplication.getAppContext();
        MemberSettings memberSettings = MemberSettings.getInstance(appContext);

        // 토큰 값 자체는 로그에 남기지 않는다.
        AppLogger.debug(PAY_OBSERVE_TAG, "#### payRefresh token : "
                + (TextUtils.isEmpty(memberSettings.getCardToken()) ? "" : "****"));

        // Both the access token and the secondary token must be present; otherwise control skips
        // to the final "0" emission.
        if (TextUtils.isEmpty(memberSettings.getAccessToken()) != true
                && TextUtils.isEmpty(memberSettings.getSecondaryToken()) != true ){

            // Given the callers, this passes in either case. Token "abc" with loginState false
            // goes to requestSyncInfo; token "" with loginState true goes to the 1008 check below.
            if (TextUtils.isEmpty(memberSettings.getCardToken()) != true || loginState) {

                if (loginState != true) {
                    requestSyncInfo(forceSync);
                    return;
                }

                // The 1008 request is asynchronous. The return after execute() keeps the trailing
                // "0" from being emitted before the listener reports.
                new PayMPZC1008Instance(appContext, new PayAPIInstance.OnPayApiListener() {
                    @Override
                    public void onPayAPIError(String rspCd, String nextAction, String rspMsg) {
                        AppLogger.debug(STLnhx.STLnik(new byte[]{}, 1345669249, -1791317180, false),
                                STLnhx.STLniu(1160997755, -1592124034, 170142666, new byte[]{}, -740152573, false)
                                        + nextAction
                                        + STLnhx.STLnik(new byte[]{}, -563768676, -1419651423, false)
                                        + rspMsg);
                        // A transport or API error emits the STLnhx string and leaves the session
                        // and tokens untouched.
                        payStatusSubject.onNext(STLnhx.STLnir(new byte[]{-29}, -1838122631, 173211327, 431075120,
                                -158116399, false));
                    }

                    @Override
                    public void onPayAPISuccess(PayCommonResponse response) {
                        PayMPZC1008Response responseDto = (PayMPZC1008Response) response;

                        String rspCd = responseDto.rescode;
                        if (TextUtils.equals(rspCd, PayAPIInstance.RSP_CD_SUCCESS) != true) {

                            AppLogger.debug(STLnhx.STLnik(new byte[]{}, 1345669249, -1791317180, false),
                                    STLnhx.STLnik(new byte[]{}, -1103115311, 238797681, false) + responseDto.rescode);

                            if (TextUtils.equals(responseDto.rescode, PayAPIInstance.RSP_CD_USER_WITHDRAW) != true
                                    && TextUtils.equals(responseDto.rescode, PayAPIInstance.RSP_CD_CHANGE_DEVICE) != true) {
                                memberSettings.clearSession();
                                payStatusSubject.onNext("0");
                                return;
                            }

                            // 탈퇴 또는 기기 변경인 경우
                            TmoneyManager.RequestBuilder todoRequest = new TmoneyManager.RequestBuilder();
                            TmoneyManager.getInstance(CApplication.getAppContext()).execute(todoRequest.buildRequest(null, false, true,
                                    STLnhx.STLnim(-853771062, -2005618179, new byte[0], false), new TodoListener() {
                                @Override
                                public void onTodoResult(TmoneyManager.CallbackResult callbackResult) {
                                    loadLoginState()
                                            .subscribe();
                                }

                                @Override
                                public void onTodoError(ErrorList errorList) {
                                    payStatusSubject.onNext(STLnhx.STLnik(new byte[]{}, 208581828, 735943678, false));
                                }
                            }));
                            return;
                        }

                        // All three flags are compared with the same STLnhx string. The session is
                        // cleared if the login flag does not match it, or if the agreement flag or
                        // the new-user flag does.
                        if (STLnhx.STLnil(-1245944162, new byte[]{-38}, 943213015, false).equals(responseDto.resbody.lgnScsYn) != true
                                || STLnhx.STLnil(-1245944162, new byte[]{-38}, 943213015, false).equals(responseDto.resbody.stplAgrmYn)
                                || STLnhx.STLnil(-1245944162, new byte[]{-38}, 943213015, false).equals(responseDto.resbody.newYn)
                                ) {


                            // 우선 토큰을 날림
                            memberSettings.clearSession();

                            payStatusSubject.onNext("0");
                            AppLogger.debug(STLnhx.STLnik(new byte[]{}, 1345669249, -1791317180, false),
                                    STLnhx.STLniu(1641749053, -334238479, -1707451935, new byte[]{}, -869605987, false));
                            return;
                        }

                        // 등록된 상품 코드와 일치하는 항목이 없으면 세션을 정리한다.
                        boolean unknownProduct = true;
                        // Scans the whole list without breaking. With VCMS_PRODUCT_ID ["A","B"]
                        // and elwlprdCd "B", unknownProduct ends false, and the server card sync
                        // runs.
                        for (String s : responseDto.resbody.VCMS_PRODUCT_ID) {
                            if (s.equals(responseDto.resbody.elwlprdCd)) {
                                unknownProduct = false;
                            }
                        }

                        if (unknownProduct) {
                            memberSettings.clearSession();

                            payStatusSubject.onNext("0");
                            AppLogger.debug(STLnhx.STLnik(new byte[]{}, 1345669249, -1791317180, false),
                                    STLnhx.STLnis(-1664159879, new byte[]{}, 1215107939, 1869867931, -1027710110, false));

                        } else {
                            // Passes a null callback, so the outcome of syncServerCard is not
                            // reported back to this class.
                            CardSyncHelper cardSync = new CardSyncHelper(CApplication.getAppContext(), null);
                            cardSync.syncServerCard(responseDto.resbody.syncParam);
                        }
                    }
                }).execute();
                return;
            }
        }

        // Reached when either token is missing; emits "0" so observers treat the user as having no
        // pay balance.
        payStatusSubject.onNext("0");
    }



    /**
     * forceSync is only logged here. On success the balance is read from TmoneyCardManager rather
     * than from the response, emitted, and then the default payment card is selected.
     */
    public static void loadPayMainInfo(boolean forceSync) {
        AppLogger.debug(PAY_OBSERVE_TAG, "getPayMainInfo isFirstLoad :: "+forceSync);
        CApplication appContext = CApplication.getAppContext();

        new PayMPZC4017Instance(appContext, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPIError(String rspCd, String nextAction, String rspMsg) {
                // An API error emits the STLnhx string instead of a balance and skips default-card
                // selection.
                payStatusSubject.onNext(STLnhx.STLnio(-247183316, new byte[]{-20}, 673203925, 78493796, false));
            }

            @Override
            public void onPayAPISuccess(PayCommonResponse response) {
                String balance = TmoneyCardManager.getInstance(appContext).getPayCardBalance();
                AppLogger.debug(STLnhx.STLnik(new byte[]{}, -821608178, 717423935, false),
                        STLnhx.STLniq(-1378087408, -392562977, -1955150897, new byte[]{}, false) + balance);
                payStatusSubject.onNext(balance);
                CardSyncHelper cardSync = new CardSyncHelper(appContext, null);
                cardSync.selectDefaultPaymentCard();
            }
        }).execute();

    }

    /**
     * forceSync goes into execute(), and it also decides whether a session error triggers the
     * retry below.
     */
    private static void requestSyncInfo(boolean forceSync) {

        CApplication appContext = CApplication.getAppContext();
        new PayMPZC3018Instance(appContext, new PayAPIInstance.OnPayApiListener() {
            @Override
            public void onPayAPIError(String rspCd, String nextAction, String rspMsg) {

                // Only a forced sync whose nextAction equals the session-error code clears the
                // card token and re-enters payRefresh. Both arguments come from the same parsed
                // string, so they are always equal.
                if (forceSync && PayAPIInstance.RSP_CD_SESSION_ERROR.equals(nextAction)) {
                    MemberSettings.getInstance(CApplication.getAppContext()).clearCardToken();
                    payRefresh(Integer.parseInt(STLnhx.STLnis(1527001282, new byte[]{-114}, 515257308, 1030941322,
                                    1527533917, false)) > 0,
                            Integer.parseInt(STLnhx.STLnis(1527001282, new byte[]{-114}, 515257308, 1030941322,
                                    1527533917, false)) > 0);
                    return;
                }

                // Any other error emits the STLnhx string and stops; no sync or balance load
                // follows.
                payStatusSubject.onNext(STLnhx.STLnit(1188473273, 159476140, new byte[]{-111}, -1603787930,
                        -183857126, false));

            }



            @Override
            public void onPayAPISuccess(PayCommonResponse response) {
                PayMPZC3018Response responseDto = (PayMPZC3018Response) response;

                // A sync runs only when the server's syncParam is non-empty and differs from the
                // saved one. With saved "X", a server value of "Y" triggers syncForward, while "X"
                // or an empty value goes straight to loadPayMainInfo.
                if (TextUtils.isEmpty(responseDto.resbody.syncParam) != true) {

                    String syncParam = responseDto.resbody.syncParam;
                    String savedSyncParam = TmoneyCardManager.getInstance(CApplication.getAppContext()).getSavedSyncParam();

                    if (TextUtils.equals(syncParam, savedSyncParam) != true) {
                        // 동기화

                        AppLogger.debug(STLnhx.STLniu(-1366822601, -1806244833, -317488031, new byte[]{}, -199103743, false),
                                STLnhx.STLnil(209590628, new byte[]{}, 2044474252, false));

                        CardSyncHelper cardSync = new CardSyncHelper(CApplication.getAppContext(), new CardSyncHelper.PaymentCallback() {
                            @Override
                            public void onResult(SdkConstants.SDK_API_CONST code, Bundle extra) {

                                // Only the API_CONST_SYNC result goes on to load the main pay
                                // info. Other codes and every onResultMessage call end the chain
                                // without any emission.
                                if (code == SdkConstants.SDK_API_CONST.API_CONST_SYNC) {
                                    // 동기화
                                    loadPayMainInfo(Integer.parseInt(STLnhx.STLniu(-955563075, 1284076334, 857159871,
                                            new byte[]{}, -414037708, false)) > 1);
                                }
                            }

                            @Override
                            public void onResultMessage(SdkConstants.SDK_API_CONST code, String message, String payload) {

                            }
                        });
                        cardSync.syncForward(responseDto.resbody.syncParam);

                        return;
                    }
                }

                AppLogger.debug(STLnhx.STLniu(-1366822601, -1806244833, -317488031, new byte[]{}, -199103743, false),
                        STLnhx.STLnik(new byte[]{}, -1256676314, 1155416189, false));
                // The boolean passed here only affects what loadPayMainInfo logs.
                loadPayMainInfo(Integer.parseInt(STLnhx.STLnit(1188473273, 159476140, new byte[]{-111}, -1603787930,
                        -183857126, false)) > 1);
            }

        }).execute(forceSync);
    }

    /**
     * 카드 잔액 정보를 갱신하고 잔액 갱신 핸들러를 호출한다.
     * accessToken 이 비어 있으면 아무 처리도 하지 않는다.
     */
    public static void notifyPayEvent( String code, String accessToken) {

        // An empty token returns before the card balance is updated, so no handler message is sent
        // and subscribers keep the previous value.
        if (TextUtils.isEmpty(accessToken)) {
            return;
        }

        CApplication appContext = CApplication.getAppContext();

        TmoneyCardManager cardMng = TmoneyCardManager.getInstance(appContext);

        cardMng.updateCardBalance(code, accessToken);
        // The message is sent after updateCardBalance returns, so the main-thread emission follows
        // the update. Message.obtain takes the message from the platform's pool instead of
        // allocating a new one.
        updateBalanceHandler.sendMessage(Message.obtain());
    }

    /**
     * 로그인 상태 갱신 핸들러 호출
     */
    public static void notifyLoginStateRefresh() {
        // Posting to the main-looper handler makes loginStateSubject emit on the main thread,
        // whatever thread calls this.
        loginStateHandler.sendMessage(Message.obtain());
    }

    /**
     * 패스카드 경고창 갱신 처리
     */
    public static void refreshPasscardWarning(TmoneyManager.ResultCallback callback) {

        AppLogger.debug(PAY_OBSERVE_TAG, "refreshPasscardWarning");
        CApplication appContext = CApplication.getAppContext();
        TmoneyCardManager cardManager = TmoneyCardManager.getInstance(appContext);
        CardSyncHelper cardSyncHelper = new CardSyncHelper(appContext, null);

        // The card check is keyed by the stored type key; the result and both card objects are
        // null-checked before use.
        cardSyncHelper.checkPassCardStatus(cardManager.getGalvoVexTypeKey(), new TmoneyManager.ResultCallback() {
            @Override
            public void onResult(TmoneyManager.CallbackResult result) {

                TMCardInfo tmCardInfo = result != null ? result.getCardInfo() : null;
                VCardInfo vCardInfo = cardManager.getClimateCardInfo();

                // Needs the server card info, its pass info and the local card info; if any one is
                // null, the callback gets false and passcardWarningSubject does not emit.
                if (tmCardInfo != null && vCardInfo != null && tmCardInfo.getPassInfo() != null) {
                    String cardWarning = tmCardInfo.getPassInfo().getPasscardWarning();

                    // The user code is read before saveUserCode below overwrites it, so the
                    // comparison at the end uses the previous value.
                    String userCode = cardManager.getUserCode();

                    AppLogger.debug(STLnhx.STLnip(-880929363, -1874319444, new byte[]{}, -103905623, false),
                            STLnhx.STLnio(-1542050736, new byte[]{}, 73388617, -599990530, false) + cardWarning);

                    vCardInfo.setPasscardWarning(cardWarning);
                    cardManager.saveCardInfo(vCardInfo);

                    // The flag is read back from vCardInfo after the warning is stored, so it
                    // reflects however VCardInfo interprets the warning string.
                    boolean hasPasscardWarning = vCardInfo.isPasscardWarning();

                    if (hasPasscardWarning) {
                        cardManager.saveUserCode(cardWarning);
                    }

                    // The subject gets the raw flag. The callback below gets true only for a
                    // warning that differs from the earlier user code: with a stored code "W1", a
                    // warning "W1" yields subject true and callback false, while "W2" yields true
                    // for both.
                    passcardWarningSubject.onNext(hasPasscardWarning);

                    // 경고가 있고 이전 사용자 코드와 다를 때만 true 를 전달
                    if (hasPasscardWarning) {
                        hasPasscardWarning = TextUtils.equals(userCode, cardWarning) != true;
                    }

                    callback.onResult(new TmoneyManager.CallbackResult(hasPasscardWarning));

                } else {
                    callback.onResult(new TmoneyManager.CallbackResult(false));
                }
            }

            @Override
            public void onError(Exception e) {
                // Errors go straight to the caller's callback; neither the stored card info nor
                // the subject changes.
                callback.onError(e);
            }
        });
    }

}
