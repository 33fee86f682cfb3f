/*
 * Wraps the advertising-id lookup in an RxJava Single, so the Google Play services call runs only
 * when a subscriber subscribes. The Single emits the id, or an empty string when the permission
 * check fails.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import io.reactivex.Single;

public class AdvertisingIdObserver {

    public static final String TAG = "CommonObserve";

    public static Single<String> getAdvertisingId(Context context){
        LogHelper.logDebug(TAG, "getAdvertisingIdInfo()");

        return Single.create(emitter -> {
            try {
                try {
                    String customDeviceUniq = "";
                    AppHelper appHelper = AppHelper.getInstance();
                    // When the permission check fails, the advertising id client is never called
                    // and the Single emits the initial empty string.
                    if(appHelper.checkAppPermission(context)) {

                        customDeviceUniq = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
                    }
                    LogHelper.logDebug(TAG, "getAdvertisingIdInfo::" + customDeviceUniq);

                    emitter.onSuccess(customDeviceUniq);

                } catch(Exception e) {
                    // Exceptions from the lookup are not thrown. They are handed to
                    // OperationInvoker together with the emitter and the OP_ON_ERROR code.
                    OperationInvoker.invokeOperation(emitter, OperationInvoker.OP_ON_ERROR, new Object[]{e});
                }
            } catch (Throwable throwable) {
                // Anything thrown outside the inner try, including from the error hand-off itself,
                // passes through rethrow unchanged.
                throw rethrow(throwable);
            }
        });
    }

    // Rethrows any throwable without having to declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable leaves unwrapped. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
