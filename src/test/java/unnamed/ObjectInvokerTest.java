package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ObjectInvokerTest {

    @Test
    public void codesPerformTheirNamedCalls() {
        Intent intent = new Intent();
        ObjectInvoker.invoke(intent, ObjectInvoker.METHOD_PUT_EXTRA_STRING, new Object[]{"id", "user"});
        ObjectInvoker.invoke(intent, ObjectInvoker.METHOD_PUT_EXTRA_BOOLEAN, new Object[]{"on", true});
        assertEquals("user", intent.getStringExtra("id"));
        assertTrue(intent.getBooleanExtra("on", false));

        Bundle bundle = new Bundle();
        ObjectInvoker.invoke(bundle, ObjectInvoker.METHOD_PUT_STRING, new Object[]{"code", "00"});
        assertEquals("00", ObjectInvoker.invoke(bundle, ObjectInvoker.METHOD_GET_STRING, new Object[]{"code"}));

        Map<Integer, String> map = new HashMap<>();
        ObjectInvoker.invoke(map, ObjectInvoker.MAP_PUT, new Object[]{1, "one"});
        assertEquals("one", ObjectInvoker.invoke(map, ObjectInvoker.MAP_GET, new Object[]{1}));

        TextView view = new TextView(RuntimeEnvironment.getApplication());
        ObjectInvoker.invokeOperation(view, ObjectInvoker.SET_TEXT_RES_METHOD_ID, new Object[]{android.R.string.ok});
        assertEquals(RuntimeEnvironment.getApplication().getString(android.R.string.ok), view.getText().toString());
        assertEquals("a,b", ObjectInvoker.invoke(null, ObjectInvoker.formatId, new Object[]{"%s,%s", new Object[]{"a", "b"}}));
    }
}
