package appiron;

import android.view.View;

import com.fenlera.svc.widget.WidgetSetting_4x2;

/**
 * White background box of the 4x2 widget setting: checks white, shows the white preview and keeps "1" as the colour index.
 */
public class WidgetSetting4x2WhiteChoiceListener implements View.OnClickListener {

	private final WidgetSetting_4x2 activity;

	public WidgetSetting4x2WhiteChoiceListener(WidgetSetting_4x2 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		WidgetSetting_4x2.setKeyPrefix(activity, "1");
		WidgetSetting_4x2.getWhiteChoice(activity).setVisibility(View.VISIBLE);
		WidgetSetting_4x2.getBlackChoice(activity).setVisibility(View.GONE);
		WidgetSetting_4x2.getSelectedWidget(activity).setVisibility(View.GONE);
		WidgetSetting_4x2.getSelectedWidget2(activity).setVisibility(View.VISIBLE);
	}
}
