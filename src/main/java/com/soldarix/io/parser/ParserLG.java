package com.soldarix.io.parser;

import android.content.Context;

import com.soldarix.io.dto.ResultLGDTO;
import com.soldarix.io.dto.ResultLGRowDTO;
import com.soldarix.io.packet.PacketConstants;

import unnamed.ByteReader;

/**
 * LG (GL 응답, 선물함 목록): code, message and user number, then the row count and up to one page (10) of gift
 * rows of ROW_LEN bytes each.
 */
public class ParserLG extends DefaultParser {

	public final int BODY_TOTAL_LEN = 1396;
	public final int GIFT_GUBUN_LEN = 2;
	public final int SEND_DATE_LEN = 14;
	public final int GIFT_MSG_LEN = 50;
	public final int ROW_LEN = 122;
	public final int MAX_ROW_CNT = 10;

	public ParserLG(Context context) {
		super(context);
	}

	@Override
	public Object execute(byte[] data) throws Exception {
		byte[] body = getBody(data, BODY_TOTAL_LEN);

		ResultLGDTO dto = new ResultLGDTO();
		dto.setCode(ByteReader.readText(body, 0, PacketConstants.CODE_LEN).trim());                 // 응답코드
		dto.setMessage(ByteReader.readText(body, 2, PacketConstants.MSG_LEN).trim());               // 에러메세지
		dto.setUserNo(ByteReader.readText(body, 102, PacketConstants.USER_NO_LEN).trim());          // 회원번호

		String count = ByteReader.readText(body, 114, PacketConstants.GIFT_LIST_LEN).trim();
		int rowCnt = count.length() == 0 ? 0 : Math.min(Integer.parseInt(count), MAX_ROW_CNT);
		for (int i = 0; i < rowCnt; i++) {
			int offset = 118 + i * ROW_LEN;
			ResultLGRowDTO row = new ResultLGRowDTO();
			row.trNo = ByteReader.readText(body, offset, PacketConstants.TR_NO_LEN).trim();
			row.giftGubun = ByteReader.readText(body, offset + 20, GIFT_GUBUN_LEN);
			row.sendNum = ByteReader.readText(body, offset + 22, PacketConstants.MOBILE_NO_LEN).trim();
			row.receiveNum = ByteReader.readText(body, offset + 33, PacketConstants.MOBILE_NO_LEN).trim();
			row.money = Integer.parseInt(ByteReader.readText(body, offset + 44, PacketConstants.AMT_LEN).trim());
			row.commission = Integer.parseInt(ByteReader.readText(body, offset + 50, PacketConstants.FEE_LEN).trim());
			row.sendDate = ByteReader.readText(body, offset + 56, SEND_DATE_LEN).trim();
			row.status = ByteReader.readText(body, offset + 70, PacketConstants.STATE_CODE_LEN);
			row.msg = ByteReader.readText(body, offset + 72, GIFT_MSG_LEN);
			dto.resultLGRowDTO.add(row);
		}

		return dto;
	}
}
