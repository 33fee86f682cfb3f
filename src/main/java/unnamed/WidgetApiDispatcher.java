package unnamed;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.widget.RemoteViews;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class WidgetApiDispatcher {
    public static final int GET_APP_WIDGET_IDS = 1;
    public static final int GET_APP_WIDGET_OPTIONS = 2;
    public static final int GET_INSTANCE = 3;
    public static final int SET_IMAGE_RESOURCE = 4;
    public static final int SET_INT = 5;
    public static final int SET_ON_CLICK_PENDING_INTENT = 6;
    public static final int SET_VISIBILITY = 7;
    public static final int TIMER_SCHEDULE = 8;

    public static Object invokeOperation(Object target, int code, Object[] args) {
        switch (code) {
            case GET_APP_WIDGET_IDS:
                return ((AppWidgetManager) target).getAppWidgetIds((ComponentName) args[0]);
            case GET_APP_WIDGET_OPTIONS:
                return ((AppWidgetManager) target).getAppWidgetOptions((Integer) args[0]);
            case GET_INSTANCE:
                return AppWidgetManager.getInstance((Context) args[0]);
            case SET_IMAGE_RESOURCE:
                ((RemoteViews) target).setImageViewResource((Integer) args[0], (Integer) args[1]);
                return null;
            case SET_INT:
                ((RemoteViews) target).setInt((Integer) args[0], (String) args[1], (Integer) args[2]);
                return null;
            case SET_ON_CLICK_PENDING_INTENT:
                ((RemoteViews) target).setOnClickPendingIntent((Integer) args[0], (PendingIntent) args[1]);
                return null;
            case SET_VISIBILITY:
                ((RemoteViews) target).setViewVisibility((Integer) args[0], (Integer) args[1]);
                return null;
            case TIMER_SCHEDULE:
                ((Timer) target).schedule((TimerTask) args[0], (Long) args[1]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
