package appiron;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.fenlera.svc.widget.WidgetProvider_3x2;
import com.fenlera.svc.widget.WidgetSetting_3x2;

/**
 * Confirm button of the 3x2 widget setting: saves the colour and alpha for the widget being set up, has the
 * provider redraw it and returns the widget id to the home screen.
 */
public class WidgetSetting3x2ConfirmListener implements View.OnClickListener {

	private final WidgetSetting_3x2 activity;

	public WidgetSetting3x2ConfirmListener(WidgetSetting_3x2 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		int widgetId = WidgetSetting_3x2.getInitialAlpha(activity);
		activity.saveIdToPreference(widgetId);

		Context context = WidgetSetting_3x2.getContext(activity);
		Intent update = new Intent(context, WidgetProvider_3x2.class);
		update.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
		update.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] { widgetId });
		context.sendBroadcast(update);

		Intent result = new Intent();
		result.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
		activity.setResult(Activity.RESULT_OK, result);
		WidgetSetting_3x2.setInitialized(false);
		activity.finish();
	}
}
