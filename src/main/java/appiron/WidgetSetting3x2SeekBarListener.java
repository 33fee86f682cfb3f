package appiron;

import android.widget.SeekBar;

import com.fenlera.svc.widget.WidgetSetting_3x2;

/**
 * Transparency bar of the 3x2 widget setting: keeps the chosen alpha, shows its percent and fades the previews.
 */
public class WidgetSetting3x2SeekBarListener implements SeekBar.OnSeekBarChangeListener {

	private final WidgetSetting_3x2 activity;

	public WidgetSetting3x2SeekBarListener(WidgetSetting_3x2 activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		WidgetSetting_3x2.setSelectedAlpha(progress);
		activity.printSelected(progress);
		WidgetSetting_3x2.getDefaultBg(activity).setImageAlpha((int) (progress * 2.55));
		WidgetSetting_3x2.getDefaultBg2(activity).setImageAlpha((int) (progress * 2.55));
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
