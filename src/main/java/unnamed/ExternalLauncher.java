package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Opens an address in the apps outside (a browser), as a new task. */
public class ExternalLauncher {

    public static void openUrl(Context context, String url) {
        if (url == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AppLog.logDebug("ExternalLauncher", "no app opens " + url);
        }
    }
}
