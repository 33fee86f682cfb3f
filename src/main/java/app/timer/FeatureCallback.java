/*
 * Marker interface that adds nothing to ResultCallback.
 */
package app.timer;

import com.fenlera.vtms.mobile.zeros.feature.ResultCallback;

public interface FeatureCallback extends ResultCallback {
}
