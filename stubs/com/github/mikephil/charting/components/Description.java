// Stand-in for MPAndroidChart's Description (the library is not served on Maven Central): the description's switch.
package com.github.mikephil.charting.components;

public class Description {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
