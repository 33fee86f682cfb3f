/*
 * Callback for the asynchronous storage query started by StoreInstaller.registerSlideInstallStore.
 * When the query completes, it asks StoreInstaller.openStoreDetail to open a store page, then
 * finishes the context if it is an Activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.zenvitec.buzzscreen.bridge.DataStorage;

public class StoreQueryListener implements DataStorage.AsyncQueryListener
{
    public final Context context;

    public StoreQueryListener(Context context) {
        this.context = context;
    }

    @Override
    public void onQueryComplete(String result) {
        try {
            String packageName = StringDecoder.decodeText(new byte[]{}, 749001410, -2037606109, false);
            StoreInstaller.openStoreDetail(context, packageName);

            // Only an Activity can be finished. A plain Context is left as is once the store page
            // has been requested.
            if (this.context instanceof Activity) {
                ActivityCalls.invoke((Activity) this.context, ActivityCalls.FINISH,
                        new Object[Integer.parseInt(StringDecoder.decodeMessage(1945882777, 522758980, new byte[]{-80},
                                -835788769, false)) > 1 ? 1 : 0]);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
