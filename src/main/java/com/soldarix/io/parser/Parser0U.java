package com.soldarix.io.parser;

import android.content.Context;

import com.soldarix.io.dto.Result0UDTO;
import com.soldarix.io.packet.PacketConstants;

import unnamed.ByteReader;

/**
 * 0U (U0 응답, 가입정보): code, message and user number, then the member's join, auto-load, gift and profile data.
 */
public class Parser0U extends DefaultParser {

	public final int BODY_TOTAL_LEN = 196;
	public final int BL_LEN = 1;
	public final int COUNT_LEN = 2;
	public final int STAG_DT_LEN = 8;
	public final int APP_PWD_LEN = 4;
	public final int BIRTH_YEAR_LEN = 4;
	public final int REGION_CODE_LEN = 2;

	public Parser0U(Context context) {
		super(context);
	}

	@Override
	public Object execute(byte[] data) throws Exception {
		byte[] body = getBody(data, BODY_TOTAL_LEN);

		Result0UDTO dto = new Result0UDTO();
		dto.setCode(ByteReader.readText(body, 0, PacketConstants.CODE_LEN).trim());                 // 응답코드
		dto.setMessage(ByteReader.readText(body, 2, PacketConstants.MSG_LEN).trim());               // 에러메세지
		dto.setUserNo(ByteReader.readText(body, 102, PacketConstants.USER_NO_LEN).trim());          // 회원번호
		dto.joinGrade = ByteReader.readText(body, 114, PacketConstants.JOIN_GRADE_LEN).trim();
		dto.payMethod = ByteReader.readText(body, 116, PacketConstants.PAY_METHOD_LEN).trim();
		dto.joinCard = ByteReader.readText(body, 118, PacketConstants.JOIN_CARD_LEN).trim();
		dto.baseAmt = ByteReader.readText(body, 120, PacketConstants.BASE_AMT_LEN).trim();
		dto.loadAmt = ByteReader.readText(body, 126, PacketConstants.CHG_AMT_LEN).trim();
		dto.bl = ByteReader.readText(body, 132, BL_LEN).trim();
		dto.count = Integer.parseInt(ByteReader.readText(body, 133, COUNT_LEN).trim());
		dto.stagDt = ByteReader.readText(body, 135, STAG_DT_LEN).trim();
		dto.verchk = "Y".equals(ByteReader.readText(body, 143, 1));
		dto.tmoneyYn = ByteReader.readText(body, 144, PacketConstants.CARD_CMPL_CD_LEN).trim();
		dto.appPwd = ByteReader.readText(body, 146, APP_PWD_LEN).trim();
		dto.giftSend = Integer.parseInt(ByteReader.readText(body, 150, PacketConstants.GIFT_LIST_LEN).trim());
		dto.giftRecv = Integer.parseInt(ByteReader.readText(body, 154, PacketConstants.GIFT_LIST_LEN).trim());
		dto.simpleSetupRecv = Integer.parseInt(ByteReader.readText(body, 158, PacketConstants.GIFT_LIST_LEN).trim());
		dto.birthYear = ByteReader.readText(body, 162, BIRTH_YEAR_LEN).trim();
		dto.sex = ByteReader.readText(body, 166, 1).trim();
		dto.regionCode = ByteReader.readText(body, 167, REGION_CODE_LEN).trim();
		dto.ezPayYn = ByteReader.readText(body, 169, 1).trim();

		return dto;
	}
}
