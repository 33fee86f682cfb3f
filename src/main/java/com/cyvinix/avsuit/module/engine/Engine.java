/*
 * Bridges Java to the native avsuit library, which the static block loads when the class is first
 * initialized. Each public method forwards the stored Context to a native function. scan is
 * synchronized per instance and turns the native result string into DetectionInfo objects.
 * getDBVersion asks the native side on every call and caches the answer in a field shared by all
 * instances.
 */
package com.cyvinix.avsuit.module.engine;

import android.content.Context;

import com.cyvinix.avsuit.module.DetectionInfo;
import com.cyvinix.avsuit.module.Utility;

import java.util.Arrays;

public class Engine {
    private final Context context;
    /**
     * Static, so all Engine instances share and overwrite this one cached value.
     */
    private static String DBVersion = "";

    public Engine(Context context){
        this.context = context;
    }

    static{
        System.loadLibrary("avsuit");
    }

    public String getDBVersion(){
        DBVersion =_getEngineDBVersion(context);
        return DBVersion;
    }
    public int updateEngineDB(String DBFilePath, String newDBVersion, String appID){
        return _updateEngineDB(context, DBFilePath, newDBVersion, appID);
    }
    public synchronized DetectionInfo[] scan(){
        return resultToDetectionInfoArray(_scan(context));
    }

    // entries are comma-separated; within an entry, the first two ':'-separated fields are name and reason
    private DetectionInfo[] resultToDetectionInfoArray(String cpp_result){
        // Returns early because "".split(",") yields one empty entry, and its missing ':' field
        // would make the [1] lookup below throw.
        if(cpp_result.length() == 0) return new DetectionInfo[0];

        String[] dateTimeArray = cpp_result.split(",");
        DetectionInfo[] resultInfos = new DetectionInfo[dateTimeArray.length];
        Utility.Logging(Arrays.toString(dateTimeArray));
        for (int i = 0; i < dateTimeArray.length; i++) {
            String data = dateTimeArray[i];
            // Each entry needs at least one ':', or index 1 throws. For "A:x,B:y" the loop yields
            // (A, x) and (B, y), and any fields after the second are ignored.
            String virus_name = data.split(":")[0];
            String reason = data.split(":")[1];
            resultInfos[i] = new DetectionInfo(virus_name, reason);
        }
        return resultInfos;
    }

    // JNI source functions
    private native String _getEngineDBVersion(Context context);
    private native String _scan(Context context);
    private native int _updateEngineDB(Context context, String DBFilePath, String newDBVersion, String appID);
}
