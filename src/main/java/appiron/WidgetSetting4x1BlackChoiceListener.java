package appiron;

import android.view.View;

import com.fenlera.svc.widget.WidgetSetting_4x1;

/**
 * Black background box of the 4x1 widget setting: checks black, shows the black preview and keeps "0" as the colour index.
 */
public class WidgetSetting4x1BlackChoiceListener implements View.OnClickListener {

	private final WidgetSetting_4x1 activity;

	public WidgetSetting4x1BlackChoiceListener(WidgetSetting_4x1 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		WidgetSetting_4x1.setKeyPrefix(activity, "0");
		WidgetSetting_4x1.getBlackChoice(activity).setVisibility(View.VISIBLE);
		WidgetSetting_4x1.getWhiteChoice(activity).setVisibility(View.GONE);
		WidgetSetting_4x1.getSelectedWidget(activity).setVisibility(View.VISIBLE);
		WidgetSetting_4x1.getSelectedWidget2(activity).setVisibility(View.GONE);
	}
}
