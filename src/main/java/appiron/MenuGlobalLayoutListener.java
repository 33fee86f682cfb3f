package appiron;

import android.view.ViewTreeObserver;

import com.fenlera.activity.MainActivity;
import net.simonvt.menudrawer.MenuDrawer;

/**
 * Layout of the home screen's right (my page) menu: keeps its width at the menu width saved for the device.
 */
public class MenuGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private final MainActivity activity;

    public MenuGlobalLayoutListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        MenuDrawer rightMenu = MainActivity.getRightMenuDrawer(activity);
        int menuSize = MainActivity.getMainData(activity).getMenuDrawer();
        if (rightMenu != null && menuSize > 0 && rightMenu.getMenuSize() != menuSize) {
            rightMenu.setMenuSize(menuSize);
        }
    }
}
