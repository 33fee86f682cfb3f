package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InvokerTest {

    @Test
    public void codesPerformTheirNamedCalls() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        Invoker.invoke(view, Invoker.SET_TEXT, new Object[]{"1234"});
        Invoker.invokeOperation(view, Invoker.SET_VISIBILITY_FLAG_ID, new Object[]{View.GONE});
        assertEquals("1234", Invoker.invokeOperation(view, Invoker.GET_TEXT_ID, new Object[0]).toString());
        assertEquals(View.GONE, view.getVisibility());

        StringBuilder builder = (StringBuilder) Invoker.invoke(new StringBuilder(), Invoker.APPEND, new Object[]{"a"});
        Invoker.invoke(builder, Invoker.appendCharMethod, new Object[]{'-'});
        Invoker.invoke(builder, Invoker.BUILDER_APPEND_INT, new Object[]{7});
        assertEquals("a-7", Invoker.invoke(builder, Invoker.TO_STRING, new Object[0]));

        List<String> items = new ArrayList<>(Arrays.asList("x", "y"));
        assertEquals(2, Invoker.invoke(items, Invoker.SIZE, new Object[0]));
        assertEquals("y", Invoker.invoke(items, Invoker.GET, new Object[]{1}));
        assertTrue((Boolean) Invoker.invoke(null, Invoker.IS_EMPTY, new Object[]{""}));
        assertFalse((Boolean) Invoker.invoke("a", Invoker.STRING_EQUALS, new Object[]{"b"}));
    }
}
