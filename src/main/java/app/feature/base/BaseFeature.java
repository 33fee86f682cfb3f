/*
 * A ProcessState base built as (false, false, -1); the int constructor ignores its marker.
 */
package app.feature.base;

import com.fenlera.vtms.mobile.zeros.feature.ProcessState;

public abstract class BaseFeature extends ProcessState {
    public BaseFeature(int marker) {
        this();
    }

    public BaseFeature() {
        super(false, false, -1);
    }
}
