package appiron;

import android.view.View;

import com.fenlera.svc.widget.WidgetProvider_3x1;
import com.fenlera.svc.widget.WidgetSetting_3x1;

/**
 * Confirm button of the 3x1 widget setting: saves the colour and alpha for the widget being set up, has the
 * provider redraw it and returns the widget id to the home screen.
 */
public class WidgetSetting3x1ConfirmListener implements View.OnClickListener {

	private final WidgetSetting_3x1 activity;

	public WidgetSetting3x1ConfirmListener(WidgetSetting_3x1 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		int widgetId = WidgetSetting_3x1.getInitialAlpha(activity);
		activity.saveIdToPreference(widgetId);

		WidgetSettingResult.confirm(activity, WidgetSetting_3x1.getContext(activity), WidgetProvider_3x1.class, widgetId);
		WidgetSetting_3x1.setInitialized(false);
		activity.finish();
	}
}
