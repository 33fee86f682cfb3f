package net.melvivio.d3o.co;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;

import net.melvivio.droidx3.engine.EngineResultObserver;
import net.melvivio.droidx3.engine.ScanResult;
import net.melvivio.droidx3.engine.bengine.BEngineJNI;
import net.melvivio.droidx3.engine.bengine.BEngineHelper;

/**
 * Runs one BEngineHelper action off the main thread (actions as the helper names them: 0 installed apps, 8 fast scan
 * of the user's apps, 7 all files, 4 one directory, 5 directories, 10 update, 9 and 11 rooting, 13 one package, 14
 * one file); the result goes in its pending action, malware found in a whole scan to the observers as it is found.
 */
public class EngineThread extends Thread {
    private final BEngineHelper helper;
    private final Context context;
    private final int code;
    private final Object target;
    private final PendingAction act;
    private ThreadCompleteListener<EngineThread> listener;

    public EngineThread(BEngineHelper helper, Context context, int code, Object target, PendingAction act) {
        this.helper = helper;
        this.context = context;
        this.code = code;
        this.target = target;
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

    private int runJob() {
        switch (code) {
            case 0:
            case 8:
                return scanPackages(code == 8);
            case 7:
                return scanTree(Environment.getExternalStorageDirectory());
            case 4:
                return scanTree(new File((String) target));
            case 5: {
                int found = 0;
                for (Object directory : (ArrayList<?>) target) found += scanTree(new File((String) directory));
                return found;
            }
            case 10:
                return BEngineHelper.runUpdate(helper, context);
            case 9:
                ((RootCheckTask) target).run();
                return ((RootCheckTask) target).getResult();
            case 11:
                ((RootScanTask) target).run();
                return ((RootScanTask) target).getResult();
            case 13: {
                String[] detectTarget = (String[]) target;
                ScanResult result = scanPackage(context.getPackageManager(), detectTarget[0], detectTarget[1]);
                PendingAction.setScanResult(act, result);
                return result == null ? 0 : 1;
            }
            case 14: {
                ScanResult result = scanFile((String) target);
                PendingAction.setScanResult(act, result);
                return result == null ? 0 : 1;
            }
            default:
                return 0;
        }
    }

    /** Installed apps (the user's only, for a fast scan), less those whose market the host skips. */
    private int scanPackages(boolean userAppsOnly) {
        PackageManager pm = context.getPackageManager();
        int found = 0;
        for (PackageInfo info : pm.getInstalledPackages(0)) {
            if (BEngineHelper.getStopFlag() == 1) break;
            ApplicationInfo app = info.applicationInfo;
            if (app == null || (userAppsOnly && (app.flags & ApplicationInfo.FLAG_SYSTEM) != 0)) continue;
            if (BEngineHelper.checkPackageFiltered(helper, pm.getInstallerPackageName(info.packageName))) continue;
            ScanResult result = scanPackage(pm, info.packageName, app.sourceDir);
            if (result != null) {
                found++;
                report(result);
            }
        }
        return found;
    }

    private ScanResult scanPackage(PackageManager pm, String packageName, String apkPath) {
        StringBuilder permissions = new StringBuilder();
        try {
            BEngineHelper.collectPermissions(helper, pm, packageName, permissions);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        ScanResult result = new ScanResult();
        result.setType(ScanResult.TYPE_APP);
        result.setPackageName(packageName);
        result.setTargetPath(apkPath);
        return BEngineHelper.parseResult(helper, BEngineJNI.ScanFile(apkPath, permissions.toString()), result);
    }

    private ScanResult scanFile(String path) {
        ScanResult result = new ScanResult();
        result.setType(ScanResult.TYPE_FILE);
        result.setTargetPath(path);
        return BEngineHelper.parseResult(helper, BEngineJNI.ScanFile(path, ""), result);
    }

    private int scanTree(File file) {
        if (file == null || BEngineHelper.getStopFlag() == 1) return 0;
        File[] children = file.listFiles();
        if (children == null) {
            if (!file.isFile()) return 0;
            ScanResult result = scanFile(file.getAbsolutePath());
            if (result == null) return 0;
            report(result);
            return 1;
        }
        int found = 0;
        for (File child : children) found += scanTree(child);
        return found;
    }

    private void report(ScanResult result) {
        for (Object observer : BEngineHelper.getObservers().toArray()) {
            ((EngineResultObserver) observer).onMalwareDetected(result);
        }
    }
}
