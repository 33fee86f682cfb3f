package unnamed;

import com.priralio.usimlib.AgentStateListener;

import org.json.JSONObject;

/**
 * The USIM agent's state while the manager waits to create the USIM again: each state the agent reports is
 * handled as the result code of the connection.
 */
public class RetryResultHandler implements AgentStateListener {
    public final TsmUsimManager manager;

    public RetryResultHandler(TsmUsimManager manager) {
        this.manager = manager;
    }

    @Override
    public void onProgressChanged(JSONObject progress) {
        manager.logMessage(String.valueOf(progress));
    }

    @Override
    public void onRequestState(int currentStep) {
        manager.handleErrorCode(currentStep);
    }
}
