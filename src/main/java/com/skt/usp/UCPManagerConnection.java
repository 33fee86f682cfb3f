package com.skt.usp;

import com.skt.usp.tools.dao.UCPResultData;

/**
 * The app's side of a UCP component's connection: the service's connection state and the answers to requests.
 */
public interface UCPManagerConnection {
    void onServiceConnected(String serviceUri);

    /** {@code reason} is 0 when the app disconnected; otherwise the error that ended or refused the connection. */
    void onServiceDisconnected(String serviceUri, int reason);

    void onResultAPI(UCPResultData resultData);
}
