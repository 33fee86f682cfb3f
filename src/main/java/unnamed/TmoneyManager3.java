package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.fenlera.CApplication;
import com.fenlera.activity.IntroActivity;
import com.fenlera.content.instance.PushInterface;
import com.garsato.sslio.dto.response.PayMPZC1008Response;
import com.garsato.svc.init.PayLoginActivity;
import com.garsato.svc.init.PayMTCreateInfoActivity;
import com.garsato.svc.init.PayOffCardMTCreateInfoActivity;
import com.google.firebase.messaging.FirebaseMessaging;
import com.lorvito.tmoney.R;

import androidx.activity.result.ActivityResultLauncher;

import io.reactivex.subjects.BehaviorSubject;

/**
 * The user's T-money type: which kind of member the user is (CI_* members, NON_MEMBER_* guests, NONE before the
 * intro decided) and so what the phone's T-money runs on. The type is kept between runs; the checks answer for
 * single types and for the groups CI, NON_MEMBER, USIM, NO_USIM_AND_SUPPORT and SUPPORT. The guard checks
 * (isBlocked, checkLogin, ...) stop a guest and, when asked to, offer the login that members have.
 */
public class TmoneyManager3 {

    public enum ETMONEY_TYPE {
        NONE, CI, CI_TMONEY, CI_MFTC, CI_HCE, CI_PAY, NON_MEMBER, NON_MEMBER_GO_PAY_LOGIN, NON_MEMBER_HAVE_TMONEY_CARD,
        NON_MEMBER_NO_SUPPORT, NON_MEMBER_ONLY_USIM, NO_USIM_AND_SUPPORT, SUPPORT, USIM;

        /** The type's number, as kept in the login preferences. */
        public int getType() {
            return ordinal();
        }

        public String getName() {
            return name();
        }
    }

    static final String PREFS_NAME = "TmoneyManager3";
    static final String KEY_TYPE = "tmoney_type";
    /** Login type kept by older versions: 0 none, 2 USIM T-money member, 3 pay member. */
    static final String KEY_OLD_LOGIN_TYPE = "login_type";

    private final Context context;
    private final SharedPreferences preferences;
    private final BehaviorSubject<ServiceCodes.EACTIVITY_RESULT> resultSubject = BehaviorSubject.create();

    protected TmoneyManager3(Context context) {
        this.context = context.getApplicationContext();
        this.preferences = this.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static TmoneyManager3 of(Context context) {
        return new TmoneyManager3(context);
    }

    public static TmoneyManager3 getInstance(Context context) {
        return of(context);
    }

    /** The type whose number is {@code type}, or NONE. */
    public static ETMONEY_TYPE fromType(int type) {
        ETMONEY_TYPE[] types = ETMONEY_TYPE.values();
        return type >= 0 && type < types.length ? types[type] : ETMONEY_TYPE.NONE;
    }

    // ---- the stored type

    public ETMONEY_TYPE getTmoneyType() {
        try {
            return ETMONEY_TYPE.valueOf(preferences.getString(KEY_TYPE, ETMONEY_TYPE.NONE.name()));
        } catch (IllegalArgumentException e) {
            return ETMONEY_TYPE.NONE;
        }
    }

    public void setTmoneyType(ETMONEY_TYPE type) {
        preferences.edit().putString(KEY_TYPE, (type == null ? ETMONEY_TYPE.NONE : type).name()).apply();
    }

    public ETMONEY_TYPE getType() {
        return getTmoneyType();
    }

    public ETMONEY_TYPE getMemberType() {
        return getTmoneyType();
    }

    public ETMONEY_TYPE getMemberState() {
        return getTmoneyType();
    }

    public ETMONEY_TYPE getLoginType2() {
        return getTmoneyType();
    }

    public void setType(ETMONEY_TYPE type) {
        setTmoneyType(type);
    }

    public void updateType(ETMONEY_TYPE type) {
        setTmoneyType(type);
    }

    public void changeType(ETMONEY_TYPE type) {
        setTmoneyType(type);
    }

    public void setMemberType(ETMONEY_TYPE type) {
        setTmoneyType(type);
    }

    public void setLoginType2(ETMONEY_TYPE type) {
        setTmoneyType(type);
    }

    /** Login type an older version left (0 when none). */
    public int getLoginType() {
        return preferences.getInt(KEY_OLD_LOGIN_TYPE, 0);
    }

    /** Forgets the older versions' login type once it has been carried over. */
    public static void clearLoginState() {
        CApplication.getAppContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .remove(KEY_OLD_LOGIN_TYPE).apply();
    }

    // ---- the checks

    /**
     * Whether the user is of {@code type}: the type itself, or for a group, any type in it. USIM: the T-money is
     * on the USIM (CI_TMONEY, NON_MEMBER_ONLY_USIM, NON_MEMBER_HAVE_TMONEY_CARD); NO_USIM_AND_SUPPORT: the phone
     * pays without a USIM T-money (CI_MFTC, CI_HCE, CI_PAY, NON_MEMBER_GO_PAY_LOGIN); SUPPORT: either of these.
     */
    public boolean isType(ETMONEY_TYPE type) {
        return matches(getTmoneyType(), type);
    }

    static boolean matches(ETMONEY_TYPE current, ETMONEY_TYPE type) {
        if (type == null) {
            return false;
        }
        switch (type) {
            case CI:
                return current == ETMONEY_TYPE.CI || current == ETMONEY_TYPE.CI_TMONEY
                        || current == ETMONEY_TYPE.CI_MFTC || current == ETMONEY_TYPE.CI_HCE
                        || current == ETMONEY_TYPE.CI_PAY;
            case NON_MEMBER:
                return current == ETMONEY_TYPE.NON_MEMBER || current == ETMONEY_TYPE.NON_MEMBER_GO_PAY_LOGIN
                        || current == ETMONEY_TYPE.NON_MEMBER_HAVE_TMONEY_CARD
                        || current == ETMONEY_TYPE.NON_MEMBER_NO_SUPPORT
                        || current == ETMONEY_TYPE.NON_MEMBER_ONLY_USIM;
            case USIM:
                return current == ETMONEY_TYPE.USIM || current == ETMONEY_TYPE.CI_TMONEY
                        || current == ETMONEY_TYPE.NON_MEMBER_ONLY_USIM
                        || current == ETMONEY_TYPE.NON_MEMBER_HAVE_TMONEY_CARD;
            case NO_USIM_AND_SUPPORT:
                return current == ETMONEY_TYPE.NO_USIM_AND_SUPPORT || current == ETMONEY_TYPE.CI_MFTC
                        || current == ETMONEY_TYPE.CI_HCE || current == ETMONEY_TYPE.CI_PAY
                        || current == ETMONEY_TYPE.NON_MEMBER_GO_PAY_LOGIN;
            case SUPPORT:
                return current == ETMONEY_TYPE.SUPPORT || matches(current, ETMONEY_TYPE.USIM)
                        || matches(current, ETMONEY_TYPE.NO_USIM_AND_SUPPORT);
            default:
                return current == type;
        }
    }

    public boolean hasType(ETMONEY_TYPE type) {
        return isType(type);
    }

    public boolean checkType(ETMONEY_TYPE type) {
        return isType(type);
    }

    public boolean hasCardType(ETMONEY_TYPE type) {
        return isType(type);
    }

    public boolean isCardType(ETMONEY_TYPE type) {
        return isType(type);
    }

    public boolean hasEtmoneyType(ETMONEY_TYPE type) {
        return isType(type);
    }

    public boolean hasTmoneyType(ETMONEY_TYPE type) {
        return isType(type);
    }

    public boolean isEtmoneyType(ETMONEY_TYPE type) {
        return isType(type);
    }

    public boolean isUsimType(ETMONEY_TYPE type) {
        return isType(type);
    }

    public boolean isLoginType(ETMONEY_TYPE type) {
        return isType(type);
    }

    public boolean isLoginAllowed(ETMONEY_TYPE type) {
        return isType(type);
    }

    public boolean isSavingCard(ETMONEY_TYPE type) {
        return isType(type);
    }

    public boolean supports(ETMONEY_TYPE type) {
        return isType(type);
    }

    public boolean supportsType(ETMONEY_TYPE type) {
        return isType(type);
    }

    public boolean isSupported(ETMONEY_TYPE type) {
        return isType(type);
    }

    public boolean isTypeSupported(ETMONEY_TYPE type) {
        return isType(type);
    }

    public boolean isAvailable(ETMONEY_TYPE type) {
        return isType(type);
    }

    public boolean isCardAvailable(ETMONEY_TYPE type) {
        return isType(type);
    }

    public boolean isCardTypeAvailable(ETMONEY_TYPE type) {
        return isType(type);
    }

    public boolean isEnabled(ETMONEY_TYPE type) {
        return isType(type);
    }

    public boolean isMemberType(ETMONEY_TYPE type) {
        return isType(type);
    }

    public boolean isTmoneyType(ETMONEY_TYPE type) {
        return isType(type);
    }

    /** Whether the phone can emulate a card (HCE), for a T-money without USIM. */
    public boolean isHceEnabled() {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION);
    }

    /** The electric-car (EV) menu is for members. */
    public boolean isEvmSupported() {
        return isType(ETMONEY_TYPE.CI);
    }

    // ---- the guards: true stops the caller

    /**
     * Whether a guest (no type yet, or a non-member) is stopped here. With {@code showPopup} and an activity, the
     * guest is asked to log in first; on yes the activity closes and the intro starts the pay login.
     */
    public boolean isBlocked(Activity activity, boolean showPopup) {
        boolean guest = !isType(ETMONEY_TYPE.CI);
        if (guest && showPopup && activity != null) {
            askLogin(activity);
        }
        return guest;
    }

    /** As isBlocked; with {@code requireUsim} a member whose T-money is not on the USIM is stopped too. */
    public boolean isBlocked(Activity activity, boolean showPopup, boolean requireUsim) {
        if (isBlocked(activity, showPopup)) {
            return true;
        }
        return requireUsim && !isType(ETMONEY_TYPE.USIM);
    }

    private void askLogin(final Activity activity) {
        AppHelper.getInstance().showConfirmSingle(activity, activity.getString(R.string.str_look_around_msg_1),
                activity.getString(R.string.btn_check), activity.getString(R.string.btn_cancel))
                .filter(confirmed -> confirmed)
                .subscribe(confirmed -> {
                    setTmoneyType(ETMONEY_TYPE.NON_MEMBER_GO_PAY_LOGIN);
                    activity.finish();
                    activity.startActivity(new Intent(activity, IntroActivity.class));
                }, error -> { });
    }

    public boolean checkLogin(Activity activity, boolean showPopup) {
        return isBlocked(activity, showPopup);
    }

    public boolean requestLogin(Activity activity, boolean showPopup) {
        return isBlocked(activity, showPopup);
    }

    public boolean requestCheck(Activity activity, boolean showPopup) {
        return isBlocked(activity, showPopup);
    }

    public boolean checkRegistered(Activity activity, boolean showPopup) {
        return isBlocked(activity, showPopup);
    }

    public boolean checkAvailability(Activity activity, boolean showPopup) {
        return isBlocked(activity, showPopup);
    }

    public boolean checkCard(Activity activity, boolean showPopup) {
        return isBlocked(activity, showPopup);
    }

    public boolean checkCardState(Activity activity, boolean showPopup) {
        return isBlocked(activity, showPopup);
    }

    public boolean hasCardData(Activity activity, boolean showPopup) {
        return isBlocked(activity, showPopup);
    }

    public boolean hasPassCard(Activity activity, boolean showPopup) {
        return isBlocked(activity, showPopup);
    }

    public boolean isFlagEnabled(Activity activity, boolean showPopup) {
        return isBlocked(activity, showPopup);
    }

    public boolean handleCardAction(Activity activity, boolean showPopup) {
        return isBlocked(activity, showPopup);
    }

    public boolean showWarning(Activity activity, boolean showPopup) {
        return isBlocked(activity, showPopup);
    }

    public boolean tryOpen(Activity activity, boolean showPopup) {
        return isBlocked(activity, showPopup);
    }

    public boolean confirmAction(Activity activity, boolean showPopup) {
        return isBlocked(activity, showPopup);
    }

    public boolean check(Activity activity, boolean showPopup) {
        return isBlocked(activity, showPopup);
    }

    public boolean checkCardStateExt(Activity activity, boolean showPopup, boolean requireUsim) {
        return isBlocked(activity, showPopup, requireUsim);
    }

    public boolean checkNfcAvailable(Activity activity, boolean showPopup, boolean requireUsim) {
        return isBlocked(activity, showPopup, requireUsim);
    }

    public boolean checkPayAvailable(Activity activity, boolean showPopup, boolean requireUsim) {
        return isBlocked(activity, showPopup, requireUsim);
    }

    public boolean checkAndPrepare(Activity activity, boolean showPopup, boolean requireUsim) {
        return isBlocked(activity, showPopup, requireUsim);
    }

    public boolean handleAuthCheck(Activity activity, boolean showPopup, boolean requireUsim) {
        return isBlocked(activity, showPopup, requireUsim);
    }

    public boolean checkLoginRequired(Activity activity, boolean showPopup, boolean requireUsim) {
        return isBlocked(activity, showPopup, requireUsim);
    }

    public boolean checkCardChange(Activity activity, boolean showPopup, boolean requireUsim) {
        return isBlocked(activity, showPopup, requireUsim);
    }

    public boolean needsAcknowledge(Activity activity, boolean showPopup) {
        return isBlocked(activity, showPopup);
    }

    // ---- the intro's other duties

    /** Results of the intro's member check. */
    public BehaviorSubject<ServiceCodes.EACTIVITY_RESULT> getResultSubject() {
        return resultSubject;
    }

    /** Registers this phone's push token with the push server (no token without Firebase). */
    public void registerPushToken() {
        try {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
                if (task.isSuccessful() && task.getResult() != null) {
                    PushInterface.getInstance(context).registPushToken(task.getResult())
                            .subscribe(response -> { }, error -> { });
                }
            });
        } catch (IllegalStateException noFirebase) {
            // Firebase is not set up in this process: there is no push token to register.
        }
    }

    /** The EDD (additional user information) answer the last pay login received. */
    public static PayMPZC1008Response getEddResponse() {
        return LoginManager.eddResponse;
    }

    // ---- the intro's login, MFTC and off-card flows: each answers on its subject; the screens that a flow starts
    // through the intro's launcher answer there, and the intro hands their results on to the subject

    public BehaviorSubject<ServiceCodes.EACTIVITY_RESULT> loginResultSubject;
    public BehaviorSubject<ServiceCodes.EACTIVITY_RESULT> mftcResultSubject;
    public BehaviorSubject<ServiceCodes.EACTIVITY_RESULT> offcardResultSubject;
    private ActivityResultLauncher<Intent> launcher;

    public void setLauncher(ActivityResultLauncher<Intent> launcher) {
        this.launcher = launcher;
    }

    public void applyType(ETMONEY_TYPE type) {
        setTmoneyType(type);
    }

    public void applyTmoneyType(ETMONEY_TYPE type) {
        setTmoneyType(type);
    }

    private void launch(Class<?> screen) {
        if (launcher != null) {
            launcher.launch(new Intent(context, screen));
        }
    }

    /**
     * The login: an automatic login (not after an update) runs the pay login and answers RESULT_CI_AUTO_LOGIN_SUCC,
     * RESULT_EDD_REQUIRED, RESULT_ADD_TERMS_AUTO_LOGIN or RESULT_CI_AUTO_LOGIN_FAIL; otherwise the login screen opens.
     */
    public BehaviorSubject<ServiceCodes.EACTIVITY_RESULT> createLoginSubject(boolean isAutoLogin, boolean isUpdated) {
        final BehaviorSubject<ServiceCodes.EACTIVITY_RESULT> subject = BehaviorSubject.create();
        loginResultSubject = subject;
        if (isAutoLogin && !isUpdated) {
            new LoginManager(context).login().subscribe(status -> {
                if (status == LoginManager.ELOGIN_STATUS.SUCCESS) {
                    subject.onNext(ServiceCodes.EACTIVITY_RESULT.RESULT_CI_AUTO_LOGIN_SUCC);
                } else if (status == LoginManager.ELOGIN_STATUS.EDD_REQUIRED) {
                    subject.onNext(ServiceCodes.EACTIVITY_RESULT.RESULT_EDD_REQUIRED);
                } else if (status == LoginManager.ELOGIN_STATUS.NEED_ADD_TERMS) {
                    subject.onNext(ServiceCodes.EACTIVITY_RESULT.RESULT_ADD_TERMS_AUTO_LOGIN);
                } else {
                    subject.onNext(ServiceCodes.EACTIVITY_RESULT.RESULT_CI_AUTO_LOGIN_FAIL);
                }
            }, error -> subject.onNext(ServiceCodes.EACTIVITY_RESULT.RESULT_CI_AUTO_LOGIN_FAIL));
        } else {
            launch(PayLoginActivity.class);
        }
        return subject;
    }

    /** The mobile T-money (MFTC) card creation screen; it answers RESULT_MFTC_TERMINATE_SELECT or _CANCEL. */
    public BehaviorSubject<ServiceCodes.EACTIVITY_RESULT> createMftcSubject(Activity activity) {
        mftcResultSubject = BehaviorSubject.create();
        launch(PayMTCreateInfoActivity.class);
        return mftcResultSubject;
    }

    /** The off-card (USIM) T-money creation screen; it answers RESULT_OFFCARD_TERMINATE_SELECT or _CANCEL. */
    public BehaviorSubject<ServiceCodes.EACTIVITY_RESULT> getSubject() {
        offcardResultSubject = BehaviorSubject.create();
        launch(PayOffCardMTCreateInfoActivity.class);
        return offcardResultSubject;
    }

    /**
     * Whether the member keeps the mobile T-money card: without one RESULT_MFTC_CHECK_NO; else the member is asked,
     * yes RESULT_MFTC_CHECK_CONTINUE, no RESULT_MFTC_CHECK_DETERMINATE (the card is to be terminated).
     */
    public BehaviorSubject<ServiceCodes.EACTIVITY_RESULT> requestMftcSelect(Activity activity) {
        final BehaviorSubject<ServiceCodes.EACTIVITY_RESULT> subject = BehaviorSubject.create();
        if (!MemberSettings.getInstance(context).hasLastPayeeName()) {
            subject.onNext(ServiceCodes.EACTIVITY_RESULT.RESULT_MFTC_CHECK_NO);
            return subject;
        }
        AppHelper.getInstance().showConfirmSingle(activity, activity.getString(R.string.str_postpaid_card_mftc),
                activity.getString(R.string.btn_check), activity.getString(R.string.btn_cancel))
                .subscribe(keep -> subject.onNext(keep ? ServiceCodes.EACTIVITY_RESULT.RESULT_MFTC_CHECK_CONTINUE
                        : ServiceCodes.EACTIVITY_RESULT.RESULT_MFTC_CHECK_DETERMINATE), subject::onError);
        return subject;
    }

    /** Ends the flows under way: their subjects complete and are dropped. */
    public void reset() {
        for (BehaviorSubject<ServiceCodes.EACTIVITY_RESULT> subject
                : new BehaviorSubject[]{loginResultSubject, mftcResultSubject, offcardResultSubject}) {
            if (subject != null) {
                subject.onComplete();
            }
        }
        loginResultSubject = null;
        mftcResultSubject = null;
        offcardResultSubject = null;
    }

    /** Forgets the stored type as well as the flows under way. */
    public void clear() {
        reset();
        preferences.edit().clear().apply();
    }

    public void clearInstances() {
        clear();
    }

    /** The screen that held the launcher is going: the flows end. */
    public void release() {
        reset();
        launcher = null;
    }
}
