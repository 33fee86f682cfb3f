package com.skt.usp.ucp.api;

import android.content.Context;

import com.skt.usp.tools.common.UCPException;

/**
 * The UCP component that reads the USIM's and the phone's identifiers. They come from the UCP service, which is not
 * on this host (see ApiCom): the reads throw UCPException.
 */
public class UCPTelephony extends ApiCom {
    public static final String COMPONENT_ID = "UCP_TELEPHONY";

    private static UCPTelephony sInstance;

    private UCPTelephony(Context context) {
        super(context, COMPONENT_ID);
    }

    public static synchronized UCPTelephony getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new UCPTelephony(context);
        }
        return sInstance;
    }

    public String ucpGetSimSerialNumber() throws UCPException {
        throw notConnected();
    }

    public String ucpGetImei() throws UCPException {
        throw notConnected();
    }

    public String ucpGetSubscriberId() throws UCPException {
        throw notConnected();
    }
}
