package unnamed;

import android.content.Context;

/** Opens an app's page in the market app, so that the user can install the app a web page asked for. */
public class MarketOpener {

    public static void openMarket(Context context, String packageName) {
        if (packageName == null) {
            return;
        }
        ExternalLauncher.openUrl(context, "market://details?id=" + packageName);
    }
}
