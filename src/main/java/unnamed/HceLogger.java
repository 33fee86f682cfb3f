package unnamed;

import android.content.Context;

/** The app logger ({@link AppLog}) for the card emulation (HCE) steps: which step ran and what it found. */
public class HceLogger extends AppLog {
    /** The card emulation steps that are logged. */
    public enum HCE_EXE {
        S_HOST, R_HOST, S_OFFHOST, R_OFFHOST, SEND
    }

    public static void logEvent(Context context, String step, HCE_EXE exe, String tag, String msg) {
        saveLog(context, tag, step, msg, exe);
    }
}
