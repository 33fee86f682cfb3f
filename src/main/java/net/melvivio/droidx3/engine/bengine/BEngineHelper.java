/*
 * Connects callers registered as EngineResultObserver to a native scanning engine reached through
 * BEngineJNI. Each public entry point reports an action code to the caller's observer and checks
 * the shared DroidXState; if the engine is busy, it posts a rejected PendingAction (status -100)
 * to the main looper, otherwise it hands the work to an EngineThread through startActionThread.
 * Registering an observer runs startEngine, which loads the native library, restores engine files
 * from the app assets through loadEngineVersion when they are too old, and reports an init code to
 * every observer. Most state is static (observer list, readiness and stop flags, current action,
 * versions), so all instances share it, and readyToScan keeps scans from overlapping until
 * notifyOfThreadComplete or actionStop sets it back. Static accessors such as runUpdate,
 * parseResult and postPendingAction expose private members to code outside the class.
 */
package net.melvivio.droidx3.engine.bengine;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.AssetManager;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

import net.melvivio.d3o.co.ScanMessageHandler;
import net.melvivio.d3o.co.ThreadCompleteListener;
import net.melvivio.d3o.co.PendingAction;
import net.melvivio.d3o.co.VersionResultCallback;
import net.melvivio.d3o.co.VersionFetchTask;
import net.melvivio.d3o.co.RootScanErrorHandler;
import net.melvivio.d3o.co.RootScanTask;
import net.melvivio.d3o.co.RootCheckTask;
import net.melvivio.d3o.co.RootCheckErrorHandler;
import net.melvivio.d3o.co.EngineThread;
import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.common.DroidXState;
import net.melvivio.droidx3.common.GlobalValues;
import net.melvivio.droidx3.common.Util;
import net.melvivio.droidx3.engine.EngineResultObserver;
import net.melvivio.droidx3.engine.IEngineHelper;
import net.melvivio.droidx3.engine.ScanResult;
import net.melvivio.droidx3.moduleinterface.ServiceCallbackController;
import net.melvivio.droidx3.provide.Const;

/**
 * Serves as the engine facade and also as the completion listener for the EngineThread workers it
 * creates, so a finished worker calls notifyOfThreadComplete on the same instance that started it.
 */
public class BEngineHelper implements IEngineHelper, ThreadCompleteListener<EngineThread> {

    /**
     * Server host, port and package are set back to defaults by setServerPackage on each
     * startEngine, then may be overridden by the service callback; performUpdate reads all three.
     */
    private String serverHost = Const.decodeXorString("");
    private int serverPort = DEFAULT_SERVER_PORT;
    private String packageName = Const.decodeXorString("");
    /**
     * Passed to BEngineJNI.GetVersion and UpdateEngine as the engine data directory; this class
     * never reassigns it after construction.
     */
    private String dataDirPath = Const.decodeXorString("");

    private static final String engineLibraryName = Const.decodeXorString("");
    private static final String engineDataName = Const.decodeXorString("");

    /**
     * Static and shared by every instance; registerObserver keeps at most one entry per observer
     * package name by removing the old entry before adding the new one.
     */
    private static ArrayList<EngineResultObserver> observers = new ArrayList<EngineResultObserver>();

    private Context context;

    /**
     * True while no scan worker owns the engine; the scan entry points set it false just before
     * starting a thread, and notifyOfThreadComplete or actionStop set it true again.
     */
    private static boolean readyToScan = true;
    /**
     * Set by loadEngineVersion only when initResultCode is 0; startEngine uses it to choose
     * between loading the native library and just verifying the pattern directory.
     */
    private static boolean patternReady = false;
    /**
     * Raised by getCurrentServerPatternVersion before fetching and cleared by readVersionFromUrl
     * or setVersionQueryPending, which ends the polling loop.
     */
    private static boolean versionQueryPending = false;

    /**
     * 1 after actionStop and 0 after notifyOfThreadComplete or loadEngineVersion; getStopFlag and
     * setStopFlag expose it outside the class.
     */
    private static int stopFlag = 0;
    private static String localPatternVersion;
    /**
     * Filled through storeVersion and read by getCurrentServerPatternVersion after its polling
     * loop ends.
     */
    private static String fetchedVersionString = null;
    /**
     * Holds the value of measurePatternSize from the last performUpdate, or 0 when the server
     * reply was empty or began with '*'.
     */
    private static int lastUpdateResult = 0;
    /**
     * Whole seconds from GlobalValues.getUpdateMaxTime; readVersionFromUrl derives its timeouts
     * from it, and performUpdate passes it to the native updater.
     */
    private static int updateTimeoutSeconds = 8;
    /**
     * 0 means success, 101 a failed pattern directory check and 102 a failed asset copy. Because
     * the field is static and loadEngineVersion resets it only in its copy branch, an earlier
     * error code can be reported again on a later start.
     */
    private static int initResultCode = 0;
    /**
     * Public flag that notifyOfThreadComplete clears when a worker finishes.
     */
    public static boolean bRunningAsynctask = false;
    /**
     * Refreshed from GlobalValues only after scanInstalledPackages passes its checks; 0 selects
     * thread action 0, and any other value selects 8.
     */
    private int fastscanMode = 0;
    /**
     * Read only through getServiceType; nothing in this class changes it.
     */
    private int serviceType = 2;

    /**
     * Exposed only through getPendingResults; this class never reads or writes its entries.
     */
    private HashMap<Long,String> pendingResults = new HashMap<Long,String>();

    /**
     * Code last reported to an observer through startEngineAction and returned by
     * getStateCurrentRunningAction. It can differ from the thread action that is started:
     * scanInstalledPackages reports 5 but starts thread action 0 or 8.
     */
    private static int currentAction = 0;
    private static final int ACTION_NONE = 0;

    /**
     * These constants serve both as codes reported to observers and as thread action codes;
     * startActionThread also accepts the unnamed codes 0, 7, 8 and 10.
     */
    private static final int ACTION_SCAN_ONE_PACKAGE = 1;
    private static final int ACTION_SCAN_ONE_FILE = 2;
    private static final int ACTION_SCAN_ONE_DIRECTORY = 4;
    private static final int ACTION_SCAN_DIRECTORIES = 5;
    private static final int ACTION_SCAN_ALL_FILES = 7;

    private static final int ACTION_CHECK_ROOTING = 8;
    private static final int ACTION_CHECK_ROOTING_THREAD = 9;
    private static final int ACTION_UPDATE_ENGINE = 10;
    private static final int ACTION_CHECK_ROOTING_EX = 11;
    private static final int ACTION_CHECK_ROOTING_EXTRA = 12;

    private static final int ACTION_SCAN_PACKAGE = 13;
    private static final int ACTION_SCAN_FILE = 14;

    /**
     * startEngine waits at most 16 polls of 200 ms, which is about 3.2 seconds, for a running
     * engine to become idle.
     */
    private static final int MAX_WAIT_COUNT = 16;
    /**
     * Restored by setServerPackage before any override from the service callback is applied.
     */
    private static final int DEFAULT_SERVER_PORT = 443;

    @Override
    public boolean actionStop() {
        int result = 1;

        // A second stop before a worker completes, or before loadEngineVersion runs, finds the
        // flag still at 1 and returns false without changing anything.
        if (stopFlag == 1) {
            DXLog.LOGW(Const.decodeXorString(""), Const.decodeXorString(""));
            result = 0;
        }
        else {
            DXLog.LOGI(Const.decodeXorString(""), Const.decodeXorString(""));
            // Setting readyToScan here lets a new scan start at once, without waiting for the
            // stopped worker to report completion.
            readyToScan = true;
            stopFlag = 1;
            result = 1;
        }
        return result == 1;
    }

    @Override
    public void notifyOfThreadComplete(EngineThread thread) {
        // Posting is asynchronous, so the three flags below are reset before the main looper
        // handles the worker's pending action.
        this.postToMainHandler(EngineThread.getPendingAction(thread));
        readyToScan = true;
        stopFlag = 0;
        bRunningAsynctask = false;
    }

    @Override
    public String getCurrentLocalPatternVersion() {
        // Null until loadEngineVersion or performUpdate has stored a version, so early callers get
        // the decoded fallback string.
        if (localPatternVersion == null) {
            return Const.decodeXorString("");
        }
        return localPatternVersion;
    }

    @Override
    public String getCurrentServerPatternVersion() {
        // The flag is raised before the fetch runs, so the wait loop below cannot miss a callback
        // that clears it immediately.
        versionQueryPending = true;
        String url = serverHost + Const.decodeXorString("") + packageName + Const.decodeXorString("");
        VersionFetchTask versionTask = new VersionFetchTask(url, new VersionResultCallback(this));
        // run() is called directly, so whatever the task does happens on the calling thread before
        // the polling starts.
        versionTask.run();
        // Wait for the callback to clear the pending flag, at most 200 polls
        int tryCount = 0;
        // Each poll sleeps 20 ms, so the caller is blocked for up to about 4 seconds in all.
        while (versionQueryPending) {
            if (tryCount >= 200) {
                break;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            tryCount++;
        }
        // The fetched value is used only if the flag cleared within 100 polls (about 2 seconds); a
        // slower reply, or none, gives the decoded fallback.
        if (tryCount < 100) {
            String fetchedVersion = fetchedVersionString;
            if (fetchedVersion != null) {
                // Only the first field of the split reply is returned, and only when it begins
                // with the decoded prefix.
                String[] parts = fetchedVersion.split(Const.decodeXorString(""));
                if (parts[0].startsWith(Const.decodeXorString(""))) {
                    return parts[0];
                }
                return Const.decodeXorString("");
            }
        }
        return Const.decodeXorString("");

    }

    @Override
    public int getStateCurrentRunningAction() {
        return currentAction;
    }

    @Override
    public boolean scanInstalledPackages(String observerAppName, boolean downloadOnly) {
        DXLog.LOGT(Const.decodeXorString(""), Const.decodeXorString("") + observerAppName);

        Iterator<EngineResultObserver> observerIterator = observers.iterator();
        // Only the first observer whose package name matches receives the start code, and
        // currentAction changes only on a match; the scan below runs whether or not one matched.
        while (observerIterator.hasNext()) {
            EngineResultObserver observer = observerIterator.next();
            if (observerAppName.equals(observer.getPackagename())) {
                currentAction = ACTION_SCAN_DIRECTORIES;
                observer.startEngineAction(currentAction);
                break;
            }
        }
        return this.scanInstalledPackages(downloadOnly);
    }

    @Override
    public boolean updateEngine(String packageName) {
        Iterator<EngineResultObserver> iter = observers.iterator();

        while (iter.hasNext()) {
            EngineResultObserver observer = iter.next();
            // Reports code 7 to the matching observer. Storing packageName afterwards makes
            // performUpdate send this package to the update server.
            if (packageName.equals(observer.getPackagename())) {
                currentAction = ACTION_SCAN_ALL_FILES;
                observer.startEngineAction(currentAction);
                break;
            }
        }

        this.packageName = packageName;

        return this.updateEngine();
    }

    @Override
    public void passExtraIntArrayValueToObserver(int values, String packageName, int[] extras) {
        // Forwards to every registered observer; the packageName argument does not filter the
        // recipients here.
        Iterator<EngineResultObserver> iter = observers.iterator();
        EngineResultObserver observer;
        while (iter.hasNext()) {
            observer = iter.next();
            observer.onReceiveExtraIntArrayValue(values, packageName, extras);
        }
    }

    @Override
    public boolean scanDirectories(String observerAppName, ArrayList<String> pathList) {
        // Unlike the sibling overloads, this sets currentAction to 4 before searching, so the
        // value changes even when no observer matches.
        currentAction = 4;
        Iterator<EngineResultObserver> iter = observers.iterator();

        while (iter.hasNext()) {
            EngineResultObserver observer = iter.next();
            if (observerAppName.equals(observer.getPackagename())) {
                observer.startEngineAction(currentAction);
                break;
            }
        }
        return this.scanDirectories(pathList);
    }

    @Override
    public boolean scanDirectories(ArrayList<String> pathList) {
        // A busy engine gets a PendingAction with status -100 and action 5 posted to the main
        // looper, so the rejection reaches observers asynchronously.
        if (DroidXState.IsRunning()) {
            PendingAction act = new PendingAction(this);
            PendingAction.setStatus(act, -100);
            PendingAction.setAction(act, ACTION_SCAN_DIRECTORIES);
            postToMainHandler(act);
            return false;
        }
        DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_SCAN);

        if (pathList == null || pathList.size() == 0) {
            return false;
        }

        ArrayList<String> candidateDirs = new ArrayList<String>();
        Iterator<String> iter = pathList.iterator();

        while (iter.hasNext()) {
            String path = iter.next();
            // Drops one trailing character when the path ends with the decoded suffix, before the
            // existence check.
            if (path.endsWith(Const.decodeXorString(""))) {
                path = path.substring(0, path.length() - 1);
            }
            try {
                File testDir = new File(path);
                if (testDir.exists()) {
                    candidateDirs.add(path);
                } else {
                    DXLog.LOGD(Const.decodeXorString(""), Const.decodeXorString("") + path);
                }
            } catch (NullPointerException npe) {
            }
        }

        // Every path that does not exist is dropped after logging; if none remain, no thread
        // starts and readyToScan stays as it was.
        if (candidateDirs.size() == 0) {
            return false;
        }
        if (!readyToScan) {
            return false;
        }

        // readyToScan is claimed on the caller's thread before the worker starts, so a second scan
        // call fails the check above.
        readyToScan = false;
        startActionThread(ACTION_SCAN_DIRECTORIES, candidateDirs);
        return true;
    }

    @Override
    public boolean checkRooting(String observerAppName) {
        Iterator<EngineResultObserver> iter = observers.iterator();

        while (iter.hasNext()) {
            EngineResultObserver observer = iter.next();
            if (observerAppName.equals(observer.getPackagename())) {
                currentAction = ACTION_CHECK_ROOTING;
                observer.startEngineAction(currentAction);
                break;
            }
        }
        boolean result = this.checkRooting();
        return result;
    }

    @Override
    public boolean checkRootingEx(String observerAppName) {
        Iterator<EngineResultObserver> iter = observers.iterator();

        while (iter.hasNext()) {
            EngineResultObserver observer = iter.next();
            if (observerAppName.equals(observer.getPackagename())) {
                // Reports code 9 to the observer, although checkRootingEx starts thread action 11.
                currentAction = 9;
                observer.startEngineAction(currentAction);
                break;
            }
        }
        boolean result = this.checkRootingEx();
        return result;
    }

    @Override
    public boolean checkRooting() {
        // The return value is false even when the check thread starts, so results are known only
        // through the observers.
        checkRootingThread();
        return false;
    }

    @Override
    public boolean checkRootingEx() {
        // Unlike the scan methods, the root checks and updateEngine do not test or claim
        // readyToScan; only DroidXState.IsRunning guards them.
        if (DroidXState.IsRunning()) {
            PendingAction act = new PendingAction(this);
            PendingAction.setStatus(act, -100);
            PendingAction.setAction(act, ACTION_CHECK_ROOTING_EX);
            postToMainHandler(act);
            return false;
        }
        DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_ROOT_SCAN);
        startActionThread(ACTION_CHECK_ROOTING_EX, null);
        return true;
    }

    public void checkRootingThread() {
        if (DroidXState.IsRunning()) {
            PendingAction pa = new PendingAction(this);
            PendingAction.setStatus(pa, -100);
            PendingAction.setAction(pa, ACTION_CHECK_ROOTING_THREAD);
            this.postToMainHandler(pa);
            return;
        }
        DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_ROOT_CHECK);
        startActionThread(ACTION_CHECK_ROOTING_THREAD, null);
    }

    @Override
    public boolean scanAllFiles(String observerAppName) {
        Iterator<EngineResultObserver> iter = observers.iterator();

        while (iter.hasNext()) {
            EngineResultObserver observer = iter.next();
            if (observerAppName.equals(observer.getPackagename())) {
                // Reports code 6 to the observer, while scanAllFiles starts thread action 7.
                currentAction = ACTION_SCAN_ALL_FILES - 1;
                observer.startEngineAction(currentAction);
                break;
            }
        }

        return this.scanAllFiles();
    }

    @Override
    public boolean updateEngine() {
        if (DroidXState.IsRunning()) {
            PendingAction pa = new PendingAction(this);
            PendingAction.setStatus(pa, -100);
            PendingAction.setAction(pa, ACTION_UPDATE_ENGINE);
            postToMainHandler(pa);
            return false;
        }
        DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_UPDATE);
        startActionThread(ACTION_UPDATE_ENGINE, null);
        return true;
    }

    @Override
    public void removeObserver(String observerAppName) {
        Iterator<EngineResultObserver> iter = observers.iterator();
        while (iter.hasNext()) {
            EngineResultObserver observer = iter.next();
            // Removes only the first observer with this package name; registerObserver ensures
            // there is at most one.
            if (observerAppName.equals(observer.getPackagename())) {
                iter.remove();
                break;
            }
        }
    }

    @Override
    public boolean scanOneDirectory(String observerPackageName, String scanPath) {

        Iterator<EngineResultObserver> iter = observers.iterator();
        while (iter.hasNext()) {
            EngineResultObserver observer = (EngineResultObserver)iter.next();
            if (observerPackageName.equals(observer.getPackagename())) {
                // Reports code 3 to the observer, while scanOneDirectory starts thread action 4.
                currentAction = 3;
                observer.startEngineAction(currentAction);
                break;
            }
        }

        return this.scanOneDirectory(scanPath);
    }

    @Override
    public boolean scanOneDirectory(String scanPath) {
        if (DroidXState.IsRunning()) {
            PendingAction pa = new PendingAction(this);
            PendingAction.setStatus(pa, -100);
            PendingAction.setAction(pa, ACTION_SCAN_ONE_DIRECTORY);
            this.postToMainHandler(pa);
            return false;
        } else {
            DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_SCAN);
            // The path is rejected when it is null, missing or not a directory, and each rejection
            // returns false without starting a thread.
            if (scanPath == null) {
                return false;
            }
            File directoryObject = new File(scanPath);
            if (!directoryObject.exists()) {
                return false;
            }
            if (!directoryObject.isDirectory()) {
                return false;
            }
            if (!readyToScan) {
                return false;
            }
            readyToScan = false;
            startActionThread(ACTION_SCAN_ONE_DIRECTORY, scanPath);
        }
        return true;
    }

    @Override
    public boolean scanInstalledPackages(boolean downloadOnly) {
        if (DroidXState.IsRunning()) {
            DXLog.LOGT(Const.decodeXorString(""), Const.decodeXorString("")
                    + DroidXState.getEngineState().name());
            PendingAction pa = new PendingAction(this);
            PendingAction.setStatus(pa, -100);
            // The code in the rejected action comes from fastscanMode as stored by the last
            // accepted call, because the field is refreshed only further down.
            PendingAction.setAction(pa, (this.fastscanMode == 0) ? 0 : 8);
            postToMainHandler(pa);
            return false;
        }
        DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_SCAN);
        if (!readyToScan) {
            return false;
        }
        readyToScan = false;
        // The mode is read once per accepted scan. For example, mode 0 starts thread action 0, and
        // mode 2 starts thread action 8.
        fastscanMode = GlobalValues.getFastscanMode();
        DXLog.LOGT(Const.decodeXorString(""), Const.decodeXorString("") + fastscanMode);
        if (fastscanMode == 0) {
            startActionThread(0, null);
        } else {
            startActionThread(8, null);
        }
        return true;
    }

    @Override
    public void scanOneFile(String observerName, String fullPathName) {
        Iterator<EngineResultObserver> iter = observers.iterator();

        while (iter.hasNext()) {
            EngineResultObserver observer = (EngineResultObserver)iter.next();
            if (observerName.equals(observer.getPackagename())) {
                // Reports code 2 to the matching observer before the scan starts.
                currentAction = ACTION_SCAN_ONE_FILE;
                observer.startEngineAction(currentAction);
                break;
            }
        }
        this.scanOneFile(fullPathName);
    }

    @Override
    public void scanOneFile(String fullPathName) {
        if (DroidXState.IsRunning()) {
            // When the engine is busy, every observer gets a ScanResult of type -100 synchronously
            // through onSingleScanComplete instead of a posted PendingAction; no readyToScan check
            // is made on either path.
            ScanResult oneScanResult = new ScanResult();
            oneScanResult.setType(-100);
            for (EngineResultObserver nextObserver : this.observers) {
                nextObserver.onSingleScanComplete(oneScanResult);
            }
            resetCurrentAction();
            return;
        }
        DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_SCAN);
        startActionThread(ACTION_SCAN_FILE, fullPathName);
    }

    @Override
    public void scanOnePackage(String application_package, boolean isMarketApp) {

        if (DroidXState.IsRunning()) {
            ScanResult oneScanResult = new ScanResult();
            oneScanResult.setType(-100);
            for (EngineResultObserver nextObserver : this.observers) {
                nextObserver.onSingleScanComplete(oneScanResult);
            }
            resetCurrentAction();
            return;
        } else {
            DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_SCAN);
        }
        // Each early exit below calls onSingleScanComplete(null) on every observer, clears
        // currentAction and sets the engine state back to idle, undoing the scan state set just
        // above.
        if (this.context == null) {
            for (EngineResultObserver nextObserver : this.observers) {
                nextObserver.onSingleScanComplete(null);
            }
            resetCurrentAction();
            DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_IDLE);
            return;
        }

        if (application_package == null || Const.decodeXorString("").equals(application_package)) {
            DXLog.LOGD(Const.decodeXorString(""), Const.decodeXorString(""));
            for (EngineResultObserver nextObserver : this.observers) {
                nextObserver.onSingleScanComplete(null);
            }
            resetCurrentAction();
            DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_IDLE);
            return;
        }

        PackageManager pkgMgr = context.getPackageManager();
        PackageInfo pkgInfo = null;
        try {
            // Flag 0 is enough here, because only applicationInfo.sourceDir is needed from the
            // result.
            pkgInfo = pkgMgr.getPackageInfo(application_package, 0);
        } catch (PackageManager.NameNotFoundException e) {
            DXLog.LOGD(Const.decodeXorString(""), Const.decodeXorString(""));
            for (EngineResultObserver nextObserver : this.observers) {
                nextObserver.onSingleScanComplete(null);
            }
            resetCurrentAction();
            DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_IDLE);
            return;
        }

        String apkFilePath = pkgInfo.applicationInfo.sourceDir;
        if (!isMarketApp) {
            // Unless the caller marks the package as a market app, an APK whose source path starts
            // with the decoded prefix is refused with a null result.
            if (apkFilePath != null && apkFilePath.startsWith(Const.decodeXorString(""))) {
                for (EngineResultObserver nextObserver : this.observers) {
                    nextObserver.onSingleScanComplete(null);
                }
                resetCurrentAction();
                DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_IDLE);
                return;
            }
        }

        // The worker receives a two-element array: the package name at index 0 and the APK path at
        // index 1.
        String[] actionParameters = new String[2];
        actionParameters[0] = application_package;
        actionParameters[1] = apkFilePath;
        startActionThread(ACTION_SCAN_PACKAGE, actionParameters);
    }

    @Override
    public void scanOnePackage(String packageName, String appName, boolean isMarketApp) {
        Iterator<EngineResultObserver> iter = observers.iterator();

        while (iter.hasNext()) {
            EngineResultObserver observer = (EngineResultObserver)iter.next();
            if (packageName.equals(observer.getPackagename())) {
                currentAction = ACTION_SCAN_ONE_PACKAGE;
                observer.startEngineAction(currentAction);
                break;
            }
        }
        this.scanOnePackage(appName, isMarketApp);
    }

    @Override
    public void removeObserver(EngineResultObserver observer) {
        // Removes by equality with the given object, unlike the overload that matches on package
        // name.
        observers.remove(observer);
    }

    @Override
    public void registerObserver(Context context, EngineResultObserver observer) {
        Iterator<EngineResultObserver> iter = observers.iterator();
        EngineResultObserver nextObserver;
        while (iter.hasNext()) {
            nextObserver = (EngineResultObserver)iter.next();
            // An older observer with the same package name is replaced, so re-registering never
            // leaves duplicates.
            if (observer.getPackagename().equals(nextObserver.getPackagename())) {
                iter.remove();
                break;
            }
        }
        observers.add(observer);
        // startEngine runs synchronously on the caller's thread and can block for the busy wait
        // plus the native library load and any asset copy.
        startEngine(context, observer);
    }

    private boolean deleteRecursively(File directory) {

        // Deletes each entry directly inside the directory; whether the directory itself is
        // deleted depends on the result of the last entry's delete. An empty directory leaves the
        // result false, so it is kept.
        boolean result = false;
        try {
            if (directory.exists()) {
                File[] files = directory.listFiles();

                for (File file : files) {
                    result = file.delete();
                }

                if (result && directory.isDirectory()) {
                    result = directory.delete();
                }
            }
        } catch (Exception e) {
            DXLog.LOGD(Const.decodeXorString(""), Const.decodeXorString(""));
        }
        return result;
    }

    public boolean verifyPatternDir()
    {
        boolean result = false;
        File dir = new File(context.getApplicationInfo().dataDir + Const.decodeXorString(""));
        // A missing directory counts as valid. An existing one passes only if it is a readable,
        // writable directory whose entries are all readable and writable.
        if(dir.exists()) {
            if(!dir.canRead() || !dir.canWrite() || !dir.isDirectory()) {
                return result;
            }
            else {
                for(File fileSub : dir.listFiles()) {
                    if(!fileSub.canRead() || !fileSub.canWrite()) {
                        return result;
                    }
                }
            }
        }
        result = true;
        return result;
    }

    private void startEngine(Context context, EngineResultObserver newObserver) {
        // Context and server settings are stored before the guard below, so they are updated even
        // when this call returns early.
        this.context = context;
        String packageName = newObserver.getPackagename();
        setServerPackage(packageName);
        // Code 10 is set only by this method and cleared by resetCurrentAction, so a start that
        // arrives before the previous init finishes returns here.
        if (10 == currentAction) {
            return;
        }
        int waitCount = 0;
        // Waits in 200 ms steps while DroidXState reports a running engine, then carries on with
        // initialization even if the engine is still busy after the last step.
        while (waitCount != MAX_WAIT_COUNT) {
            if (DroidXState.IsRunning()) {
                try {
                    Thread.sleep(200L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                waitCount++;
            } else {
                break;
            }
        }
        currentAction = 10;
        newObserver.startEngineAction(currentAction);
        DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_INIT);
        if (ServiceCallbackController.getServiceCallback() != null) {
            String[] serverSettings = ServiceCallbackController.getServiceCallback().onBEngineHelperInitializeSetUrl();
            // The callback must return exactly three strings: host, package and port. A null or
            // empty entry keeps the current value, and a non-numeric port is logged while the
            // previous port stays.
            if (serverSettings != null && serverSettings.length == 3) {
                String host = serverSettings[0];
                if (host != null && host.length() > 0) {
                    this.serverHost = serverSettings[0];
                }
                String settingsPackage = serverSettings[1];
                if (settingsPackage != null && settingsPackage.length() > 0) {
                    this.packageName = serverSettings[1];
                }
                try {
                    this.serverPort = serverSettings[2] != null && serverSettings[2].length() > 0 ? Integer.parseInt(serverSettings[2]) : this.serverPort;
                } catch (NumberFormatException e) {
                    DXLog.LOGE(Const.decodeXorString(""), Const.decodeXorString("") + e.getMessage());
                }
            }
        }
        if (!patternReady) {
            // First initialization: the library is loaded before the version is read, and
            // loadEngineVersion needs BEngineJNI to answer GetVersion.
            boolean libraryloaded = BEngineJNI.LoadLibrary(this.context);
            // The data prefix is the files directory path up to the decoded separator followed by
            // the app's package name.
            BEngineJNI.SetDataDirPreFix(context.getFilesDir().getAbsolutePath().substring(0,context.getFilesDir().getAbsolutePath().indexOf(Const.decodeXorString("") + context.getPackageName())));
            loadEngineVersion();
            // loadEngineVersion has already sent its own onInitializeComplete, so a failed library
            // load gives every observer a second callback, with code 100.
            if (!libraryloaded) {
                Iterator<EngineResultObserver> iter = observers.iterator();

                while (iter.hasNext()) {
                    EngineResultObserver observer = iter.next();
                    observer.onInitializeComplete(100);
                }
                resetCurrentAction();
                DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_IDLE);
                return;
            }
        } else {
            loadEngineVersion();
            // On later starts, the version is reloaded and then the pattern directory checked; a
            // failed check sends code 101 after the callback from loadEngineVersion.
            boolean isInitValid = verifyPatternDir();
            if(!isInitValid) {
                initResultCode = 101;
                Iterator<EngineResultObserver> iter = observers.iterator();

                while (iter.hasNext()) {
                    EngineResultObserver observer = iter.next();
                    observer.onInitializeComplete(initResultCode);
                }
                resetCurrentAction();
                DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_IDLE);
            }
        }
    }

    private synchronized void loadEngineVersion() {
        stopFlag = 0;

        String installedPatternRegDate = "";
        // The native version string may carry a second field; strings longer than 11 characters
        // are split, with the engine version first and the installed pattern date second.
        String engVer = BEngineJNI.GetVersion(this.dataDirPath, 0);

        String embeddedPatternRegDate = readEmbeddedPatternVersion(this.context);

        if(engVer.length() > 11){
            String verArr[] = engVer.split(Const.decodeXorString(""));
            if(verArr.length > 1){
                installedPatternRegDate = verArr[1];
                engVer = verArr[0];
            }
        }

        // Empty strings mean the asset or the native version had no readable value, and then the
        // GlobalValues entries keep their earlier contents.
        if(!embeddedPatternRegDate.equals("")) {
            GlobalValues.setEmbeddedPatternVersion(embeddedPatternRegDate);
        }

        if(!installedPatternRegDate.equals("")) {
            GlobalValues.setEngineVersion(installedPatternRegDate);
        }

        DXLog.LOGD(Const.decodeXorString(""), Const.decodeXorString("") + engVer);
        DXLog.LOGD(Const.decodeXorString(""), Const.decodeXorString("") + embeddedPatternRegDate);
        DXLog.LOGD(Const.decodeXorString(""), Const.decodeXorString("") + installedPatternRegDate);

        int patRegVerValue = 0;
        try {
            // Only the first 8 characters are parsed. A shorter or non-numeric version throws,
            // leaving 0, which is below the threshold and so forces the asset copy.
            patRegVerValue = Integer.parseInt(engVer.substring(0, 8));
        } catch (Exception e) {
            // stays 0 when the version has no numeric date prefix
        }

        // Engine files older than the bundled baseline are replaced from the assets
        if (patRegVerValue < 20230314) {
            DXLog.LOGD(Const.decodeXorString(""), patRegVerValue + Const.decodeXorString(""));
            // The copy sets initResultCode to 102 on failure, so it is cleared first, and the
            // version is read again afterwards to reflect any copied files.
            initResultCode = 0;
            copyAssetsToDataDir(context);
            engVer = BEngineJNI.GetVersion(this.dataDirPath, 0);

            if(engVer.length() > 11){
                String verArr[] = engVer.split(Const.decodeXorString(""));
                if(verArr.length > 1){
                    engVer = verArr[0];
                }
            }
        }
        localPatternVersion = engVer;

        DXLog.LOGD(Const.decodeXorString(""), Const.decodeXorString("") + localPatternVersion);

        // patternReady follows initResultCode, so a 102 from the copy keeps startEngine on the
        // library-loading path on the next registration.
        patternReady = initResultCode > 0 ? false : true;
        DXLog.LOGD(Const.decodeXorString(""), Const.decodeXorString(""));
        Iterator<EngineResultObserver> iter = observers.iterator();

        // Every observer is told the init code, not just the one that registered.
        while (iter.hasNext()) {
            EngineResultObserver observer = iter.next();
            observer.onInitializeComplete(initResultCode);
        }
        resetCurrentAction();
        DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_IDLE);
    }

    // Reads the pattern version stored in the bundled asset header
    private String readEmbeddedPatternVersion(Context context)
    {
        String strPatternVersion = "";
        InputStream is = null;
        try {
            is = context.getAssets().open(Const.decodeXorString(""));
            // Reads up to 1024 bytes in one call and decodes the little-endian int at offset 4.
            // For example, bytes giving 1234567890 become "12345678", the decoded separator and
            // "90".
            byte[] versionBytes = new byte[1024];
            if(is != null) {
                int len = is.read(versionBytes);
                if(len >= 4) {
                    strPatternVersion = String.valueOf(ByteBuffer.wrap(versionBytes, 4, 8).order( ByteOrder.LITTLE_ENDIAN).getInt());
                }
                // If the int has fewer than 10 digits, substring throws and the exception is
                // caught. The raw digit string is then returned, or an empty string when fewer
                // than 4 bytes were read.
                strPatternVersion = strPatternVersion.substring(0, 8) + Const.decodeXorString("") + strPatternVersion.substring(8, 10);
            }
        }catch( IndexOutOfBoundsException ie ){
            DXLog.LOGE(Const.decodeXorString(""), Arrays.toString(ie.getStackTrace()));
        } catch (IOException e) {
            DXLog.LOGE(Const.decodeXorString(""), Arrays.toString(e.getStackTrace()));
        } catch( NullPointerException ne ){
            DXLog.LOGE(Const.decodeXorString(""), Arrays.toString(ne.getStackTrace()));
        } finally {
            if(is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return strPatternVersion;
    }

    private void copyAssetsToDataDir(Context context) {

        File inSdDir = null;
        try {
            AssetManager assetManager = context.getAssets();
            String[] files = assetManager.list(Const.decodeXorString(""));
            inSdDir = new File(context.getApplicationInfo().dataDir + Const.decodeXorString(""));
            // When the target directory is missing it is only created and the method returns, so
            // nothing is copied on that run.
            if (!inSdDir.exists()) {
                inSdDir.mkdir();
                return;
            }

            // Copying stops at the first file that fails. That sets initResultCode to 102 and
            // clears patternReady, and the remaining assets are not copied.
            for (int i = 0; i < files.length; i++) {
                InputStream in = null;
                OutputStream out = null;
                try {
                    in = assetManager.open(Const.decodeXorString("") + files[i]);
                    out = new FileOutputStream(context.getApplicationInfo().dataDir + Const.decodeXorString("") + files[i]);
                    copyStream(in, out);
                    out.flush();
                } catch (Exception e) {
                    patternReady = false;
                    DXLog.LOGE(Const.decodeXorString(""), e.getMessage());
                    initResultCode = 102;
                    break;
                } finally {
                    try {
                        if (in != null) in.close();
                        if (out != null) out.close();
                    } catch (IOException e) {
                        DXLog.LOGE(Const.decodeXorString(""), e.getMessage());
                    }
                }
            }
        } catch (Exception e) {
            patternReady = false;
            DXLog.LOGE(Const.decodeXorString(""), e.getMessage());
            if(inSdDir != null)
                deleteRecursively(inSdDir);
            initResultCode = 102;
        }
    }

    /**
     * Copies in 1 KB chunks until read returns -1; it neither flushes nor closes the streams,
     * which stay owned by the caller.
     */
    private void copyStream(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    private void setServerPackage(String packageName) {
        // Host and port go back to defaults on every start, so an override from the service
        // callback is applied again each time by startEngine.
        this.serverHost = Const.decodeXorString("");
        this.serverPort = DEFAULT_SERVER_PORT;

        this.packageName = packageName;

        int maxTime = GlobalValues.getUpdateMaxTime();
        // milliseconds to seconds
        updateTimeoutSeconds = maxTime / 1000;
    }

    @Override
    public boolean scanAllFiles() {
        if (DroidXState.IsRunning()) {
            PendingAction pa = new PendingAction(this);
            PendingAction.setStatus(pa, -100);
            PendingAction.setAction(pa, ACTION_SCAN_ALL_FILES);
            this.postToMainHandler(pa);
            return false;
        }
        DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_SCAN);
        if (!readyToScan) {
            return false;
        }
        readyToScan = false;
        startActionThread(ACTION_SCAN_ALL_FILES, null);
        return true;
    }

    private ScanResult parseScanResult(String message, ScanResult scanResObj) {
        // An empty message, or one that does not split into exactly two fields, yields null, so
        // the caller has no result object to report.
        if (message.length() > 0) {
            if (message.startsWith(Const.decodeXorString(""))) {
                DXLog.LOGE(Const.decodeXorString(""), Const.decodeXorString("") + message);
                // Error messages lose their first two characters before splitting; a first field
                // equal to the decoded marker gives type -2, and anything else gives -1.
                String[] errorParts = message.substring(2).split(Const.decodeXorString(""));
                if (Const.decodeXorString("").equals(errorParts[0])) {
                    scanResObj.setType(-2);
                }
                else {
                    scanResObj.setType(-1);
                }
                return scanResObj;
            }
            String[] parts = message.split(Const.decodeXorString(""));
            if (parts.length == 2) {
                // The second field must parse as an integer, or NumberFormatException leaves this
                // method. For example, a value of 3 gives result code 1, and 15 gives code 2.
                if (Integer.parseInt(parts[1]) < 10) {
                    scanResObj.setResultCode(1);
                }
                else if (Integer.parseInt(parts[1]) == 0){
                    scanResObj.setResultCode(0);
                }
                else {
                    scanResObj.setResultCode(2);
                }

                scanResObj.setDescription(parts[0]);
                scanResObj.setDescription2(parts[1]);

                if (scanResObj.getResultCode() == 0) {
                    DXLog.LOGD(Const.decodeXorString(""), Const.decodeXorString(""));
                    return null;
                }
                return scanResObj;
            }
            else {
                DXLog.LOGD(Const.decodeXorString(""), Const.decodeXorString(""));
            }
        }
        return null;
    }

    private boolean isPackageFiltered(String packageName) {
        // With filtering on and a value of 0, the package is filtered when Market knows its name;
        // with any other value, the result depends only on whether Market has an entry for that
        // value.
        if(GlobalValues.getFilteringScanMode()) {
            if(GlobalValues.getFilteringScanValue() == 0) {
                if(GlobalValues.Market.findBy(packageName) != null) {
                    return true;
                }
            }
            else {
                return GlobalValues.Market.findBy(GlobalValues.getFilteringScanValue()) != null;
            }
        }
        return false;
    }

    private void resetCurrentAction() {
        currentAction = ACTION_NONE;
    }

    private static String readVersionFromUrl(String requestUrl) {

        URL serverUrl = null;
        try {
            // A malformed URL is printed and skipped, so the method returns an empty string but
            // still clears versionQueryPending.
            serverUrl = new URL(requestUrl);
        } catch (MalformedURLException e1) {
            e1.printStackTrace();
        }

        String readString = "";
        InputStream inputStream = null;
        if (serverUrl != null) {
            try {
                URLConnection connection = serverUrl.openConnection();
                // Connect timeout is half the update timeout and read timeout a quarter. For
                // example, 8 seconds gives 4000 ms and 2000 ms, and 0 seconds gives 0, which
                // URLConnection treats as no timeout.
                connection.setConnectTimeout((updateTimeoutSeconds * 1000) / 2);
                connection.setReadTimeout(((updateTimeoutSeconds * 1000) / 2) / 2);
                inputStream = connection.getInputStream();
                byte[] readBuffer = new byte[1024];
                int n = 0;
                if (inputStream != null) {
                    // A single read of up to 1024 bytes; the reply is decoded like the asset
                    // header in readEmbeddedPatternVersion.
                    n = inputStream.read(readBuffer);
                }
                if (n >= 4) {
                    readString = String.valueOf(ByteBuffer.wrap(readBuffer, 4, 8).order(ByteOrder.LITTLE_ENDIAN).getInt());
                }
                readString = readString.substring(0, 8) + Const.decodeXorString("") + readString.substring(8, 10);
            } catch( IndexOutOfBoundsException ie ){
                DXLog.LOGE(Const.decodeXorString(""), ie.getMessage());
            }catch (IOException e) {
                DXLog.LOGE(Const.decodeXorString(""), e.getMessage());
            } catch( NullPointerException ne ){
                DXLog.LOGE(Const.decodeXorString(""), ne.getMessage());
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // Reached after a successful read and after any of the caught exceptions, which releases
        // the polling loop in getCurrentServerPatternVersion.
        versionQueryPending = false;
        return readString;
    }

    public BEngineHelper() {
        // The state and action fields are static, so creating any instance resets them for every
        // instance.
        DroidXState.SetEngineState(DroidXState.EngineState.ENGINE_STATE_IDLE);
        currentAction = ACTION_NONE;
    }

    private void appendPermissions(PackageManager pkgMgr, String packageName,
            StringBuilder requestPermissions) throws PackageManager.NameNotFoundException {
        // Each requested permission is followed by a newline; receiver and service permissions are
        // appended afterwards from two more package queries. A missing package throws
        // NameNotFoundException to the caller.
        PackageInfo pi = pkgMgr.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);
        String[] requestedPermissions = pi.requestedPermissions;
        if ((requestedPermissions != null) && (requestedPermissions.length != 0)) {
            int length = requestedPermissions.length;
            int i = 0;
            while (i < length) {
                String singlePermission = requestedPermissions[i];
                requestPermissions.append(singlePermission);
                requestPermissions.append('\n');
                ++i;
            }
        }
        appendReceiverPermissions(pkgMgr, packageName, requestPermissions);
        appendServicePermissions(pkgMgr, packageName, requestPermissions);
    }

    // Stops at the first receiver that declares no permission
    private void appendReceiverPermissions(PackageManager pkgMgr, String packageName,
            StringBuilder requestPermissions) throws PackageManager.NameNotFoundException {
        PackageInfo pi = pkgMgr.getPackageInfo(packageName, PackageManager.GET_RECEIVERS);
        if ((pi != null) && (pi.receivers != null)) {
            ActivityInfo[] receivers = pi.receivers;
            int length = receivers.length;
            int i = 0;
            while (i < length) {
                ActivityInfo receiverInfo = receivers[i];
                // For example, receivers declaring P, nothing and Q in that order append only P.
                if ((receiverInfo.permission != null) && (receiverInfo.permission.length() > 0)) {
                    requestPermissions.append(receiverInfo.permission);
                    requestPermissions.append('\n');
                    ++i;
                    continue;
                }
                break;
            }
        }
    }

    // Stops at the first service that declares no permission
    private void appendServicePermissions(PackageManager pkgMgr, String packageName,
            StringBuilder requestPermissions) throws PackageManager.NameNotFoundException {
        PackageInfo pi = pkgMgr.getPackageInfo(packageName, PackageManager.GET_SERVICES);
        if ((pi != null) && (pi.services != null)) {
            ServiceInfo[] services = pi.services;
            int length = services.length;
            int i = 0;
            while (i < length) {
                ServiceInfo serviceInfo = services[i];
                if ((serviceInfo.permission != null) && (serviceInfo.permission.length() > 0)) {
                    requestPermissions.append(serviceInfo.permission);
                    requestPermissions.append('\n');
                    ++i;
                    continue;
                }
                break;
            }
        }
    }

    private int measurePatternSize(Context context, String receivedVersion) {
        // Null, empty or '*'-prefixed server replies count as no download and give 0; the native
        // measurement is always asked with argument 0.
        if ((receivedVersion == null) || (receivedVersion.length() < 1)) {
            return 0;
        }
        if (receivedVersion.charAt(0) == '*') {
            return 0;
        }
        return BEngineJNI.MeasurePatternSize(0);
    }

    private int performUpdate(Context context) {
        boolean networkConnected = Util.isNetworkConnected(context);
        // Return codes are 2 when offline or when the server reply is unusable, 0 when the server
        // version differs from the local one, and 1 when they match.
        if (!networkConnected) {
            DXLog.LOGD(Const.decodeXorString(""), Const.decodeXorString(""));
            return 2;
        }
        String serverHost = this.serverHost;
        int serverPort = this.serverPort;
        String packageName = this.packageName;

        // Removes the first occurrence of the decoded prefix from the host before it goes to the
        // native updater.
        if (serverHost.startsWith(Const.decodeXorString(""))) {
            serverHost = serverHost.replaceFirst(Const.decodeXorString(""), "");
        }

        DXLog.LOGI(Const.decodeXorString(""), Const.decodeXorString("") + serverHost + Const.decodeXorString("") + serverPort);
        DXLog.LOGI(Const.decodeXorString(""), Const.decodeXorString("") + packageName + Const.decodeXorString("") + updateTimeoutSeconds);

        // Only the first field of a long native version string is compared with the server reply,
        // as in loadEngineVersion.
        String localPatternVer = BEngineJNI.GetVersion(this.dataDirPath, 0);
        if(localPatternVer.length() > 11){
            String verArr[] = localPatternVer.split(Const.decodeXorString(""));
            if(verArr.length > 1){
                localPatternVer = verArr[0];
            }
        }

        String existingPatternVerStr = localPatternVer;
        String serverVer;

        String customerLogValue = GlobalValues.getCustomerLogValue();
        if (customerLogValue == null) {
            // Without a customer value the app version is reported instead
            try {
                PackageManager packageManager = context.getPackageManager();
                String versionName = packageManager.getPackageInfo(this.context.getPackageName(), 0).versionName;
                int versionCode = packageManager.getPackageInfo(this.context.getPackageName(), 0).versionCode;
                customerLogValue = versionName + Const.decodeXorString("") + versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                customerLogValue = "";
            } finally {
                serverVer = BEngineJNI.UpdateEngine(this, packageName, serverHost, serverPort,
                        this.dataDirPath, updateTimeoutSeconds, customerLogValue);
            }
        } else {
            DXLog.LOGD(Const.decodeXorString(""), Const.decodeXorString("") + customerLogValue);
            serverVer = BEngineJNI.UpdateEngine(this, packageName, serverHost, serverPort,
                    this.dataDirPath, updateTimeoutSeconds, customerLogValue);
        }

        lastUpdateResult = measurePatternSize(context, serverVer);

        int result = 2;

        if (serverVer == null || serverVer.length() < 1 || serverVer.charAt(0) == '*') {
            DXLog.LOGD(Const.decodeXorString(""), serverVer);
            // An error reply ending with either decoded suffix records update result 8 in
            // GlobalValues; the returned code stays 2.
            if( serverVer != null && (serverVer.endsWith(Const.decodeXorString("")) || serverVer.endsWith(Const.decodeXorString("")))) {
                GlobalValues.setUpdateResult(8);
            }
        }
        else if (!existingPatternVerStr.equals(serverVer)) {
            result = 0;
            DXLog.LOGD(Const.decodeXorString(""), existingPatternVerStr + Const.decodeXorString("") + serverVer + Const.decodeXorString(""));
            // For example, a local "A" and a server "B" return 0 and store "B" as both the local
            // and the installed pattern version.
            existingPatternVerStr = serverVer;
        }
        else {
            result = 1;
            DXLog.LOGD(Const.decodeXorString(""), existingPatternVerStr + Const.decodeXorString("") + serverVer + Const.decodeXorString("") );
        }

        // On an error reply, the existing local version is written back unchanged.
        localPatternVersion = existingPatternVerStr;
        GlobalValues.setInstalledPatternVersion(existingPatternVerStr);
        return result;
    }

    public static String storeVersion(String value) {
        fetchedVersionString = value;
        return value;
    }

    public static int getLastUpdateResult() {
        return lastUpdateResult;
    }

    public static String fetchVersionFromUrl(String requestUrl) {
        return readVersionFromUrl(requestUrl);
    }

    public static int getStopFlag() {
        return stopFlag;
    }

    public static int setStopFlag(int value) {
        stopFlag = value;
        return value;
    }

    public static int getServiceType(BEngineHelper helper) {
        return helper.serviceType;
    }

    public static int runUpdate(BEngineHelper helper, Context context) {
        return helper.performUpdate(context);
    }

    public static Context getContext(BEngineHelper helper) {
        return helper.context;
    }

    public static ArrayList getObservers() {
        // Returns the shared static list itself, so changes made by a caller affect every
        // instance.
        return observers;
    }

    public static HashMap getPendingResults(BEngineHelper helper) {
        // Returns the live map of that helper, not a copy.
        return helper.pendingResults;
    }

    public static ScanResult parseResult(BEngineHelper helper, String message, ScanResult scanResObj) {
        return helper.parseScanResult(message, scanResObj);
    }

    public static void resetAction(BEngineHelper helper) {
        helper.resetCurrentAction();
    }

    public static void copyAssets(BEngineHelper helper, Context context) {
        helper.copyAssetsToDataDir(context);
    }

    public static void collectPermissions(BEngineHelper helper, PackageManager pkgMgr, String packageName,
            StringBuilder requestPermissions) throws PackageManager.NameNotFoundException {
        helper.appendPermissions(pkgMgr, packageName, requestPermissions);
    }

    public static void postPendingAction(BEngineHelper helper, PendingAction act) {
        helper.postToMainHandler(act);
    }

    public static boolean isPatternReady() {
        return patternReady;
    }

    public static boolean checkPackageFiltered(BEngineHelper helper, String packageName) {
        return helper.isPackageFiltered(packageName);
    }

    public static boolean setVersionQueryPending(boolean value) {
        versionQueryPending = value;
        return value;
    }

    private void postToMainHandler(PendingAction act) {
        // A new handler bound to the main looper is made for each action; the action travels in
        // the handler's constructor, and the message itself carries only 0.
        new ScanMessageHandler(this, Looper.getMainLooper(), act).sendEmptyMessage(0);
    }

    private void startActionThread(int action, Object arg) {
        EngineThread thread;

        // Codes 0, 7, 8 and 10 need no argument; 4 and 14 take a String, 5 a list of paths and 13
        // a String array, and the casts fail if a caller passes another type.
        switch (action) {
            case 0:
            case 7:
            case 8:
            case 10:
                thread = new EngineThread(this, context, action, null, null);
                break;
            case 4:
                String scanPath = (String) arg;
                thread = new EngineThread(this, context, ACTION_SCAN_ONE_DIRECTORY, scanPath, null);
                break;
            case 5:
                ArrayList<String> scanPaths = (ArrayList) arg;
                thread = new EngineThread(this, context, ACTION_SCAN_DIRECTORIES, scanPaths, null);
                break;
            case 9: {
                // Both root checks wrap their task and install an uncaught exception handler, so a
                // crash in the check is routed to that handler.
                RootCheckTask rootCheckTask = new RootCheckTask(this);
                thread = new EngineThread(this, context, ACTION_CHECK_ROOTING_THREAD, rootCheckTask, null);
                RootCheckErrorHandler handler = new RootCheckErrorHandler(this);
                thread.setUncaughtExceptionHandler(handler);
            }
            break;
            case 11: {
                RootScanTask rootScanTask = new RootScanTask(this);
                thread = new EngineThread(this, context, ACTION_CHECK_ROOTING_EX, rootScanTask, null);
                RootScanErrorHandler handler = new RootScanErrorHandler(this);
                thread.setUncaughtExceptionHandler(handler);
            }
            break;
            case 13:
                String[] params = (String[]) arg;
                thread = new EngineThread(this, context, ACTION_SCAN_PACKAGE, params, null);
                break;
            case 14:
                String fileName = (String) arg;
                thread = new EngineThread(this, context, ACTION_SCAN_FILE, fileName, null);
                break;
            default:
                // An unknown code starts no thread, and the caller's readyToScan and engine state
                // stay as the caller set them.
                thread = null;
                break;
        }
        if (thread != null) {
            // attachHelper is called before start, so it takes effect before the worker begins
            // running.
            thread.attachHelper(this);
            thread.start();
        }
    }

}
