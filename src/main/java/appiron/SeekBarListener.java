package appiron;

import android.widget.SeekBar;

import com.fenlera.svc.widget.MoreMenuActivity;

/**
 * Transparency bar of the widget's more menu: keeps the progress, shows its percent and fades the menu's box.
 */
public class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

	private final MoreMenuActivity activity;

	public SeekBarListener(MoreMenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		MoreMenuActivity.setSeekProgress(progress);
		MoreMenuActivity.setLastSelectedAlpha(progress);
		activity.printSelected(progress);
		MoreMenuActivity.getBottomBox(activity).getBackground().setAlpha((int) (progress * 2.55));
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
