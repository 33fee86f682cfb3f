package com.fenlera.gspop.dto;

import android.content.Context;

import com.fenlera.ota.dto.APDU;

import java.util.ArrayList;
import java.util.List;

/**
 * The GS&POP card issue result (EF_ISSU_ACT_C) sent to the OTA server: the message's header (request serial, message
 * kind, service, message serial, SP, result, retry), the card and phone it was issued to, and the APDUs run on the
 * card (each one set adds to the count).
 */
public class EfIssuActCDTO {

    private final Context context;

    private String ISSU_REQ_SNO = "";
    private String MSG_DVS_CD = "";
    private String TLCN_SERV_ID = "";
    private int MSG_SNO;
    private String SP_ID = "";
    private String RST_CD = "";
    private String RTRM_YN = "";
    private String CardPrdInhrNo = "";
    private String UnicCardNo = "";
    private String TmcrNo = "";
    private String HndhTelNo = "";
    private String TlcmCd = "";
    private String CardPrdId = "";
    private String DtaRecSno = "";
    private String AfltPrdId = "";
    private String CardStaCd = "";
    private int AppCnt;
    private final List<APDU> TrmApdu = new ArrayList<>();
    private String TL_PRRS_CD = "";
    private String RST_MSG = "";

    public EfIssuActCDTO(Context context) {
        this.context = context;
    }

    public Context getContext() { return context; }

    public String getISSU_REQ_SNO() { return ISSU_REQ_SNO; }
    public void setISSU_REQ_SNO(String value) { ISSU_REQ_SNO = value; }
    public String getMSG_DVS_CD() { return MSG_DVS_CD; }
    public void setMSG_DVS_CD(String value) { MSG_DVS_CD = value; }
    public String getTLCN_SERV_ID() { return TLCN_SERV_ID; }
    public void setTLCN_SERV_ID(String value) { TLCN_SERV_ID = value; }
    public int getMSG_SNO() { return MSG_SNO; }
    public void setMSG_SNO(int value) { MSG_SNO = value; }
    public String getSP_ID() { return SP_ID; }
    public void setSP_ID(String value) { SP_ID = value; }
    public String getRST_CD() { return RST_CD; }
    public void setRST_CD(String value) { RST_CD = value; }
    public String getRTRM_YN() { return RTRM_YN; }
    public void setRTRM_YN(String value) { RTRM_YN = value; }
    public String getCardPrdInhrNo() { return CardPrdInhrNo; }
    public void setCardPrdInhrNo(String value) { CardPrdInhrNo = value; }
    public String getUnicCardNo() { return UnicCardNo; }
    public void setUnicCardNo(String value) { UnicCardNo = value; }
    public String getTmcrNo() { return TmcrNo; }
    public void setTmcrNo(String value) { TmcrNo = value; }
    public String getHndhTelNo() { return HndhTelNo; }
    public void setHndhTelNo(String value) { HndhTelNo = value; }
    public String getTlcmCd() { return TlcmCd; }
    public void setTlcmCd(String value) { TlcmCd = value; }
    public String getCardPrdId() { return CardPrdId; }
    public void setCardPrdId(String value) { CardPrdId = value; }
    public String getDtaRecSno() { return DtaRecSno; }
    public void setDtaRecSno(String value) { DtaRecSno = value; }
    public String getAfltPrdId() { return AfltPrdId; }
    public void setAfltPrdId(String value) { AfltPrdId = value; }
    public String getCardStaCd() { return CardStaCd; }
    public void setCardStaCd(String value) { CardStaCd = value; }
    public int getAppCnt() { return AppCnt; }
    public void setAppCnt(int value) { AppCnt = value; }

    public List<APDU> getTrmApdu() { return TrmApdu; }

    /** Adds one APDU run on the card, and counts it. */
    public void setTrmApdu(APDU apdu) {
        TrmApdu.add(apdu);
        AppCnt++;
    }

    public String getTL_PRRS_CD() { return TL_PRRS_CD; }
    public void setTL_PRRS_CD(String value) { TL_PRRS_CD = value; }
    public String getRST_MSG() { return RST_MSG; }
    public void setRST_MSG(String value) { RST_MSG = value; }
}
