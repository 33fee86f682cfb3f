package com.skt.usp.ucp.auth;

import android.content.Context;

import com.skt.usp.tools.common.UCPException;
import com.skt.usp.ucp.api.ApiCom;

/**
 * The UCP component that tells whether the app may use UCP on this USIM. Its answers come from the UCP service,
 * which is not on this host (see ApiCom): the queries throw UCPException.
 */
public class UCPAuth extends ApiCom {
    public static final String COMPONENT_ID = "UCP_AUTH";

    private static UCPAuth sInstance;

    private UCPAuth(Context context) {
        super(context, COMPONENT_ID);
    }

    public static synchronized UCPAuth getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new UCPAuth(context);
        }
        return sInstance;
    }

    /** Whether the USIM holds UCP. */
    public boolean hasUcpYn() throws UCPException {
        throw notConnected();
    }

    /** Asks whether the UCP API may be used; the answer comes as UCP_AUTH_UCP_API_AVAILABLE_YN with a UCPAuthInfo. */
    public void ucpApiAvailableYn() throws UCPException {
        throw notConnected();
    }
}
