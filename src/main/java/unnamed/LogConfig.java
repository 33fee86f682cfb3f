/*
 * Reduces debug checks, log enabling and the HTTP logging level to one build-type constant, giving
 * BODY logging or none.
 */
package unnamed;

import okhttp3.logging.HttpLoggingInterceptor;

public class LogConfig {
    /**
     * True only when EBUILD_TYPE_00_DEBUG sits at ordinal 1 in its enum; it is settled when the
     * class loads.
     */
    public static final boolean DEBUG_BUILD = 1 == LayoutHelper.EBUILD_TYPE.EBUILD_TYPE_00_DEBUG.ordinal();

    public static boolean isDebug() {
        return DEBUG_BUILD;
    }

    public static boolean isLogEnabled() {
        return DEBUG_BUILD;
    }

    public static HttpLoggingInterceptor.Level getLogLevel() {
        return DEBUG_BUILD ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE;
    }
}
