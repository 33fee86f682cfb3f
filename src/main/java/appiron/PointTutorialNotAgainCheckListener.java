package appiron;

import android.widget.CompoundButton;

import com.fenlera.preferences.PointData;
import com.fenlera.svc.point.activity.PointTutorialActivity;

/**
 * "Don't show again" box of the point tutorial: keeps whether the tutorial is skipped (1) or shown (0).
 */
public class PointTutorialNotAgainCheckListener implements CompoundButton.OnCheckedChangeListener {

	private final PointTutorialActivity activity;

	public PointTutorialNotAgainCheckListener(PointTutorialActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		PointData.getInstance(activity.getApplicationContext()).setPointTutorial(isChecked ? 1 : 0);
	}
}
