package com.cyvinix.product.keypadsuit.view.button;

/**
 * Whether a keypad button is held down.
 */
public enum KeypadButtonStatus {
    NORMAL,
    PRESSED
}
