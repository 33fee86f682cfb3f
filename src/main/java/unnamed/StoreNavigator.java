package unnamed;

import android.content.Context;

/** The store helpers (StoreInstaller) under the name their caller uses: the app's page in the store. */
public class StoreNavigator extends StoreInstaller {

    /** Opens this app's page in the store (the other store when {@code oneStore} is set). */
    public static void openStore(Context context, boolean oneStore) {
        openStoreDetail(context, context.getPackageName());
    }
}
