package appiron;

import android.support.v4.view.ViewPager;

import com.fenlera.svc.point.activity.PointTutorialActivity;

/**
 * Page turns of the point tutorial: keeps the current page and marks its dot.
 */
public class PointTutorialPageChangeListener implements ViewPager.OnPageChangeListener {

	private final PointTutorialActivity activity;

	public PointTutorialPageChangeListener(PointTutorialActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		PointTutorialActivity.setCurrentPage(activity, position);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
