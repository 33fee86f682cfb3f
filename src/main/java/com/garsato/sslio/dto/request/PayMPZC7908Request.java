/*
 * Extends PayBaseRequest with fourteen public string fields and no methods; unset fields stay
 * null. passChgFcnt is also a string, so this class enforces no numeric range on it.
 */
package com.garsato.sslio.dto.request;

public class PayMPZC7908Request extends PayBaseRequest {

    public String tmcrNo;
    public String cardTrdSno;
    public String samTrdSno;
    public String samId;
    public String ksvr;
    public String algrId;
    public String hsmCrtnRnum;
    public String thidCiphSgnVal;
    public String passChgFcnt;
    public String thidPassInfFile;
    public String secdPassInfFile;
    public String readBinaryChipStaVal;
    public String confirmChipStaVal;
    public String trdNo;
}
