package appiron;

import android.widget.SeekBar;

import com.fenlera.svc.widget.WidgetSetting_2x1;

/**
 * Transparency bar of the 2x1 widget setting: keeps the chosen alpha, shows its percent and fades the previews.
 */
public class WidgetSetting2x1SeekBarListener implements SeekBar.OnSeekBarChangeListener {

	private final WidgetSetting_2x1 activity;

	public WidgetSetting2x1SeekBarListener(WidgetSetting_2x1 activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		WidgetSetting_2x1.setSelectedAlpha(progress);
		activity.printSelected(progress);
		WidgetSetting_2x1.getDefaultBg(activity).setImageAlpha((int) (progress * 2.55));
		WidgetSetting_2x1.getDefaultBg2(activity).setImageAlpha((int) (progress * 2.55));
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
