// Stand-in for MPAndroidChart's Legend (the library is not served on Maven Central): the legend's switch.
package com.github.mikephil.charting.components;

public class Legend {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
