package com.priralio.usimlib;

import org.json.JSONObject;

/**
 * Follows a request to the TSM proxy: its progress, then its end with the response.
 */
public interface TsmClientRequestListener {
    void onProgressChanged(JSONObject progress);

    void onRequestStopped(TsmRequest request, TsmResponse response);
}
