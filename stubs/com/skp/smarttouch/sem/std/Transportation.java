// Stand-in for SK planet's smarttouch SE manager SDK (not served on any public registry): the transit applet's
// requests. The host has no SE manager, so each request is answered as not connected.
package com.skp.smarttouch.sem.std;

import android.content.Context;

import com.skp.smarttouch.sem.SEManagerConnection;
import com.skp.smarttouch.sem.SEManagerStandIn;
import com.skp.smarttouch.sem.tools.common.APITypeCode;

public class Transportation extends SEManagerStandIn {
    private static Transportation instance;

    private Transportation() {
    }

    public static synchronized Transportation getInstance(Context context) {
        if (instance == null) instance = new Transportation();
        return instance;
    }

    public void initialize(String key, SEManagerConnection connection) {
        this.connection = connection;
    }

    public void requestIsTransIssued(String param) {
        answerNotConnected(APITypeCode.STD_TRP_REQUEST_IS_TRANS_ISSUED);
    }

    public void requestIssueTransportation(String param) {
        answerNotConnected(APITypeCode.STD_TRP_REQUEST_ISSUE_TRANSPORTATION);
    }

    public void requestEnableTransportation(String param) {
        answerNotConnected(APITypeCode.STD_TRP_REQUEST_TRANSPORTATION_ENABLE);
    }

    public void requestTransportationEnable(int enable) {
        answerNotConnected(APITypeCode.STD_TRP_REQUEST_TRANSPORTATION_ENABLE);
    }
}
