package unnamed;

import android.content.Context;

/** The app's own package name, whose launch intent brings the user back to the app's start. */
public final class AppPackageHelper {

    private AppPackageHelper() {
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
