package appiron;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * A tutorial screen's pages: one full picture each, from the screen's tutorial images.
 */
public abstract class TutorialPagerAdapter extends PagerAdapter {

    private final Context context;

    protected TutorialPagerAdapter(Context context) {
        this.context = context;
    }

    /** The screen's tutorial images, a page each. */
    protected abstract int[] images();

    @Override
    public int getCount() {
        return images().length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView page = new ImageView(context);
        page.setScaleType(ImageView.ScaleType.FIT_XY);
        page.setImageResource(images()[position]);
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
