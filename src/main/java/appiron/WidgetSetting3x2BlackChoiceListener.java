package appiron;

import android.view.View;

import com.fenlera.svc.widget.WidgetSetting_3x2;

/**
 * Black background box of the 3x2 widget setting: checks black, shows the black preview and keeps "0" as the colour index.
 */
public class WidgetSetting3x2BlackChoiceListener implements View.OnClickListener {

	private final WidgetSetting_3x2 activity;

	public WidgetSetting3x2BlackChoiceListener(WidgetSetting_3x2 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		WidgetSetting_3x2.setIdPrefix(activity, "0");
		WidgetSetting_3x2.getBlackChoice(activity).setVisibility(View.VISIBLE);
		WidgetSetting_3x2.getWhiteChoice(activity).setVisibility(View.GONE);
		WidgetSetting_3x2.getSelectedWidget(activity).setVisibility(View.VISIBLE);
		WidgetSetting_3x2.getSelectedWidget2(activity).setVisibility(View.GONE);
	}
}
