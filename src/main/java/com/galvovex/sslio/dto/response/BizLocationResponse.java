package com.galvovex.sslio.dto.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 위치기반 검증 결과 응답 DTO 클래스
 * 
 *
 */
public class BizLocationResponse extends BizBaseResponse {

	/**
	 * 주소
	 */
	@SerializedName("address")
	public String address;

	/**
	 * 검증 결과 허용 이름 리스트
	 */
	@SerializedName("allowedNames")
	public ArrayList<String> allowedNames = new ArrayList<String>();

	/**
	 * 검증 성공 여부
	 */
	@SerializedName("valid")
	public boolean valid;

	/**
	 * 주소
	 * @return
	 */
	public String getAddress() {
		return address;
	}

	/**
	 * 검증 결과 허용 이름 리스트
	 * @return
	 */
	public ArrayList<String> getAllowedNames() {
		return allowedNames;
	}

	/**
	 * 검증 성공 여부
	 * @return
	 */
	public boolean isValid() {
		return valid;
	}

	/**
	 * 주소 설정
	 * @param address
	 */
	public void setAddress(String address) {
		this.address = address;
	}

	/**
	 * 검증 결과 허용 이름 리스트 설정
	 * @param allowedNames
	 */
	public void setAllowedNames(ArrayList<String> allowedNames) {
		this.allowedNames = allowedNames;
	}

	/**
	 * 검증 성공 여부 설정
	 * @param valid
	 */
	public void setValid(boolean valid) {
		this.valid = valid;
	}

}
