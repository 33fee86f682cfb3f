package unnamed;

import net.simonvt.menudrawer.MenuDrawer;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class DrawerInvoker {
    public static final int CLOSE_MENU = 1;
    public static final int GET_DRAWER_STATE = 2;
    public static final int SET_DRAWER_INDICATOR_ENABLED = 3;
    public static final int SET_INDICATOR_SIZE = 4;
    public static final int SET_MENU_VIEW = 5;
    public static final int SET_TOUCH_MODE = 6;
    public static final int TOGGLE_MENU = 7;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case CLOSE_MENU:
                ((MenuDrawer) target).closeMenu();
                return null;
            case GET_DRAWER_STATE:
                return ((MenuDrawer) target).getDrawerState();
            case SET_DRAWER_INDICATOR_ENABLED:
                ((MenuDrawer) target).setDrawerIndicatorEnabled((Boolean) args[0]);
                return null;
            case SET_INDICATOR_SIZE:
                ((MenuDrawer) target).setMenuSize((Integer) args[0]);
                return null;
            case SET_MENU_VIEW:
                ((MenuDrawer) target).setContentView((Integer) args[0]);
                return null;
            case SET_TOUCH_MODE:
                ((MenuDrawer) target).setTouchMode((Integer) args[0]);
                return null;
            case TOGGLE_MENU:
                ((MenuDrawer) target).toggleMenu();
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
