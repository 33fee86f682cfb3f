package net.melvivio.d3o.li;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.library.commonlibrary.DroidXLibraryService;
import net.melvivio.droidx3.moduleinterface.ServiceCallback;

/**
 * The library service's own hooks: the engine and policy use the library's own servers, the receivers' events go to
 * the service as requests, a closed remove dialog lets the waiting scan go on, and the info screen shows the
 * installed pattern version.
 */
public class LibraryServiceCallback implements ServiceCallback {
    private static final String TAG = "LibraryServiceCallback";

    private final DroidXLibraryService service;

    public LibraryServiceCallback(DroidXLibraryService service) {
        this.service = service;
    }

    @Override
    public void onActivityNotificationInfoOnCreate(Activity activity, TextView notificationView, ImageView logoImage, View extraView) {
        DXLog.LOGD(TAG, "info screen " + activity.getLocalClassName());
    }

    @Override
    public void onActivityNotificationInfoGetInfo(Activity activity, String patternVersion, String engineVersion, TextView notificationView) {
        if (notificationView != null) notificationView.setText(patternVersion);
    }

    @Override
    public String[] onBEngineHelperInitializeSetUrl() {
        return null;
    }

    @Override
    public void onDialogRemoveFileRemoveNextFile(boolean type) {
        ScanController.resumeScan(DroidXLibraryService.getHelper(service));
    }

    @Override
    public void onPackageInstallReceiverOnReceive(Context context, Bundle results) {
        DroidXLibraryService.invokeDispatchToHandler(service, results);
    }

    @Override
    public void onSDCardMountedReceiverOnReceive(Context context, Bundle results, String contentPath) {
        DroidXLibraryService.invokeDispatchToHandler(service, results);
    }

    @Override
    public String onPolicyLoadGetUrlPrefixValue() {
        return null;
    }

    @Override
    public void onPolicyUpdatePolicyComplete(String packageName) {
        DXLog.LOGD(TAG, "policy " + packageName + " " + DroidXLibraryService.getPolicy(service).getPolicyResult());
    }
}
