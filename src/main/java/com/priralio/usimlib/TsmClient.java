package com.priralio.usimlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Client of the carrier's TSM proxy app (TsmUtil.TSM_PROXY_PKG_NAME), which runs the USIM applet requests and the
 * APDU channel. That app and its service are not on this host: connecting fails through onServiceConnectFail, the
 * channel and state calls throw IllegalStateException, and each request ends at once through onRequestStopped
 * with ERROR_NOT_CONNECTED.
 */
public class TsmClient {
    private static final String TAG = "TsmClient";

    /** getUICCState() of a USIM that is ready for requests. */
    public static final int UICC_STATE_READY = 3000;
    /** The result code of a request made while the proxy is not connected. */
    public static final String ERROR_NOT_CONNECTED = "E9001";

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TsmClientConnectListener connectListener;
    private TsmClientRequestListener requestListener;
    private AgentStateListener stateListener;
    private CommonApiRequestListener commonApiListener;
    private boolean connected;
    private int serverType;
    private int issueType;
    private int subscriptionId = -1;
    private String clientId;
    private String appKey;
    private String uiccIdEncKey;
    private String commonApiAuthKey;

    public TsmClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setServerType(int serverType) { this.serverType = serverType; }

    public void setIssueType(int issueType) { this.issueType = issueType; }

    public void setSubscriptionId(int subscriptionId) { this.subscriptionId = subscriptionId; }

    public void setClientId(String clientId) { this.clientId = clientId; }

    public void setAppKey(String appKey) { this.appKey = appKey; }

    public void setUiccIdEncKey(String uiccIdEncKey) { this.uiccIdEncKey = uiccIdEncKey; }

    public void setCommonApiAuthKey(String commonApiAuthKey) { this.commonApiAuthKey = commonApiAuthKey; }

    public void setConnectListener(TsmClientConnectListener listener) { this.connectListener = listener; }

    public void setRequestListener(TsmClientRequestListener listener) { this.requestListener = listener; }

    public void setStateListener(AgentStateListener listener) { this.stateListener = listener; }

    public void setCommonApiListener(CommonApiRequestListener listener) { this.commonApiListener = listener; }

    /** Binds the proxy's service; the connect listener is told the outcome on the main thread. */
    public void connectToService() {
        TsmUtil.logd(TAG, "connectToService: " + TsmUtil.TSM_PROXY_PKG_NAME + " is not available");
        connected = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (connectListener != null) {
                    connectListener.onServiceConnectFail();
                }
            }
        });
    }

    public void disconnectFromService() {
        connected = false;
    }

    public void stopRequest() {
        handler.removeCallbacksAndMessages(null);
    }

    public int getUICCState() {
        checkConnected();
        return UICC_STATE_READY;
    }

    public boolean openChannel(String aid) {
        checkConnected();
        return false;
    }

    public byte[] getSelectResponse() {
        checkConnected();
        return null;
    }

    public byte[] transmitApdu(byte[] command) {
        checkConnected();
        return null;
    }

    public void closeChannel() {
        checkConnected();
    }

    /** Asks for the agent's state; false when the request can't be made. */
    public boolean requestAgentState() {
        return request("agentState", null);
    }

    public void requestAppletStatus(String aid) { request("appletStatus", aid); }

    public void requestEnableApplet(String aid) { request("enableApplet", aid); }

    public void requestIssueApplet(String aid) { request("issueApplet", aid); }

    public void requestSimSerialNumber() { request("simSerialNumber", null); }

    public void requestImei() { request("imei", null); }

    public void requestSubscriberId() { request("subscriberId", null); }

    public void requestIccIdBySubscriptionId(int subscriptionId) { request("iccId", String.valueOf(subscriptionId)); }

    public void requestImeiBySimSlotIndex(int slotIndex) { request("imei", String.valueOf(slotIndex)); }

    public void requestSubscriberIdBySubscriptionId(int subscriptionId) {
        request("subscriberId", String.valueOf(subscriptionId));
    }

    private void checkConnected() {
        if (!connected) {
            throw new IllegalStateException("TSM proxy service is not connected");
        }
    }

    private boolean request(String type, String argument) {
        final TsmRequest request = new TsmRequest(type, argument);
        final TsmResponse response = new TsmResponse(ERROR_NOT_CONNECTED, "TSM proxy service is not connected", null);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (requestListener != null) {
                    requestListener.onRequestStopped(request, response);
                }
            }
        });
        return connected;
    }
}
