package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.appwidget.AppWidgetManager;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Call-routing classes whose codes reach system services, handlers, collections and fragments. */
@RunWith(RobolectricTestRunner.class)
public class SystemCallRoutingTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void broadcastDispatcher() {
        LocalBroadcastManager manager = (LocalBroadcastManager) BroadcastDispatcher.dispatchCall(null,
                BroadcastDispatcher.GET_BROADCAST_MANAGER, new Object[]{context});
        List<String> received = new ArrayList<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                received.add(intent.getAction());
            }
        };
        BroadcastDispatcher.dispatchCall(manager, BroadcastDispatcher.REGISTER_RECEIVER, new Object[]{receiver, new IntentFilter("finish")});
        manager.sendBroadcastSync(new Intent("finish"));
        assertEquals(Collections.singletonList("finish"), received);
    }

    @Test
    public void bluetoothReflector() {
        BluetoothAdapter adapter = (BluetoothAdapter) BluetoothReflector.invoke(null, BluetoothReflector.METHOD_GET_DEFAULT_ADAPTER, new Object[0]);
        assertSame(BluetoothAdapter.getDefaultAdapter(), adapter);
        assertEquals(adapter.isEnabled(), BluetoothReflector.invoke(adapter, BluetoothReflector.METHOD_IS_ENABLED, new Object[0]));
    }

    @Test
    public void locationReflector() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        assertEquals(manager.isProviderEnabled(LocationManager.GPS_PROVIDER),
                LocationReflector.invoke(manager, LocationReflector.METHOD_IS_PROVIDER_ENABLED, new Object[]{LocationManager.GPS_PROVIDER}));
    }

    @Test
    public void clockDispatcher() {
        long before = System.currentTimeMillis();
        assertTrue((Long) ClockDispatcher.invoke(null, ClockDispatcher.CURRENT_TIME_ID, new Object[0]) >= before);
    }

    @Test
    public void classDispatcher() {
        assertSame(context, ClassDispatcher.invoke(new WeakReference<>(context), ClassDispatcher.GET_REFERENT_ID, new Object[0]));
        assertEquals(String.class, ClassDispatcher.invokeOperation("w", ClassDispatcher.GET_WIDGET_CLASS, new Object[0]));
    }

    @Test
    public void collectionInvoker() {
        List<String> items = new ArrayList<>(Arrays.asList("a", "b"));
        Map<Integer, String> cards = new HashMap<>(Collections.singletonMap(1, "card"));
        CollectionInvoker.invoke(items, CollectionInvoker.LIST_CLEAR, new Object[0]);
        CollectionInvoker.invoke(cards, CollectionInvoker.MAP_CLEAR, new Object[0]);
        assertTrue(items.isEmpty());
        assertTrue(cards.isEmpty());
    }

    @Test
    public void listDispatcher() {
        List<String> items = new ArrayList<>(Arrays.asList("b", "c"));
        ListDispatcher.invoke(items, ListDispatcher.INSERT_ID, new Object[]{0, "a"});
        ListDispatcher.invoke(items, ListDispatcher.REMOVE_ID, new Object[]{"c"});
        ListDispatcher.invoke(null, ListDispatcher.SORT_LIST, new Object[]{items, Collections.reverseOrder()});
        assertEquals(Arrays.asList("b", "a"), items);
    }

    @Test
    public void listCallDispatcher() {
        List<Object> list = new ArrayList<>();
        ListCallDispatcher.dispatchCall(list, ListCallDispatcher.DISPATCH_LIST_ADD, new Object[]{"group"});
        assertEquals(Collections.singletonList("group"), list);
    }

    @Test
    public void mapCallDispatcher() {
        Map<String, String> params = new HashMap<>();
        MapCallDispatcher.invoke(params, MapCallDispatcher.PUT, new Object[]{"geardata", "1"});
        Map.Entry<?, ?> entry = (Map.Entry<?, ?>) params.entrySet().iterator().next();
        assertEquals("1", MapCallDispatcher.invoke(entry, MapCallDispatcher.ENTRY_GET_VALUE, new Object[0]));
        assertEquals(params.entrySet(), MapCallDispatcher.invoke(params, MapCallDispatcher.MAP_ENTRY_SET, new Object[0]));
    }

    @Test
    public void messageOperationInvoker() {
        List<Integer> handled = new ArrayList<>();
        Handler handler = new Handler(Looper.getMainLooper(), msg -> handled.add(msg.what));
        Message msg = (Message) MessageOperationInvoker.invokeOperation(null, MessageOperationInvoker.OBTAIN_MESSAGE_METHOD_ID, new Object[0]);
        msg.what = 4;
        MessageOperationInvoker.invokeOperation(handler, MessageOperationInvoker.SEND_MESSAGE_METHOD_ID, new Object[]{msg});
        ShadowLooper.idleMainLooper();
        assertEquals(Collections.singletonList(4), handled);
    }

    @Test
    public void serviceDispatcher() {
        assertSame(context.getSystemService(Context.INPUT_METHOD_SERVICE),
                ServiceDispatcher.dispatch(context, ServiceDispatcher.GET_SYSTEM_SERVICE, new Object[]{Context.INPUT_METHOD_SERVICE}));
        FrameLayout layout = new FrameLayout(context);
        ServiceDispatcher.invokeOperation(layout, ServiceDispatcher.ADD_VIEW_ID, new Object[]{new FrameLayout(context), new FrameLayout.LayoutParams(1, 1)});
        assertEquals(1, layout.getChildCount());
    }

    @Test
    public void inputDispatcher() {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        FrameLayout view = new FrameLayout(context);
        assertEquals(manager.hideSoftInputFromWindow(view.getWindowToken(), 0),
                InputDispatcher.dispatchInput(manager, InputDispatcher.HIDE_SOFT_INPUT, new Object[]{view.getWindowToken(), 0}));
    }

    @Test
    public void systemServiceDispatcher() {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        FrameLayout view = new FrameLayout(context);
        assertEquals(manager.hideSoftInputFromWindow(view.getWindowToken(), 0), SystemServiceDispatcher.dispatchCall(manager,
                SystemServiceDispatcher.HIDE_SOFT_INPUT_FROM_WINDOW, new Object[]{view.getWindowToken(), 0}));
    }

    @Test
    public void permissionCallDispatcher() {
        assertEquals(PackageManager.PERMISSION_DENIED,
                PermissionCallDispatcher.invoke(context, PermissionCallDispatcher.CHECK_PERMISSION_ID, new Object[]{android.Manifest.permission.CAMERA}));
    }

    @Test
    public void toastFactoryAndToastInvoker() {
        Toast toast = (Toast) ToastFactoryInvoker.invoke(null, ToastFactoryInvoker.OP_MAKE_TEXT,
                new Object[]{context, android.R.string.ok, Toast.LENGTH_SHORT});
        ToastInvoker.invoke(toast, ToastInvoker.OP_SHOW, new Object[0]);
        assertEquals(context.getString(android.R.string.ok), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void widgetApiDispatcher() {
        AppWidgetManager manager = (AppWidgetManager) WidgetApiDispatcher.invokeOperation(null, WidgetApiDispatcher.GET_INSTANCE, new Object[]{context});
        int[] ids = (int[]) WidgetApiDispatcher.invokeOperation(manager, WidgetApiDispatcher.GET_APP_WIDGET_IDS,
                new Object[]{new ComponentName(context, "unnamed.NoWidget")});
        assertSame(AppWidgetManager.getInstance(context), manager);
        assertEquals(0, ids.length);
    }

    private static final int CONTAINER = 0x7f7f0001;

    private FragmentManager fragments() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(CONTAINER);
        activity.setContentView(container);
        return activity.getSupportFragmentManager();
    }

    @Test
    public void fragmentDispatcher() {
        FragmentManager manager = fragments();
        Fragment fragment = new Fragment();
        Object transaction = FragmentDispatcher.dispatch(manager.beginTransaction(), FragmentDispatcher.REPLACE,
                new Object[]{CONTAINER, fragment});
        FragmentDispatcher.dispatch(transaction, FragmentDispatcher.COMMIT, new Object[0]);
        manager.executePendingTransactions();
        assertTrue(fragment.isAdded());
    }

    @Test
    public void fragmentOps() {
        FragmentManager manager = fragments();
        Fragment fragment = new Fragment();
        Object transaction = FragmentOps.dispatch(manager.beginTransaction(), FragmentOps.replaceCode, new Object[]{CONTAINER, fragment});
        ((androidx.fragment.app.FragmentTransaction) transaction).commitNow();
        assertTrue(fragment.isAdded());
    }

    @Test
    public void fragmentInvoker() {
        FragmentManager manager = fragments();
        Fragment fragment = new Fragment();
        manager.beginTransaction().add(CONTAINER, fragment).commitNow();
        Object transaction = FragmentInvoker.invoke(manager.beginTransaction(), FragmentInvoker.TRANSACTION_REMOVE, new Object[]{fragment});
        ((androidx.fragment.app.FragmentTransaction) transaction).commitNow();
        assertTrue(!fragment.isAdded());
    }
}
