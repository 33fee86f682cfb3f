/*
 * A SensorEventListener that also takes readings as a ResultForwarder.
 */
package app.sensor;

import android.hardware.SensorEventListener;

import com.fenlera.vtms.mobile.zeros.feature.ResultForwarder;

public interface SensorCallback extends SensorEventListener {
    void onReading(ResultForwarder result);
}
