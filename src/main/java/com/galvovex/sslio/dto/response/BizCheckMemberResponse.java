package com.galvovex.sslio.dto.response;

import com.google.gson.annotations.SerializedName;

/**
 * 회원 인증 체크 응답 DTO 클래스
 * 
 *
 */
public class BizCheckMemberResponse extends BizBaseResponse{
	
	

	/**
     *   임시 회원 일련번호
     */
	@SerializedName("tmpyMbrsSno")
	public String tmpyMbrsSno;
	
	/**
	 * 임시 일련 번호
	 * @return
	 */
	public  String getTmpyMbrsSno() {
		return this.tmpyMbrsSno;
	}
	
}
