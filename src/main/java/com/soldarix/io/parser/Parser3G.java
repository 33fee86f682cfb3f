package com.soldarix.io.parser;

import android.content.Context;

import com.soldarix.io.dto.ResultDTO;
import com.soldarix.io.packet.PacketConstants;

import unnamed.ByteReader;

/**
 * 3G (G3 응답, 후불 선물 취소): code, message and user number.
 */
public class Parser3G extends DefaultParser {

	public final int BODY_TOTAL_LEN = 146;

	public Parser3G(Context context) {
		super(context);
	}

	@Override
	public Object execute(byte[] data) throws Exception {
		byte[] body = getBody(data, BODY_TOTAL_LEN);

		ResultDTO dto = new ResultDTO();
		dto.setCode(ByteReader.readText(body, 0, PacketConstants.CODE_LEN).trim());                 // 응답코드
		dto.setMessage(ByteReader.readText(body, 2, PacketConstants.MSG_LEN).trim());               // 에러메세지
		dto.setUserNo(ByteReader.readText(body, 102, PacketConstants.USER_NO_LEN).trim());          // 회원번호

		return dto;
	}
}
