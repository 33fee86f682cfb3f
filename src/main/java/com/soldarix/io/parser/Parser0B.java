package com.soldarix.io.parser;

import android.content.Context;

import com.soldarix.io.dto.Result0BDTO;
import com.soldarix.io.packet.PacketConstants;

import unnamed.ByteReader;

/**
 * 0B (B0 응답, 회원정보): code, message and user number, then the member's platform and profile.
 */
public class Parser0B extends DefaultParser {

	public final int BODY_TOTAL_LEN = 146;
	public final int BIRTH_YEAR_LEN = 4;
	public final int ABODE_CODE_LEN = 2;

	public Parser0B(Context context) {
		super(context);
	}

	@Override
	public Object execute(byte[] data) throws Exception {
		byte[] body = getBody(data, BODY_TOTAL_LEN);

		Result0BDTO dto = new Result0BDTO();
		dto.setCode(ByteReader.readText(body, 0, PacketConstants.CODE_LEN).trim());                 // 응답코드
		dto.setMessage(ByteReader.readText(body, 2, PacketConstants.MSG_LEN).trim());               // 에러메세지
		dto.setUserNo(ByteReader.readText(body, 102, PacketConstants.USER_NO_LEN).trim());          // 회원번호
		dto.tmoneyPlatform = ByteReader.readText(body, 114, PacketConstants.PLATFORM_LEN).trim();
		dto.tmoneyYn = ByteReader.readText(body, 116, PacketConstants.CARD_CMPL_CD_LEN).trim();
		dto.verChk = ByteReader.readText(body, 118, 1).trim();
		dto.pushLevel = ByteReader.readText(body, 119, 1).trim();
		dto.ecAgreeYn = ByteReader.readText(body, 120, 1).trim();
		dto.birthYear = ByteReader.readText(body, 121, BIRTH_YEAR_LEN).trim();
		dto.sex = ByteReader.readText(body, 125, 1).trim();
		dto.abodeCode = ByteReader.readText(body, 126, ABODE_CODE_LEN).trim();

		return dto;
	}
}
