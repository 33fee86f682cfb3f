package appiron;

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

		WidgetSettingResult.confirm(activity, WidgetSetting_2x1.getContext(activity), WidgetProvider_2x1.class, widgetId);
		WidgetSetting_2x1.setInitialized(false);
		activity.finish();
	}
}
