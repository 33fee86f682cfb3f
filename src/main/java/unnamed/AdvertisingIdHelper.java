package unnamed;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import io.reactivex.Single;

/**
 * The device's advertising id, read from Google Play services when subscribed (off the main thread).
 */
public class AdvertisingIdHelper {

    public static Single<String> fetchAdvertisingId(Context context) {
        Context appContext = context.getApplicationContext();
        return Single.fromCallable(() -> {
            AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(appContext);
            String id = info.getId();
            return id != null ? id : "";
        });
    }
}
