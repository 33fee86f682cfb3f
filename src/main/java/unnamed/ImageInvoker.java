package unnamed;

import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class ImageInvoker {
    public static final int GET_DRAWABLE = 1;
    public static final int STOP = 2;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case GET_DRAWABLE:
                return ((ImageView) target).getDrawable();
            case STOP:
                ((AnimationDrawable) target).stop();
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
