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
import com.google.firebase.messaging.FirebaseMessaging;
import com.lorvito.tmoney.R;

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
}
