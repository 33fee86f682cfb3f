package appiron;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.fenlera.svc.widget.WidgetProvider_2x1;
import com.fenlera.svc.widget.WidgetSetting_2x1;

/**
 * Confirm button of the 2x1 widget setting: saves the colour and alpha for the widget being set up, has the
 * provider redraw it and returns the widget id to the home screen.
 */
public class WidgetSetting2x1ConfirmListener implements View.OnClickListener {

	private final WidgetSetting_2x1 activity;

	public WidgetSetting2x1ConfirmListener(WidgetSetting_2x1 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		int widgetId = WidgetSetting_2x1.getInitialAlpha(activity);
		activity.saveIdToPreference(widgetId);

		Context context = WidgetSetting_2x1.getContext(activity);
		Intent update = new Intent(context, WidgetProvider_2x1.class);
		update.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
		update.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] { widgetId });
		context.sendBroadcast(update);

		Intent result = new Intent();
		result.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
		activity.setResult(Activity.RESULT_OK, result);
		WidgetSetting_2x1.setInitialized(false);
		activity.finish();
	}
}
