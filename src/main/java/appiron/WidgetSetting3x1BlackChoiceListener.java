package appiron;

import android.view.View;

import com.fenlera.svc.widget.WidgetSetting_3x1;

/**
 * Black background box of the 3x1 widget setting: checks black, shows the black preview and keeps "0" as the colour index.
 */
public class WidgetSetting3x1BlackChoiceListener implements View.OnClickListener {

	private final WidgetSetting_3x1 activity;

	public WidgetSetting3x1BlackChoiceListener(WidgetSetting_3x1 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		WidgetSetting_3x1.setIdPrefix(activity, "0");
		WidgetSetting_3x1.getBlackChoice(activity).setVisibility(View.VISIBLE);
		WidgetSetting_3x1.getWhiteChoice(activity).setVisibility(View.GONE);
		WidgetSetting_3x1.getSelectedWidget(activity).setVisibility(View.VISIBLE);
		WidgetSetting_3x1.getSelectedWidget2(activity).setVisibility(View.GONE);
	}
}
