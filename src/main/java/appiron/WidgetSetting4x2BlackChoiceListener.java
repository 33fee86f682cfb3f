package appiron;

import android.view.View;

import com.fenlera.svc.widget.WidgetSetting_4x2;

/**
 * Black background box of the 4x2 widget setting: checks black, shows the black preview and keeps "0" as the colour index.
 */
public class WidgetSetting4x2BlackChoiceListener implements View.OnClickListener {

	private final WidgetSetting_4x2 activity;

	public WidgetSetting4x2BlackChoiceListener(WidgetSetting_4x2 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		WidgetSetting_4x2.setKeyPrefix(activity, "0");
		WidgetSetting_4x2.getBlackChoice(activity).setVisibility(View.VISIBLE);
		WidgetSetting_4x2.getWhiteChoice(activity).setVisibility(View.GONE);
		WidgetSetting_4x2.getSelectedWidget(activity).setVisibility(View.VISIBLE);
		WidgetSetting_4x2.getSelectedWidget2(activity).setVisibility(View.GONE);
	}
}
