/*
 * Runs an automatic login chain through static state that the callback classes share, so
 * startAutoLogin must run before anything else here. startAutoLogin sets up the stored session,
 * the card manager and the sync helper, then asks the SDK for card info. Its callback calls
 * requestLogin, which posts stored credentials and device data to the server. A successful login
 * either stops early or goes on to checkSdkState, which leads to enrollCard, card sync or both.
 * Every outcome ends as a true or false value on stateSubject.
 */
package unnamed;

import android.text.TextUtils;

import androidx.activity.ComponentActivity;

import com.galvovex.sslio.BizDataRepository;
import com.galvovex.sslio.dto.request.BizCardInfoRequest;
import com.galvovex.sslio.dto.request.BizLoginRequest;
import com.galvovex.sslio.dto.response.BizLoginResponse;
import com.fenlera.CApplication;
import com.fenlera.tmoneymanager.TMSyncEventType;
import com.fenlera.tmoneymanager.dto.TMCardInfo;

import io.reactivex.subjects.BehaviorSubject;

public class BizAutoLogin {
    public static final String TAG = "BizObserve";

    public static LoginPrefs sessionStore;
    public static TmoneyCardManager sdkStatusProvider;
    public static CardSyncHelper sdkConnector;
    /**
     * Created once when the class loads, and handed to every CardSyncHelper built in
     * startAutoLogin, so enroll and sync results always reach the same listener.
     */
    public static CardSyncHelper.PaymentCallback sdkListener = new BizSdkResultListener();

    /**
     * Stays null until a successful login reaches checkSdkState; enrollCard and the SDK callbacks
     * read card and member data from it.
     */
    public static BizLoginResponse loginResponse;
    public static ComponentActivity activity;

    /**
     * A BehaviorSubject replays the latest login state to each new subscriber, so late observers
     * still see the current result.
     */
    public static BehaviorSubject<Boolean> stateSubject = BehaviorSubject.create();

    /**
     * Uses the application context, so it works even before startAutoLogin has stored an activity.
     */
    public static void logout() {
        LoginPrefs.getInstance(CApplication.getAppContext()).clear();
        stateSubject.onNext(false);
    }

    public static void updateStatus(boolean status) {
        BizLogger.log(TAG, "#### updateStatus  :: " + status);
        stateSubject.onNext(status);
    }

    /**
     * The three static fields must be assigned before requestSdkInfo, because its callback calls
     * requestLogin, which reads them.
     */
    public static void startAutoLogin(ComponentActivity activity) {
        BizLogger.log(TAG, "#### bizAutoLogin ");
        BizAutoLogin.activity = activity;

        sessionStore = LoginPrefs.getInstance(activity);

        sdkStatusProvider = TmoneyCardManager.getInstance(BizAutoLogin.activity);

        sdkConnector = new CardSyncHelper(BizAutoLogin.activity, sdkListener);

        sdkConnector.requestSdkInfo("", new BizAutoLoginSdkInfoCallback(activity));
    }

    public static void requestLogin(ComponentActivity activity) {
        // 회원번호, 자동 로그인 여부, 휴대폰 번호, 로그인 비밀번호
        BizLoginRequest loginRequest = new BizLoginRequest();
        loginRequest.setAutoLgn(true);
        // The stored member number, cached phone and access token are sent as member number, login
        // id and password, together with device identifiers.
        loginRequest.setMemberNo(sessionStore.getStoredMemberNo());
        loginRequest.setLgnId(sessionStore.getCachedPhone());
        loginRequest.setLgnPwd(sessionStore.getAccessToken());
        loginRequest.setTelNo(DeviceUtil.getDeviceIdentifier(BizAutoLogin.activity));
        loginRequest.setAppId(sessionStore.getCachedName());
        loginRequest.setDeviceId(DeviceUtil.getDeviceUniqueId(BizAutoLogin.activity));
        // Reads the card balance from the card manager set up in startAutoLogin, so that method
        // must have run first.
        loginRequest.setSdkBalance(sdkStatusProvider.getGalvoVexCardBalance());

        // LiveData delivers the response only while the stored activity's lifecycle is active.
        BizDataRepository.getInstance(BizAutoLogin.activity).postReqLogin(loginRequest).observe(BizAutoLogin.activity, response ->  {
            BizLogger.log(TAG, "postReqLogin : " + response.isSuccess() + "");

            if (response.isSuccess()) {
                // 로그인 성공
                sessionStore.saveLoginInfo(response);

                // If there are new terms, the password was reset, or the stored password has
                // expired, the saved value is cleared and false is emitted, skipping the SDK
                // check.
                if (sessionStore.isStoredNewTerms() || response.getMember().isPwdIntzYn() || sessionStore.isStoredExpiredPwd()) {
                    sessionStore.setSavedValue("");

                    stateSubject.onNext(false);

                } else {
                    checkSdkState(response);
                }
            } else {
                // A session error emits false and keeps the stored data; any other failure runs
                // logout.
                if (response.getResult().isSessionError()) {
                    stateSubject.onNext(false);
                } else {
                    // The phone number is read before logout, because logout clears every pref; it
                    // is then written back so only it survives.
                    String cachePhone = sessionStore.getCachedPhone();
                    logout();
                    sessionStore.setCachedPhone(cachePhone);
                }
            }
        });
    }

    private static void checkSdkState(BizLoginResponse response) {
        BizLogger.log(TAG, "#### checkSDKState ");

        // This must be stored before the request, because BizSdkStateCallback reads loginResponse
        // when it runs.
        loginResponse = response;

        sdkConnector.requestSdkInfo("", new BizSdkStateCallback());
    }

    /**
     * A null card returns at once and emits no state, so a failed card-info request leaves
     * stateSubject unchanged.
     */
    static void enrollCard(TMCardInfo tmCardInfo) {
        if (tmCardInfo == null) {
            return;
        }

        BizCardInfoRequest cardInfoRequest = new BizCardInfoRequest();

        cardInfoRequest.setSdkId(sdkConnector.getMpaValue());
        cardInfoRequest.setCardRefNo(tmCardInfo.getCardReferenceId());
        cardInfoRequest.setCardNo(tmCardInfo.getCardId());
        cardInfoRequest.setPlNtknDvsCd(tmCardInfo.getCardType());
        cardInfoRequest.setCardAlias(tmCardInfo.getCardAlias());
        String cardState;
        // ACTIVE maps to "0", SUSPENDED to "1" and BLOCKED to "2"; any other state leaves the
        // status code unset.
        switch (tmCardInfo.getCardState()) {
            case ACTIVE:
                cardState = "0";
                cardInfoRequest.setCardStaCd(cardState);
                break;
            case SUSPENDED:
                cardState = "1";
                cardInfoRequest.setCardStaCd(cardState);
                break;
            case BLOCKED:
                cardState = "2";
                cardInfoRequest.setCardStaCd(cardState);
                break;
            default:
                break;
        }

        cardInfoRequest.setCardProdNo(tmCardInfo.getProductId());

        // Depends on loginResponse having been set by checkSdkState.
        cardInfoRequest.setSdkInstallCode(loginResponse.getCard().getSdkInstallCode());
        cardInfoRequest.setAppInstanceId(sessionStore.getCachedName());
        cardInfoRequest.setDeviceId(DeviceUtil.getDeviceUniqueId(BizAutoLogin.activity));
        cardInfoRequest.setMbphMdlNo(DeviceUtil.getDeviceModel());
        cardInfoRequest.setMbphOsVer(DeviceUtil.getOsVersion());
        cardInfoRequest.setManufacturer(DeviceUtil.getManufacturer());

        BizDataRepository.getInstance(BizAutoLogin.activity).postEnrollResult(cardInfoRequest).observe(BizAutoLogin.activity, response -> {
            if (response.isSuccess()) {
                String storedBccmMemberId = sessionStore.getStoredBccmMemberId();
                // The member id from the login response is written when nothing is stored or the
                // stored id differs.
                if (TextUtils.isEmpty(storedBccmMemberId)
                        || !TextUtils.equals(storedBccmMemberId, loginResponse.getMember().getBccmMemberId())) {
                    sessionStore.setStoredBccmMemberId(loginResponse.getMember().getBccmMemberId());
                }

                String syncString = response.getSyncParam();

                // The enroll response's sync param is used first; if it is null or empty, the one
                // from the login response is used.
                sdkConnector.startCardSync(TMSyncEventType.SYNC_PARAM_FORWARD, TextUtils.isEmpty(syncString) ? loginResponse.getSyncParam() : syncString);
            } else {
                // A blocked-user error wipes all stored login data; every failure emits false.
                if (response.getResult().isBlockUserError()) {
                    sessionStore.clear();
                }

                stateSubject.onNext(false);
            }
        });
    }

    static void syncTransactions() {
        if (loginResponse != null) {
            // The flag is cleared first so that later sync results in BizSdkResultListener do not
            // start another history sync for this login.
            loginResponse.getCard().setMustSyncTxHistory(false);
        }

        BizDataRepository.getInstance(BizAutoLogin.activity).postSyncTx(BizAutoLogin.activity, new BizSyncTxCallback());
    }
}
