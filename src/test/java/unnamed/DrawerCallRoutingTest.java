package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import net.simonvt.menudrawer.MenuDrawer;
import net.simonvt.menudrawer.Position;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Call-routing classes of the screens with a side menu (MenuDrawer) and their handlers. */
@RunWith(RobolectricTestRunner.class)
public class DrawerCallRoutingTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private MenuDrawer attach() {
        return (MenuDrawer) DrawerDispatcher.invoke(null, DrawerDispatcher.DRAWER_ATTACH,
                new Object[]{activity, MenuDrawer.Type.OVERLAY, Position.LEFT, MenuDrawer.MENU_DRAG_CONTENT});
    }

    @Test
    public void drawerDispatcher() {
        MenuDrawer drawer = attach();
        assertSame(drawer.getMenuContainer(), DrawerDispatcher.invoke(drawer, DrawerDispatcher.DRAWER_GET_MENU_CONTAINER, new Object[0]));
        List<Integer> states = new ArrayList<>();
        DrawerDispatcher.invoke(drawer, DrawerDispatcher.DRAWER_SET_STATE_LISTENER, new Object[]{new MenuDrawer.OnDrawerStateChangeListener() {
            @Override
            public void onDrawerStateChange(int oldState, int newState) {
                states.add(newState);
            }

            @Override
            public void onDrawerSlide(float openRatio, int offsetPixels) {
            }
        }});
        drawer.openMenu(false);
        assertEquals(Integer.valueOf(MenuDrawer.STATE_OPEN), states.get(states.size() - 1));
    }

    @Test
    public void drawerCallDispatcher() {
        MenuDrawer drawer = attach();
        DrawerCallDispatcher.dispatchCall(drawer, DrawerCallDispatcher.SET_MENU_SIZE_ID, new Object[]{240});
        DrawerCallDispatcher.dispatchCall(drawer, DrawerCallDispatcher.SET_DRAG_MODE_ID, new Object[]{MenuDrawer.TOUCH_MODE_FULLSCREEN});
        assertEquals(240, drawer.getMenuSize());
        assertEquals(MenuDrawer.TOUCH_MODE_FULLSCREEN, drawer.getTouchMode());
        DrawerCallDispatcher.dispatchCall(drawer, DrawerCallDispatcher.TOGGLE_MENU_ID, new Object[0]);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(drawer.isMenuVisible());
        assertEquals(drawer.getDrawerState(), DrawerCallDispatcher.dispatchCall(drawer, DrawerCallDispatcher.GET_DRAWER_STATE_ID, new Object[0]));
    }

    @Test
    public void drawerInvoker() {
        MenuDrawer drawer = attach();
        drawer.openMenu(false);
        DrawerInvoker.invoke(drawer, DrawerInvoker.CLOSE_MENU, new Object[0]);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(MenuDrawer.STATE_CLOSED, DrawerInvoker.invoke(drawer, DrawerInvoker.GET_DRAWER_STATE, new Object[0]));
        DrawerInvoker.invoke(drawer, DrawerInvoker.SET_TOUCH_MODE, new Object[]{MenuDrawer.TOUCH_MODE_NONE});
        assertEquals(MenuDrawer.TOUCH_MODE_NONE, drawer.getTouchMode());
    }

    @Test
    public void systemCallDispatcher() {
        MenuDrawer drawer = attach();
        SystemCallDispatcher.dispatchCall(drawer, SystemCallDispatcher.OPEN_MENU_METHOD_ID, new Object[0]);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(drawer.isMenuVisible());

        List<Integer> handled = new ArrayList<>();
        Handler handler = new Handler(Looper.getMainLooper(), message -> handled.add(message.what));
        Message message = (Message) SystemCallDispatcher.dispatchCall(null, SystemCallDispatcher.OBTAIN_MESSAGE_METHOD_ID, new Object[0]);
        message.what = 7;
        SystemCallDispatcher.dispatchCall(handler, SystemCallDispatcher.SEND_MESSAGE_METHOD_ID, new Object[]{message});
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList(7), handled);
        assertFalse((Boolean) SystemCallDispatcher.dispatchCall("0000", SystemCallDispatcher.REGIST_CHECK_METHOD_ID, new Object[0]));
    }
}
