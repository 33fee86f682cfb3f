package appiron;

import android.view.View;

import com.fenlera.svc.point.activity.PointTutorialActivity;

/**
 * Close text of the point tutorial: closes the tutorial.
 */
public class PointTutorialFinishListener implements View.OnClickListener {

	private final PointTutorialActivity activity;

	public PointTutorialFinishListener(PointTutorialActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
