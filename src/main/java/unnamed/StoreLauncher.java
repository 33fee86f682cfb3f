package unnamed;

import android.content.Context;

/** Store pages under the name its callers use: a page by its address, or an app's page by package. */
public class StoreLauncher extends PackageChecker {

    public static void launchStorePage(Context context, String storeUrl) {
        openUri(context, storeUrl);
    }

    public static void openMarket(Context context, String packageName) {
        openStore(context, packageName);
    }
}
