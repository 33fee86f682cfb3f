package appiron;

import android.view.View;

import com.fenlera.svc.widget.WidgetSetting_2x1;

/**
 * Black background box of the 2x1 widget setting: checks black, shows the black preview and keeps "0" as the colour index.
 */
public class WidgetSetting2x1BlackChoiceListener implements View.OnClickListener {

	private final WidgetSetting_2x1 activity;

	public WidgetSetting2x1BlackChoiceListener(WidgetSetting_2x1 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		WidgetSetting_2x1.setIdPrefix(activity, "0");
		WidgetSetting_2x1.getBlackChoice(activity).setVisibility(View.VISIBLE);
		WidgetSetting_2x1.getWhiteChoice(activity).setVisibility(View.GONE);
		WidgetSetting_2x1.getSelectedWidget(activity).setVisibility(View.VISIBLE);
		WidgetSetting_2x1.getSelectedWidget2(activity).setVisibility(View.GONE);
	}
}
