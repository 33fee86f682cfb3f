package appiron;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fenlera.activity.MainPrePaidTutorialActivity;

/**
 * The prepaid home tutorial's pages: one full image each.
 */
public class PrePaidTutorialPagerAdapter extends PagerAdapter {

    private final MainPrePaidTutorialActivity activity;
    private final Context context;

    public PrePaidTutorialPagerAdapter(MainPrePaidTutorialActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public int getCount() {
        return MainPrePaidTutorialActivity.getTutorialImages(activity).length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView page = new ImageView(context);
        page.setScaleType(ImageView.ScaleType.FIT_XY);
        page.setImageResource(MainPrePaidTutorialActivity.getTutorialImages(activity)[position]);
        container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
