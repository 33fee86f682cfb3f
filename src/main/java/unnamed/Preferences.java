package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The member's agreement to marketing messages given at identity (CI) verification. */
public class Preferences {
    private static final String PREFERENCES = "member_agreements";
    private static final String KEY_CI_AGREEMENT = "ci_mrkg_rcv_agrm_yn";
    private final SharedPreferences preferences;

    private Preferences(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static Preferences get(Context context) {
        return new Preferences(context.getApplicationContext());
    }

    public String getCiAgreementYn() {
        return preferences.getString(KEY_CI_AGREEMENT, "N");
    }
}
