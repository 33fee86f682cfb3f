package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.nfc.NfcAdapter;
import android.nfc.cardemulation.CardEmulation;

import java.util.List;

/**
 * The card emulation (HCE) state the member messages report: the AIDs the app's emulation service has
 * registered in a category, logged under the caller's tag.
 */
public class HceUtil {

    /** The card emulation steps that are reported. */
    public enum HCE_EXE {
        INFO
    }

    public static String getAidInfo(Context context, String tag, HCE_EXE exe, String category, String serviceClassName) {
        String aidInfo = "";
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(context);
        if (adapter != null) {
            try {
                List<String> aids = CardEmulation.getInstance(adapter)
                        .getAidsForService(new ComponentName(context, serviceClassName), category);
                if (aids != null) {
                    aidInfo = String.join(",", aids);
                }
            } catch (RuntimeException noEmulation) {
                AppLog.logDebug(tag, exe + ": " + noEmulation);
            }
        }
        AppLog.logDebug(tag, exe + ": " + aidInfo);
        return aidInfo;
    }
}
