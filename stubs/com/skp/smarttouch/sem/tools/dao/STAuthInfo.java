// Stand-in for SK planet's smarttouch SE manager SDK (not served on any public registry): the carrier's answer to
// an NFC authorisation request.
package com.skp.smarttouch.sem.tools.dao;

public class STAuthInfo {
    private final boolean authResult;
    private final String authResultMsg;

    public STAuthInfo(boolean authResult, String authResultMsg) {
        this.authResult = authResult;
        this.authResultMsg = authResultMsg;
    }

    public boolean isAuthResult() {
        return authResult;
    }

    public String getAuthResult_msg() {
        return authResultMsg;
    }
}
