/*
 * Gathers the values of an admin request: a command plus app, build, OS and device details, screen
 * and banner codes, card and phone numbers and agreement flags, each a String bound to a JSON key
 * by @SerializedName. Gson reads and writes the public fields directly by reflection, so the
 * getters and setters only matter to code that builds or reads the object by hand. The class is
 * also Serializable with a fixed version ID, so a renamed field comes back null when an older
 * serialized copy is read.
 */
package com.fenlera.dto;

import unnamed.StringDecoder;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AdminRequestData implements Serializable {
    
    public AdminRequestData() {
    }
    
    /**
     * Kept at 1 so the serialized form stays accepted across builds as long as field types stay
     * compatible.
     */
    public static final long serialVersionUID = 1L;
 
    /**
     * Gson matches keys case-sensitively, so "CMD" must equal the sender's upper-case key exactly;
     * the value is set through setCMD or the field, and no getter is declared.
     */
    @SerializedName("CMD")
    public String CMD;
    
    /**
     * Like CMD, adpt_os has a setter but no getter, so read it through the public field.
     */
    @SerializedName("adpt_os")
    public String adpt_os;
    
    @SerializedName("appVer")
    public String appVer;
    
    /**
     * The Java name appId differs from the JSON key "app_id"; only this annotation ties them
     * together, so removing it would change the key Gson uses.
     */
    @SerializedName("app_id")    
    public String appId;
    
    @SerializedName("bannerTypeCd")    
    public String bannerTypeCd;
    
    @SerializedName("bcrcBltnTgtCd")    
    public String bcrcBltnTgtCd;
    
    @SerializedName("bldVer")    
    public String bldVer;
    
    @SerializedName("blthSno")    
    public String blthSno;
    
    @SerializedName("blthTypNm")    
    public String blthTypNm;
    
    /**
     * cardNo, mbrsCardNo and mbph are kept exactly as set, with no format check in this class.
     */
    @SerializedName("cardNo")
    public String cardNo;
    
    @SerializedName("dong")
    public String dong;
    
    @SerializedName("errCd")
    public String errCd;
    
    @SerializedName("krnlVer")
    public String krnlVer;
    
    @SerializedName("mbph")    
    public String mbph;
    
    @SerializedName("mbrsCardNo")    
    public String mbrsCardNo;
    
    @SerializedName("mdl")    
    public String mdl;
    
    @SerializedName("mdlNm")    
    public String mdlNm;
    
    @SerializedName("osVer")    
    public String osVer;
    
    @SerializedName("pymBltnTgtCd")    
    public String pymBltnTgtCd;
    
    @SerializedName("scrnId")    
    public String scrnId;
    
    /**
     * The JSON key is "shoppingTab" while the accessors are getShoppingTabIdx and
     * setShoppingTabIdx; renaming the accessors leaves the key unchanged.
     */
    @SerializedName("shoppingTab")
    public String shoppingTab;
    
    @SerializedName("sw")    
    public String sw;
    
    @SerializedName("tclmBltnTgtCd")    
    public String tclmBltnTgtCd;
    
    @SerializedName("uicc")
    public String uicc;
    
    @SerializedName("useAgrmYn")
    public String useAgrmYn;

    public String getAppId() {
        return appId;
    }

    public String getAppVer() {
        return appVer;
    }

    public String getBannerTypeCd() {
        return bannerTypeCd;
    }

    public String getBldVer() {
        return bldVer;
    }

    public String getBlthSno() {
        return blthSno;
    }

    public String getBlthTypNm() {
        return blthTypNm;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getDong() {
        return dong;
    }

    public String getErrCd() {
        return errCd;
    }

    public String getKrnlVer() {
        return krnlVer;
    }

    public String getMbph() {
        return mbph;
    }

    public String getMbrsCardNo() {
        return mbrsCardNo;
    }

    public String getMdl() {
        return mdl;
    }

    public String getMdlNm() {
        return mdlNm;
    }

    public String getOsVer() {
        return osVer;
    }

    public String getScrnId() {
        return scrnId;
    }

    public String getShoppingTabIdx() {
        return shoppingTab;
    }

    public String getSw() {
        return sw;
    }

    public String getUicc() {
        return uicc;
    }

    public String getUseAgrmYn() {
        return useAgrmYn;
    }    
   
    public void setAdpt_os(String adpt_os) {
        this.adpt_os = adpt_os;
	}
    
    public void setAppId(String appId) {
        this.appId = appId;
    }
    
    public void setAppVer(String appver) {
        this.appVer = appver;
	}

    public void setBannerTypeCd(String bannerTypeCd) {
        this.bannerTypeCd = bannerTypeCd;
    }

    public void setBldVer(String bldVer) {
        this.bldVer = bldVer;
    }

    public void setBlthSno(String blthSno) {
        this.blthSno = blthSno;
    }

    public void setBlthTypNm(String blthTypNm) {
        this.blthTypNm = blthTypNm;
    }

    public void setCMD(String CMD) {
        this.CMD = CMD;
    }
    
    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setDong(String dong) {
        this.dong = dong;
    }

    public void setErrCd(String errCd) {
        this.errCd = errCd;
    }

    public void setKrnlVer(String krnlVer) {
        this.krnlVer = krnlVer;
    }

    public void setMbph(String mbph) {
        this.mbph = mbph;
    }

    public void setMbrsCardNo(String mbrsCardNo) {
        this.mbrsCardNo = mbrsCardNo;
    }

    public void setMdl(String mdl) {
        this.mdl = mdl;
    }

    public void setMdlNm(String mdlNm) {
        this.mdlNm = mdlNm;
    }

    public void setOsVer(String osVer) {
        this.osVer = osVer;
    }

    public void setScrnId(String scrnId) {
        this.scrnId = scrnId;
    }

    public void setShoppingTabIdx(String shoppingTabIdx) {
        this.shoppingTab = shoppingTabIdx;
    }

    public void setSw(String sw) {
        this.sw = sw;
    }

    public void setUicc(String uicc) {
        this.uicc = uicc;
    }

    public void setUseAgrmYn(String useAgrmYn) {
        this.useAgrmYn = useAgrmYn;
    }

	/**
	 * iiiiiiiiIIi passes its argument to StringDecoder.decodeString and returns that result
	 * unchanged.
	 */
	public static String iiiiiiiiIIi(String s) { return StringDecoder.decodeString(s); }
}
