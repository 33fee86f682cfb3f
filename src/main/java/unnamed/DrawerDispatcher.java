package unnamed;

import android.app.Activity;

import net.simonvt.menudrawer.MenuDrawer;
import net.simonvt.menudrawer.Position;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class DrawerDispatcher {
    public static final int DRAWER_ATTACH = 1;
    public static final int DRAWER_GET_MENU_CONTAINER = 2;
    public static final int DRAWER_SET_BOOLEAN_OPTION = 3;
    public static final int DRAWER_SET_CONTENT_VIEW = 4;
    public static final int DRAWER_SET_STATE_LISTENER = 5;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case DRAWER_ATTACH:
                return MenuDrawer.attach((Activity) args[0], (MenuDrawer.Type) args[1], (Position) args[2], (Integer) args[3]);
            case DRAWER_GET_MENU_CONTAINER:
                return ((MenuDrawer) target).getMenuContainer();
            case DRAWER_SET_BOOLEAN_OPTION:
                ((MenuDrawer) target).setDropShadowEnabled((Boolean) args[0]);
                return null;
            case DRAWER_SET_CONTENT_VIEW:
                ((MenuDrawer) target).setContentView((Integer) args[0]);
                return null;
            case DRAWER_SET_STATE_LISTENER:
                ((MenuDrawer) target).setOnDrawerStateChangeListener((MenuDrawer.OnDrawerStateChangeListener) args[0]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
