package appiron;

import android.support.v4.view.ViewPager;

import com.fenlera.svc.gift.activity.GiftSimpleSetupTutorialActivity;

/**
 * Page turns of the gift simple setup tutorial: keeps the current page and marks its dot.
 */
public class GiftSimpleTutorialPageChangeListener implements ViewPager.OnPageChangeListener {

	private final GiftSimpleSetupTutorialActivity activity;

	public GiftSimpleTutorialPageChangeListener(GiftSimpleSetupTutorialActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		activity.currentPage = position;
		for (int i = 0; i < activity.dotViews.length; i++) {
			activity.dotViews[i].setSelected(i == position);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
