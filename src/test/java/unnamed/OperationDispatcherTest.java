package unnamed;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OperationDispatcherTest {

    @Test
    public void namedCodesPerformTheirCalls() throws Throwable {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        OperationDispatcher.invokeOperation(view, OperationDispatcher.SET_TEXT, new Object[]{"T-money"});
        assertEquals("T-money", view.getText().toString());

        StringBuilder text = new StringBuilder("a");
        OperationDispatcher.invokeOperation(text, OperationDispatcher.APPEND, new Object[]{1});
        assertEquals("a1", text.toString());

        assertTrue((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.IS_EMPTY, new Object[]{""}));
        assertFalse((Boolean) OperationDispatcher.invokeOperation("a", OperationDispatcher.EQUALS_CODE, new Object[]{"b"}));
    }
}
