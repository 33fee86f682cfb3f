package appiron;

import com.skp.smarttouch.sem.SEManagerConnection;
import com.skp.smarttouch.sem.tools.common.APIResultCode;
import com.skp.smarttouch.sem.tools.dao.SEMDispatchData;
import com.skp.smarttouch.sem.tools.dao.SEMResultData;
import com.soldarix.log.LogHelper;
import com.fenlera.telecom.skt.SEIOAgent;

/**
 * The SEIO agent's connection to the SE manager: each answer goes to the agent's handler, as success
 * (CODE_ONE) or failure (CODE_NEGATIVE_ONE) with the answer attached; nothing after the agent is finalized.
 */
public class SeioAgentConnection implements SEManagerConnection {

    private final SEIOAgent agent;

    public SeioAgentConnection(SEIOAgent agent) {
        this.agent = agent;
    }

    @Override
    public void onDispatchAPI(SEMDispatchData dispatchData) {
        LogHelper.d(SEIOAgent.getLogTag(agent), dispatchData.getMessage());
    }

    @Override
    public void onServiceConnected(String seName) {
        LogHelper.d(SEIOAgent.getLogTag(agent), seName);
    }

    @Override
    public void onServiceDisconnected(String seName, int reason) {
        LogHelper.d(SEIOAgent.getLogTag(agent), seName + " " + reason);
    }

    @Override
    public void onResultAPI(SEMResultData resultData) {
        if (SEIOAgent.isFinalized()) {
            return;
        }
        SEIOAgent.sendHandlerMsg(resultData.getResultCode() == APIResultCode.SUCCESS
                ? SEIOAgent.CODE_ONE : SEIOAgent.CODE_NEGATIVE_ONE, resultData);
    }
}
