package unnamed;

import com.zenvitec.buzzscreen.extension.BuzzScreenHost;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class ScreenCalls {
    public static final int DATA_STORAGE_WRAPPER = 1;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case DATA_STORAGE_WRAPPER:
                return BuzzScreenHost.getDataStorage();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
