package appiron;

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

		WidgetSettingResult.confirm(activity, WidgetSetting_4x2.getSettingContext(activity), WidgetProvider_4x2.class, widgetId);
		WidgetSetting_4x2.setInitialized(false);
		activity.finish();
	}
}
