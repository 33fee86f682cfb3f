package com.fenlera.kscc.sslio.instance;

/**
 * A server transaction: callback sends its request once connectServer has the connection, onResponse
 * takes the server's answer, destroy lets the instance go.
 */
public abstract class AbstractInstance {

    public abstract void callback();

    public abstract void connectServer(boolean bConnection);

    public abstract void destroy();

    public abstract void onResponse(String data);
}
