package unnamed;

import net.simonvt.menudrawer.MenuDrawer;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class DrawerCallDispatcher {
    public static final int CLOSE_MENU_ID = 1;
    public static final int GET_DRAWER_STATE_ID = 2;
    public static final int SET_CLOSE_ENABLED_ID = 3;
    public static final int SET_DRAG_MODE_ID = 4;
    public static final int SET_MENU_SIZE_ID = 5;
    public static final int TOGGLE_MENU_ID = 6;

    public static Object dispatchCall(Object target, int code, Object[] args) {
        switch (code) {
            case CLOSE_MENU_ID:
                ((MenuDrawer) target).closeMenu();
                return null;
            case GET_DRAWER_STATE_ID:
                return ((MenuDrawer) target).getDrawerState();
            case SET_CLOSE_ENABLED_ID:
                ((MenuDrawer) target).setDropShadowEnabled((Boolean) args[0]);
                return null;
            case SET_DRAG_MODE_ID:
                ((MenuDrawer) target).setTouchMode((Integer) args[0]);
                return null;
            case SET_MENU_SIZE_ID:
                ((MenuDrawer) target).setMenuSize((Integer) args[0]);
                return null;
            case TOGGLE_MENU_ID:
                ((MenuDrawer) target).toggleMenu();
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
