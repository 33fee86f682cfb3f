// Stand-in for SK planet's smarttouch SE manager SDK (not served on any public registry): the carrier's NFC
// authorisation. The host has no SE manager, so the request is answered as not connected.
package com.skp.smarttouch.sem.nfc;

import android.content.Context;

import com.skp.smarttouch.sem.SEManagerConnection;
import com.skp.smarttouch.sem.SEManagerStandIn;
import com.skp.smarttouch.sem.tools.common.APITypeCode;

public class NfcAuth extends SEManagerStandIn {
    private static NfcAuth instance;

    private NfcAuth() {
    }

    public static synchronized NfcAuth getInstance(Context context) {
        if (instance == null) instance = new NfcAuth();
        return instance;
    }

    public void initialize(String key, SEManagerConnection connection) {
        this.connection = connection;
    }

    public void carrierApiNfcYn() {
        answerNotConnected(APITypeCode.NFC_AUTH_CARRIER_API_NFC_YN);
    }
}
