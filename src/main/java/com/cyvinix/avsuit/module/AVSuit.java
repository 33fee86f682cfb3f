/*
 * Builds and holds one process-wide scanner object, created by setup and cleared by exit;
 * getInstance returns null outside that window, and the static calls and URL setters need it set.
 * Construction registers lifecycle tracking, cancels any pending detectAsync alarm broadcast,
 * installs AVSuitListener as the default onDetectListener, binds the service and creates the
 * dialog, notification and update managers. Scans and updates run on worker threads that first
 * poll until the service reports ready, then call the service's scan, update or
 * jumpToServiceWhenDetected. AVSuitListener re-filters the stored detectionInfos against installed
 * packages, reports them to Radar or passes them through Auth, then raises a notification and, in
 * the foreground, a dialog.
 */
package com.cyvinix.avsuit.module;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import com.cyvinix.avsuit.module.engine.Engine;
import com.cyvinix.avsuit.module.engine.RootChecker;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AVSuit {

    /**
     * Version string returned when the host package lookup fails, used by getAppVersionName and
     * the Radar sender.
     */
    private static final String UNKNOWN_VALUE = "UNKNOWN";

    /* Member variables */
    private static AVSuit instance = null;

    // Define Component
    private final Application application;

    // Define Manager
    private final AVSuitLifecycleManager avSuitLifecycleManager;
    private final AVSuitServiceManager avSuitServiceManager;
    private final AVSuitDialogManager avSuitDialogManager;
    private final AVSuitNotificationManager avSuitNotificationManager;
    private final AVSuitUpdateManager avSuitUpdateManager;

    /**
     * Decides in firstDetectionAfterUpdate, on every run after the first, whether to scan or only
     * update.
     */
    private boolean autoDetectOnStart;

    /**
     * Shared detection list, replaced wholesale by setMalwares; getDetectionResult prunes this
     * same list in place and returns it, so callers hold the live list rather than a copy.
     */
    protected ArrayList<DetectionInfo> detectionInfos = new ArrayList<>();
    /**
     * Each worker field guards its own operation: a new thread starts only when the field is null
     * or its thread has TERMINATED, so repeat calls while one is alive are ignored.
     */
    protected Thread scanAsyncThread;
    protected Thread scanThread;
    protected Thread scanThread2;
    protected Thread scanWithUpdateThread;
    protected Thread updateThread;
    protected onDetectListener listener;
    /**
     * Seconds between passes of the async loop; detectAsync clamps it to at least 15 and
     * cancelDetectAsync sets it to 0.
     */
    private int interval = 0;
    /**
     * Read by the async thread before each pass; clearing it ends the loop after the current pass
     * and sleep.
     */
    private boolean isDetectAsyncRunning = false;
    /**
     * handleDetectionResult shows a dialog only while this is true.
     */
    private boolean isForeground = false;
    /**
     * Produces the customField string sent with Radar and Auth requests; the constructor installs
     * one that returns an empty string.
     */
    private CustomFieldDataGenerator customFieldLambda;

    /**
     * Radar is checked before Auth everywhere, so when both are enabled detections are only
     * reported to Radar and never pass through Auth.
     */
    final RadarManager radarManager = new RadarManager();

    /**
     * A new list is built so later in-place pruning never reaches the caller's array.
     */
    protected void setMalwares(DetectionInfo[] _detectionInfos) {
        this.detectionInfos = new ArrayList<>();
        this.detectionInfos.addAll(Arrays.asList(_detectionInfos));
    }

    protected AVSuitServiceManager getAVSuitServiceManager() {
        return avSuitServiceManager;
    }

    protected AVSuitLifecycleManager getAvSuitLifecycleManager() {
        return avSuitLifecycleManager;
    }

    protected void setIsForeground(Boolean setter) {
        isForeground = setter;
    }

    /**
     * Static, so it goes through the singleton; before setup or after exit the null instance makes
     * this throw NullPointerException.
     */
    public static void setUpdatePeriod(long newPeriod) {
        AVSuit.instance.avSuitUpdateManager.setUpdatePeriod(newPeriod);
    }

    public void setOnDetectListener(onDetectListener listener) {
        this.listener = listener;
    }

    /**
     * Reads the pruned list from the end, so names come out reversed; stored [a, b, c] yields [c,
     * b, a].
     */
    public ArrayList<String> getMalwares() {
        ArrayList<String> ret = new ArrayList<>();
        ArrayList<DetectionInfo> detectionInfos = getDetectionResult();
        for (int i = detectionInfos.size() - 1; i >= 0; i--) {
             ret.add(detectionInfos.get(i).getPackageName());
        }
        return ret;
    }

    public ArrayList<DetectionInfo> getDetectionResult() {
        // Walking backwards lets remove(i) shift only entries already checked; each entry costs
        // one PackageManager lookup.
        for (int i = detectionInfos.size() - 1; i >= 0; i--) {
            if (!isPackageInstalled(detectionInfos.get(i).getPackageName()))
                detectionInfos.remove(i);
        }
        return detectionInfos;
    }

    public static AVSuit getInstance() {
        return instance;
    }

    protected Application getApplication() {
        return this.application;
    }

    protected onDetectListener getListener() {
        return this.listener;
    }

    /* Setup */
    // Only the third argument is used; it is passed on as autoDetectOnStart
    public static void setup(Application app, boolean resetAlarmManager, boolean autoDetectOnStart, boolean skipMobileDevCheck) {
        setup(app, autoDetectOnStart);
    }

    // Only the third argument is used; it is passed on as autoDetectOnStart
    public static void setup(Application application, boolean skipMobileDevCheck, boolean autoDetectOnStart) {
        setup(application, autoDetectOnStart);
    }

    /**
     * Each call replaces the singleton with a fresh instance, which registers lifecycle callbacks
     * and binds the service again; exit is not called on the previous one.
     */
    public static void setup(Application application, boolean autoDetectOnStart) {
        AVSuit.instance = new AVSuit(application, autoDetectOnStart);
    }

    private AVSuit(Application app, boolean autoDetectOnStart) {
        Utility.Logging("Initialize avsuit" + app.toString());
        this.application = app;
        this.autoDetectOnStart = autoDetectOnStart;
        this.avSuitLifecycleManager = new AVSuitLifecycleManager(app);
        this.avSuitLifecycleManager.registerAVSuitLifecycleToActivity();
        resetAlarmManager();
        initDefaultDetectListener();
        this.avSuitServiceManager = new AVSuitServiceManager(app);
        this.avSuitServiceManager.bindService();
        this.avSuitDialogManager = new AVSuitDialogManager();
        this.avSuitNotificationManager = new AVSuitNotificationManager(app);
        // 60 * 60 * 12 = 43200 is passed as the initial update period.
        this.avSuitUpdateManager = new AVSuitUpdateManager(app, 60 * 60 * 12);
        // Initialize default custom field lambda
        setCustomFieldLambda(() -> "");
    }

    protected void resetAlarmManager() {
        Utility.Logging("reset alarm");
        // Rebuilds the same PendingIntent identity (receiver class, action, REQUEST_CODE) so
        // AlarmManager.cancel matches and removes any alarm scheduled with it.
        Intent broadcastIntent = new Intent(this.application, AVSuitEventReceiver.class);
        broadcastIntent.setAction("android.intent.action.detectAsync");
        PendingIntent pendingIntent;
        // From API 31 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is added
        // there.
        if (Build.VERSION.SDK_INT >= 31) {
            pendingIntent = PendingIntent.getBroadcast(this.application, AVSuitEventReceiver.REQUEST_CODE, broadcastIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getBroadcast(this.application, AVSuitEventReceiver.REQUEST_CODE, broadcastIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        AlarmManager alarmManager = (AlarmManager) this.application.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pendingIntent);
    }

    protected void initDefaultDetectListener(){
        // Default listener delegates to AVSuitListener
        this.listener = this::AVSuitListener;
    }

    /**
     * The passed array is ignored; the result is rebuilt from the stored, pruned detectionInfos.
     */
    public void AVSuitListener(DetectionInfo[] detectionResult){
        Activity current = avSuitLifecycleManager.getCurrentActivity();
        // The dialog's redirect intent carries a pkgList extra; when the current activity was
        // started with one, the listener returns before touching dialogs, notifications or
        // threads.
        if(current != null && current.getIntent().getStringArrayListExtra("pkgList") != null) {
            return;
        }

        // The old dialog and notification go first, so an empty result leaves neither on screen.
        cancelDialog();
        cancelNotification();

        ArrayList<DetectionInfo> filteredDetectionResult = getDetectionResult();

        if (filteredDetectionResult.isEmpty()) {
            Utility.Logging("No detection results after Auth processing, skipping UI update");
            return;
        }

        // Converted to JSON because the Radar and Auth paths take a JSONArray.
        JSONArray authFilteredDetections = DetectionInfoUtil.convertToJSON(DetectionInfoUtil.toArray(filteredDetectionResult));
        if (authFilteredDetections.length() > 0) {
            handleDetectionResult(authFilteredDetections);
        }

        // Nulling the fields lets the next detect or detectInBackground start a new thread even
        // before the old one reaches TERMINATED.
        if (scanThread != null) {
            scanThread.interrupt();
            scanThread = null;
        }

        if (scanThread2 != null) {
            scanThread2.interrupt();
            scanThread2 = null;
        }
    }

    private void handleDetectionResult(JSONArray detectionInfo){
        if (detectionInfo.length() == 0) {
            return;
        }

        JSONArray censoredDetectionResult = detectionInfo;
        // Radar only reports and the list is shown unchanged; Auth's reply replaces the list, so
        // it can drop entries, and a null reply falls back to the local list.
        if (radarManager.radarEnabled()) {
            Utility.Logging("Using Radar in handleDetectionResult");
            sendDetectionInfoForRadar(detectionInfo);
        } else if (radarManager.authEnabled()) {
            Utility.Logging("Using Auth in handleDetectionResult");
            censoredDetectionResult = getAuthCensoredDetectionCode(detectionInfo);
            // Auth failure handling
            if (censoredDetectionResult == null) {
                Utility.Logging("Failed to auth, auth result is null");
                censoredDetectionResult = detectionInfo; // restore to detectionInfo
            }
        } else {
            Utility.Logging("Neither Radar nor Auth is enabled");
        }
        final JSONArray finalDetectionResult = censoredDetectionResult;

        ArrayList<String> pkgArr = new ArrayList<>();
        // getJSONObject throws on a non-object element; names gathered before it are kept and
        // still shown.
        try {
            for (int i = 0; i < finalDetectionResult.length(); i++) {
                // Use optString to safely handle potentially missing values
                String detectionPackageName = finalDetectionResult.getJSONObject(i).optString("detectionPackageName", "");
                // An entry without detectionPackageName adds an empty string, which still makes
                // pkgArr non-empty.
                pkgArr.add(detectionPackageName);
            }
        } catch (JSONException e) {
            // Just log the error and continue instead of crashing
            Utility.Logging("JSON error processing results: " + e.getMessage());
        }

        // The notification is raised whenever a name exists; the dialog also needs the foreground
        // flag and the lifecycle manager's approval for the current activity.
        if (!pkgArr.isEmpty()) {
            avSuitNotificationManager.makeAVSuitNotification(pkgArr, MalwareResultActivity.class);
            if (isForeground && avSuitLifecycleManager.showInCurrentActivity()) {
                Activity currentActivity = avSuitLifecycleManager.getCurrentActivity();
                if (currentActivity != null) {
                    avSuitDialogManager.showDetectDialog(pkgArr, currentActivity, null);
                }
            }
        }
    }

    // A function for a system that can make a notification and a dialog (notification, dialog)
    public void setNotifications(boolean usePositiveNotification, boolean useNegativeNotification) {
        // Positive maps to the Zer flag and negative to the Mal flag.
        avSuitNotificationManager.setShowZerNotification(usePositiveNotification);
        avSuitNotificationManager.setShowMalNotification(useNegativeNotification);
    }

    public void setDialogs(boolean usePositiveDialog, boolean useNegativeDialog) {
        // In the dialog manager the Mal flag gates every dialog, so positive dialogs need both
        // arguments true.
        avSuitDialogManager.setShowZerNotification(usePositiveDialog);
        avSuitDialogManager.setShowMalNotification(useNegativeDialog);
    }

    /**
     * Only package names are passed on; other DetectionInfo fields are dropped.
     */
    public void makeAVSuitNotification(DetectionInfo[] dinfo, Class redirectActivity) {
        ArrayList<String> pkgArr = new ArrayList<>();
        for (DetectionInfo detectionInfo : dinfo) {
            pkgArr.add(detectionInfo.getPackageName());
        }
        avSuitNotificationManager.makeAVSuitNotification(pkgArr, redirectActivity);
    }

    public void makeAVSuitDialog(DetectionInfo[] dinfo, Class redirectActivity) {
        ArrayList<String> pkgArr = new ArrayList<>();
        for (DetectionInfo detectionInfo : dinfo) {
            pkgArr.add(detectionInfo.getPackageName());
        }
        Activity currentActivity = avSuitLifecycleManager.getCurrentActivity();
        // A missing or finishing activity gets no dialog; a null redirectActivity is replaced by
        // MalwareResultActivity in the dialog manager.
        if (currentActivity != null && !currentActivity.isFinishing()) {
            avSuitDialogManager.showDetectDialog(pkgArr, currentActivity, redirectActivity);
        } else {
            Utility.Logging("makeAVSuitDialog: Activity is not valid, skipping dialog");
        }
    }

    /* Detect */
    public void detect() {
        // One manual scan at a time: a call while scanThread is alive does nothing.
        if(this.scanThread == null || this.scanThread.getState() == Thread.State.TERMINATED) {
            this.scanThread = new Thread(() -> {
                Utility.Logging("Run Detect");
                // Blocks this worker, not the caller, until the service is bound.
                if (!avSuitServiceManager.isServiceReady())
                    readyToServiceReady();
                cancelDialog();
                cancelNotification();
                avSuitLifecycleManager.updateActivity();
                avSuitServiceManager.getAVService().scan();
            });
            this.scanThread.start();
        }
    }

    /**
     * detectAsync(5) scans every 15 seconds, detectAsync(60) every 60. A call while the loop runs
     * only changes interval, which the running loop reads at its next sleep.
     */
    public synchronized void detectAsync(int interval) {
        this.interval = Math.max(interval, 15);
        this.isDetectAsyncRunning = true;
        doDetectAsync();
    }

    protected void doDetectAsync() {
        if(this.scanAsyncThread == null || this.scanAsyncThread.getState() == Thread.State.TERMINATED) {
            this.scanAsyncThread = new Thread(() -> {
                if (!avSuitServiceManager.isServiceReady())
                    readyToServiceReady();
                Utility.Logging("DetectAsync Interval : " + interval);
                try {
                    // The flag is checked only between passes, so a cancel takes effect after the
                    // current scan and sleep.
                    while (isDetectAsyncRunning) {
                        cancelDialog();
                        cancelNotification();
                        avSuitLifecycleManager.updateActivity();
                        avSuitServiceManager.getAVService().scan();
                        // Milliseconds in int arithmetic: 15 becomes 15000 ms.
                        Thread.sleep(interval * 1000);
                    }
                } catch (InterruptedException e) {
                    // An interrupt ends the loop for good while isDetectAsyncRunning stays true; a
                    // later detectAsync starts a new thread once this one has terminated.
                    Utility.Logging("Failed on DetectAsync : " + e.getMessage());
                }
            });
            this.scanAsyncThread.start();
        }
    }

    /**
     * The thread is not interrupted; if this runs between a scan and its sleep, the loop sleeps 0
     * ms and then exits.
     */
    public synchronized void cancelDetectAsync() {
        this.interval = 0;
        this.isDetectAsyncRunning = false;
    }

    /* Utility */
    protected boolean isPackageInstalled(String packagename) {
        // Any package the PackageManager cannot resolve counts as not installed; flags 0 requests
        // no extra details.
        PackageManager pm = this.application.getApplicationContext().getPackageManager();
        try{
            pm.getPackageInfo(packagename,0);
            return true;
        }
        catch(PackageManager.NameNotFoundException e){
            Utility.Logging("check packageInstalled");
            return false;
        }
    }

    /**
     * Only names in the stored detection list can be uninstalled here: false for any other or
     * uninstalled name, true once the system uninstall screen is requested.
     */
    public boolean deletePackage(String packageName, int requestCode) {
        ArrayList<DetectionInfo> currentDetectionResult = getDetectionResult();
        for (int i=0; i < currentDetectionResult.size(); i++) {
            String currentPackageName = currentDetectionResult.get(i).getPackageName();
            if (!isPackageInstalled(currentPackageName))
                continue;

            if(currentPackageName.equals(packageName)) {
                Uri uri = Uri.fromParts("package", currentPackageName, null);
                Utility.Logging("package name is " + currentPackageName);
                Intent intent = new Intent(Intent.ACTION_DELETE, uri);
                intent.putExtra(Intent.EXTRA_RETURN_RESULT, true);
                Activity currentActivity = avSuitLifecycleManager.getCurrentActivity();
                // Needs a current activity; the outcome returns to that activity's
                // onActivityResult with requestCode.
                currentActivity.startActivityForResult(intent, requestCode);
                return true;
            }
        }
        return false;
    }

    /**
     * Starts one uninstall request per installed detected package, back to back and all with the
     * same requestCode; returns true for any non-empty list.
     */
    public boolean deleteAllPackage(int requestCode) {
        // check if no have to delete malware detected
        ArrayList<DetectionInfo> currentDetectionResult = getDetectionResult();
        if(currentDetectionResult.isEmpty())
            return false;

        for(int i=0; i < currentDetectionResult.size(); i++) {
            String currentPackageName = currentDetectionResult.get(i).getPackageName();
            if (!isPackageInstalled(currentPackageName))
                continue;

            Uri uri = Uri.fromParts("package", currentPackageName, null);
            Utility.Logging("package name is " + currentPackageName);
            Intent intent = new Intent(Intent.ACTION_DELETE, uri);
            intent.putExtra(Intent.EXTRA_RETURN_RESULT, true);
            intent.putExtra("deletePackage", currentPackageName);
            Activity currentActivity = avSuitLifecycleManager.getCurrentActivity();
            currentActivity.startActivityForResult(intent, requestCode);
        }
        return true;
    }

    /**
     * Removes only the first match; breaking right after remove(i) also avoids skipping the
     * element that shifts into index i.
     */
    public void deleteList(String packageName) {
        Utility.Logging(packageName);
        for(int i=0; i< this.detectionInfos.size(); i++) {
            if(packageName.equals(this.detectionInfos.get(i).getPackageName())) {
                this.detectionInfos.remove(i);
                Utility.Logging("FOUND match " + packageName);
                break;
            }
        }
    }

    public void cancelDialog(){
        // With a null current activity and an open dialog, cancelDetectDialog swallows the
        // resulting exception and still drops its reference.
        avSuitDialogManager.cancelDetectDialog(avSuitLifecycleManager.getCurrentActivity());
    }

    public void cancelNotification(){ avSuitNotificationManager.cancelNotification(); }

    /**
     * Runs update, renewUpdatePeriod, updateActivity and scan in that order, so the scan starts
     * only after update returns; unlike detect it does not clear the dialog or notification.
     */
    public void detectAfterUpdate() {
        if(this.scanWithUpdateThread == null || this.scanWithUpdateThread.getState() == Thread.State.TERMINATED) {
             this.scanWithUpdateThread = new Thread(() -> {
                 if(!this.avSuitServiceManager.isServiceReady())
                     readyToServiceReady();
                 this.avSuitServiceManager.getAVService().update();
                 this.avSuitUpdateManager.renewUpdatePeriod();
                 this.avSuitLifecycleManager.updateActivity();
                 this.avSuitServiceManager.getAVService().scan();
             });
            this.scanWithUpdateThread.start();
        }
    }

    protected void firstDetectionAfterUpdate() {
        SharedPreferences sharedPref = this.application.getSharedPreferences("avsuit", Context.MODE_PRIVATE);
        // The first run per install, marked by the missing has_initialized flag in the avsuit
        // preferences, updates and then scans; later runs scan if autoDetectOnStart is set,
        // otherwise update only when due.
        if (!sharedPref.getBoolean("has_initialized", false)) {
            this.detectAfterUpdate();
            // Written once the thread is started, not when it finishes, so an interrupted first
            // update is not retried as a first run.
            sharedPref.edit().putBoolean("has_initialized", true).apply();
        } else {
            if (this.autoDetectOnStart)
                this.detect();
            else
                this.update();
        }
    }

    public void update() {
        // needUpdate is checked on the caller's thread before any worker is created.
        if(!this.avSuitUpdateManager.needUpdate()) {
            return;
        }

        if(this.updateThread == null || this.updateThread.getState() == Thread.State.TERMINATED) {
            this.updateThread = new Thread(() -> {
                if(!this.avSuitServiceManager.isServiceReady())
                    readyToServiceReady();
                this.avSuitServiceManager.getAVService().update();
                this.avSuitUpdateManager.renewUpdatePeriod();
            });
            this.updateThread.start();
        }
    }

    protected void destroyUIComponent(Activity destroyedActivity) {
        // The dialog is cancelled only when the destroyed activity is the one recorded as called;
        // the dialog reference is cleared in every case.
        avSuitDialogManager.exitDetectDialog(destroyedActivity, avSuitLifecycleManager.getCalledActivity());
    }

    /**
     * Stops the async loop by flag, clears UI and unregisters the receiver; nulling instance makes
     * getInstance return null, which the event receiver checks before acting.
     */
    public void exit() {
        Utility.Logging("called for exit");
        cancelDetectAsync();
        cancelDialog();
        cancelNotification();
        this.avSuitLifecycleManager.unregisterReceiver();
        AVSuit.instance = null;
    }

    public String getDBVersion() {
        // A new Engine is constructed on each call.
        Engine engine = new Engine(this.getApplication());
        return engine.getDBVersion();
    }

    /**
     * Unlike the other workers it waits unconditionally, at least one 500 ms tick; any exception
     * is printed and the thread ends.
     */
    public void detectInBackground(final String packageName, final String inspectActivityName) {
        if(this.scanThread2 == null || this.scanThread2.getState() == Thread.State.TERMINATED) {
            this.scanThread2 = new Thread(() -> {
                try {
                    readyToServiceReady();
                    avSuitLifecycleManager.updateActivity();
                    avSuitServiceManager.getAVService().jumpToServiceWhenDetected(packageName, inspectActivityName);
                } catch (Exception _e) {
                    _e.printStackTrace();
                }
            });
            this.scanThread2.start();
        }
    }

    /**
     * Polls every 500 ms with no upper bound, and the do-while sleeps once even if the service is
     * already ready. On interrupt it logs and returns, so the caller carries on.
     */
    private void readyToServiceReady() {
        try {
            do {
                Utility.Logging("Waiting service is ready ...");
                Thread.sleep(500);
            } while(!this.avSuitServiceManager.isServiceReady());
        } catch (InterruptedException _e) {
            Utility.Logging("FAILED TO WAIT READ SERVICE IS READY");
        }
        Utility.Logging("Now service is ready !!!!");
    }

    public ArrayList<String> parseMalwareType(String errorCode) {
        // Descriptions keep the order parseCode returns the categories in.
        ArrayList<DetectionInfo.CategoryType> typeArray =DetectionInfo.CategoryType.parseCode(errorCode);
        ArrayList<String> stringArray = new ArrayList<>();

        for(int i=0; i<typeArray.size(); i++)
            stringArray.add(typeArray.get(i).getDescription());

        return stringArray;
    }

    public interface onDetectListener {
        void onFinishDetect(DetectionInfo[] result);
    }

    public String getPackageName() {
        return application.getPackageName();
    }

    /**
     * Falls back to UNKNOWN_VALUE if the package lookup fails.
     */
    public String getAppVersionName() {
        try {
            return application.getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return UNKNOWN_VALUE;
        }
    }

    /**
     * Returns the local RootChecker verdict, except that an empty Auth reply turns a positive
     * verdict into false; Radar only reports. A negative verdict sends nothing.
     */
    public boolean checkRoot(){
        boolean result = new RootChecker().detectAll();

        if (result) {
            try {
                JSONArray rootDetectionResult = new JSONArray();
                JSONObject rootObject = new JSONObject();

                // The root record has an empty package name and only the error code set, matching
                // the detection JSON shape.
                rootObject.put("detectionPackageName", "");
                rootObject.put("errorCode", "02000000"); // Root

                rootDetectionResult.put(rootObject);

                // Send the root detection result through the preferred channel
                if (radarManager.radarEnabled()) {
                    sendDetectionInfoForRadar(rootDetectionResult);
                } else if (radarManager.authEnabled()) {
                    JSONArray authResult = getAuthCensoredDetectionCode(rootDetectionResult);
                    if (authResult == null) {
                        Utility.Logging("Failed to auth in checkRoot, keeping local root detection result");
                    } else if (authResult.length() == 0) {
                        Utility.Logging("Auth server returned empty result, treating as not rooted");
                        return false;
                    }
                }
            } catch (JSONException e) {
                // A JSON error leaves the local verdict unchanged.
                Utility.Logging("JSON error in checkRoot: " + e.getMessage());
            }
        }
        return result;
    }

    /**
     * Sets a lambda function to generate custom data for Radar
     * 
     * The lambda should return a JSON string representation of the custom data
     * that is passed along with the detection info.
     * 
     * Example usage:
     * avSuit.setCustomFieldLambda(() -> {
     *     JSONObject customObj = new JSONObject();
     *     customObj.put("purchaseTime", "1716800333");
     *     customObj.put("purchaseId", "shop:12335");
     *     customObj.put("saleId", "5280");
     *     return customObj.toString();
     * });
     * 
     * @param lambda The lambda function that generates custom data
     */
    public void setCustomFieldLambda(CustomFieldDataGenerator lambda) {
        // Passing null makes both senders send a null customField.
        this.customFieldLambda = lambda;
    }

    /**
     * Gathers app id, SDK level, device model, app version, engine and database version and the
     * custom field, then hands all to doRadarProcess; any exception is logged so detection
     * handling continues.
     */
    void sendDetectionInfoForRadar(JSONArray detectionInfo) {
        try {
            Context context = application.getApplicationContext();
            String appId = context.getPackageName();
            String os = Integer.toString(android.os.Build.VERSION.SDK_INT);
            String model = android.os.Build.MODEL;
            
            // Get package info
            String version = UNKNOWN_VALUE;
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(appId, 0);
                version = packageInfo.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                // Just log and continue with default values
                Utility.Logging("Package info error: " + e.getMessage());
            }
            
            String engineVersion = "25.3.1";
            
            // Get database version
            String dbVersion = getDBVersion();
            
            // Generate custom field data using lambda if available
            String customField = null;
            if (customFieldLambda != null) {
                customField = customFieldLambda.generateCustomFieldData();
            }

            Utility.Logging("Radar status in AVSuit: " + radarManager.radarEnabled());
            Utility.Logging("Sending to Radar from AVSuit");
            radarManager.doRadarProcess(application, appId, os, model, version, engineVersion, dbVersion, detectionInfo, customField);
            
        } catch (Exception e) {
            Utility.Logging("Error sending detection info for radar: " + e.getMessage());
        }
    }

    /**
     * Sends the same metadata as the Radar path and returns whatever doAuthProcess yields; on an
     * exception the input comes back unchanged, so a null reaching callers can only come from
     * doAuthProcess.
     */
    JSONArray getAuthCensoredDetectionCode(JSONArray detectionInfo) {
        try {
            Context context = application.getApplicationContext();

            String appId = context.getPackageName();
            String os = Integer.toString(android.os.Build.VERSION.SDK_INT);
            String model = android.os.Build.MODEL;

            // Get package info
            String version = "UNKNOWN";
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(appId, 0);
                version = packageInfo.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                // Just log and continue with default values
                Utility.Logging("Package info error: " + e.getMessage());
            }

            String engineVersion = "25.3.1";

            // Get database version
            String dbVersion = getDBVersion();

            // Generate custom field data using lambda if available
            String customField = null;
            if (customFieldLambda != null) {
                customField = customFieldLambda.generateCustomFieldData();
            }
            return radarManager.doAuthProcess(application, appId, os, model, version, engineVersion, dbVersion, detectionInfo, customField);
        } catch (Exception e) {
            Utility.Logging("Error getting auth censored detection code: " + e.getMessage());
            return detectionInfo; // Original detection info is kept in case of an error
        }
    }

    /**
     * Goes through the static instance, so setup must have run first.
     */
    public void setRadarUrl(String radarUrl) {
        Utility.Logging("Setting Radar URL: " + radarUrl);
        instance.radarManager.setRadarUrl(radarUrl);
        Utility.Logging("Radar enabled: " + instance.radarManager.radarEnabled());
    }

    /**
     * Sets the Auth endpoint, which handleDetectionResult and checkRoot use only while Radar is
     * disabled.
     */
    public void setAuthUrl(String authUrl) {
        Utility.Logging("Setting Auth URL: " + authUrl);
        instance.radarManager.setAuthUrl(authUrl);
        Utility.Logging("Auth enabled: " + instance.radarManager.authEnabled());
    }
}
