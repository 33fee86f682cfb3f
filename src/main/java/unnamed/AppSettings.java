package unnamed;

import android.content.Context;

/**
 * CardManager2's store under the name the USIM load task and the AV suit check use: the SIM's ids that a USIM read
 * brings (UICC id, IMEI, subscriber id) and the server's setup values by code.
 */
public class AppSettings extends CardManager2 {

    private static AppSettings instance;

    protected AppSettings(Context context) {
        super(context);
    }

    public static synchronized AppSettings getInstance(Context context) {
        if (instance == null) {
            instance = new AppSettings(context.getApplicationContext());
        }
        return instance;
    }

    /** The UICC's id is the SIM's ICCID. */
    public void setUicc(String uicc) {
        setIccid(uicc);
    }

    /** The last OTA request made (OtaClient). */
    public void setLastRequest(String lastRequest) {
        put("LastRequest", lastRequest);
    }

    /** A setup value the server sent, by its code. */
    public String getString(String code) {
        return getSetting(code);
    }
}
