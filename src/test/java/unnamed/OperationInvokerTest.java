package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OperationInvokerTest {

    @Test
    public void viewCodesSetTextAndVisibility() {
        Context context = RuntimeEnvironment.getApplication();
        TextView view = new TextView(context);
        OperationInvoker.invokeOperation(view, OperationInvoker.SET_TEXT_ID, new Object[]{"1234"});
        OperationInvoker.invoke(view, OperationInvoker.SET_VISIBILITY_ID, new Object[]{View.GONE});
        assertEquals("1234", OperationInvoker.invokeOperation(view, OperationInvoker.GET_TEXT_METHOD_ID).toString());
        assertEquals(View.GONE, view.getVisibility());
    }

    @Test
    public void intentCodesPutAndGetExtras() {
        Intent intent = new Intent();
        OperationInvoker.invokeOperation(intent, OperationInvoker.PUT_EXTRA_ID, new Object[]{"card", "F"});
        OperationInvoker.invokeOperation(intent, OperationInvoker.PUT_INT_EXTRA_ID, new Object[]{"index", 3});
        assertEquals("F", OperationInvoker.invokeOperation(intent, OperationInvoker.GET_STRING_EXTRA_ID, new Object[]{"card"}));
        assertEquals(3, OperationInvoker.invokeOperation(intent, OperationInvoker.GET_INT_EXTRA_ID, new Object[]{"index", -1}));
    }

    @Test
    public void textCodesBuildAndCompare() {
        StringBuilder builder = (StringBuilder) OperationInvoker.invokeOperation(new StringBuilder(),
                OperationInvoker.APPEND_METHOD_ID, new Object[]{"no="});
        OperationInvoker.invokeOperation(builder, OperationInvoker.APPEND_INT_METHOD_ID, new Object[]{7});
        assertEquals("no=7", OperationInvoker.invokeOperation(builder, OperationInvoker.TO_STRING_METHOD_ID, new Object[0]));
        assertTrue((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.TEXT_EQUALS, new Object[]{"00", "00"}));
        assertFalse((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, new Object[]{"x"}));
        assertTrue((Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.CHECK_METHOD_ID, new Object[]{null}));
    }

    @Test(expected = IllegalArgumentException.class)
    public void unknownCodeIsRefused() {
        OperationInvoker.invokeOperation(null, -1, new Object[0]);
    }
}
