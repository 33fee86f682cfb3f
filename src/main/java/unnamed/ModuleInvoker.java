package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.cyvinix.avsuit.module.AVSuit;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class ModuleInvoker {
    public static final int CREATE_AVSUIT = 1;
    public static final int PUT_EXTRAS = 2;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case CREATE_AVSUIT:
                return AVSuit.getInstance();
            case PUT_EXTRAS:
                return ((Intent) target).putExtras((Bundle) args[0]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
