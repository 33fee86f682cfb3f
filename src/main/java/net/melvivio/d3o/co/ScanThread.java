package net.melvivio.d3o.co;

import android.content.Context;
import android.content.pm.PackageManager;

import net.melvivio.droidx3.engine.EngineResultObserver;
import net.melvivio.droidx3.engine.ScanResult;
import net.melvivio.droidx3.engine.bengine.BEngineLibraryHelper;

/**
 * Runs one BEngineLibraryHelper job off the main thread; the result goes in its request, malware found in a whole
 * scan to the helper's observer as it is found.
 */
public class ScanThread extends EngineJobThread {
    private final BEngineLibraryHelper helper;
    private final ScanRequest request;
    private ThreadCompleteListener<ScanThread> listener;

    public ScanThread(BEngineLibraryHelper helper, Context context, int code, Object target, ScanRequest request) {
        super(context, code, target);
        this.helper = helper;
        this.request = request != null ? request : new ScanRequest(helper);
    }

    public void setHelper(ThreadCompleteListener<ScanThread> listener) {
        this.listener = listener;
    }

    public static ScanRequest getRequest(ScanThread thread) {
        return thread.request;
    }

    @Override
    public void run() {
        ScanRequest.setCode(request, code);
        ScanRequest.setType(request, runJob());
        if (listener != null) listener.notifyOfThreadComplete(this);
    }

    @Override
    protected boolean isStopped() {
        return BEngineLibraryHelper.getStopFlag() == 1;
    }

    @Override
    protected int runUpdate() {
        return BEngineLibraryHelper.invokePerformUpdate(helper, context);
    }

    @Override
    protected boolean isFiltered(String installerPackageName) {
        return BEngineLibraryHelper.invokePassesFilter(helper, installerPackageName);
    }

    @Override
    protected void collectPermissions(PackageManager pm, String packageName, StringBuilder permissions)
            throws PackageManager.NameNotFoundException {
        BEngineLibraryHelper.invokeCollectRequestedPermissions(helper, pm, packageName, permissions);
    }

    @Override
    protected ScanResult parseResult(String message, ScanResult result) {
        return BEngineLibraryHelper.invokeParseScanResult(helper, message, result);
    }

    @Override
    protected void keepResult(ScanResult result) {
        ScanRequest.setScanResult(request, result);
    }

    @Override
    protected void report(ScanResult result) {
        EngineResultObserver observer = BEngineLibraryHelper.getObserver(helper);
        if (observer != null) observer.onMalwareDetected(result);
    }
}
