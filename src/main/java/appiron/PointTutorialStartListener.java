package appiron;

import android.view.View;

import com.fenlera.svc.point.activity.PointTutorialActivity;

/**
 * Start button of the point tutorial: closes the tutorial and goes on to the point screen behind it.
 */
public class PointTutorialStartListener implements View.OnClickListener {

	private final PointTutorialActivity activity;

	public PointTutorialStartListener(PointTutorialActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
