package unnamed;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** InvokeHelper's and ActivityResultHelper's codes perform the calls they name, on real objects. */
@RunWith(RobolectricTestRunner.class)
public class InvokeHelperTest {

    @Test
    public void invokeHelperCodesDoTheirCalls() {
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        assertEquals("v", InvokeHelper.invokeOperation(bundle, InvokeHelper.GET_STRING_FIELD_METHOD_ID, new Object[]{"k"}));
        InvokeHelper.invokeOperation(bundle, InvokeHelper.BUNDLE_INIT_METHOD_ID, new Object[0]);
        assertTrue(bundle.isEmpty());

        assertTrue((Boolean) InvokeHelper.invokeOperation(null, InvokeHelper.CHECK_METHOD_ID, new Object[]{""}));
        assertTrue((Boolean) InvokeHelper.invokeOperation("Y", InvokeHelper.PARSE_BOOLEAN_METHOD_ID, new Object[]{"y"}));
        assertFalse((Boolean) InvokeHelper.invoke("1000", InvokeHelper.STRING_COMPARE, new Object[]{"100"}));
        assertEquals("1,000", InvokeHelper.invoke("1.000", InvokeHelper.STRING_REPLACE, new Object[]{".", ","}));

        ArrayList<String> list = new ArrayList<>();
        InvokeHelper.invoke(list, InvokeHelper.LIST_ADD, new Object[]{"a"});
        assertArrayEquals(new String[]{"a"}, (String[]) InvokeHelper.invoke(list, InvokeHelper.LIST_TO_ARRAY, new Object[]{new String[0]}));

        TextView text = new TextView(RuntimeEnvironment.getApplication());
        InvokeHelper.invokeOperation(text, InvokeHelper.SET_VISIBILITY_METHOD_ID, new Object[]{View.GONE});
        assertEquals(View.GONE, text.getVisibility());
    }

    @Test
    public void activityResultHelperCodesDoTheirCalls() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        assertSame(webView.getSettings(), ActivityResultHelper.invoke(webView, ActivityResultHelper.GET_SETTINGS, new Object[0]));
        assertSame(webView.getContext(), ActivityResultHelper.invoke(webView, ActivityResultHelper.GET_CONTEXT, new Object[0]));
    }
}
