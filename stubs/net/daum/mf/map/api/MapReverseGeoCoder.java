// Stand-in for the Daum map SDK's MapReverseGeoCoder (not served on any public registry). The address service is
// the map maker's server, which is not reached here: every lookup reports that no address was found.
package net.daum.mf.map.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class MapReverseGeoCoder {

    public interface ReverseGeoCodingResultListener {
        void onReverseGeoCoderFoundAddress(MapReverseGeoCoder reverseGeoCoder, String address);

        void onReverseGeoCoderFailedToFindAddress(MapReverseGeoCoder reverseGeoCoder);
    }

    private final MapPoint mapPoint;
    private final ReverseGeoCodingResultListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean cancelled;

    public MapReverseGeoCoder(String apiKey, MapPoint mapPoint, ReverseGeoCodingResultListener listener, Activity activity) {
        this.mapPoint = mapPoint;
        this.listener = listener;
    }

    public void startFindingAddress() {
        cancelled = false;
        handler.post(() -> {
            if (!cancelled && listener != null) listener.onReverseGeoCoderFailedToFindAddress(this);
        });
    }

    public void cancelFindingAddress() {
        cancelled = true;
    }
}
