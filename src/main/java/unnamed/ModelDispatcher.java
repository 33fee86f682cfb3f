package unnamed;

import com.fenlera.v3.omf.MTmoneyInitDto;

/**
 * Routes the reads of the T-money SDK's models (MTmoneyInitDto) through a single entry point, selected by an
 * integer code.
 */
public final class ModelDispatcher {
    public static final int codeInitState = 1;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case codeInitState:
                return ((MTmoneyInitDto) target).getSettingInitData();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
