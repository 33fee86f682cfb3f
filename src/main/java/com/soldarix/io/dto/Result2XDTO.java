/*
 * Adds a transaction number string to ResultDTO, with a TAG decoded for each instance at
 * construction.
 */
package com.soldarix.io.dto;

import unnamed.StringDecoder;

public class Result2XDTO extends ResultDTO{
    public final String TAG = StringDecoder.decode(1120521933, new byte[]{},
            478299399, false);

    public String trNo;

    public String getTrNo() {
        return trNo;
    }

    public void setTrNo(String trNo) {
        this.trNo = trNo;
    }
}
