package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Call-routing classes whose codes fill and read intents, bundles, uris and activity results. */
@RunWith(RobolectricTestRunner.class)
public class IntentCallRoutingTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void intentInvoker() {
        Intent intent = new Intent();
        IntentInvoker.invoke(intent, IntentInvoker.ADD_FLAGS, new Object[]{Intent.FLAG_ACTIVITY_CLEAR_TOP});
        IntentInvoker.invoke(intent, IntentInvoker.METHOD_SET_DATA,
                new Object[]{IntentInvoker.invoke(null, IntentInvoker.PARSE_URI, new Object[]{"tmoney://main"})});
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertEquals("tmoney://main", IntentInvoker.invoke(intent, IntentInvoker.GET_DATA_STRING_ID, new Object[0]));
    }

    @Test
    public void intentDispatcher() {
        Intent intent = new Intent();
        IntentDispatcher.invokeOperation(intent, IntentDispatcher.PUT_EXTRA, new Object[]{"token", "t1"});
        assertEquals("t1", IntentDispatcher.invokeOperation(intent, IntentDispatcher.GET_STRING_EXTRA, new Object[]{"token"}));
    }

    @Test
    public void intentCallDispatcher() {
        Uri uri = (Uri) IntentCallDispatcher.dispatchBridgeCall(null, IntentCallDispatcher.buildUriId, new Object[]{"sms", "1588", null});
        Intent intent = new Intent();
        assertSame(intent, IntentCallDispatcher.dispatchBridgeCall(intent, IntentCallDispatcher.setDataId, new Object[]{uri}));
        assertEquals("sms:1588", intent.getDataString());
    }

    @Test
    public void bundleInvoker() {
        Bundle bundle = new Bundle();
        BundleInvoker.invoke(bundle, BundleInvoker.PUT_INT_ARRAY, new Object[]{"ids", new int[]{1, 2}});
        assertArrayEquals(new int[]{1, 2}, bundle.getIntArray("ids"));
        assertEquals("none", BundleInvoker.invoke(bundle, BundleInvoker.GET_STRING_METHOD_ID, new Object[]{"title", "none"}));
        assertEquals("d=1.5", BundleInvoker.invoke(new StringBuilder("d="), BundleInvoker.APPEND_FLOAT, new Object[]{1.5f}).toString());
    }

    @Test
    public void extraInvoker() {
        Bundle bundle = new Bundle();
        ExtraInvoker.invoke(bundle, ExtraInvoker.KEY_ARG_COUNT, new Object[]{"count", 3});
        ExtraInvoker.invoke(bundle, ExtraInvoker.KEY_ARG_FLAG, new Object[]{"flag", true});
        assertEquals(3, bundle.getInt("count"));
        assertTrue(bundle.getBoolean("flag"));
    }

    @Test
    public void argDispatcher() {
        Bundle arguments = new Bundle();
        assertEquals(true, ArgDispatcher.dispatch(arguments, ArgDispatcher.GET_BOOLEAN_METHOD_ID, new Object[]{"issue", true}));
    }

    @Test
    public void uriInvoker() {
        Uri uri = Uri.parse("app://pay?code=0000&data=x");
        assertEquals("0000", UriInvoker.invoke(uri, UriInvoker.GET_QUERY_PARAMETER, new Object[]{"code"}));
    }

    @Test
    public void valueInvoker() {
        Bundle bundle = new Bundle();
        ValueInvoker.invoke(bundle, ValueInvoker.METHOD_PUT_INT, new Object[]{"balance", 1000});
        assertEquals(1000, ValueInvoker.invoke(bundle, ValueInvoker.METHOD_GET_INT, new Object[]{"balance"}));
        assertEquals(Activity.RESULT_OK,
                ValueInvoker.invoke(new ActivityResult(Activity.RESULT_OK, null), ValueInvoker.METHOD_GET_RESULT_CODE, new Object[0]));
    }

    @Test
    public void methodBridge() {
        Uri uri = Uri.parse("tmoney://pay/nfc");
        Intent intent = new Intent();
        MethodBridge.dispatchBridgeCall(intent, MethodBridge.SET_DATA_ID, new Object[]{uri});
        assertSame(uri, MethodBridge.invokeOperation(intent, MethodBridge.GET_DATA, new Object[0]));
        assertEquals("tmoney", MethodBridge.invokeOperation(uri, MethodBridge.GET_SCHEME, new Object[0]));
        assertEquals("pay", MethodBridge.invokeOperation(uri, MethodBridge.GET_HOST, new Object[0]));
    }

    @Test
    public void layoutInvoker() {
        Intent intent = new Intent().setComponent(new ComponentName(context, Activity.class));
        LayoutInvoker.invoke(intent, LayoutInvoker.SET_COMPONENT, new Object[]{null});
        assertEquals(null, intent.getComponent());
    }

    @Test
    public void activityResultDispatcher() {
        ActivityResult result = new ActivityResult(Activity.RESULT_CANCELED, new Intent());
        assertEquals(Activity.RESULT_CANCELED, ActivityResultDispatcher.dispatch(result, ActivityResultDispatcher.GET_RESULT_CODE, new Object[0]));
    }

    @Test
    public void activityInvoker() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityInvoker.invoke(null, ActivityInvoker.FINISH, new Object[]{activity});
        assertTrue(activity.isFinishing());
        assertEquals("pkg", ActivityInvoker.invoke(new Intent().setPackage("pkg"), ActivityInvoker.GET_PACKAGE_ID, new Object[0]));
    }

    @Test
    public void activityCallDispatcher() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityCallDispatcher.call(activity, ActivityCallDispatcher.AFTER_START_METHOD_ID, new Object[0]);
        assertTrue(activity.isFinishing());
    }
}
