// Stand-in for MPAndroidChart's Easing (the library is not served on Maven Central): the easing curves by name.
package com.github.mikephil.charting.animation;

public class Easing {

    public enum EasingOption {
        EaseInOutQuad;

        /** Progress of the animation at the given fraction of its time. */
        public float getInterpolation(float input) {
            return input < 0.5f ? 2 * input * input : 1 - (float) Math.pow(-2 * input + 2, 2) / 2;
        }
    }
}
