package unnamed;

import android.os.Vibrator;

/** Library calls its caller names by code: a vibration of some milliseconds. */
public final class VibratorHelper {

    public static final int VIBRATE = 1;

    private VibratorHelper() {
    }

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case VIBRATE:
                ((Vibrator) target).vibrate((Long) args[0]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
