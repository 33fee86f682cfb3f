/*
 * Extends PayBaseRequest with seventeen public string fields and no methods. It shares most field
 * names with PayMPZC7908Request, lacks secdPassInfFile, and adds the passSvcDvsType,
 * passDiscountType and passUse date fields. The two types are unrelated, so a change to one does
 * not carry over to the other.
 */
package com.garsato.sslio.dto.request;

public class PayMPZC7910Request extends PayBaseRequest {
	
	public String tmcrNo;
	public String passSvcDvsType;
	public String passDiscountType;
    public String cardTrdSno;
    public String samTrdSno;
    public String samId;
    public String ksvr;
    public String algrId;
    public String hsmCrtnRnum;
    public String thidCiphSgnVal;
    public String passChgFcnt;
    public String thidPassInfFile;
    public String readBinaryChipStaVal;
    public String confirmChipStaVal;
    public String trdNo;
    public String passUseSttDt;
    public String passUseEndDt;
}
