package com.galvovex.sslio.dto.response;

import com.google.gson.annotations.SerializedName;

public class BizFindPasswordResponse extends BizBaseResponse{

	
	/**
	 * 회원 이메일
	 */
	@SerializedName("memberEmail")
	public String memberEmail;

	/**
	 * 회원 전화번호
	 */
	@SerializedName("memberPhone")
	public String memberPhone;

	/**
	 * 검증 성공시 true
	 */
	@SerializedName("valid")
	public boolean valid;

	
	/**
	 * 회원 이메일
	 * @return
	 */
	public String getMemberEmail() {
		return memberEmail;
	}
	
	/**
	 * 회원 전화번호
	 * @return
	 */
	public String getMemberPhone() {
		return memberPhone;
	}
	
	/**
	 * 검증 성공 여부
	 * @return
	 */
	public boolean isValid() {
		return valid;
	}

	/**
	 * 회원 이메일 설정
	 * @param memberEmail
	 */
	public void setMemberEmail(String memberEmail) {
		this.memberEmail = memberEmail;
	}
	
	/**
	 * 회원 전화번호 설정
	 * @param memberPhone
	 */
	public void setMemberPhone(String memberPhone) {
		this.memberPhone = memberPhone;
	}
	
	/**
	 * 검증 성공 여부 설정
	 * @param valid
	 */
	public void setValid(boolean valid) {
		this.valid = valid;
	}
}
