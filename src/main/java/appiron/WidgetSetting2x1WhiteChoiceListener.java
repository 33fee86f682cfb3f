package appiron;

import android.view.View;

import com.fenlera.svc.widget.WidgetSetting_2x1;

/**
 * White background box of the 2x1 widget setting: checks white, shows the white preview and keeps "1" as the colour index.
 */
public class WidgetSetting2x1WhiteChoiceListener implements View.OnClickListener {

	private final WidgetSetting_2x1 activity;

	public WidgetSetting2x1WhiteChoiceListener(WidgetSetting_2x1 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		WidgetSetting_2x1.setIdPrefix(activity, "1");
		WidgetSetting_2x1.getWhiteChoice(activity).setVisibility(View.VISIBLE);
		WidgetSetting_2x1.getBlackChoice(activity).setVisibility(View.GONE);
		WidgetSetting_2x1.getSelectedWidget(activity).setVisibility(View.GONE);
		WidgetSetting_2x1.getSelectedWidget2(activity).setVisibility(View.VISIBLE);
	}
}
