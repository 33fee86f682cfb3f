package unnamed;

import android.content.Context;

import java.util.Arrays;

/** The postpaid card input's secure keypad: what was typed on it, wiped by clear(). */
public class Keypad {

    private char[] typed = new char[0];

    private Keypad() {
    }

    public static Keypad create(Context context) {
        return new Keypad();
    }

    public void clear() {
        Arrays.fill(typed, '\0');
        typed = new char[0];
    }
}
