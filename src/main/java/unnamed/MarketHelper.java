package unnamed;

import android.app.Activity;
import android.content.Context;

/** This app's store page, and store links other pages hand over. */
public class MarketHelper extends PackageChecker {

    /** Opens this app's store page; {@code finish} closes the activity afterwards. */
    public static void openMarket(Activity activity, boolean finish) {
        openStore(activity, activity.getPackageName());
        if (finish) {
            activity.finish();
        }
    }

    public static void openUrl(Context context, String url) {
        openUri(context, url);
    }
}
