/*
 * Carries two request strings, binSVal and ppyDpyDvsCd, in public fields with plain accessors that
 * read and write them directly.
 */
package com.fenlera.kscc.sslio.dto.request;

public class PRCG0010RequestDTO implements RequestDTO.Request 
{
	public String	binSVal;	
	
	/** 선불/후불 구분 코드 		*/
	public String ppyDpyDvsCd;
	
	public String getBinSVal() {
		return binSVal;
	}
	public String getPpyDpyDvsCd() {
		return ppyDpyDvsCd;
	}
	
	public void setBinSVal(String binSVal) {
		this.binSVal = binSVal;
	}
	public void setPpyDpyDvsCd(String ppyDpyDvsCd) {
		this.ppyDpyDvsCd = ppyDpyDvsCd;
	}
	
}
