package net.melvivio.d3o.co;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;

import net.melvivio.droidx3.engine.ScanResult;
import net.melvivio.droidx3.engine.bengine.BEngineJNI;

/**
 * One engine job run off the main thread, for either engine front-end (codes as the helpers name them: 0 installed
 * apps, 8 fast scan of the user's apps, 7 all files, 4 one directory, 5 directories, 10 update, 9 and 11 rooting, 13
 * one package, 14 one file). The subclass reaches its own helper; malware found in a whole scan is reported as found.
 */
abstract class EngineJobThread extends Thread {
    protected final Context context;
    protected final int code;
    protected final Object target;

    EngineJobThread(Context context, int code, Object target) {
        this.context = context;
        this.code = code;
        this.target = target;
    }

    protected abstract boolean isStopped();

    protected abstract int runUpdate();

    protected abstract boolean isFiltered(String installerPackageName);

    protected abstract void collectPermissions(PackageManager pm, String packageName, StringBuilder permissions)
            throws PackageManager.NameNotFoundException;

    protected abstract ScanResult parseResult(String message, ScanResult result);

    /** Keeps the result of a one-target scan (codes 13 and 14) with the job. */
    protected abstract void keepResult(ScanResult result);

    protected abstract void report(ScanResult result);

    protected int runJob() {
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
                return runUpdate();
            case 9:
                ((RootCheckTask) target).run();
                return ((RootCheckTask) target).getResult();
            case 11:
                ((RootScanTask) target).run();
                return ((RootScanTask) target).getResult();
            case 13: {
                String[] detectTarget = (String[]) target;
                ScanResult result = scanPackage(context.getPackageManager(), detectTarget[0], detectTarget[1]);
                keepResult(result);
                return result == null ? 0 : 1;
            }
            case 14: {
                ScanResult result = scanFile((String) target);
                keepResult(result);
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
            if (isStopped()) break;
            ApplicationInfo app = info.applicationInfo;
            if (app == null || (userAppsOnly && (app.flags & ApplicationInfo.FLAG_SYSTEM) != 0)) continue;
            if (isFiltered(pm.getInstallerPackageName(info.packageName))) continue;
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
            collectPermissions(pm, packageName, permissions);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
        ScanResult result = new ScanResult();
        result.setType(ScanResult.TYPE_APP);
        result.setPackageName(packageName);
        result.setTargetPath(apkPath);
        return parseResult(BEngineJNI.ScanFile(apkPath, permissions.toString()), result);
    }

    private ScanResult scanFile(String path) {
        ScanResult result = new ScanResult();
        result.setType(ScanResult.TYPE_FILE);
        result.setTargetPath(path);
        return parseResult(BEngineJNI.ScanFile(path, ""), result);
    }

    private int scanTree(File file) {
        if (file == null || isStopped()) return 0;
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
}
