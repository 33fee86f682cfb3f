package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Serial numbers of the service requests.
 */
public final class ServiceUtils {

    private ServiceUtils() {
    }

    /** The request serial of a moment: its date and time as yyyyMMddHHmmss. */
    public static String formatSerial(long timeMillis) {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.KOREA).format(new Date(timeMillis));
    }
}
