package appiron;

import android.view.View;

import com.fenlera.svc.widget.WidgetSetting_3x1;

/**
 * White background box of the 3x1 widget setting: checks white, shows the white preview and keeps "1" as the colour index.
 */
public class WidgetSetting3x1WhiteChoiceListener implements View.OnClickListener {

	private final WidgetSetting_3x1 activity;

	public WidgetSetting3x1WhiteChoiceListener(WidgetSetting_3x1 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		WidgetSetting_3x1.setIdPrefix(activity, "1");
		WidgetSetting_3x1.getWhiteChoice(activity).setVisibility(View.VISIBLE);
		WidgetSetting_3x1.getBlackChoice(activity).setVisibility(View.GONE);
		WidgetSetting_3x1.getSelectedWidget(activity).setVisibility(View.GONE);
		WidgetSetting_3x1.getSelectedWidget2(activity).setVisibility(View.VISIBLE);
	}
}
