package appiron;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.fenlera.activity.MainPrePaidTutorialActivity;

/**
 * A page of the prepaid home tutorial came up: its dot is marked, and the last page shows the start button.
 */
public class PrePaidPageChangeListener implements ViewPager.OnPageChangeListener {

    private final MainPrePaidTutorialActivity activity;

    public PrePaidPageChangeListener(MainPrePaidTutorialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        MainPrePaidTutorialActivity.setCurrentPage(activity, position);
        ImageView[] dots = MainPrePaidTutorialActivity.getDotImages(activity);
        for (int i = 0; i < dots.length; i++) {
            dots[i].setSelected(i == position);
        }
        MainPrePaidTutorialActivity.getStartMainImage(activity).setVisibility(position == dots.length - 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
