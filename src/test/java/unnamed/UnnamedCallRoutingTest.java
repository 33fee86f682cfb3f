package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayDeque;
import java.util.Queue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The call-routing classes of the unnamed part run the call each code names, on real objects. */
@RunWith(RobolectricTestRunner.class)
public class UnnamedCallRoutingTest {

    @Test
    public void textCodesBuildAndCompareTexts() {
        StringBuilder built = (StringBuilder) CoreCalls.invoke(new StringBuilder(), CoreCalls.APPEND_STRING, new Object[]{"id="});
        CoreCalls.invoke(built, CoreCalls.APPEND_LONG, new Object[]{42L});
        CoreCalls.invoke(built, CoreCalls.APPEND_BOOLEAN, new Object[]{true});
        assertEquals("id=42true", CoreCalls.invoke(built, CoreCalls.TO_STRING, new Object[0]));
        assertTrue((Boolean) CoreCalls.invoke(null, CoreCalls.TEXT_EQUALS, new Object[]{"a", "a"}));
        assertTrue((Boolean) CoreCalls.invoke(null, CoreCalls.IS_EMPTY, new Object[]{""}));
        assertEquals(Color.rgb(255, 0, 0), ColorDispatcher.invoke(null, ColorDispatcher.RGB_ID, new Object[]{255, 0, 0}));
        assertTrue((Boolean) BooleanInvoker.invoke(null, BooleanInvoker.MATCHES_ID, new Object[]{"[0-9]+", "1200"}));
    }

    @Test
    public void preferenceCodesWriteWhatIsReadBack() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences preferences = context.getSharedPreferences("routing", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = (SharedPreferences.Editor) PrefsInvoker.invoke(preferences, PrefsInvoker.EDIT, new Object[0]);
        PrefsInvoker.invoke(editor, PrefsInvoker.PUT_STRING, new Object[]{"token", "abc"});
        PrefsInvoker.invoke(editor, PrefsInvoker.PUT_INT, new Object[]{"age", 20});
        assertTrue((Boolean) PrefsInvoker.invoke(editor, PrefsInvoker.COMMIT, new Object[0]));
        assertEquals("abc", PrefsReadCalls.invoke(preferences, PrefsReadCalls.GET_STRING, new Object[]{"token", ""}));
        assertEquals(20, preferences.getInt("age", 0));

        Bundle bundle = new Bundle();
        CheckUtils.invokeMethod(bundle, CheckUtils.BUNDLE_PUT_STRING_METHOD_ID, new Object[]{"status", "0000"});
        assertEquals("0000", CheckUtils.invokeMethod(bundle, CheckUtils.GET_STRING_METHOD_ID, new Object[]{"status"}));
    }

    @Test
    public void queueCodesHandOutRequestsInOrder() {
        Queue<String> queue = new ArrayDeque<>();
        QueueDispatcher.dispatch(queue, QueueDispatcher.offerCode, new Object[]{"first"});
        QueueDispatcher.dispatch(queue, QueueDispatcher.offerCode, new Object[]{"second"});
        assertFalse((Boolean) QueueDispatcher.dispatch(queue, QueueDispatcher.takeCode, new Object[0]));
        assertEquals("first", QueueDispatcher.dispatch(queue, QueueDispatcher.putCode, new Object[0]));
        assertEquals(1, QueueDispatcher.dispatch(queue, QueueDispatcher.sizeId, new Object[0]));
    }

    @Test
    public void charCodesCopyAndClearACardNumber() {
        StringBuilder number = new StringBuilder("1010123412341234");
        char[] copy = new char[16];
        SecondaryCallRouter.invoke(number, SecondaryCallRouter.GET_CHARS, new Object[]{0, 16, copy, 0});
        SecondaryCallRouter.invoke(number, SecondaryCallRouter.DELETE, new Object[]{0, 16});
        assertEquals(0, SecondaryCallRouter.invoke(number, SecondaryCallRouter.LENGTH, new Object[0]));
        assertEquals("1010123412341234", SecondaryCallRouter.invoke(null, SecondaryCallRouter.VALUE_OF_CHARS, new Object[]{copy}));
    }
}
