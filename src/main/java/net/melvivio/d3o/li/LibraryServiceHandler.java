package net.melvivio.d3o.li;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import net.melvivio.droidx3.common.Constants;
import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.library.commonlibrary.DroidXLibraryService;

/**
 * Carries out the requests sent to the DroidX library service (DX_ACTION, as DroidXLibraryManager and the service
 * send them): 0 bound, 1 initialize, 2 update, 16 rooting check, 26 rooting scan, 17 app scan, 18 storage scan,
 * 19 scan of DX_FILE_PATH, 32 and 33 the uninstall and remove dialogs over the malware found, 64 a newly installed
 * package and 65 a mounted card (DX_FILE_PATH). Engine jobs start on the service's executor.
 */
public class LibraryServiceHandler extends Handler {
    private static final String TAG = "LibraryServiceHandler";

    private final DroidXLibraryService service;

    public LibraryServiceHandler(DroidXLibraryService service, Looper looper) {
        super(looper);
        this.service = service;
    }

    @Override
    public void handleMessage(Message msg) {
        Bundle data = msg.getData();
        int action = data.getInt(Constants.DX_ACTION, 0);
        final String path = data.getString(Constants.DX_FILE_PATH);
        final ScanController controller = DroidXLibraryService.getHelper(service);
        DXLog.LOGD(TAG, "action " + action);
        if (controller == null) return;
        switch (action) {
            case 0:
                DroidXLibraryService.invokeRegisterReceivers(service);
                break;
            case 1:
                DroidXLibraryService.getPolicy(service).Load();
                run(new Runnable() {
                    @Override
                    public void run() {
                        controller.initialize();
                    }
                });
                break;
            case 2:
                run(new Runnable() {
                    @Override
                    public void run() {
                        controller.update();
                    }
                });
                break;
            case 16:
                run(new Runnable() {
                    @Override
                    public void run() {
                        controller.checkRooting();
                    }
                });
                break;
            case 26:
                run(new Runnable() {
                    @Override
                    public void run() {
                        controller.checkRootingEx();
                    }
                });
                break;
            case 17:
                DroidXLibraryService.setScanMode(service, 2);
                run(new Runnable() {
                    @Override
                    public void run() {
                        controller.scanApps();
                    }
                });
                break;
            case 18:
                DroidXLibraryService.setScanMode(service, 1);
                run(new Runnable() {
                    @Override
                    public void run() {
                        controller.scanStorage();
                    }
                });
                break;
            case 19:
            case 65:
                DroidXLibraryService.setScanMode(service, 1);
                run(new Runnable() {
                    @Override
                    public void run() {
                        controller.scanPath(path);
                    }
                });
                break;
            case 32:
                DroidXLibraryService.invokeUninstallDialog(service, data.getBoolean(Constants.DX_MALWARE_REMOVE_TYPE, true));
                break;
            case 33:
                DroidXLibraryService.invokeRemoveFileDialog(service, data.getBoolean(Constants.DX_MALWARE_REMOVE_TYPE, true));
                break;
            case 64:
                final String packageName = path == null ? null : Uri.parse(path).getSchemeSpecificPart();
                run(new Runnable() {
                    @Override
                    public void run() {
                        controller.scanPackage(packageName);
                    }
                });
                break;
            default:
                DXLog.LOGE(TAG, "unknown action " + action);
                break;
        }
    }

    private void run(Runnable job) {
        DroidXLibraryService.getExecutor(service).execute(job);
    }
}
