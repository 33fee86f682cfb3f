package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The first commit's large dispatchers (a code per library call, many callers each): their named codes do their calls. */
@RunWith(RobolectricTestRunner.class)
public class DispatcherCallRoutingTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void apiCallDispatcher() throws Throwable {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "token");
        Set<?> entries = (Set<?>) ApiCallDispatcher.invokeById(headers, ApiCallDispatcher.ENTRY_SET_METHOD_ID, new Object[0]);
        assertEquals("Authorization", ApiCallDispatcher.invokeById(entries.iterator().next(), ApiCallDispatcher.GET_KEY_METHOD_ID, new Object[0]));
        assertEquals(1250L, ApiCallDispatcher.invoke(null, ApiCallDispatcher.PARSE_LONG_ID, new Object[]{"1250"}));
        assertEquals("05/07", ApiCallDispatcher.invoke(null, ApiCallDispatcher.STRING_FORMAT, new Object[]{"%02d/%02d", new Object[]{5, 7}}));
    }

    @Test
    public void apiCallDispatcher2() throws Throwable {
        Bundle arguments = new Bundle();
        ApiCallDispatcher2.invoke(arguments, ApiCallDispatcher2.PUT_INT, new Object[]{"index", 2});
        assertEquals(2, ApiCallDispatcher2.invoke(arguments, ApiCallDispatcher2.BUNDLE_GET_INT_ID, new Object[]{"index"}));
        assertEquals("[\"a\"]", ApiCallDispatcher2.invoke(new Gson(), ApiCallDispatcher2.GSON_TO_JSON, new Object[]{Collections.singletonList("a")}));
        assertEquals("5678", ApiCallDispatcher2.invoke("12345678", ApiCallDispatcher2.SUBSTRING_FROM, new Object[]{4}));
        assertEquals("ff", ApiCallDispatcher2.invoke(null, ApiCallDispatcher2.INT_TO_HEX_METHOD_ID, new Object[]{255}));
    }

    @Test
    public void bridgeDispatcher() throws Throwable {
        EditText input = new EditText(context);
        input.setText("12");
        BridgeDispatcher.invoke(input, BridgeDispatcher.APPEND_TEXT, new Object[]{"34"});
        assertEquals("1234", input.getText().toString());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        BridgeDispatcher.invoke(intent, BridgeDispatcher.INTENT_ADD_CATEGORY, new Object[]{Intent.CATEGORY_BROWSABLE});
        assertTrue(intent.hasCategory(Intent.CATEGORY_BROWSABLE));
        assertEquals("tmoney", ((Uri) BridgeDispatcher.invoke(null, BridgeDispatcher.URI_PARSE, new Object[]{"tmoney://main"})).getScheme());
        assertTrue((Boolean) BridgeDispatcher.invoke(new ArrayList<>(), BridgeDispatcher.LIST_IS_EMPTY_ID, new Object[0]));
    }

    @Test
    public void callDispatch() throws Throwable {
        AppCompatEditText input = new AppCompatEditText(context);
        CallDispatch.invoke(input, CallDispatch.SET_TEXT_METHOD_ID, new Object[]{"010"});
        assertEquals("010", CallDispatch.invoke(input, CallDispatch.GET_TEXT_METHOD_ID, new Object[0]).toString());
        assertTrue((Boolean) CallDispatch.invoke(null, CallDispatch.matchesOp, new Object[]{"[0-9]{4}", "1234"}));
        SharedPreferences preferences = (SharedPreferences) CallDispatch.invoke(context, CallDispatch.GET_SHARED_PREFERENCES_METHOD_ID,
                new Object[]{"routing", Context.MODE_PRIVATE});
        preferences.edit().putString("k", "v").commit();
        assertEquals("v", context.getSharedPreferences("routing", Context.MODE_PRIVATE).getString("k", null));
    }

    @Test
    public void callDispatcher() throws Throwable {
        List<Object> cards = new ArrayList<>();
        CallDispatcher.invokeByCode(cards, CallDispatcher.LIST_ADD, new Object[]{"card"});
        assertEquals(1, CallDispatcher.invoke(cards, CallDispatcher.LIST_SIZE, new Object[0]));
        assertEquals("card", CallDispatcher.invoke(cards, CallDispatcher.LIST_GET, new Object[]{0}));
        Intent intent = new Intent();
        CallDispatcher.invoke(intent, CallDispatcher.PUT_STRING_EXTRA, new Object[]{"no", "1"});
        assertEquals("1", CallDispatcher.invoke(intent, CallDispatcher.GET_STRING_EXTRA, new Object[]{"no"}));
        StringBuffer pin = new StringBuffer("123456");
        CallDispatcher.invoke(pin, CallDispatcher.DELETE_METHOD_ID, new Object[]{4, 6});
        assertEquals("1234", pin.toString());
        assertFalse((Boolean) CallDispatcher.invoke(null, CallDispatcher.ARRAYS_EQUALS, new Object[]{new byte[]{1}, new byte[]{2}}));
    }

    @Test
    public void dispatcher() throws Throwable {
        CheckBox agree = new CheckBox(context);
        Dispatcher.dispatch(agree, Dispatcher.SET_CHECKED_CODE, new Object[]{true});
        Dispatcher.invoke(agree, Dispatcher.SET_TEXT_CODE, new Object[]{"agree"});
        assertTrue(agree.isChecked());
        assertEquals("agree", agree.getText().toString());
        assertEquals("0-10", Dispatcher.invoke("010-10", Dispatcher.STRING_REPLACE, new Object[]{"01", ""}));
        byte[] target = new byte[3];
        Dispatcher.invoke(null, Dispatcher.ARRAY_COPY, new Object[]{new byte[]{1, 2, 3, 4}, 1, target, 0, 3});
        assertArrayEquals(new byte[]{2, 3, 4}, target);
    }

    @Test
    public void sdkCallDispatcher() throws Throwable {
        Intent intent = new Intent();
        SdkCallDispatcher.invoke(intent, SdkCallDispatcher.PUT_EXTRA_METHOD_ID, new Object[]{"ids", new ArrayList<>(Arrays.asList("a", "b"))});
        assertEquals(Arrays.asList("a", "b"), SdkCallDispatcher.invoke(intent, SdkCallDispatcher.GET_EXTRA_METHOD_ID, new Object[]{"ids"}));
        SdkCallDispatcher.invokeSdkCall(intent, SdkCallDispatcher.INTENT_ADD_FLAGS, new Object[]{Intent.FLAG_ACTIVITY_SINGLE_TOP});
        assertEquals(Intent.FLAG_ACTIVITY_SINGLE_TOP, intent.getFlags());
        assertTrue((Boolean) SdkCallDispatcher.invoke("Y", SdkCallDispatcher.STRING_EQUALS, new Object[]{"Y"}));
    }

    @Test
    public void tmoneyBridge() throws Throwable {
        IntentFilter filter = new IntentFilter();
        TmoneyBridge.dispatchBridgeCall(filter, TmoneyBridge.ADD_ACTION, new Object[]{"tmoney.finish"});
        assertTrue(filter.hasAction("tmoney.finish"));
        Uri uri = (Uri) TmoneyBridge.dispatchBridgeCall(null, TmoneyBridge.fromPartsCode, new Object[]{"package", "com.lorvito.tmoney", null});
        Intent intent = new Intent();
        TmoneyBridge.invoke(intent, TmoneyBridge.INTENT_SET_DATA, new Object[]{uri});
        assertEquals("package:com.lorvito.tmoney", intent.getDataString());
        LinearLayout cards = new LinearLayout(context);
        View card = new View(context);
        TmoneyBridge.dispatchBridgeCall(cards, TmoneyBridge.ADD_VIEW_ID, new Object[]{card});
        assertEquals(1, TmoneyBridge.dispatchBridgeCall(cards, TmoneyBridge.GET_CHILD_COUNT_ID, new Object[0]));
        assertSame(card, TmoneyBridge.dispatchBridgeCall(cards, TmoneyBridge.GET_CHILD_AT_ID, new Object[]{0}));
    }
}
