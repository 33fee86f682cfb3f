package com.fenlera.gspop.packet;

import com.fenlera.gspop.dto.EfIssuActCDTO;
import com.fenlera.ota.packet.OTAPacket;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * The GS&POP card issue result message: the DTO's fields under their own names, in its order; the APDUs as
 * TrmApdu1..n (hex) after their count.
 */
public class EfIssuActCPacket extends OTAPacket {

    private final EfIssuActCDTO dto;

    public EfIssuActCPacket(EfIssuActCDTO dto) {
        this.dto = dto;
    }

    @Override
    public LinkedHashMap<String, String> getFields() {
        LinkedHashMap<String, String> fields = new LinkedHashMap<>();
        fields.put("ISSU_REQ_SNO", dto.getISSU_REQ_SNO());
        fields.put("MSG_DVS_CD", dto.getMSG_DVS_CD());
        fields.put("TLCN_SERV_ID", dto.getTLCN_SERV_ID());
        fields.put("MSG_SNO", String.valueOf(dto.getMSG_SNO()));
        fields.put("SP_ID", dto.getSP_ID());
        fields.put("RST_CD", dto.getRST_CD());
        fields.put("RTRM_YN", dto.getRTRM_YN());
        fields.put("CardPrdInhrNo", dto.getCardPrdInhrNo());
        fields.put("UnicCardNo", dto.getUnicCardNo());
        fields.put("TmcrNo", dto.getTmcrNo());
        fields.put("HndhTelNo", dto.getHndhTelNo());
        fields.put("TlcmCd", dto.getTlcmCd());
        fields.put("CardPrdId", dto.getCardPrdId());
        fields.put("DtaRecSno", dto.getDtaRecSno());
        fields.put("AfltPrdId", dto.getAfltPrdId());
        fields.put("CardStaCd", dto.getCardStaCd());
        fields.put("AppCnt", String.valueOf(dto.getAppCnt()));
        List<?> apdus = dto.getTrmApdu();
        for (int i = 0; i < apdus.size(); i++) {
            fields.put("TrmApdu" + (i + 1), String.valueOf(apdus.get(i)));
        }
        fields.put("TL_PRRS_CD", dto.getTL_PRRS_CD());
        fields.put("RST_MSG", dto.getRST_MSG());
        return fields;
    }
}
