package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import com.fenlera.dto.AffiliateCardInfoResult;
import com.fenlera.preferences.MemberData;

/**
 * The device and its member as the customer-center, lock-screen and account screens send them: the phone's make,
 * model, OS and IMEI, the member's id and app-lock password (MemberData's), and what the lock reset and the
 * dormant-account screens keep (retries, last reset date, saved id, account type and date).
 */
public class DeviceInfo {

    static final String PREFS_NAME = "DeviceInfo";

    private static DeviceInfo instance;

    private final Context context;
    private final SharedPreferences preferences;

    private DeviceInfo(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized DeviceInfo getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceInfo(context.getApplicationContext());
        }
        return instance;
    }

    public static DeviceInfo create(Context context) { return getInstance(context); }
    public static DeviceInfo fromActivity(Context context) { return getInstance(context); }

    // the device

    public static String getOsVersion(Context context) { return Build.VERSION.RELEASE; }
    public static String getDeviceModel(Context context) { return Build.MODEL; }

    public String getOsVersion() { return Build.VERSION.RELEASE; }
    public String getBrand() { return Build.BRAND; }
    public String getModel() { return Build.MODEL; }
    public String getPhoneMaker() { return Build.MANUFACTURER; }
    public String getPhoneModel() { return Build.MODEL; }

    public String getImei() {
        return DeviceInfoHelper.getImei(context, EsimType.ESIM_TYPE.DEFAULT);
    }

    /** The line's number, masked for showing. */
    public String getMask() {
        return TextUtils2.maskPhone(DeviceInfoHelper.getPhoneNumber(context, EsimType.ESIM_TYPE.DEFAULT));
    }

    // the member

    public String getMemberId() { return MemberData.getInstance(context).getMemberId(); }
    public String getCustomerId() { return MemberData.getInstance(context).getManageNumber(); }

    public String getMemberIdOrNull() {
        String memberId = getMemberId();
        return TextUtils.isEmpty(memberId) ? null : memberId;
    }

    public String getPassword() { return MemberData.getInstance(context).getLockPassword(); }
    public String getLockPassword() { return MemberData.getInstance(context).getLockPassword(); }
    public void savePassword(String password) { MemberData.getInstance(context).setLockPassword(password); }
    public void setLockPassword(String password) { MemberData.getInstance(context).setLockPassword(password); }

    /** Keeps the member's affiliate (GS POP) card state from the check's answer. */
    public void saveCardInfo(AffiliateCardInfoResult result) {
        MemberData.getInstance(context).setMemberDataSearchId(result);
    }

    // what the screens keep

    public String getType() { return preferences.getString("Type", ""); }
    public String getNumber() { return preferences.getString("Number", ""); }
    public String getSessionId() { return preferences.getString("SessionId", ""); }
    public String getStoredValue() { return preferences.getString("StoredValue", ""); }
    public String getRetryCount() { return preferences.getString("RetryCount", ""); }
    public void setRetryCount(String count) { preferences.edit().putString("RetryCount", count).apply(); }
    public void setLastResetDate(String date) { preferences.edit().putString("LastResetDate", date).apply(); }

    /** The date of the last lock reset, to allow one a day. */
    public String getSavedBirthYear() { return preferences.getString("LastResetDate", ""); }

    public String getSavedId() { return preferences.getString("SavedId", ""); }
    public void setSavedInfo(String id) { preferences.edit().putString("SavedId", id).apply(); }
    public boolean isDiscountAvailable() { return preferences.getBoolean("DiscountEnabled", false); }
    public boolean isDiscountEnabled() { return preferences.getBoolean("DiscountEnabled", false); }

    public void reset() {
        preferences.edit().clear().apply();
    }
}
