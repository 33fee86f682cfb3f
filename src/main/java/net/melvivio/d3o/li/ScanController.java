package net.melvivio.d3o.li;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.concurrent.Semaphore;

import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.engine.EngineResultObserver;
import net.melvivio.droidx3.engine.ScanResult;
import net.melvivio.droidx3.engine.bengine.BEngineLibraryHelper;
import net.melvivio.droidx3.library.commonlibrary.DroidXLibraryService;

/**
 * The library service's hold on the engine: starts its jobs and reports their results to the service. A whole scan
 * that finds malware waits until the service has dealt with it (resumeScan).
 */
public class ScanController implements EngineResultObserver {
    private static final String TAG = "ScanController";

    private final Context context;
    private final DroidXLibraryService service;
    private final BEngineLibraryHelper engine = new BEngineLibraryHelper();
    private final Semaphore resume = new Semaphore(0);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** The kind of the scan running (as the service reads it: 17 apps, 19 files, 64 a newly installed package). */
    private int scanFlag = 17;
    private boolean appScan = true;

    public ScanController(Context context, DroidXLibraryService service) {
        this.context = context;
        this.service = service;
    }

    public void initialize() {
        engine.registerObserver(context, this);
    }

    public void scanApps() {
        startScan(17, true);
        engine.scanInstalledPackages(false);
    }

    public void scanStorage() {
        startScan(19, false);
        engine.scanAllFiles();
    }

    /** A directory is scanned whole, a file alone. */
    public void scanPath(String path) {
        startScan(19, false);
        if (path != null && new File(path).isDirectory()) {
            engine.scanOneDirectory(path);
        } else {
            engine.scanOneFile(path);
        }
    }

    public void scanPackage(String packageName) {
        startScan(64, true);
        engine.scanOnePackage(packageName, false);
    }

    public void update() {
        engine.updateEngine();
    }

    public void checkRooting() {
        engine.checkRooting();
    }

    public void checkRootingEx() {
        engine.checkRootingEx();
    }

    public void release() {
        engine.actionStop();
        engine.removeObserver(this);
        resume.release();
    }

    /** Lets a whole scan that waits on malware found go on. */
    public static void resumeScan(ScanController controller) {
        if (controller != null && controller.resume.hasQueuedThreads()) {
            controller.resume.release();
        }
    }

    private void startScan(int flag, boolean isAppScan) {
        scanFlag = flag;
        appScan = isAppScan;
    }

    @Override
    public String getPackagename() {
        return context.getPackageName();
    }

    @Override
    public void startEngineAction(int action) {
        DXLog.LOGT(TAG, "startEngineAction " + action);
    }

    @Override
    public void onReceiveExtraIntArrayValue(int values, String packageName, int[] extras) {
        DXLog.LOGT(TAG, "onReceiveExtraIntArrayValue " + values + " " + packageName);
    }

    @Override
    public void onInitializeComplete(int result) {
        service.serviceListener.onInitialize(result);
    }

    @Override
    public void onSingleScanComplete(ScanResult result) {
        service.serviceListener.onScanResult(scanFlag, appScan, result);
    }

    /** Called on the scan's thread: the service deals with the malware on the main thread while the scan waits. */
    @Override
    public void onMalwareDetected(final ScanResult result) {
        final int flag = scanFlag;
        final boolean isAppScan = appScan;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                service.serviceListener.onScanResult(flag, isAppScan, result);
            }
        });
        try {
            resume.acquire();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void onActionComplete(int action, int result) {
        switch (action) {
            case 10:
                service.serviceListener.onUpdate(result);
                break;
            case 9:
            case 11:
                service.serviceListener.onRooting(result);
                break;
            default:
                service.serviceListener.onMalwareResult(appScan, scanFlag, result);
                break;
        }
    }
}
