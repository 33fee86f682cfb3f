package com.cyvinix.product.keypadsuit.view.keypad;

import android.content.Context;
import android.util.Base64;

import com.cyvinix.product.keypadsuit.coord.PinCoordManager;
import com.cyvinix.product.keypadsuit.encryptor.SymmetricEncryptor;
import com.cyvinix.product.keypadsuit.shuffle.InsertShuffle;
import com.cyvinix.product.keypadsuit.type.EncryptionType;
import com.cyvinix.product.keypadsuit.view.button.KeypadButton;
import com.cyvinix.product.keypadsuit.view.button.KeypadButtonZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

/**
 * The secure keypad that the PIN and card screens use: it counts input up to its maximum and hands over the
 * keys only encrypted (AES with the session key, a version prefix of 2, the coordinate counter and a random salt).
 */
@RunWith(RobolectricTestRunner.class)
public class KeypadViewTest {
    private static final String TOKEN = Base64.encodeToString(new byte[]{0, 0, 0, 7}, Base64.NO_WRAP);
    private static final byte[] KEY = "0123456789abcdef".getBytes();

    @Test
    public void inputStopsAtMaxLengthAndIsHandedOverEncrypted() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        KeypadView keypad = new KeypadView(context);
        keypad.setMaxLength(4);
        keypad.setCoordManager(new PinCoordManager.Builder(TOKEN, new InsertShuffle()).build());
        keypad.setEncryptor(new SymmetricEncryptor.Builder(TOKEN, EncryptionType.AES128).setEncryptKey(KEY).build());
        ArrayList<KeypadButton> buttons = new ArrayList<>();
        buttons.add(new KeypadButton(context, 1, new KeypadButtonZone(0, 0)));
        keypad.setButtons(buttons);
        List<Integer> lengths = new ArrayList<>();
        List<String> outputs = new ArrayList<>();
        keypad.setInputListener(new KeypadWatcher() {
            @Override
            public void onDataChanged(int length) {
                lengths.add(length);
            }

            @Override
            public void onInputFinished(String encryptedData) {
                outputs.add(encryptedData);
            }
        });

        for (int code : new int[]{3, 1, 4, 1, 5, -1}) {
            keypad.addCoordData(code);
        }
        assertEquals(Arrays.asList(1, 2, 3, 4), lengths);
        keypad.finishInput();

        ByteBuffer output = ByteBuffer.wrap(Base64.decode(outputs.get(0), Base64.NO_WRAP));
        assertEquals(2, output.getShort());
        byte[] cipherText = new byte[output.remaining()];
        output.get(cipherText);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"), new IvParameterSpec(KEY));
        ByteBuffer plain = ByteBuffer.wrap(cipher.doFinal(cipherText));
        assertEquals(keypad.getCoordManager().getCounter(), plain.getInt());
        plain.getInt();
        byte[] keys = new byte[plain.remaining()];
        plain.get(keys);
        assertArrayEquals(new byte[]{3, 1, 4, 1}, keys);
    }

    @Test
    public void deletingAfterOnlyABlankKeyLeavesAnEmptyInput() {
        Context context = RuntimeEnvironment.getApplication();
        KeypadView keypad = new KeypadView(context);
        keypad.setMaxLength(4);
        keypad.setCoordManager(new PinCoordManager.Builder(TOKEN, new InsertShuffle()).build());
        keypad.setButtons(new ArrayList<>());
        List<Integer> lengths = new ArrayList<>();
        keypad.setInputListener(new KeypadWatcher() {
            @Override
            public void onDataChanged(int length) {
                lengths.add(length);
            }

            @Override
            public void onInputFinished(String encryptedData) {
            }
        });

        // Coord 10 holds the PIN pad's blank key, which carries no character.
        keypad.addCoordData(10);
        keypad.popInput();
        assertEquals(Arrays.asList(1, 0), lengths);
    }
}
