package appiron;

import android.widget.SeekBar;

import com.fenlera.svc.widget.WidgetSetting_4x1;

/**
 * Transparency bar of the 4x1 widget setting: keeps the chosen alpha, shows its percent and fades the previews.
 */
public class WidgetSetting4x1AlphaListener implements SeekBar.OnSeekBarChangeListener {

	private final WidgetSetting_4x1 activity;

	public WidgetSetting4x1AlphaListener(WidgetSetting_4x1 activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		WidgetSetting_4x1.setProgressValue(activity, progress);
		activity.printSelected(progress);
		WidgetSetting_4x1.getBgImageView(activity).setImageAlpha((int) (progress * 2.55));
		WidgetSetting_4x1.getBgImageView2(activity).setImageAlpha((int) (progress * 2.55));
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
