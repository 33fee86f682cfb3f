package appiron;

import android.content.Context;

import com.fenlera.svc.point.activity.PointTutorialActivity;

/**
 * Pages of the point tutorial: one picture per page, from the screen's tutorial images.
 */
public class PointTutorialPagerAdapter extends TutorialPagerAdapter {

	private final PointTutorialActivity activity;

	public PointTutorialPagerAdapter(PointTutorialActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}

	@Override
	protected int[] images() {
		return PointTutorialActivity.getTutorialImages(activity);
	}
}
