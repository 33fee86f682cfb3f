package com.soldarix.io.parser;

import android.content.Context;

import com.soldarix.io.dto.ResultDTO;
import com.soldarix.io.packet.PacketConstants;

import unnamed.ByteReader;

/**
 * PG (GP 응답, 후불 선물 받기): code, message and user number.
 */
public class ParserPG extends DefaultParser {

	public final int BODY_TOTAL_LEN = 146;

	public ParserPG(Context context) {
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
