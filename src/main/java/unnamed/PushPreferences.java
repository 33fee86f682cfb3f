package unnamed;

import android.content.Context;

import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.SettingsData;

/**
 * The settings store (SettingsData) seen from the push settings screen: the balance push switch, the hour of the
 * balance alarm, the member's id, and the agreements (marketing, push, night marketing) as the member server
 * answered them ("Y" for agreed).
 */
public class PushPreferences extends SettingsData {

    private static PushPreferences instance;

    private PushPreferences(Context context) {
        super(context);
    }

    public static synchronized PushPreferences getInstance(Context context) {
        if (instance == null) {
            instance = new PushPreferences(context.getApplicationContext());
        }
        return instance;
    }

    public boolean isBalancePushOn() {
        return getPushBalance();
    }

    public void setFlag(boolean balancePushOn) {
        setPushBalance(balancePushOn);
    }

    /** Hour of the day the balance alarm rings. */
    public int getStoredInt() {
        return getInt("PushBalanceHour");
    }

    public void setStoredInt(int hour) {
        putInt("PushBalanceHour", hour);
    }

    /** The member's id. */
    public String getStoredString() {
        return MemberData.getInstance(context).getMemberId();
    }

    public void saveAgreeState(String marketing, String push, String nightMarketing) {
        putString("MarketingAgree", marketing);
        putString("PushAgree", push);
        putString("NightMarketingAgree", nightMarketing);
    }

    /** Whether the marketing contents are agreed to. */
    public boolean getContentsFlag() {
        return "Y".equals(getString("MarketingAgree"));
    }
}
