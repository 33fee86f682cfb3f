/*
 * Carries the MRKG0002 request: the device and card identifiers, the user ID and four Y/N
 * agreement flags, which Gson writes under each field's @SerializedName key. MRKG0002Instance
 * fills the request through the setters. After a successful reply it reads the flags back through
 * the getters and saves them locally.
 */
package com.fenlera.kscc.sslio.dto.request;

import com.google.gson.annotations.SerializedName;

public class MRKG0002RequestDTO implements RequestDTO.Request {
	
	@SerializedName("mrkgUserId")
	public String mrkgUserId;

	@SerializedName("tmcrNo")
	public String tmcrNo;

	@SerializedName("unicId")
	public String unicId;
	
	// 마케팅정보 수신동의(Y, N)
	@SerializedName("mrkgRcvAgrmYn")
	public String mrkgRcvAgrmYn;

	// Push 동의(Y, N)
	@SerializedName("pushOnffYn")
	public String pushOnffYn;

	// 야간 마케팅정보 수신동의(Y, N)
	@SerializedName("")
	public String mrkgNgtRcvAgrmYn;
	
	/**
	 * The two-argument execute sets this from its popup argument. The four-argument execute sets
	 * it from the value already held in AgreementStore, so both call paths send it.
	 */
	@SerializedName("")
	public String pbtrPymNtfcAgrmYn;
	
	public String getMrkgNgtRcvAgrmYn() {
		return mrkgNgtRcvAgrmYn;
	}
	public String getMrkgRcvAgrmYn() {
		return mrkgRcvAgrmYn;
	}
	public String getMrkgUserId() {
		return mrkgUserId;
	}
	public String getPbtrPymNtfcAgrmYn() {
		return pbtrPymNtfcAgrmYn;
	}
	public String getPushOnffYn() {
		return pushOnffYn;
	}
	public String getTmcrNo() {
		return tmcrNo;
	}
	public String getUnicId() {
		return unicId;
	}
	
	
	
	
	public void setMrkgNgtRcvAgrmYn(String agreement) {
		this.mrkgNgtRcvAgrmYn  = agreement;
	}
	public void setMrkgRcvAgrmYn(String agreement) {
		this.mrkgRcvAgrmYn = agreement;
	}
	public void setMrkgUserId(String mrkgUserId) {
		this.mrkgUserId = mrkgUserId;
	}
	public void setPbtrPymNtfcAgrmYn(String aggrement) {
		this.pbtrPymNtfcAgrmYn = aggrement;
	}
	public void setPushOnffYn(String pushOnffYn) {
		this.pushOnffYn = pushOnffYn;
	}
	public void setTmcrNo(String tmcrNo) {
		this.tmcrNo = tmcrNo;
	}
	public void setUnicId(String unicId) {
		this.unicId = unicId;
	}
	
	
	
}
