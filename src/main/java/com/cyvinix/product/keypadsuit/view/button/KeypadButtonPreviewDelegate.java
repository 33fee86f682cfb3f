package com.cyvinix.product.keypadsuit.view.button;

import android.view.View;

/**
 * Builds the popup that previews the pressed key, and tells which key it shows.
 */
public interface KeypadButtonPreviewDelegate {
    View buildPreviewContent(String keyCode);

    String getCurrentKeyCode();
}
