package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenlera.preferences.TempData;
import com.fenlera.preferences.TmoneyData;

/**
 * What the join terms screen keeps of the joining user: birth, gender and region go to the T-money data (where the
 * member screens read them), the telecom to its own store; whether location use is allowed is the temp data's
 * location agreement.
 */
public final class JoinInfoStore {

    private static JoinInfoStore instance;

    private final Context context;
    private final SharedPreferences preferences;

    private JoinInfoStore(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences("JoinInfoStore", Context.MODE_PRIVATE);
    }

    public static synchronized JoinInfoStore getInstance(Context context) {
        if (instance == null) {
            instance = new JoinInfoStore(context.getApplicationContext());
        }
        return instance;
    }

    public void setBirth(String birth) {
        TmoneyData.getInstance(context).setUserBirthDay(birth);
    }

    public void setGender(String gender) {
        TmoneyData.getInstance(context).setUserSex(gender);
    }

    public void setRegionCode(String regionCode) {
        TmoneyData.getInstance(context).setUserRegion(regionCode);
    }

    public void setTelecom(String telecom) {
        preferences.edit().putString("telecom", telecom).apply();
    }

    public boolean isLocationAllowed() {
        return TempData.getInstance(context).getLocationAgree();
    }
}
