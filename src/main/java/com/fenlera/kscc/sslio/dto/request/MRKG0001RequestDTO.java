/*
 * Holds the MRKG0001 request as public fields that Gson writes to JSON under each @SerializedName
 * key. MRKG0001Instance.execute fills them through the setters before it connects.
 */
package com.fenlera.kscc.sslio.dto.request;

import com.google.gson.annotations.SerializedName;

public class MRKG0001RequestDTO implements RequestDTO.Request {

	@SerializedName("mrkgUserId")
	public String mrkgUserId;

	// 카드번호
	@SerializedName("tmcrNo")
	public String tmcrNo;

	// 단말기 고유번호
	@SerializedName("unicId")
	public String unicId;
	
	// CI 마켓팅 정보수신 동의
	@SerializedName("")
	public String CIMrkgRcvAgrmYn;
	
	

	public String getMrkgUserId() {
		return mrkgUserId;
	}

	public String getTmcrNo() {
		return tmcrNo;
	}

	public String getUnicId() {
		return unicId;
	}

	/**
	 * This field has a setter but no getter. It is filled from the stored CI agreement flag only
	 * when the instance has a Context.
	 */
	public void setCIMrkgRcvAgrmYn(String agreement) {
		this.CIMrkgRcvAgrmYn = agreement;
	}
	public void setMrkgUserId(String mrkgUserId) {
		this.mrkgUserId = mrkgUserId;
	}

	public void setTmcrNo(String tmcrNo) {
		this.tmcrNo = tmcrNo;
	}

	public void setUnicId(String unicId) {
		this.unicId = unicId;
	}
	
}
