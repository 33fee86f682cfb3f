package unnamed;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.fenlera.CApplication;

public class LocationTracker implements LocationListener {
    public final String logTag = StringDecoder.decode(new byte[]{}, 118775907, 1810498782, false);

    public final long minTime = 2000L;
    public final long minDistance = 5L;
    public LocationManager locationManager;
    public boolean gpsEnabled;
    public boolean networkEnabled;
    public Location lastLocation;

    public LocationTracker() {
        locationManager = (LocationManager) CApplication.getAppContext().getSystemService(StringDecoder.decode(new byte[]{}, 682163337, 711943336, -489008786, 36618923, false));

        try {

            gpsEnabled = locationManager.isProviderEnabled(StringDecoder.decode(731354015, 568885076, new byte[]{}, 1526698830, false));

            networkEnabled = locationManager.isProviderEnabled(StringDecoder.decode(new byte[]{}, -642065679, 319489921, false));

            if (!gpsEnabled && !networkEnabled) {
                lastLocation = locationManager.getLastKnownLocation(StringDecoder.decode(1940752027, new byte[]{}, -1527286309, -2122664425, false));

            } else {
                if (networkEnabled) {
                    lastLocation = locationManager.getLastKnownLocation(StringDecoder.decode(new byte[]{}, -642065679, 319489921, false));
                }


                if (gpsEnabled) {
                    if (lastLocation == null) {
                        lastLocation = locationManager.getLastKnownLocation(StringDecoder.decode(731354015, 568885076, new byte[]{}, 1526698830, false));
                    }
                }
            }

        } catch (Exception e) {
            AppLog.e(logTag, e.toString());
        }
    }

    public void startUpdates() {
        try {
            if (locationManager != null) {
                try {

                    gpsEnabled = locationManager.isProviderEnabled(StringDecoder.decode(731354015, 568885076, new byte[]{}, 1526698830, false));

                    networkEnabled = locationManager.isProviderEnabled(StringDecoder.decode(new byte[]{}, -642065679, 319489921, false));

                    if (!gpsEnabled && !networkEnabled) {
                        lastLocation = locationManager.getLastKnownLocation(StringDecoder.decode(1940752027, new byte[]{}, -1527286309, -2122664425, false));

                    } else {
                        if (networkEnabled) {
                            locationManager.requestLocationUpdates(StringDecoder.decode(new byte[]{}, -642065679, 319489921, false), 2000L, 5.0F, this);

                            lastLocation = locationManager.getLastKnownLocation(StringDecoder.decode(new byte[]{}, -642065679, 319489921, false));

                        }


                        if (gpsEnabled) {
                            if (lastLocation == null) {
                                locationManager.requestLocationUpdates(StringDecoder.decode(731354015, 568885076, new byte[]{}, 1526698830, false), 2000L, 5.0F, this);

                                lastLocation = locationManager.getLastKnownLocation(StringDecoder.decode(731354015, 568885076, new byte[]{}, 1526698830, false));

                            }
                        }
                    }

                } catch (Exception e) {
                    // The message comes from a runtime dispatcher; the argument array size is taken from an encoded string.
                    AppLog.e(logTag, (String) ExceptionInvoker.invoke(e, ExceptionInvoker.DESCRIBE,
                            new Object[Integer.parseInt(StringDecoder.decode(-329968902, 1647930142, 857375570, -1705907777, new byte[]{}, false)) > 1 ? 1 : 0]));
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void stopUpdates() {
        try {
            if (locationManager != null) {
                AppLog.e(logTag, StringDecoder.decode(-1868728774, 1695127205, new byte[]{}, 1292455092, -1124443080, false));
                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-2035296221, -1645358237, new byte[]{}, -1995720554, -964130415, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decode(-329968902, 1647930142, 857375570, -1705907777, new byte[]{}, false)) > 1 ? 1 : 0] = this;
                LocationManagerInvoker.invoke(locationManager, LocationManagerInvoker.REMOVE_UPDATES, args);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public boolean isNetworkEnabled() {
        return networkEnabled;
    }

    public Location getLastLocation() {
        return lastLocation;
    }

    @Override
    public void onLocationChanged(Location location) {
        try {
            lastLocation = location;

            if (location != null) {
                StringBuilder builder = new StringBuilder();
                String label = StringDecoder.decode(-618473170, new byte[]{}, -356367261, 546468039, 661517592, false);
                Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decode(-2035296221, -1645358237, new byte[]{}, -1995720554, -964130415, false)) > 0 ? 1 : 0];
                labelArgs[Integer.parseInt(StringDecoder.decode(-329968902, 1647930142, 857375570, -1705907777, new byte[]{}, false)) > 1 ? 1 : 0] = label;
                builder = (StringBuilder) StringBuilderInvoker.invoke(builder, StringBuilderInvoker.APPEND_STRING, labelArgs);

                double latitude = (Double) LocationInvoker.invoke(lastLocation, LocationInvoker.LATITUDE,
                        new Object[Integer.parseInt(StringDecoder.decode(-329968902, 1647930142, 857375570, -1705907777, new byte[]{}, false)) > 1 ? 1 : 0]);
                Object[] latitudeArgs = new Object[Integer.parseInt(StringDecoder.decode(-2035296221, -1645358237, new byte[]{}, -1995720554, -964130415, false)) > 0 ? 1 : 0];
                latitudeArgs[Integer.parseInt(StringDecoder.decode(-329968902, 1647930142, 857375570, -1705907777, new byte[]{}, false)) > 1 ? 1 : 0] = latitude;
                builder = (StringBuilder) AppendInvoker.invoke(builder, AppendInvoker.APPEND_DOUBLE, latitudeArgs);

                String secondLabel = StringDecoder.decode(871061742, 688696557, 472569807, 125500894, new byte[]{}, false);
                Object[] secondLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(-2035296221, -1645358237, new byte[]{}, -1995720554, -964130415, false)) > 0 ? 1 : 0];
                secondLabelArgs[Integer.parseInt(StringDecoder.decode(-329968902, 1647930142, 857375570, -1705907777, new byte[]{}, false)) > 1 ? 1 : 0] = secondLabel;
                builder = (StringBuilder) StringBuilderInvoker.invoke(builder, StringBuilderInvoker.APPEND_STRING, secondLabelArgs);

                double longitude = (Double) LocationInvoker.invoke(lastLocation, LocationInvoker.LONGITUDE,
                        new Object[Integer.parseInt(StringDecoder.decode(-329968902, 1647930142, 857375570, -1705907777, new byte[]{}, false)) > 1 ? 1 : 0]);
                Object[] longitudeArgs = new Object[Integer.parseInt(StringDecoder.decode(-2035296221, -1645358237, new byte[]{}, -1995720554, -964130415, false)) > 0 ? 1 : 0];
                longitudeArgs[Integer.parseInt(StringDecoder.decode(-329968902, 1647930142, 857375570, -1705907777, new byte[]{}, false)) > 1 ? 1 : 0] = longitude;

                AppLog.d(logTag, (String) StringBuilderInvoker.invoke((StringBuilder) AppendInvoker.invoke(builder, AppendInvoker.APPEND_DOUBLE, longitudeArgs),
                        StringBuilderInvoker.TO_STRING, new Object[0]));

            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onProviderDisabled(String provider) {

    }


    @Override
    public void onProviderEnabled(String provider) {
        try {
            AppLog.d(logTag, StringDecoder.decode(-2060940041, -1779057224, -645356281, new byte[]{}, 1516926793, false));

            String gpsProvider = StringDecoder.decode(731354015, 568885076, new byte[]{}, 1526698830, false);
            Object[] gpsArgs = new Object[Integer.parseInt(StringDecoder.decode(1623663002, 1911892535, new byte[]{}, -1739649332, -717343370, false)) <= 5 ? 4 : 5];
            gpsArgs[Integer.parseInt(StringDecoder.decode(-329968902, 1647930142, 857375570, -1705907777, new byte[]{}, false)) > 1 ? 1 : 0] = gpsProvider;
            gpsArgs[Integer.parseInt(StringDecoder.decode(-2035296221, -1645358237, new byte[]{}, -1995720554, -964130415, false)) > 0 ? 1 : 0] = 2000L;
            gpsArgs[Integer.parseInt(StringDecoder.decode(-1095332474, new byte[]{}, -295634625, 11599839, false)) > 1 ? 2 : 1] = 0.0F;
            gpsArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1755000826, 1533787998, false)) > 2 ? 3 : 2] = this;
            LocationManagerInvoker.invoke(locationManager, LocationManagerInvoker.REQUEST_UPDATES, gpsArgs);

            String networkProvider = StringDecoder.decode(new byte[]{}, -642065679, 319489921, false);
            Object[] networkArgs = new Object[Integer.parseInt(StringDecoder.decode(1623663002, 1911892535, new byte[]{}, -1739649332, -717343370, false)) > 3 ? 4 : 3];
            networkArgs[Integer.parseInt(StringDecoder.decode(-329968902, 1647930142, 857375570, -1705907777, new byte[]{}, false)) > 1 ? 1 : 0] = networkProvider;
            networkArgs[Integer.parseInt(StringDecoder.decode(-2035296221, -1645358237, new byte[]{}, -1995720554, -964130415, false)) > 0 ? 1 : 0] = 2000L;
            networkArgs[Integer.parseInt(StringDecoder.decode(-1095332474, new byte[]{}, -295634625, 11599839, false)) > 3 ? 3 : 2] = 0.0F;
            networkArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1755000826, 1533787998, false)) <= 2 ? 2 : 3] = this;
            LocationManagerInvoker.invoke(locationManager, LocationManagerInvoker.REQUEST_UPDATES, networkArgs);

            Object[] passiveArgs = new Object[4];
            passiveArgs[0] = StringDecoder.decode(1940752027, new byte[]{}, -1527286309, -2122664425, false);
            passiveArgs[1] = 2000L;
            passiveArgs[2] = 0.0F;
            passiveArgs[3] = this;
            LocationManagerInvoker.invoke(locationManager, LocationManagerInvoker.REQUEST_UPDATES, passiveArgs);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
