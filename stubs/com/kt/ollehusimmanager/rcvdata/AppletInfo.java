// Stand-in for KT's USIM manager client library (not served on any public registry): the state of an applet on the
// USIM, as the USIM manager reports it.
package com.kt.ollehusimmanager.rcvdata;

public class AppletInfo {
    private final String appletTypeCode;
    private final String appletStatus;
    private final String appletLock;

    public AppletInfo(String appletTypeCode, String appletStatus, String appletLock) {
        this.appletTypeCode = appletTypeCode;
        this.appletStatus = appletStatus;
        this.appletLock = appletLock;
    }

    public String getAppletTypeCode() {
        return appletTypeCode;
    }

    public String getAppletStatus() {
        return appletStatus;
    }

    public String getAppletLock() {
        return appletLock;
    }
}
