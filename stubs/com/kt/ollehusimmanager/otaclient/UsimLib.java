// Stand-in for KT's USIM manager client library (not served on any public registry). The library talks to KT's
// USIM manager service on the phone, which this host does not have: connecting fails (reported on the main thread),
// every call returns UFIN_ERR_NOT_CONNECTED with nothing received, and requests answered through a Handler get no
// answer.
package com.kt.ollehusimmanager.otaclient;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UsimLib {
    public static final long UFIN_ERR_NOT_CONNECTED = -1;
    public static final String USIM_MANAGER_NOT_FOUND = "USIM manager service not found";

    private final Handler main = new Handler(Looper.getMainLooper());

    public void UFIN_Initialize(Context context, String key, boolean debug, UFinConnection connection) {
        main.post(() -> connection.onServiceConnectFail(USIM_MANAGER_NOT_FOUND));
    }

    public void UFIN_Finalize() {
    }

    public long UFIN_GetVersion(StringBuilder version) {
        return UFIN_ERR_NOT_CONNECTED;
    }

    public long UFIN_GetHandle(byte[] handle, int[] handleLength) {
        return notConnected(handleLength);
    }

    public long UFIN_GetICCID(byte[] handle, byte[] iccid, int[] iccidLength) {
        return notConnected(iccidLength);
    }

    public long UFIN_Open(byte[] handle, byte[] channel, int[] openResult) {
        return notConnected(openResult);
    }

    public long UFIN_Close(byte[] handle, byte channel) {
        return UFIN_ERR_NOT_CONNECTED;
    }

    public long UFIN_Select(byte[] handle, byte[] appId, String secret, byte[] response, int[] responseLength, byte[] channel) {
        return notConnected(responseLength);
    }

    public long UFIN_Transmit(byte[] handle, byte[] command, int commandLength, byte[] response, int[] responseLength) {
        return notConnected(responseLength);
    }

    private static long notConnected(int[] receivedLength) {
        if (receivedLength != null && receivedLength.length > 0) receivedLength[0] = 0;
        return UFIN_ERR_NOT_CONNECTED;
    }

    public void UFIN_RequestCarrierPrivilege(String packageName, Handler handler) {
    }

    public void UFIN_GetTransportInfo(byte[] handle, String appId, String key, Handler handler) {
    }

    public void UFIN_RequestActivateTransport(byte[] handle, String appId, String key, Handler handler) {
    }
}
