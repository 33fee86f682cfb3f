package com.skt.usp.tools.dao;

/**
 * The UCP service's answer on whether the app may use UCP: the result, its code and message.
 */
public class UCPAuthInfo extends AbstractDao {
    private final boolean authResult;
    private final String authResult_code;
    private final String authResult_msg;

    public UCPAuthInfo(boolean authResult, String authResult_code, String authResult_msg) {
        this.authResult = authResult;
        this.authResult_code = authResult_code;
        this.authResult_msg = authResult_msg;
    }

    public boolean isAuthResult() {
        return authResult;
    }

    public String getAuthResult_code() {
        return authResult_code;
    }

    public String getAuthResult_msg() {
        return authResult_msg;
    }
}
