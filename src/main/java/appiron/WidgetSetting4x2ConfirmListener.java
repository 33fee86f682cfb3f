package appiron;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.fenlera.svc.widget.WidgetProvider_4x2;
import com.fenlera.svc.widget.WidgetSetting_4x2;

/**
 * Confirm button of the 4x2 widget setting: saves the colour and alpha for the widget being set up, has the
 * provider redraw it and returns the widget id to the home screen.
 */
public class WidgetSetting4x2ConfirmListener implements View.OnClickListener {

	private final WidgetSetting_4x2 activity;

	public WidgetSetting4x2ConfirmListener(WidgetSetting_4x2 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		int widgetId = WidgetSetting_4x2.getWidgetId(activity);
		activity.saveIdToPreference(widgetId);

		Context context = WidgetSetting_4x2.getSettingContext(activity);
		Intent update = new Intent(context, WidgetProvider_4x2.class);
		update.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
		update.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] { widgetId });
		context.sendBroadcast(update);

		Intent result = new Intent();
		result.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
		activity.setResult(Activity.RESULT_OK, result);
		WidgetSetting_4x2.setInitialized(false);
		activity.finish();
	}
}
