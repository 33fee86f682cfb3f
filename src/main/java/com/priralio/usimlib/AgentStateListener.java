package com.priralio.usimlib;

import org.json.JSONObject;

/**
 * Follows the USIM agent's own work: the progress of its task and the step it is at.
 */
public interface AgentStateListener {
    void onProgressChanged(JSONObject progress);

    void onRequestState(int currentStep);
}
