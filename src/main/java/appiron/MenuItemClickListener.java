package appiron;

import android.view.View;

import com.fenlera.activity.MainActivity;

/**
 * An item of the home screen's right (my page) menu: closes the menu and does what the home screen's button of the
 * same id does.
 */
public class MenuItemClickListener implements View.OnClickListener {

    private final MainActivity activity;

    public MenuItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.getRightMenuDrawer(activity).closeMenu();
        activity.onMainClick.onClick(v);
    }
}
