package unnamed;

import android.content.Context;

import com.priralio.usimlib.AgentStateListener;
import com.priralio.usimlib.TsmClient;
import com.priralio.usimlib.TsmClientConnectListener;
import com.priralio.usimlib.TsmClientRequestListener;
import com.priralio.usimlib.TsmUtil;

/**
 * Routes the calls on the TSM proxy's client library (TsmUtil's version check and a TsmClient's settings,
 * listeners, connection and requests) through a single entry point, selected by an integer code.
 */
public final class ClientDispatcher {
    public static final int dispatchCodeSetSlot = 1;
    public static final int dispatchCodeSetListener = 2;
    public static final int dispatchCodeSetClientSlot = 3;
    public static final int dispatchCodeSetDebugMode = 4;
    public static final int dispatchCodeSetDefaultKey = 5;
    public static final int dispatchCodeSetCarrierAppKey = 6;
    public static final int dispatchCodeSetCarrierIdKey = 7;
    public static final int dispatchCodeSetConnectListener = 8;
    public static final int dispatchCodeConnectService = 9;
    public static final int dispatchCodeSetCallback = 10;
    public static final int dispatchCodeSetRequestParameter = 11;
    public static final int dispatchCodeSetIdentifierListener = 12;
    public static final int dispatchCodeSetUsimListener = 13;
    public static final int dispatchCodeRequestUsim = 14;

    public static Object dispatch(Object target, int code, Object[] args) {
        switch (code) {
            case dispatchCodeSetSlot:
                TsmUtil.setVersionCheckServerType((Integer) args[0]);
                return null;
            case dispatchCodeSetListener:
                TsmUtil.requestVersionCheck((Context) args[0], (TsmUtil.VersionCheckListener) args[1]);
                return null;
            case dispatchCodeSetClientSlot:
                ((TsmClient) target).setServerType((Integer) args[0]);
                return null;
            case dispatchCodeSetDebugMode:
                TsmUtil.setLogLevel((Integer) args[0]);
                return null;
            case dispatchCodeSetDefaultKey:
                ((TsmClient) target).setClientId((String) args[0]);
                return null;
            case dispatchCodeSetCarrierAppKey:
                ((TsmClient) target).setAppKey((String) args[0]);
                return null;
            case dispatchCodeSetCarrierIdKey:
                ((TsmClient) target).setUiccIdEncKey((String) args[0]);
                return null;
            case dispatchCodeSetConnectListener:
                ((TsmClient) target).setConnectListener((TsmClientConnectListener) args[0]);
                return null;
            case dispatchCodeConnectService:
                ((TsmClient) target).connectToService();
                return null;
            case dispatchCodeSetCallback:
                ((TsmClient) target).setStateListener((AgentStateListener) args[0]);
                return null;
            case dispatchCodeSetRequestParameter:
                ((TsmClient) target).setCommonApiAuthKey((String) args[0]);
                return null;
            case dispatchCodeSetIdentifierListener:
            case dispatchCodeSetUsimListener:
                ((TsmClient) target).setRequestListener((TsmClientRequestListener) args[0]);
                return null;
            case dispatchCodeRequestUsim:
                ((TsmClient) target).requestIssueApplet((String) args[0]);
                return null;
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
