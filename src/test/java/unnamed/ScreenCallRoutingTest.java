package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ListView;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.observers.TestObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/** Call-routing classes of the screens: their lists, check boxes, dates, intents, request queues and Rx streams. */
@RunWith(RobolectricTestRunner.class)
public class ScreenCallRoutingTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void callRouter() {
        Calendar february = Calendar.getInstance();
        february.set(2024, Calendar.FEBRUARY, 1);
        assertEquals(29, CallRouter.invoke(february, CallRouter.ACTUAL_MAXIMUM, new Object[]{Calendar.DAY_OF_MONTH}));
        assertEquals((byte) 12, CallRouter.invoke(null, CallRouter.BYTE_VALUE_OF, new Object[]{"12"}));
        Intent intent = new Intent();
        CallRouter.dispatchCall(intent, CallRouter.PUT_INT_EXTRA, new Object[]{"tab", 1});
        assertEquals(1, intent.getIntExtra("tab", 0));
    }

    @Test
    public void reflectInvoker() {
        Iterator<?> iterator = (Iterator<?>) ReflectInvoker.invoke(Arrays.asList("a"), ReflectInvoker.ITERATOR, new Object[0]);
        assertTrue((Boolean) ReflectInvoker.invoke(iterator, ReflectInvoker.HAS_NEXT, new Object[0]));
        assertEquals("a", ReflectInvoker.invoke(iterator, ReflectInvoker.NEXT, new Object[0]));
        assertArrayEquals(new String[]{"2024", "05"}, (String[]) ReflectInvoker.invokeOperation("2024-05", ReflectInvoker.SPLIT_METHOD_ID, new Object[]{"-"}));
        TestObserver<Object> observer = Single.create(emitter ->
                ReflectInvoker.invoke(emitter, ReflectInvoker.OP_EMIT_SUCCESS, new Object[]{"done"})).test();
        observer.assertValue("done");
    }

    @Test
    public void viewDispatcher() {
        ListView list = new ListView(context);
        ViewDispatcher.invoke(list, ViewDispatcher.OP_SET_ADAPTER, new Object[]{new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, Arrays.asList("a", "b"))});
        assertEquals(2, ViewDispatcher.invoke(ViewDispatcher.invoke(list, ViewDispatcher.OP_GET_ADAPTER, new Object[0]), ViewDispatcher.OP_GET_COUNT, new Object[0]));
        CheckBox box = new CheckBox(context);
        ViewDispatcher.dispatch(box, ViewDispatcher.SET_CHECKED, new Object[]{true});
        assertTrue((Boolean) ViewDispatcher.dispatch(box, ViewDispatcher.IS_CHECKED, new Object[0]));
        ViewDispatcher.dispatchCall(box, ViewDispatcher.SET_LINE_VISIBILITY, new Object[]{View.GONE});
        assertEquals(View.GONE, ViewDispatcher.invokeOperation(box, ViewDispatcher.GET_VISIBILITY, new Object[0]));
    }

    @Test
    public void codeDispatcher() {
        BlockingQueue<Object> requests = new LinkedBlockingQueue<>();
        CodeDispatcher.dispatch(requests, CodeDispatcher.OFFER_METHOD_ID, new Object[]{"first"});
        assertFalse((Boolean) CodeDispatcher.dispatch(requests, CodeDispatcher.IS_EMPTY_METHOD_ID, new Object[0]));
        assertEquals("first", CodeDispatcher.invoke(requests, CodeDispatcher.TAKE_METHOD_ID, new Object[0]));
        ArrayList<String> cards = new ArrayList<>(Arrays.asList("a", "b"));
        CodeDispatcher.dispatch(cards, CodeDispatcher.ARRAY_LIST_CLEAR, new Object[0]);
        assertTrue(cards.isEmpty());
    }

    @Test
    public void opDispatcher() {
        View button = new View(context);
        OpDispatcher.dispatch(button, OpDispatcher.SET_ENABLED_ID, new Object[]{false});
        assertFalse(button.isEnabled());
        assertSame(button.getViewTreeObserver(), OpDispatcher.dispatch(button, OpDispatcher.GET_VIEW_TREE_OBSERVER_ID, new Object[0]));
    }

    @Test
    public void observableInvoker() {
        FrameLayout layout = new FrameLayout(context);
        Observable<?> layouts = (Observable<?>) ObservableInvoker.invoke(null, ObservableInvoker.VIEW_OBSERVABLE, new Object[]{layout});
        TestObserver<?> observer = ((Observable<?>) ObservableInvoker.invoke(layouts, ObservableInvoker.TAKE, new Object[]{1L})).test();
        layout.getViewTreeObserver().dispatchOnGlobalLayout();
        observer.assertValueCount(1).assertComplete();
        StringBuilder text = new StringBuilder();
        assertSame(text, ObservableInvoker.invoke(text, ObservableInvoker.APPEND_BOOLEAN, new Object[]{false}));
        assertEquals("false", text.toString());
    }
}
