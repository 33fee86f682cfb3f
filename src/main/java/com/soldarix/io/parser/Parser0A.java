package com.soldarix.io.parser;

import android.content.Context;

import com.soldarix.io.dto.Result0ADTO;
import com.soldarix.io.dto.Result0ARowDTO;
import com.soldarix.io.packet.PacketConstants;

import unnamed.ByteReader;

/**
 * 0A (A0 응답, 태그 정보): code and message, the tags' count, then each tag's number (5, as the default "00000") and
 * value (20).
 */
public class Parser0A extends DefaultParser {

	public final int COUNT_LEN = 3;
	public final int TAG_NO_LEN = 5;
	public final int TAG_VALUE_LEN = 20;

	public Parser0A(Context context) {
		super(context);
	}

	@Override
	public Object execute(byte[] data) throws Exception {
		byte[] body = getBody(data, data.length - getHeaderLen());

		Result0ADTO dto = new Result0ADTO();
		dto.setCode(ByteReader.readText(body, 0, PacketConstants.CODE_LEN).trim());                 // 응답코드
		dto.setMessage(ByteReader.readText(body, 2, PacketConstants.MSG_LEN).trim());               // 에러메세지
		int count = Integer.parseInt(ByteReader.readText(body, 102, COUNT_LEN).trim());
		int pos = 102 + COUNT_LEN;
		for (int i = 0; i < count; i++) {
			Result0ARowDTO row = new Result0ARowDTO();
			row.tagNo = ByteReader.readText(body, pos, TAG_NO_LEN).trim();
			row.tagValue = ByteReader.readText(body, pos + TAG_NO_LEN, TAG_VALUE_LEN).trim();
			dto.rows.add(row);
			pos += TAG_NO_LEN + TAG_VALUE_LEN;
		}
		return dto;
	}
}
