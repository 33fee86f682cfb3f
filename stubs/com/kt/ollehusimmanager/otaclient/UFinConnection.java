// Stand-in for KT's USIM manager client library (not served on any public registry): the app's callback for the
// connection to the USIM manager service.
package com.kt.ollehusimmanager.otaclient;

public abstract class UFinConnection {
    public abstract void onServiceConnected();

    public abstract void onServiceConnectFail(String message);
}
