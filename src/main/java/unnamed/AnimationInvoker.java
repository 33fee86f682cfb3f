package unnamed;

import android.graphics.drawable.AnimationDrawable;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class AnimationInvoker {
    public static final int START = 1;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case START:
                ((AnimationDrawable) target).start();
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
