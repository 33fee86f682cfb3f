package com.priralio.usimlib;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The TSM proxy's answer to a request: its result code and message, and the data it returned.
 */
public class TsmResponse {
    private final String errorCode;
    private final String errorMsg;
    private final JSONObject data;

    public TsmResponse(String errorCode, String errorMsg, JSONObject data) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
        this.data = data == null ? new JSONObject() : data;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /** A value of the returned data; a JSONException where there is none. */
    public String getString(String key) throws JSONException {
        return data.getString(key);
    }

    @Override
    public String toString() {
        return "TsmResponse{errorCode=" + errorCode + ", errorMsg=" + errorMsg + ", data=" + data + "}";
    }
}
