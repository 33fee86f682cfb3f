package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import com.fenlera.component.TButtonTab;

import java.util.ArrayList;
import java.util.List;

/**
 * The point and shopping screens' tab bar: tabs laid four to a row over the given rows (ViewGroups) inside a
 * horizontal scroll view; one tab is selected (pressed) at a time and scrolled into view.
 */
public class TabManager {

    static final int TABS_PER_ROW = 4;

    private final Activity activity;
    private final HorizontalScrollView scrollView;
    private final ViewGroup[] groups;
    private final List<TButtonTab> tabs = new ArrayList<>();
    private TButtonTab selectedTab;

    public TabManager(Activity activity, HorizontalScrollView scrollView, ViewGroup[] groups) {
        this.activity = activity;
        this.scrollView = scrollView;
        this.groups = groups;
    }

    /** Adds a tab whose text is the given spec (its other fields are packed with a hidden format). */
    public TButtonTab addTab(String spec, View.OnClickListener listener) {
        int index = tabs.size();
        ViewGroup row = groups[Math.min(index / TABS_PER_ROW, groups.length - 1)];
        TButtonTab tab = new TButtonTab(activity);
        tab.Init(row, spec, 0, 0, 0, 0, index);
        tab.setOnClickListener(listener);
        tabs.add(tab);
        return tab;
    }

    public int getTabCount() {
        return tabs.size();
    }

    public TButtonTab getTab(int index) {
        return tabs.get(index);
    }

    public TButtonTab getSelectedTab() {
        return selectedTab;
    }

    public ViewGroup[] getGroups() {
        return groups;
    }

    public void selectTab(int index) {
        if (index < 0 || index >= tabs.size()) {
            return;
        }
        onTabSelected(tabs.get(index));
    }

    public void selectTab(TButtonTab tab) {
        onTabSelected(tab);
    }

    public void selectTabAt(int index) {
        selectTab(index);
    }

    /** Makes the tab the selected one: it is pressed, the others released, and it is scrolled into view. */
    public void onTabSelected(TButtonTab tab) {
        for (TButtonTab each : tabs) {
            each.SetPressed(each == tab);
        }
        selectedTab = tab;
        if (scrollView != null && tab != null) {
            scrollView.post(() -> scrollView.smoothScrollTo(tab.getLeft(), 0));
        }
    }
}
