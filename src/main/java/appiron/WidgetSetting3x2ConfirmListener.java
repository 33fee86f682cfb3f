package appiron;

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

		WidgetSettingResult.confirm(activity, WidgetSetting_3x2.getContext(activity), WidgetProvider_3x2.class, widgetId);
		WidgetSetting_3x2.setInitialized(false);
		activity.finish();
	}
}
