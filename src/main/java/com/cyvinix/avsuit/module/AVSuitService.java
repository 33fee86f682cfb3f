/*
 * Bound service that loads the avsuit native library, owns the scanning Engine and runs update and
 * scan jobs for the AVSuit singleton. The Engine is created in onCreate, and callers reach the
 * service instance through AVSuitBinder. scan and jumpToServiceWhenDetected store engine results
 * in AVSuit, then runRadarProcess may send them out or replace them with a server-filtered list.
 * scan then hands AVSuit's detection result to its listener on the current activity's UI thread.
 * update and both scan methods are synchronized on the service, so they never run at the same
 * time.
 */
package com.cyvinix.avsuit.module;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import com.cyvinix.avsuit.module.engine.Engine;

import java.util.Arrays;

import org.json.JSONArray;

public class AVSuitService extends Service {
    private Engine engine;
    private final AVSuit avSuit;
    private final IBinder binder;
    static {
        // Runs once when the class is loaded, before any instance exists; a missing library throws
        // UnsatisfiedLinkError here.
        System.loadLibrary("avsuit");
    }

    public AVSuitService(){
        this.avSuit = AVSuit.getInstance();
        this.binder = new AVSuitBinder();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Utility.Logging("start avsuit Service");
        super.onStartCommand(intent, flags, startId);

        // Asks the system to recreate the service after it is killed and deliver the last intent
        // again.
        return START_REDELIVER_INTENT;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Utility.Logging("service onCreate");
        // engine stays null until here; onCreate runs before onBind, so a bound caller always sees
        // it set.
        this.engine = new Engine(getApplicationContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Utility.Logging("service onDestroy");

        // Clears the manager's ready flag and unbinds, so other SDK code stops treating this
        // instance as usable.
        AVSuit.getInstance().getAVSuitServiceManager().unbindService();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            stopForeground(true);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    protected class AVSuitBinder extends Binder {
        /**
         * Hands back the live object itself, which only works for callers in the same process.
         */
        AVSuitService getService() {
            return AVSuitService.this;
        }
    }

    protected synchronized void update() {

        Utility.Logging("Using update");

        Utility.Logging("updateEngine before");

        String pn = AVSuit.getInstance().getPackageName();
        String view = AVSuit.getInstance().getAppVersionName();
        String engine_version = "25.3.1";

        // A negative result means failure; zero or above counts as success.
        int updateEngine_result = engine.updateEngineDB(pn, view, engine_version);

        if (updateEngine_result >= 0) {
            Utility.Logging("updateEngine success");
        } else {
            Utility.Logging("updateEngine failed ...");
        }
    }

    protected synchronized void scan() {
        Utility.Logging("Using in-app scan");
        AVSuit avSuit_TMP = AVSuit.getInstance();

        // normal scan
        DetectionInfo[] malwares = engine.scan();
        // Stored before runRadarProcess so that Auth filtering can overwrite it with the filtered
        // list.
        avSuit_TMP.setMalwares(malwares);
        if (malwares.length != 0) {
            runRadarProcess(malwares);
        }

        // Read after runRadarProcess, so any list the Auth path set has already replaced the raw
        // engine result.
        DetectionInfo[] detectionResult = avSuit_TMP.getDetectionResult().toArray(new DetectionInfo[0]);

        // Log if Auth filtered out all items
        if (avSuit_TMP.radarManager.authEnabled() && malwares.length > 0 && detectionResult.length == 0) {
            Utility.Logging("Auth server filtered out all detections, showing zero notification if enabled");
        }

        // With no current activity the listener is never called; when there is one, delivery is
        // posted to its UI thread.
        if (avSuit_TMP.getAvSuitLifecycleManager().getCurrentActivity() != null){
            avSuit_TMP.getAvSuitLifecycleManager().getCurrentActivity().runOnUiThread(()->{
                avSuit_TMP.getListener().onFinishDetect(detectionResult);
            });

        }
    }

    /**
     * Runs the same scan as scan(), but instead of notifying the listener it starts the named
     * service with action=detected when the engine finds anything.
     */
    protected synchronized void jumpToServiceWhenDetected(String clsPackage, String clsName){
        Utility.Logging("Using to-app scan");
        AVSuit avSuit_TMP = AVSuit.getInstance();

        // normal scan
        DetectionInfo[] malwares = engine.scan();
        avSuit_TMP.setMalwares(malwares);
        if (malwares.length != 0) {
            runRadarProcess(malwares);
            // The check uses the raw engine result, so this starts even if Auth filtering later
            // cleared the stored list.
            runService(clsPackage, clsName, avSuit_TMP);            
        }

    }

    /**
     * Radar takes precedence over Auth: with radar enabled the JSON is only sent. With Auth
     * enabled, a null reply keeps the engine result, an empty array clears it, and any other array
     * replaces it with DetectionInfo objects rebuilt from JSON, which carry no icons.
     */
    public void runRadarProcess(DetectionInfo[] malwares){
        // detection info근거 잘못 들어왔을같 체크루틴
        if (malwares == null || malwares.length == 0){
            Utility.Logging("No detection results to send");
            return;
        }
        
        Utility.Logging("DETECTED :: " + Arrays.toString(malwares));

        // Convert DetectionInfo to JSON format for Radar
        JSONArray infoJson = DetectionInfoUtil.convertToJSON(malwares);

        if (AVSuit.getInstance().radarManager.radarEnabled()){
            Utility.Logging("Using Radar in Service");
            AVSuit.getInstance().sendDetectionInfoForRadar(infoJson);
        } else if (AVSuit.getInstance().radarManager.authEnabled()){
            Utility.Logging("Using Auth in Service");
            JSONArray censoredDetectionCode = AVSuit.getInstance().getAuthCensoredDetectionCode(infoJson);
            if (censoredDetectionCode != null){

                // 빈 리스트가 돌아왔을 경우 다 지우라는 뜻
                if (censoredDetectionCode.length() == 0) {
                    Utility.Logging("Auth server returned empty list, clearing detection results");
                    // 모든 감지 결과 지우기 (빈 배열로 설정)
                    AVSuit.getInstance().setMalwares(new DetectionInfo[0]);
                } else {
                    Utility.Logging("Auth result received, updating detection results");
                    // 인증 결과로 업데이트
                    DetectionInfo[] filteredMalwares = DetectionInfoUtil.convertFromJSON(censoredDetectionCode);
                    AVSuit.getInstance().setMalwares(filteredMalwares);
                }
            }
        } else {
            Utility.Logging("Neither Radar nor Auth is enabled in Service");
        }

    }

    private void runService(String clsPackage, String clsName, AVSuit avSuit_TMP){
        Intent runServiceIntent = new Intent();
        runServiceIntent.setComponent(new ComponentName(clsPackage, clsName));
        runServiceIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        runServiceIntent.putExtra("action", "detected");

        // From API 26, background apps must start services with startForegroundService, and the
        // started service must then call startForeground promptly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            avSuit_TMP.getApplication().startForegroundService(runServiceIntent);
        } else {
            avSuit_TMP.getApplication().startService(runServiceIntent);
        }
    }

}
