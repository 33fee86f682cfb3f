package unnamed;

import android.content.Context;

import com.fenlera.preferences.MainData;
import com.taltarel.preferences.VCardInfo;

/**
 * The user's session as the screens see it: the screen last shown and the side menu's width (kept in MainData), the
 * pay session (the pay card's account, the pass card's state, the user, the load-push setting, whether a member is
 * logged in) and the business login's token (kept in LoginPrefs).
 */
public class SessionManager extends MainData {

    static final String KEY_LOAD_PUSH = "SessionLoadPush";
    static final String KEY_SUBTRACTION = "SessionSubtraction";

    private static SessionManager instance;

    protected SessionManager(Context context) {
        super(context);
    }

    public static synchronized SessionManager getInstance(Context context) {
        if (instance == null) {
            instance = new SessionManager(context.getApplicationContext());
        }
        return instance;
    }

    public static SessionManager of(Context context) {
        return getInstance(context);
    }

    /** Forgets the session object; the next getInstance reads the stored session again. */
    public void clearInstances() {
        synchronized (SessionManager.class) {
            instance = null;
        }
    }

    // ---- the screen last shown

    public void trackScreen(String tag) {
        setActivityName(tag);
    }

    public String getSessionId() {
        return getActivityName();
    }

    public void startSession(String tag) {
        setActivityName(tag);
    }

    public String getLastTag() {
        return getActivityName();
    }

    public void setLastTag(String tag) {
        setActivityName(tag);
    }

    public String getCurrentActivityTag() {
        return getActivityName();
    }

    public void setCurrentActivityTag(String tag) {
        setActivityName(tag);
    }

    public String getLastActivityName() {
        return getActivityName();
    }

    public void setLastActivityName(String tag) {
        setActivityName(tag);
    }

    // ---- the side menu

    /** Width of the side menu. */
    public int getState() {
        return getMenuDrawer();
    }

    public int getMenuLayout() {
        return getMenuDrawer();
    }

    /** Whether the automatic deduction (subtraction) of an account load was registered. */
    public boolean isSubtractionRegistered() {
        return getBoolean(KEY_SUBTRACTION);
    }

    // ---- the pay session

    /** The pay card's account (its balance). */
    public VCardInfo getAccount() {
        return TmoneyCardManager.getInstance(context).getPayCardInfo();
    }

    public String getUserId() {
        return MemberSettings.getInstance(context).getUserId();
    }

    /** Whether a member is logged in to pay. */
    public boolean isLoggedIn() {
        return TmoneyManager3.of(context).isType(TmoneyManager3.ETMONEY_TYPE.CI);
    }

    /** The push settings of the pass card's automatic load. */
    public PushSettings getSettings() {
        PushSettings settings = new PushSettings();
        settings.setLoadPushEnabled(getBoolean(KEY_LOAD_PUSH));
        return settings;
    }

    public void setSettings(PushSettings settings) {
        putBoolean(KEY_LOAD_PUSH, settings.isLoadPushEnabled());
    }

    /** The pass card's session: its service state, its card reference and this device. */
    public Session getSession() {
        return new Session(TmoneyCardManager.getInstance(context).getPassCardInfo(),
                MemberSettings.getInstance(context).getDeviceId());
    }

    public static class Session {
        private final VCardInfo passCard;
        private final String deviceId;

        Session(VCardInfo passCard, String deviceId) {
            this.passCard = passCard;
            this.deviceId = deviceId;
        }

        /** The pass card's service state code (empty without a pass card). */
        public String getCardNo() {
            return passCard != null ? passCard.getCardSvcStaCd() : "";
        }

        /** The pass card's virtual card reference, which the recharge check is ordered on. */
        public String getOrderNo() {
            return passCard != null ? passCard.getVirtCardRfrnId() : "";
        }

        public String getDeviceId() {
            return deviceId;
        }
    }

    // ---- the business login's token

    public static String getToken() {
        return LoginPrefs.getInstance(com.fenlera.CApplication.getAppContext()).getSavedValue();
    }

    public static void clearToken() {
        LoginPrefs.getInstance(com.fenlera.CApplication.getAppContext()).clearSavedValue();
    }
}
