package com.soldarix.io.parser;

import android.content.Context;

import com.soldarix.io.dto.Result0EDTO;
import com.soldarix.io.packet.PacketConstants;

import unnamed.ByteReader;

/**
 * 0E (E0 응답, 자녀할인카드 대행등록자 조회): code, message and user number, then the card user's and the
 * registering representative's CI, name and the user's birthday.
 */
public class Parser0E extends DefaultParser {

	public final int BODY_TOTAL_LEN = 396;
	public final int CI_LEN = 88;
	public final int BIRTHDAY_LEN = 8;

	public Parser0E(Context context) {
		super(context);
	}

	@Override
	public Object execute(byte[] data) throws Exception {
		byte[] body = getBody(data, BODY_TOTAL_LEN);

		Result0EDTO dto = new Result0EDTO();
		dto.setCode(ByteReader.readText(body, 0, PacketConstants.CODE_LEN).trim());                 // 응답코드
		dto.setMessage(ByteReader.readText(body, 2, PacketConstants.MSG_LEN).trim());               // 에러메세지
		dto.setUserNo(ByteReader.readText(body, 102, PacketConstants.USER_NO_LEN).trim());          // 회원번호
		dto.userCI = ByteReader.readText(body, 114, CI_LEN).trim();
		dto.userName = ByteReader.readText(body, 202, PacketConstants.USER_NM_LEN).trim();
		dto.userBirthday = ByteReader.readText(body, 232, BIRTHDAY_LEN).trim();
		dto.reptiveCI = ByteReader.readText(body, 240, CI_LEN).trim();
		dto.reptiveName = ByteReader.readText(body, 328, PacketConstants.USER_NM_LEN).trim();

		return dto;
	}
}
