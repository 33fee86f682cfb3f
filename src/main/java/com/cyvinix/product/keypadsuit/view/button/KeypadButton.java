/*
 * A Button that also carries a numeric specifier, a zone for hit-testing, a status, an
 * accessibility text and an optional watcher. onClick is driven by the owning KeypadView: when the
 * specifier is non-negative it passes the button's index to addCoordData, then notifies the
 * watcher. isCollisionWith hands touch tests to the zone. performClick reports to a separate
 * listener before the platform click handling.
 */
package com.cyvinix.product.keypadsuit.view.button;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.cyvinix.product.keypadsuit.view.keypad.KeypadView;

public class KeypadButton extends Button {
    /**
     * Both flags default to on and are not read anywhere in this class.
     */
    public boolean previewPopupEnabled = true;
    public boolean secureTouchEnabled = true;
    protected long buttonSpecifier;
    protected KeypadButtonZone zone;
    protected KeypadButtonStatus status;
    protected KeypadButtonWatcher keypadButtonListener;
    protected String accessibilityText;

    /**
     * Stays -1 until setIndex is called, so an unindexed button passes -1 to addCoordData.
     */
    protected int index = -1;

    private KeypadButton(Context context) {
        super(context);
    }

    /**
     * The zone given here is what isCollisionWith tests; with a null zone every collision test
     * returns false.
     */
    public KeypadButton(Context context, long buttonSpecifier, KeypadButtonZone zone) {
        super(context);
        this.buttonSpecifier = buttonSpecifier;
        this.zone = zone;
    }

    private KeypadButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeypadButton(Context context, AttributeSet attrs, long buttonSpecifier, KeypadButtonZone zone) {
        super(context, attrs);
        this.buttonSpecifier = buttonSpecifier;
        this.zone = zone;
    }

    public KeypadButton(Context context, AttributeSet attrs, int defStyleAttr, long buttonSpecifier, KeypadButtonZone zone) {
        super(context, attrs, defStyleAttr);
        this.buttonSpecifier = buttonSpecifier;
        this.zone = zone;
    }

    public KeypadButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, long buttonSpecifier, KeypadButtonZone zone) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.buttonSpecifier = buttonSpecifier;
        this.zone = zone;
    }

    public long getButtonSpecifier() {
        return buttonSpecifier;
    }

    public KeypadButtonWatcher getKeypadButtonWatcher() {
        return keypadButtonListener;
    }

    public String getAccessibilityText() {
        return accessibilityText;
    }

    /**
     * Also copies the text into the view's content description, which Android accessibility
     * services announce.
     */
    public void setAccessibilityText(String accessibilityText) {
        this.accessibilityText = accessibilityText;

        setContentDescription(accessibilityText);
    }

    public KeypadButtonZone getZone() {
        return zone;
    }

    public void setZone(KeypadButtonZone zone) {
        this.zone = zone;
    }

    public KeypadButtonStatus getStatus() {
        return status;
    }

    public void setStatus(KeypadButtonStatus status) {
        this.status = status;
    }

    public void setKeypadButtonListener(KeypadButtonWatcher listener) {
        keypadButtonListener = listener;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * The index is reported to the view before the watcher sees the press. A negative specifier
     * skips the index report but still notifies the watcher.
     */
    public void onClick(KeypadView keypadView) {
        if (buttonSpecifier >= 0) {
            keypadView.addCoordData(index);
        }

        if (keypadButtonListener != null) {
            keypadButtonListener.onPressed(keypadView, this);
        }
    }

    /**
     * Coordinates must be in the same space as the margins from the zone's makeRect.
     */
    public boolean isCollisionWith(int x, int y) {
        if (zone == null) {
            return false;
        }
        return zone.contains(x, y);
    }

    private PerformClickListener mPerformClickListener;

    public PerformClickListener getPerformClickListener() {
        return mPerformClickListener;
    }

    public void setPerformClickListener(PerformClickListener performClickListener) {
        this.mPerformClickListener = performClickListener;
    }

    public interface PerformClickListener {
        void onPerformClick(KeypadButton keypadButton);
    }

    /**
     * The extra listener fires first, so it runs even when no OnClickListener is attached.
     */
    @Override
    public boolean performClick() {
        if (mPerformClickListener != null) mPerformClickListener.onPerformClick(this );

        return super.performClick();
    }
}
