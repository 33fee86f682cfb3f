/*
 * Extends PayBaseRequest with twelve public string fields and no methods. passUseSttDt and
 * passUseEndDt are plain strings, so whoever fills them sets their format.
 */
package com.garsato.sslio.dto.request;

public class PayMPZC7909Request extends PayBaseRequest {

	public String tmcrNo;
	public String passCardType;
	public String passSvcDvsType;
	public String passUseSttDt;
	public String passUseEndDt;
	public String passDiscountType;
    public String cardTrdSno;
    public String ksvr;
    public String algrId;
    public String hsmCrtnRnum;
    public String firtCiphSgnVal;
    public String firtPassInfFile;
}
