package unnamed;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.webkit.WebView;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class GenericDispatcher {
    public static final int applyDimensionId = 1;
    public static final int getAppWidgetManagerId = 2;
    public static final int getAppWidgetIdsId = 3;
    public static final int getSettingsId = 4;
    public static final int getWindowId = 5;

    public static Object invokeByCode(Object target, int code, Object[] args) {
        switch (code) {
            case applyDimensionId:
                return TypedValue.applyDimension((Integer) args[0], (Float) args[1], (DisplayMetrics) args[2]);
            case getAppWidgetManagerId:
                return AppWidgetManager.getInstance((Context) args[0]);
            case getAppWidgetIdsId:
                return ((AppWidgetManager) target).getAppWidgetIds((ComponentName) args[0]);
            case getSettingsId:
                return ((WebView) target).getSettings();
            case getWindowId:
                return ((Activity) target).getWindow();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
