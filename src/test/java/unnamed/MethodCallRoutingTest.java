package unnamed;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** MethodInvoker, MethodDispatcher2 and ConversionBridge perform the calls their codes name, on real objects. */
@RunWith(RobolectricTestRunner.class)
public class MethodCallRoutingTest {

    @Test
    public void methodInvokerCodesDoTheirCalls() {
        List<String> list = new ArrayList<>();
        MethodInvoker.invoke(list, MethodInvoker.ADD, new Object[]{"a"});
        assertEquals(1, list.size());
        StringBuilder builder = new StringBuilder("0");
        MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING, new Object[]{"1"});
        assertEquals("01", builder.toString());
        assertTrue((Boolean) MethodInvoker.invoke(null, MethodInvoker.ARE_EQUAL, new Object[]{"00", "00"}));
        assertFalse((Boolean) MethodInvoker.invoke(null, MethodInvoker.ARE_EQUAL, new Object[]{"00", "01"}));
    }

    @Test
    public void methodDispatcher2CodesDoTheirCalls() {
        Bundle bundle = new Bundle();
        MethodDispatcher2.invokeByCode(bundle, 1680645675, new Object[]{"k", 7});  // putSerializable
        assertEquals(7, bundle.getSerializable("k"));
        AtomicInteger counter = new AtomicInteger();
        MethodDispatcher2.invokeByCode(counter, MethodDispatcher2.setIntCode, new Object[]{5});  // set
        assertEquals(5, MethodDispatcher2.invokeByCode(counter, MethodDispatcher2.getIntCode, new Object[0]));  // get
        assertEquals("String", MethodDispatcher2.invokeByCode(String.class, MethodDispatcher2.CLASS_NAME_METHOD_ID, new Object[0]));  // getSimpleName
    }

    @Test
    public void conversionBridgeWritesUpperCaseHex() {
        assertEquals("0AFF", ConversionBridge.invoke(null, ConversionBridge.decodedConstant178, new Object[]{new byte[]{0x0a, (byte) 0xff}}));
    }
}
