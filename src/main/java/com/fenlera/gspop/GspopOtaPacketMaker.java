/*
 * Builds the OTA packet for an issuance step. The caller's card and phone identifiers are copied
 * into a DTO together with fixed header values, each APDU in the list is added to it, and the DTO
 * is wrapped in an EfIssuActCPacket that is returned as an OTAPacket. The only state held is the
 * Context given at construction, which is used to create the DTO.
 */
package com.fenlera.gspop;

import android.content.Context;

import com.soldarix.log.LogHelper;
import com.fenlera.gspop.dto.EfIssuActCDTO;
import com.fenlera.gspop.packet.EfIssuActCPacket;
import com.fenlera.ota.dto.APDU;
import com.fenlera.ota.packet.OTAPacket;

import java.util.List;

/**
 * 실제 앱에서 사용하는 gspop 응용도메인의 packet을 만들어주는 걸 목표로 한다.
 * 
 */
public class GspopOtaPacketMaker {

	private final String TAG = GspopOtaPacketMaker.class.getSimpleName();

	private Context mContext;

	public GspopOtaPacketMaker(Context context) {
		mContext = context;
	}

	public OTAPacket getEfIssuActC(String ISSU_REQ_SNO, String CardPrdInhrNo,
			String UnicCardNo, String TmcrNo, String HndhTelNo, String TlcmCd,
			String CardPrdId, String DtaRecSno, String AfltPrdId,
			String CardStaCd, List<APDU> apdu) {

		EfIssuActCDTO dto = new EfIssuActCDTO(mContext);
		dto.setISSU_REQ_SNO(ISSU_REQ_SNO);
		// These header values are constants rather than arguments, so every packet from this
		// method carries the same message type, service ID and message sequence number 1.
		dto.setMSG_DVS_CD("1");
		dto.setTLCN_SERV_ID("123");
		dto.setMSG_SNO(1);
		dto.setSP_ID("");
		dto.setRST_CD("0");
		dto.setRTRM_YN("1");
		dto.setCardPrdInhrNo(CardPrdInhrNo);
		dto.setUnicCardNo(UnicCardNo);
		dto.setTmcrNo(TmcrNo);
		dto.setHndhTelNo(HndhTelNo);
		dto.setTlcmCd(TlcmCd);
		dto.setCardPrdId(CardPrdId);
		dto.setDtaRecSno(DtaRecSno);
		dto.setAfltPrdId(AfltPrdId);
		dto.setCardStaCd(CardStaCd);
		dto.setAppCnt(0);

		// Each APDU is logged with its index and passed to setTrmApdu in list order; an empty list
		// adds none, and a null list throws.
		for (int i = 0; i < apdu.size(); i++) {

			LogHelper.d(TAG, i + "):" + String.valueOf(apdu.get(i)));
			dto.setTrmApdu(apdu.get(i));
		}

		dto.setTL_PRRS_CD("");
		dto.setRST_MSG("");

		EfIssuActCPacket efIssuActCPacket = new EfIssuActCPacket(dto);

		return efIssuActCPacket;
	}

}
