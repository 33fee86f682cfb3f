package unnamed;

import android.content.Context;

import com.fenlera.preferences.MemberData;

/** The member's id (MemberData), for a SIM line (one member id per phone). */
public final class MemberHelper {

    private MemberHelper() {
    }

    public static String getMemberId(Context context, UimType.ESIM_TYPE simType) {
        return MemberData.getInstance(context).getMemberId();
    }
}
