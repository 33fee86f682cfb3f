package unnamed;

import android.content.Context;

/** The store the app was installed from (0 Google Play, 1 ONE store) and the app's page there. */
public final class StoreInfo {

    public static final int GOOGLE_PLAY = 0;
    public static final int ONE_STORE = 1;

    private StoreInfo() {
    }

    public static int getStoreIndex(Context context) {
        return LayoutHelper.getStoreInfo(context).isOneStore() ? ONE_STORE : GOOGLE_PLAY;
    }

    /** The app's store page, which the installed store app opens. */
    public static String getStoreUrl(Context context) {
        return "market://details?id=" + context.getPackageName();
    }
}
