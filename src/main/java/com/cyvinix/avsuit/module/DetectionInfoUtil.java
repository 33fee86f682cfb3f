/*
 * Converts detections to and from JSON arrays of objects with detectionPackageName and errorCode
 * fields, the shape AVSuitService sends and reads back on the Radar/Auth path. It also turns a
 * list into an array. In all three methods a null argument yields an empty result rather than an
 * exception.
 */
package com.cyvinix.avsuit.module;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DetectionInfoUtil {

    public static JSONArray convertToJSON(DetectionInfo[] malwares) {
        JSONArray jsonArray = new JSONArray();

        if(malwares == null){
            return jsonArray;
        }

        // A null element throws NullPointerException, which this catch does not handle; a null
        // field only leaves that key out, because JSONObject.put with null removes the mapping.
        for (DetectionInfo malware : malwares) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("detectionPackageName", malware.getPackageName());
                jsonObject.put("errorCode", malware.getVirusTypeCode());
                jsonArray.put(jsonObject);
            } catch (JSONException e) {
                Utility.Logging("JSON error: " + e.getMessage());
            }
        }

        return jsonArray;
    }

    public static DetectionInfo[] convertFromJSON(JSONArray jsonArray) {
        if( jsonArray == null ){
            return new DetectionInfo[0];
        }

        ArrayList<DetectionInfo> resultList = new ArrayList<>();

        // The try wraps the whole loop, so the first malformed entry ends parsing; e.g. if entry 2
        // of 4 lacks errorCode, only entry 1 is returned.
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String packageName = jsonObject.getString("detectionPackageName");
                String errorCode = jsonObject.getString("errorCode");

                resultList.add(new DetectionInfo(packageName, errorCode));
            }
        } catch (JSONException e) {
            Utility.Logging("JSON parsing error: " + e.getMessage());
        }

        return resultList.toArray(new DetectionInfo[0]);
    }

    public static DetectionInfo[] toArray(ArrayList<DetectionInfo> listType){
        if(listType == null) {
            return new DetectionInfo[0];
        }

        return listType.toArray(new DetectionInfo[0]);
    }


}
