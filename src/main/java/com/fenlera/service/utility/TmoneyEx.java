package com.fenlera.service.utility;

import com.soldarix.apdu.TmoneyApduCmd;

/** The T-money applet's commands the USIM executers send first: selecting the applet. */
public class TmoneyEx {

    /** SELECT of the T-money applet (its application id is the applet builder's). */
    public byte[] getApduSelect() {
        return TmoneyApduCmd.getApduCmd(0);
    }
}
