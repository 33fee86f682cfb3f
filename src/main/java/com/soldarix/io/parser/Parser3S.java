package com.soldarix.io.parser;

import android.content.Context;

import com.soldarix.io.dto.Result3SDTO;
import com.soldarix.io.packet.PacketConstants;

import unnamed.ByteReader;

/**
 * 3S (S3 응답, 회원 여부 조회): code, message and user number, then whether the phone number's owner is a member,
 * with the member's platform, grade, card and app version.
 */
public class Parser3S extends DefaultParser {

	public final int BODY_TOTAL_LEN = 146;
	public final int MEMBER_YN_LEN = 1;

	public Parser3S(Context context) {
		super(context);
	}

	@Override
	public Object execute(byte[] data) throws Exception {
		byte[] body = getBody(data, BODY_TOTAL_LEN);

		Result3SDTO dto = new Result3SDTO();
		dto.setCode(ByteReader.readText(body, 0, PacketConstants.CODE_LEN).trim());                 // 응답코드
		dto.setMessage(ByteReader.readText(body, 2, PacketConstants.MSG_LEN).trim());               // 에러메세지
		dto.setUserNo(ByteReader.readText(body, 102, PacketConstants.USER_NO_LEN).trim());          // 회원번호
		dto.memberYn = ByteReader.readText(body, 114, MEMBER_YN_LEN).trim();
		dto.mobileNo = ByteReader.readText(body, 115, PacketConstants.MOBILE_NO_LEN).trim();
		dto.tmoneyPlatform = ByteReader.readText(body, 126, PacketConstants.PLATFORM_LEN).trim();
		dto.joinGrade = ByteReader.readText(body, 128, PacketConstants.JOIN_GRADE_LEN).trim();
		dto.joinCard = ByteReader.readText(body, 130, PacketConstants.JOIN_CARD_LEN).trim();
		dto.appVersion = ByteReader.readText(body, 132, PacketConstants.APP_VER_LEN).trim();

		return dto;
	}
}
