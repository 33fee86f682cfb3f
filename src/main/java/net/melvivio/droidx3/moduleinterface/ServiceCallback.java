package net.melvivio.droidx3.moduleinterface;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The host's hooks into the DroidX library (set on ServiceCallbackController by the library service):
 * server settings, policy URL prefix, receiver and screen events.
 */
public interface ServiceCallback {

    void onActivityNotificationInfoOnCreate(Activity activity, TextView notificationView, ImageView logoImage, View extraView);

    void onActivityNotificationInfoGetInfo(Activity activity, String patternVersion, String engineVersion, TextView notificationView);

    /** The engine update server: host, port and path, or null for the library's own. */
    String[] onBEngineHelperInitializeSetUrl();

    void onDialogRemoveFileRemoveNextFile(boolean type);

    void onPackageInstallReceiverOnReceive(Context context, Bundle results);

    void onSDCardMountedReceiverOnReceive(Context context, Bundle results, String contentPath);

    String onPolicyLoadGetUrlPrefixValue();

    void onPolicyUpdatePolicyComplete(String packageName);
}
