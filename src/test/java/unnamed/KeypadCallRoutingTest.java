package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import com.cyvinix.product.keypadsuit.coord.PinCoordManager;
import com.cyvinix.product.keypadsuit.shuffle.InsertShuffle;
import com.cyvinix.product.keypadsuit.util.KeypadKeyCodeUtil;
import com.cyvinix.product.keypadsuit.view.button.KeypadButton;
import com.cyvinix.product.keypadsuit.view.button.KeypadButtonZone;
import com.cyvinix.product.keypadsuit.view.keypad.KeypadView;
import com.cyvinix.product.keypadsuit.view.keypad.KeypadWatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Call-routing classes of the secure keypad screens: keypad input, the input buffers and the key views. */
@RunWith(RobolectricTestRunner.class)
public class KeypadCallRoutingTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Integer> lengths = new ArrayList<>();

    /** A PIN keypad (a button per key) holding two typed keys; the lengths it reports are kept in {@link #lengths}. */
    private KeypadView typedKeypad() {
        KeypadView keypad = new KeypadView(context);
        keypad.setMaxLength(6);
        keypad.setGreedX(3);
        keypad.setGreedY(4);
        keypad.setCoordManager(new PinCoordManager.Builder(Base64.encodeToString(new byte[]{0, 0, 0, 7}, Base64.NO_WRAP),
                new InsertShuffle()).build());
        ArrayList<KeypadButton> buttons = new ArrayList<>();
        long[] keyCodes = KeypadKeyCodeUtil.getPinKeyCodeList();
        for (int i = 0; i < keyCodes.length; i++) {
            buttons.add(new KeypadButton(context, keyCodes[i], new KeypadButtonZone(i, 0)));
        }
        keypad.setButtons(buttons);
        keypad.setInputListener(new KeypadWatcher() {
            @Override
            public void onDataChanged(int length) {
                lengths.add(length);
            }

            @Override
            public void onInputFinished(String encryptedData) {
            }
        });
        for (int coord = 0; lengths.size() < 2; coord++) {
            if (keypad.getCoordManager().isValidCoord(coord)) {
                keypad.addCoordData(coord);
            }
        }
        return keypad;
    }

    @Test
    public void bufferInvoker() {
        StringBuffer input = new StringBuffer("123456");
        BufferInvoker.invoke(input, BufferInvoker.TRUNCATE, new Object[]{4});
        assertEquals(4, BufferInvoker.invoke(input, BufferInvoker.LENGTH, new Object[0]));
        BufferInvoker.invoke(input, BufferInvoker.SET_LENGTH, new Object[]{2});
        assertEquals("12", input.toString());
    }

    @Test
    public void invocationBridge() {
        StringBuffer input = new StringBuffer("1234");
        InvocationBridge.invoke(input, InvocationBridge.DELETE_CHAR_AT, new Object[]{1});
        char[] chars = new char[2];
        InvocationBridge.invoke(input, InvocationBridge.GET_CHARS, new Object[]{0, 2, chars, 0});
        assertArrayEquals(new char[]{'1', '3'}, chars);
    }

    @Test
    public void keypadInvoker() {
        KeypadView keypad = typedKeypad();
        KeypadInvoker.invoke(keypad, KeypadInvoker.BACKSPACE, new Object[0]);
        assertEquals(Integer.valueOf(1), lengths.get(lengths.size() - 1));
        TextView key = new TextView(context);
        KeypadInvoker.invoke(key, KeypadInvoker.SET_LABEL, new Object[]{KeypadInvoker.invoke(null, KeypadInvoker.VALUE_OF_CHAR, new Object[]{'q'})});
        assertEquals("q", key.getText().toString());
        assertEquals(KeypadKeyCodeUtil.getSpecialButtonKeyCode(), KeypadInvoker.invoke(null, KeypadInvoker.GET_CONVERT_BUTTON_KEY_CODE, new Object[0]));
    }

    @Test
    public void objectDispatcher() {
        assertEquals(3, ObjectDispatcher.dispatch(null, ObjectDispatcher.ROUND_ID, new Object[]{2.6f}));
        assertArrayEquals(KeypadKeyCodeUtil.getPinKeyCodeList(), (long[]) ObjectDispatcher.dispatch(null, ObjectDispatcher.GET_KEYPAD_CODES_ID, new Object[0]));
        Intent intent = new Intent();
        ObjectDispatcher.dispatch(intent, ObjectDispatcher.SET_FLAGS_ID, new Object[]{Intent.FLAG_ACTIVITY_CLEAR_TOP});
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags());
    }

    @Test
    public void reflectDispatcher() {
        KeypadView keypad = typedKeypad();
        keypad.layout(0, 0, 400, 300);
        ReflectDispatcher.dispatch(keypad, ReflectDispatcher.SHUFFLE, new Object[0]);
        assertEquals(Integer.valueOf(0), lengths.get(lengths.size() - 1));
        ReflectDispatcher.invoke(keypad, ReflectDispatcher.SET_VISIBILITY, new Object[]{View.INVISIBLE});
        assertEquals(View.INVISIBLE, keypad.getVisibility());
        Bundle extras = new Bundle();
        extras.putBoolean("secure", true);
        assertEquals(true, ReflectDispatcher.dispatch(extras, ReflectDispatcher.BUNDLE_GET_BOOLEAN, new Object[]{"secure", false}));
    }
}
