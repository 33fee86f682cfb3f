/*
 * Marker interface that adds nothing to ResultCallback but gives it a type in this package.
 */
package app.tagless2;

import com.fenlera.vtms.mobile.zeros.feature.ResultCallback;

public interface TaglessContract extends ResultCallback {
}
