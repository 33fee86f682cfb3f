package net.melvivio.d3o.co;

import android.content.Context;
import android.content.pm.PackageManager;

import net.melvivio.droidx3.engine.EngineResultObserver;
import net.melvivio.droidx3.engine.ScanResult;
import net.melvivio.droidx3.engine.bengine.BEngineHelper;

/**
 * Runs one BEngineHelper action off the main thread; the result goes in its pending action, malware found in a whole
 * scan to the observers as it is found.
 */
public class EngineThread extends EngineJobThread {
    private final BEngineHelper helper;
    private final PendingAction act;
    private ThreadCompleteListener<EngineThread> listener;

    public EngineThread(BEngineHelper helper, Context context, int code, Object target, PendingAction act) {
        super(context, code, target);
        this.helper = helper;
        this.act = act != null ? act : new PendingAction(helper);
    }

    public void attachHelper(ThreadCompleteListener<EngineThread> listener) {
        this.listener = listener;
    }

    public static PendingAction getPendingAction(EngineThread thread) {
        return thread.act;
    }

    @Override
    public void run() {
        PendingAction.setAction(act, code);
        PendingAction.setStatus(act, runJob());
        if (listener != null) listener.notifyOfThreadComplete(this);
    }

    @Override
    protected boolean isStopped() {
        return BEngineHelper.getStopFlag() == 1;
    }

    @Override
    protected int runUpdate() {
        return BEngineHelper.runUpdate(helper, context);
    }

    @Override
    protected boolean isFiltered(String installerPackageName) {
        return BEngineHelper.checkPackageFiltered(helper, installerPackageName);
    }

    @Override
    protected void collectPermissions(PackageManager pm, String packageName, StringBuilder permissions)
            throws PackageManager.NameNotFoundException {
        BEngineHelper.collectPermissions(helper, pm, packageName, permissions);
    }

    @Override
    protected ScanResult parseResult(String message, ScanResult result) {
        return BEngineHelper.parseResult(helper, message, result);
    }

    @Override
    protected void keepResult(ScanResult result) {
        PendingAction.setScanResult(act, result);
    }

    @Override
    protected void report(ScanResult result) {
        for (Object observer : BEngineHelper.getObservers().toArray()) {
            ((EngineResultObserver) observer).onMalwareDetected(result);
        }
    }
}
