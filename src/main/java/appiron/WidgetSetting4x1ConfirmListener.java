package appiron;

import android.view.View;

import com.fenlera.svc.widget.WidgetProvider_4x1;
import com.fenlera.svc.widget.WidgetSetting_4x1;

/**
 * Confirm button of the 4x1 widget setting: saves the colour and alpha for the widget being set up, has the
 * provider redraw it and returns the widget id to the home screen.
 */
public class WidgetSetting4x1ConfirmListener implements View.OnClickListener {

	private final WidgetSetting_4x1 activity;

	public WidgetSetting4x1ConfirmListener(WidgetSetting_4x1 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		int widgetId = WidgetSetting_4x1.getWidgetId(activity);
		activity.saveIdToPreference(widgetId);

		WidgetSettingResult.confirm(activity, WidgetSetting_4x1.getSettingContext(activity), WidgetProvider_4x1.class, widgetId);
		WidgetSetting_4x1.setInitialized(false);
		activity.finish();
	}
}
