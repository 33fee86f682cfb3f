package appiron;

import android.view.View;

import com.fenlera.activity.MainActivity;
import com.fenlera.view.ObservableScrollView;

/**
 * Scrolling of the home screen: the top background's extra image shows only while the screen is at its top.
 */
public class MainScrollListener implements ObservableScrollView.OnScrollListener {

    private final MainActivity activity;

    public MainScrollListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(int l, int t, int oldl, int oldt) {
        MainActivity.getTopBgPlusImage(activity).setVisibility(t > 0 ? View.INVISIBLE : View.VISIBLE);
    }
}
