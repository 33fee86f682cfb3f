package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class AnimationDispatcher {
    public static final int GET_ANIMATED_VALUE = 1;
    public static final int OF_INT = 2;
    public static final int REFRESH_LAYOUT = 3;
    public static final int REQUEST_LAYOUT = 4;
    public static final int SET_ENABLED = 5;
    public static final int SET_INTERPOLATOR = 6;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case GET_ANIMATED_VALUE:
                return ((ValueAnimator) target).getAnimatedValue();
            case OF_INT:
                return ValueAnimator.ofInt((int[]) args[0]);
            case REFRESH_LAYOUT:
                ((ViewGroup) target).removeAllViews();
                return null;
            case REQUEST_LAYOUT:
                ((View) target).requestLayout();
                return null;
            case SET_ENABLED:
                ((View) target).setEnabled((Boolean) args[0]);
                return null;
            case SET_INTERPOLATOR:
                ((ValueAnimator) target).setInterpolator((TimeInterpolator) args[0]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
