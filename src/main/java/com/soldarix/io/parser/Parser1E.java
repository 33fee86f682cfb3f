package com.soldarix.io.parser;

import android.content.Context;

import com.soldarix.io.dto.Result1EDTO;
import com.soldarix.io.packet.PacketConstants;

import unnamed.ByteArrayUtil;
import unnamed.ByteReader;

/**
 * 1E (E1 응답, 온라인 결제): code, message and user number, then the transaction number and the purchase APDU
 * the server sends for the card (as bytes).
 */
public class Parser1E extends DefaultParser {

	public final int BODY_TOTAL_LEN = 296;

	public Parser1E(Context context) {
		super(context);
	}

	@Override
	public Object execute(byte[] data) throws Exception {
		byte[] body = getBody(data, BODY_TOTAL_LEN);

		Result1EDTO dto = new Result1EDTO();
		dto.setCode(ByteReader.readText(body, 0, PacketConstants.CODE_LEN).trim());                 // 응답코드
		dto.setMessage(ByteReader.readText(body, 2, PacketConstants.MSG_LEN).trim());               // 에러메세지
		dto.setUserNo(ByteReader.readText(body, 102, PacketConstants.USER_NO_LEN).trim());          // 회원번호
		dto.trNo = ByteReader.readText(body, 114, PacketConstants.TR_NO_LEN).trim();                // 거래번호
		dto.loadApdu = ByteArrayUtil.copyRange(body, 134, PacketConstants.IPURCHASE_CHIP_LEN);      // 결제 APDU

		return dto;
	}
}
