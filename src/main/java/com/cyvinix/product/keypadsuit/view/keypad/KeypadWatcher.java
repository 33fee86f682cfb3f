package com.cyvinix.product.keypadsuit.view.keypad;

/**
 * Follows the input of a keypad: how many keys are entered, and the encrypted input once it is complete.
 */
public interface KeypadWatcher {
    void onDataChanged(int length);

    void onInputFinished(String encryptedData);
}
