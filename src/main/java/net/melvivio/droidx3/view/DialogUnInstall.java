package net.melvivio.droidx3.view;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import net.melvivio.droidx3.common.Constants;
import net.melvivio.droidx3.common.GlobalValues;
import net.melvivio.droidx3.engine.ScanResult;
import net.melvivio.droidx3.moduleinterface.ServiceCallbackController;

/**
 * Offers, one after another, to uninstall each installed app that the app scan found as malware (the system's
 * uninstall screen); an app gone is taken out of the store. When it closes, the scan that waits goes on.
 */
public class DialogUnInstall extends Activity {
    /** Where the app scan keeps the malware apps it found (DroidXLibraryService.handleScanResult). */
    private static final int APP_MALWARE_STORE = 3;

    private boolean mType = true;
    private Iterator<Map.Entry<String, ScanResult>> mEntries;
    private Map.Entry<String, ScanResult> mCurrent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mType = getIntent().getBooleanExtra(Constants.DX_MALWARE_REMOVE_TYPE, true);
        mEntries = new ArrayList<>(GlobalValues.getMalwareStore(APP_MALWARE_STORE).entrySet()).iterator();
        uninstallNext();
    }

    private void uninstallNext() {
        while (mEntries.hasNext()) {
            mCurrent = mEntries.next();
            String packageName = mCurrent.getValue().getPackageName();
            if (isInstalled(packageName)) {
                Intent intent = new Intent(Intent.ACTION_DELETE, Uri.fromParts("package", packageName, null));
                startActivityForResult(intent, 1);
                return;
            }
            GlobalValues.getMalwareStore(APP_MALWARE_STORE).remove(mCurrent.getKey());
        }
        finish();
    }

    private boolean isInstalled(String packageName) {
        if (packageName == null) return false;
        try {
            getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (!isInstalled(mCurrent.getValue().getPackageName())) {
                GlobalValues.getMalwareStore(APP_MALWARE_STORE).remove(mCurrent.getKey());
            }
            uninstallNext();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (ServiceCallbackController.getServiceCallback() != null) {
            ServiceCallbackController.getServiceCallback().onDialogRemoveFileRemoveNextFile(mType);
        }
    }
}
