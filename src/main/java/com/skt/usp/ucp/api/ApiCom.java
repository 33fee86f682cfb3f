package com.skt.usp.ucp.api;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.skt.usp.UCPManagerConnection;
import com.skt.usp.tools.common.APIResultCode;
import com.skt.usp.tools.common.APITypeCode;
import com.skt.usp.tools.common.UCPException;
import com.skt.usp.tools.network.AbstractWorker;
import com.skt.usp.utils.UCPLog;

/**
 * Base of the UCP components (auth, telephony, SMS). Each connects, under its component id and the app's service
 * id, to the carrier's UCP service in the SE I/O agent app. That service is not on this host: a connection is
 * refused through onServiceDisconnected with REASON_UCP_SERVICE_NOT_AVAILABLE, the component stays disconnected,
 * its queries throw UCPException and its requests end with ERROR_INVALID_UCPSERVICE_STATE.
 */
public class ApiCom {
    /** getState() of a component connected to the service. */
    protected static final int STATE_CONNECTED = 50;
    protected static final int STATE_DISCONNECTED = 0;
    /** Why a connection was refused: the UCP service (the SE I/O agent) is not available. */
    public static final int REASON_UCP_SERVICE_NOT_AVAILABLE = -85;

    /** What the connected UCP service offers a component. */
    protected interface GlobalRepository {
        CPService getCPService();

        void checkPermissionComponents(String compId) throws Exception;
    }

    /** The carrier-privileged part of the UCP service. */
    protected interface CPService {
        boolean hasSeioCarrierPrivileges();

        void injectSmsPdu(byte[] pdu, String format, PendingIntent pIntent) throws Exception;
    }

    protected final Context m_oContext;
    private final String m_strCompId;
    protected String m_strStId;
    protected UCPManagerConnection m_onSEManagerConnection;
    protected final Handler m_oHandler = new Handler(Looper.getMainLooper());
    /** The service's repository while connected; null otherwise. */
    protected GlobalRepository m_oGlobalRepository;
    protected boolean connChangeYn;
    /** The component that an EF refresh reports to. */
    protected AbstractWorker.OnWorkerListener super_instance;
    private int state = STATE_DISCONNECTED;

    protected ApiCom(Context context, String compID) {
        m_oContext = context;
        m_strCompId = compID;
    }

    /** Connects the component under the app's service id; the connection reports to {@code connection}. */
    public void initialize(String stId, final UCPManagerConnection connection) {
        UCPLog.info(">> initialize() " + m_strCompId);
        m_strStId = stId;
        m_onSEManagerConnection = connection;
        state = STATE_DISCONNECTED;
        m_oHandler.post(new Runnable() {
            @Override
            public void run() {
                if (connection != null && m_onSEManagerConnection == connection) {
                    connection.onServiceDisconnected(m_strCompId, REASON_UCP_SERVICE_NOT_AVAILABLE);
                }
            }
        });
    }

    /** Releases the connection. */
    @Override
    public void finalize() {
        m_onSEManagerConnection = null;
        m_oGlobalRepository = null;
        state = STATE_DISCONNECTED;
    }

    public int getState() {
        return state;
    }

    public String getCompID() {
        return m_strCompId;
    }

    /** Asks the service to refresh the component's EF files; the result goes to super_instance. */
    protected void reqEFRefresh(String compId) {
        UCPLog.debug("++ reqEFRefresh : [%s]", compId);
        if (super_instance != null) {
            super_instance.onTerminateFromWorker(APITypeCode.UCP_API_REQ_EFREFRESH,
                    APIResultCode.ERROR_INVALID_UCPSERVICE_STATE, null);
        }
    }

    /** The error of a query made while the component is not connected. */
    protected UCPException notConnected() {
        return new UCPException(APIResultCode.ERROR_INVALID_COMPONENT_STATE.getMessage());
    }
}
