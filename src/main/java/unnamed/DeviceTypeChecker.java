package unnamed;

import android.os.Build;

/**
 * The kind of device the app runs on, for the diagnostics the version screen and the ad banner show: an emulator
 * (type one), or a build signed with test keys (type two). Phones sold to users are neither.
 */
public final class DeviceTypeChecker {

    private DeviceTypeChecker() {
    }

    /** An emulator. */
    public static boolean isTypeOne() {
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || "goldfish".equals(Build.HARDWARE) || "ranchu".equals(Build.HARDWARE)
                || Build.PRODUCT.contains("sdk");
    }

    /** A build signed with test keys (a development or rooted firmware). */
    public static boolean isTypeTwo() {
        return Build.TAGS != null && Build.TAGS.contains("test-keys");
    }

    /** A device that is not a user's phone, where the diagnostics are shown. */
    public static boolean check() {
        return isTypeOne() || isTypeTwo();
    }
}
