/*
 * Carries one alert record whose twenty String fields are each filled by Gson from an upper-case
 * JSON key. The class has no behaviour of its own beyond accessors and one static string helper.
 * It is the element type both for the single DATA object and for each itemList entry of
 * MypageAlertResult.
 */
package com.fenlera.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MypageAlertResultData implements Serializable {
	@SerializedName("MSG_DV")
	private String mSG_DV;
	
	@SerializedName("CUST_KEY")
	private String cUST_KEY;

	@SerializedName("MSG_ID")
	private String mSG_ID;
	
	@SerializedName("MSG_DV_V")
	private String mSG_DV_V;

	@SerializedName("AP_DC")
	private String aP_DC;
	
	@SerializedName("FW_SEQ")
	private String fW_SEQ;
	
	@SerializedName("FW_TI")
	private String fW_TI;
	
	@SerializedName("FW_DT")
	private String fW_DT;
	
	@SerializedName("TITLE_CN")
	private String tITLE_CN;

	/**
	 * PUSH_FW_SEQ and PUSH_MSG_SEQ are separate keys that Gson fills independently; the code keeps
	 * no link between them or with FW_SEQ.
	 */
	@SerializedName("PUSH_FW_SEQ")
	private String pUSH_FW_SEQ;

	@SerializedName("PUSH_MSG_SEQ")
	private String pUSH_MSG_SEQ;

	@SerializedName("LT_CH_DTTI")
	private String lT_CH_DTTI;
	
	@SerializedName("FW_DTTI")
	private String fW_DTTI;
	
	@SerializedName("PUSH_MSG_C")
	private String pUSH_MSG_C;
	
	@SerializedName("PUSH_MG_DT")
	private String pUSH_MG_DT;
	
	@SerializedName("IMP_YN")
	private String iMP_YN;
	
	@SerializedName("MASTER_ID")
	private String mASTER_ID;
	
	@SerializedName("MSG_CN")
	private String mSG_CN;
	
	@SerializedName("HS_CYN")
	private String hS_CYN;
	
	@SerializedName("EXR_FLD_7_NM")
	private String eXR_FLD_7_NM;
	
	@SerializedName("TXT_DTL_CN")
	private String tXT_DTL_CN;

	/**
	 * Getters and setters put the first letter back in upper case, so getMSG_DV reads mSG_DV. Any
	 * property-name-based tooling sees these upper-case names, not the JSON keys.
	 */
	public String getMSG_DV() { return mSG_DV; }	
	public void setMSG_DV( String mSG_DV) { this.mSG_DV = mSG_DV; }

	public String getCUST_KEY() { return cUST_KEY; }	
	public void setCUST_KEY( String cUST_KEY) { this.cUST_KEY = cUST_KEY; }
	
	public String getMSG_ID() { return mSG_ID; }
	public void setMSG_ID( String mSG_ID) { this.mSG_ID = mSG_ID; }
	
	public String getMSG_DV_V() { return mSG_DV_V; }	
	public void setMSG_DV_V( String mSG_DV_V) { this.mSG_DV_V = mSG_DV_V; }
	
	public String getAP_DC() { return aP_DC; }
	public void setAP_DC( String aP_DC) { this.aP_DC = aP_DC; }

	public String getFW_SEQ() { return fW_SEQ; }
	public void setFW_SEQ( String fW_SEQ) { this.fW_SEQ = fW_SEQ; }

	public String getFW_TI() { return fW_TI; }
	public void setFW_TI( String fW_TI) { this.fW_TI = fW_TI; }
	
	public String getFW_DT() { return fW_DT; }
	public void setFW_DT( String fW_DT) { this.fW_DT = fW_DT; }
	
	public String getTITLE_CN() { return tITLE_CN; }
	public void setTITLE_CN( String tITLE_CN) { this.tITLE_CN = tITLE_CN; }
	
	public String getPUSH_FW_SEQ() { return pUSH_FW_SEQ; }
	public void setPUSH_FW_SEQ( String pUSH_FW_SEQ) { this.pUSH_FW_SEQ = pUSH_FW_SEQ; }	

	public String getPUSH_MSG_SEQ() { return pUSH_MSG_SEQ; }
	public void setPUSH_MSG_SEQ( String pUSH_MSG_SEQ) { this.pUSH_MSG_SEQ = pUSH_MSG_SEQ; }	

	public String getLT_CH_DTTI() { return lT_CH_DTTI; }
	public void setLT_CH_DTTI( String lT_CH_DTTI) { this.lT_CH_DTTI = lT_CH_DTTI; }	
	
	public String getFW_DTTI() { return fW_DTTI; }	
	public void setFW_DTTI( String fW_DTTI) { this.fW_DTTI = fW_DTTI; }
	
	public String getPUSH_MSG_C() { return pUSH_MSG_C; }	
	public void setPUSH_MSG_C( String pUSH_MSG_C) { this.pUSH_MSG_C = pUSH_MSG_C; }
	
	public String getPUSH_MG_DT() { return pUSH_MG_DT; }	
	public void setPUSH_MG_DT( String pUSH_MG_DT) { this.pUSH_MG_DT = pUSH_MG_DT; }
	
	public String getIMP_YN() { return iMP_YN; }	
	public void setIMP_YN( String iMP_YN) { this.iMP_YN = iMP_YN; }
	
	public String getMASTER_ID() { return mASTER_ID; }	
	public void setMASTER_ID( String mASTER_ID) { this.mASTER_ID = mASTER_ID; }
	
	public String getMSG_CN() { return mSG_CN; }	
	public void setMSG_CN( String mSG_CN) { this.mSG_CN = mSG_CN; }
	
	public String getHS_CYN() { return hS_CYN; }	
	public void setHS_CYN( String hS_CYN) { this.hS_CYN = hS_CYN; }
	
	public String getEXR_FLD_7_NM() { return eXR_FLD_7_NM; }	
	public void setEXR_FLD_7_NM( String eXR_FLD_7_NM) { this.eXR_FLD_7_NM = eXR_FLD_7_NM; }
	
	public String getTXT_DTL_CN() { return tXT_DTL_CN; }
	public void setTXT_DTL_CN( String tXT_DTL_CN) { this.tXT_DTL_CN = tXT_DTL_CN; }

    /**
     * The keys here are 70 and 62, and the key applied to index 0 depends on the length's parity.
     * For length 4, indexes 3, 2, 1 and 0 get 62, 70, 62 and 70; for length 3, index 0 gets 62.
     * Input must be non-null.
     */
    public static String xorDecode(String input) {
        int len = input.length();
        char[] out = new char[len];
        int k0 = 70;
        int k1 = 62;
        int i = len - 1;
        while (i >= 0) {
            out[i] = (char) (input.charAt(i) ^ k1); i--;
            if (i < 0) break;
            out[i] = (char) (input.charAt(i) ^ k0); i--;
        }
        return new String(out);
    }
}
