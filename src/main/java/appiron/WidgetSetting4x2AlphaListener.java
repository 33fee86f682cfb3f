package appiron;

import android.widget.SeekBar;

import com.fenlera.svc.widget.WidgetSetting_4x2;

/**
 * Transparency bar of the 4x2 widget setting: keeps the chosen alpha, shows its percent and fades the previews.
 */
public class WidgetSetting4x2AlphaListener implements SeekBar.OnSeekBarChangeListener {

	private final WidgetSetting_4x2 activity;

	public WidgetSetting4x2AlphaListener(WidgetSetting_4x2 activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		WidgetSetting_4x2.setProgressValue(progress);
		activity.printSelected(progress);
		WidgetSetting_4x2.getDefaultBg(activity).setImageAlpha((int) (progress * 2.55));
		WidgetSetting_4x2.getDefaultBg2(activity).setImageAlpha((int) (progress * 2.55));
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
