package unnamed;

import android.content.Context;

/** System services, by code. */
public final class ServiceLookup {

    public static final int SERVICE_ID = 1;

    private ServiceLookup() {
    }

    public static Object dispatch(Object target, int code, Object[] args) {
        switch (code) {
            case SERVICE_ID:
                return ((Context) target).getSystemService((String) args[0]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
