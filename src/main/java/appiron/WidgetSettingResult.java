package appiron;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;

/** The end of a widget's setting screen, the same for every size. */
final class WidgetSettingResult {

	private WidgetSettingResult() {
	}

	/** Has the widget's provider redraw it and returns the widget id to the home screen. */
	static void confirm(Activity activity, Context context, Class<?> provider, int widgetId) {
		Intent update = new Intent(context, provider);
		update.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
		update.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] { widgetId });
		context.sendBroadcast(update);

		Intent result = new Intent();
		result.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
		activity.setResult(Activity.RESULT_OK, result);
	}
}
