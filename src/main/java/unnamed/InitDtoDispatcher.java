package unnamed;

import com.fenlera.v3.omf.MTmoneyInitDto;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class InitDtoDispatcher {
    public static final int GET_MEMBER_KEY = 1;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case GET_MEMBER_KEY:
                return ((MTmoneyInitDto) target).getMbrMngNo();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
