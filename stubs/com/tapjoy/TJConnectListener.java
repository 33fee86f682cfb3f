// Stand-in for the Tapjoy offerwall SDK (not served on Maven Central): the answer to connecting.
package com.tapjoy;

public abstract class TJConnectListener {
    public abstract void onConnectSuccess();

    public abstract void onConnectFailure(int code, String message);
}
