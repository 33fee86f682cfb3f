package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class PermissionReflector {
    public static final int CHECK_SELF_PERMISSION = 1;
    public static final int GET_DRAWABLE = 2;
    public static final int GET_METRICS = 3;
    public static final int GET_PACKAGE_NAME = 4;
    public static final int GET_TAG = 5;
    public static final int HIDE = 6;
    public static final int METHOD_CHECK_OP = 7;
    public static final int SET_BACKGROUND = 8;
    public static final int SET_ID = 9;
    public static final int SET_TRANSITION = 10;
    public static final int SHOW = 11;
    public static final int URI_FROM_PARTS = 12;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case CHECK_SELF_PERMISSION:
                return ContextCompat.checkSelfPermission((Context) args[0], (String) args[1]);
            case GET_DRAWABLE:
                return ((Resources) target).getDrawable((Integer) args[0]);
            case GET_METRICS:
                ((Display) target).getMetrics((DisplayMetrics) args[0]);
                return null;
            case GET_PACKAGE_NAME:
                return ((Context) target).getPackageName();
            case GET_TAG:
                return ((View) target).getTag();
            case HIDE:
                return ((FragmentTransaction) target).hide((Fragment) args[0]);
            case METHOD_CHECK_OP:
                return PermissionChecker.checkSelfPermission((Context) args[0], (String) args[1]);
            case SET_BACKGROUND:
                ((View) target).setBackground((Drawable) args[0]);
                return null;
            case SET_ID:
                ((View) target).setId((Integer) args[0]);
                return null;
            case SET_TRANSITION:
                return ((FragmentTransaction) target).setTransition((Integer) args[0]);
            case SHOW:
                return ((FragmentTransaction) target).show((Fragment) args[0]);
            case URI_FROM_PARTS:
                return Uri.fromParts((String) args[0], (String) args[1], (String) args[2]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
