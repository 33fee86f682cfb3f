package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The call-routing helpers perform the calls their codes name, on real objects. */
@RunWith(RobolectricTestRunner.class)
public class CallRoutingTest {

    @Test
    public void operationHelperCodesDoTheirCalls() {
        View view = new View(RuntimeEnvironment.getApplication());
        OperationHelper.invoke(view, OperationHelper.SET_VISIBILITY_ID, new Object[]{View.GONE});
        assertEquals(View.GONE, view.getVisibility());
        assertTrue((Boolean) OperationHelper.invoke(null, OperationHelper.OP_IS_EMPTY, new Object[]{""}));
        assertFalse((Boolean) OperationHelper.invoke(null, OperationHelper.equalStringId, new Object[]{"0000", "0001"}));

        Calendar calendar = (Calendar) OperationHelper.invoke(null, OperationHelper.getInstanceMethod, new Object[0]);
        OperationHelper.invoke(calendar, OperationHelper.setMethod, new Object[]{Calendar.YEAR, 2024});
        OperationHelper.invoke(calendar, OperationHelper.addMethod, new Object[]{Calendar.YEAR, 1});
        assertEquals(2025, calendar.get(Calendar.YEAR));
    }

    @Test
    public void reflectionAndViewHelperCodesDoTheirCalls() {
        Bundle bundle = new Bundle();
        ReflectionHelper.invoke(bundle, ReflectionHelper.BUNDLE_PUT_STRING, new Object[]{"k", "v"});
        assertEquals("v", ReflectionHelper.invoke(bundle, ReflectionHelper.BUNDLE_GET_STRING, new Object[]{"k"}));
        assertEquals("1,000", ReflectionHelper.invoke("1.000", ReflectionHelper.REPLACE, new Object[]{".", ","}));
        // An append with its text left out leaves the builder as it was.
        StringBuilder builder = new StringBuilder("a");
        ReflectionHelper.invoke(builder, ReflectionHelper.APPEND_METHOD_ID, new Object[0]);
        assertEquals("a", builder.toString());

        CheckBox box = new CheckBox(RuntimeEnvironment.getApplication());
        ViewHelper.invoke(box, ViewHelper.SET_CHECKED, new Object[]{true});
        assertTrue(box.isChecked());
        TextView text = new TextView(RuntimeEnvironment.getApplication());
        text.setText("abc");
        assertEquals("abc", ViewHelper.invoke(text, ViewHelper.GET_TEXT, new Object[0]));
    }
}
