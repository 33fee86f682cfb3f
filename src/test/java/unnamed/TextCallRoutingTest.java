package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;
import java.util.regex.Pattern;

/** Call-routing classes whose codes build, compare, parse and format text and numbers. */
@RunWith(RobolectricTestRunner.class)
public class TextCallRoutingTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void stringOps() {
        StringBuilder builder = new StringBuilder();
        StringOps.invokeOperation(builder, StringOps.APPEND_METHOD_ID, new Object[]{"line "});
        StringOps.invokeOperation(builder, StringOps.APPEND_INT_ID, new Object[]{7});
        assertEquals("line 7", StringOps.invokeOperation(builder, StringOps.TO_STRING_ID, new Object[0]));
        assertEquals("b", StringOps.invokeOperation("abc", StringOps.SUBSTRING_METHOD_ID, new Object[]{1, 2}));
        assertEquals(true, StringOps.invokeOperation(
                StringOps.invokeOperation(Pattern.compile("\\d"), StringOps.MATCHER_ID, new Object[]{"a1"}), StringOps.FIND_ID, new Object[0]));
    }

    @Test
    public void builderCalls() {
        StringBuilder builder = new StringBuilder();
        BuilderCalls.invoke(builder, BuilderCalls.APPEND, new Object[]{"amt="});
        BuilderCalls.dispatchCall(builder, BuilderCalls.APPEND_INT, new Object[]{500});
        assertEquals("amt=500", BuilderCalls.invoke(builder, BuilderCalls.TO_STRING, new Object[0]));
    }

    @Test
    public void callBridge() {
        assertEquals(255, CallBridge.dispatchBridgeCall(null, CallBridge.PARSE_INT_METHOD_ID, new Object[]{"ff", 16}));
        assertEquals("50", CallBridge.dispatchBridgeCall(null, CallBridge.valueOfCode, new Object[]{50}));
        assertEquals(true, CallBridge.dispatchBridgeCall(null, CallBridge.textEqualsCode, new Object[]{"Y", "Y"}));
        assertEquals(4, CallBridge.dispatchBridgeCall("1234", CallBridge.lengthCode, new Object[0]));
    }

    @Test
    public void commonInvoker() {
        assertEquals(true, CommonInvoker.invoke(null, CommonInvoker.IS_EMPTY, new Object[]{null}));
        assertEquals(false, CommonInvoker.invoke(null, CommonInvoker.TEXT_EQUALS, new Object[]{"Y", "N"}));
        assertEquals(2, CommonInvoker.invoke(Arrays.asList(1, 2), CommonInvoker.SIZE, new Object[0]));
        assertEquals("37.5", CommonInvoker.invoke(null, CommonInvoker.FORMAT_COORDINATE, new Object[]{37.5}));
    }

    @Test
    public void invokeDispatcher() {
        assertEquals(true, InvokeDispatcher.dispatchCall(null, InvokeDispatcher.COMPARE_METHOD_ID, new Object[]{"00", "00"}));
        assertEquals(String.class, InvokeDispatcher.invokeByCode("x", InvokeDispatcher.getClassId, new Object[0]));
        assertEquals("java.lang.String", InvokeDispatcher.invokeByCode(String.class, InvokeDispatcher.getNameId, new Object[0]));
    }

    @Test
    public void invocationDispatcher() {
        StringBuilder builder = new StringBuilder();
        InvocationDispatcher.invoke(builder, InvocationDispatcher.APPEND_STRING, new Object[]{"ret="});
        InvocationDispatcher.invoke(builder, InvocationDispatcher.APPEND_INT, new Object[]{-1});
        assertEquals("ret=-1", InvocationDispatcher.invoke(builder, InvocationDispatcher.TO_STRING, new Object[0]));
        assertEquals("42", InvocationDispatcher.invoke(null, InvocationDispatcher.INT_TO_STRING, new Object[]{42}));
    }

    @Test
    public void reflectionInvoker() {
        assertEquals("b", ReflectionInvoker.invoke(Arrays.asList("a", "b"), ReflectionInvoker.cardLimitMethodId, new Object[]{1}));
        assertEquals(true, ReflectionInvoker.invoke(null, ReflectionInvoker.giftReceiveMethodId, new Object[]{"Y", "Y"}));
        assertEquals(3, ReflectionInvoker.invoke("abc", ReflectionInvoker.LENGTH, new Object[0]));
    }

    @Test
    public void reflectionDispatcher() {
        StringBuilder builder = new StringBuilder();
        ReflectionDispatcher.invoke(builder, ReflectionDispatcher.APPEND_STRING_METHOD_ID, new Object[]{"code "});
        ReflectionDispatcher.invoke(builder, ReflectionDispatcher.APPEND_INT_METHOD_ID, new Object[]{3});
        assertEquals("code 3", ReflectionDispatcher.invokeOperation(builder, ReflectionDispatcher.TO_STRING_ID, new Object[0]));
        assertArrayEquals(new char[]{'a', 'b'}, (char[]) ReflectionDispatcher.invoke("ab", ReflectionDispatcher.toCharArrayCode, new Object[0]));
        assertEquals("1,000", ReflectionDispatcher.invoke(new java.text.DecimalFormat("#,###"), ReflectionDispatcher.formatCode, new Object[]{1000L}));
    }

    @Test
    public void reflectOps() {
        StringBuilder builder = new StringBuilder();
        ReflectOps.dispatch(builder, ReflectOps.STRING_BUILDER_APPEND, new Object[]{"t="});
        ReflectOps.dispatch(builder, ReflectOps.STRING_BUILDER_APPEND_LONG, new Object[]{9L});
        assertEquals("t=9", ReflectOps.dispatch(builder, ReflectOps.STRING_BUILDER_TO_STRING, new Object[0]));
    }

    @Test
    public void reflector() {
        assertEquals("1000", Reflector.invokeOperation("1,000", Reflector.REPLACE_METHOD_ID, new Object[]{",", ""}));
        assertEquals(2.5, Reflector.invokeOperation(null, Reflector.PARSE_DOUBLE_METHOD_ID, new Object[]{"2.5"}));
        java.util.Map<?, ?> parsed = (java.util.Map<?, ?>) Reflector.invokeOperation(new Gson(), Reflector.FROM_JSON_METHOD_ID,
                new Object[]{"{\"cd\":\"01\"}", java.util.HashMap.class});
        assertEquals("01", parsed.get("cd"));
    }

    @Test
    public void staticCallDispatcher() {
        assertEquals("-70", StaticCallDispatcher.dispatchCall(null, StaticCallDispatcher.CALL_CODE, new Object[]{-70}));
    }

    @Test
    public void staticInvoker() {
        assertEquals("05", StaticInvoker.invoke(null, StaticInvoker.DECODE_BINARY, new Object[]{new byte[]{'0', '5'}}));
    }

    @Test
    public void staticMethodDispatcher() {
        assertEquals(12, StaticMethodDispatcher.invokeByCode(null, StaticMethodDispatcher.PARSE_INT_ID, new Object[]{"12"}));
    }

    @Test
    public void stringDispatcher() {
        assertEquals(2, StringDispatcher.dispatch("ab[12]", StringDispatcher.INDEX_OF, new Object[]{"["}));
        assertArrayEquals("ab".getBytes(), (byte[]) StringDispatcher.dispatchCall("ab", StringDispatcher.getBytesCode, new Object[0]));
    }

    @Test
    public void secondaryOperationInvoker() {
        assertEquals("5678", SecondaryOperationInvoker.dispatch("01012345678", SecondaryOperationInvoker.SUBSTRING_OPERATION, new Object[]{7}));
    }

    @Test
    public void valueDispatcher() {
        assertEquals(11, ValueDispatcher.dispatch(null, ValueDispatcher.PARSE_INT_ID, new Object[]{'b', 16}));
        assertEquals(true, ValueDispatcher.invoke("pay error", ValueDispatcher.containsOp, new Object[]{"error"}));
        assertEquals("300", ValueDispatcher.invoke(null, ValueDispatcher.valueOfOp, new Object[]{300}));
    }

    @Test
    public void textInvoker() {
        StringBuffer buffer = new StringBuffer();
        TextInvoker.invoke(buffer, TextInvoker.APPEND, new Object[]{"*"});
        assertEquals("*", TextInvoker.invoke(buffer, TextInvoker.TO_STRING, new Object[0]));
        assertEquals("sm-g", TextInvoker.invokeOperation("SM-G", TextInvoker.LOWER_CASE_METHOD_ID, new Object[]{java.util.Locale.ROOT}));
        assertEquals("java.lang.String", TextInvoker.invoke(String.class, TextInvoker.CLASS_NAME, new Object[0]));
    }

    @Test
    public void resourceCallDispatcher() {
        assertEquals(context.getString(android.R.string.cancel),
                ResourceCallDispatcher.invoke(context.getResources(), ResourceCallDispatcher.resourcesStringId, new Object[]{android.R.string.cancel}));
        assertEquals(true, ResourceCallDispatcher.invoke(Boolean.TRUE, ResourceCallDispatcher.booleanValueId, new Object[0]));
    }

    @Test
    public void legacyDispatcher() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("on", true);
        assertEquals(true, LegacyDispatcher.dispatch(bundle, LegacyDispatcher.dispatchCodeGetBoolean, new Object[]{"on", false}));
        assertEquals("boom", LegacyDispatcher.dispatch(new IllegalStateException("boom"), LegacyDispatcher.dispatchCodeMessage, new Object[0]));
        assertNull(LegacyDispatcher.dispatch(new File(context.getFilesDir(), "none"), LegacyDispatcher.dispatchCodeListFiles, new Object[0]));
    }

    @Test
    public void systemInvoker() {
        Intent intent = new Intent();
        SystemInvoker.invokeOperation(intent, SystemInvoker.SET_PACKAGE,
                new Object[]{SystemInvoker.invokeOperation(context, SystemInvoker.GET_PACKAGE_NAME, new Object[0])});
        assertEquals(context.getPackageName(), intent.getPackage());
        assertEquals(android.os.Process.myPid(), SystemInvoker.invokeOperation(null, SystemInvoker.GET_PID_METHOD_ID, new Object[0]));
        assertSame(context.getResources(), SystemInvoker.invokeOperation(context, SystemInvoker.GET_RESOURCES, new Object[0]));
    }

    @Test
    public void opInvoker() {
        assertEquals(true, OpInvoker.invokeOperation(null, OpInvoker.TEXT_EQUALS_METHOD_ID, new Object[]{"A", "A"}));
        assertEquals(context.getPackageName(), OpInvoker.invokeOperation(context, OpInvoker.GET_PACKAGE_NAME_METHOD_ID, new Object[0]));
        assertEquals(2, OpInvoker.invokeOperation(Arrays.asList("x", "y"), OpInvoker.SIZE_METHOD_ID, new Object[0]));
    }

    @Test
    public void frameworkInvoker() {
        StringBuilder builder = new StringBuilder();
        FrameworkInvoker.invoke(builder, FrameworkInvoker.APPEND, new Object[]{"offer"});
        assertEquals("offer", FrameworkInvoker.invoke(builder, FrameworkInvoker.TO_STRING, new Object[0]));
        assertSame(android.os.Looper.getMainLooper(), FrameworkInvoker.invoke(null, FrameworkInvoker.GET_MAIN_LOOPER, new Object[0]));
    }

    @Test
    public void methodDispatcher1() {
        byte[] record = new byte[4];
        MethodDispatcher1.invoke(null, MethodDispatcher1.ARRAYCOPY, new Object[]{new byte[]{1, 2}, 0, record, 2, 2});
        assertArrayEquals(new byte[]{0, 0, 1, 2}, record);
    }
}
