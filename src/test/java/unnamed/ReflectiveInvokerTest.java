package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReflectiveInvokerTest {

    @Test
    public void codesPerformTheirNamedCalls() {
        Button button = new Button(RuntimeEnvironment.getApplication());
        ReflectiveInvoker.invoke(button, ReflectiveInvoker.BUTTON_SET_TEXT, new Object[]{"charge"});
        ReflectiveInvoker.invoke(button, ReflectiveInvoker.BUTTON_SET_ENABLED, new Object[]{false});
        assertEquals("charge", button.getText().toString());
        assertEquals(false, button.isEnabled());

        Intent intent = new Intent();
        ReflectiveInvoker.invokeOperation(intent, ReflectiveInvoker.PUT_EXTRA_INT_METHOD_ID, new Object[]{"layout", 7});
        ReflectiveInvoker.invoke(intent, ReflectiveInvoker.PUT_BOOLEAN_EXTRA, new Object[]{"load", true});
        assertEquals(7, ReflectiveInvoker.invoke(intent, ReflectiveInvoker.getExtraId, new Object[]{"layout", 0}));
        assertTrue(intent.getBooleanExtra("load", false));

        Uri uri = (Uri) ReflectiveInvoker.invoke(null, ReflectiveInvoker.PARSE_URI, new Object[]{"tel:1588"});
        assertEquals("tel", uri.getScheme());
        assertEquals("1,000", ReflectiveInvoker.invoke("1.000", ReflectiveInvoker.STRING_REPLACE, new Object[]{".", ","}));
        assertTrue((Boolean) ReflectiveInvoker.invoke(null, ReflectiveInvoker.TEXT_IS_EMPTY, new Object[]{null}));
    }
}
