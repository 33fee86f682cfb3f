package com.cyvinix.product.keypadsuit.view.button;

import com.cyvinix.product.keypadsuit.view.keypad.KeypadView;

/**
 * Told when a keypad button is pressed (after its input is recorded).
 */
public interface KeypadButtonWatcher {
    void onPressed(KeypadView keypadView, KeypadButton button);
}
