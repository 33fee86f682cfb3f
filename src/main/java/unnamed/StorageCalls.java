package unnamed;

import com.zenvitec.buzzscreen.bridge.DataStorage;
import com.zenvitec.buzzscreen.extension.BuzzScreenHost;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class StorageCalls {
    public static final int QUERY_ASYNC = 1;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case QUERY_ASYNC:
                ((BuzzScreenHost.DataStorageWrapper) target).getAsync((String) args[0], (DataStorage.AsyncQueryListener) args[1]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
