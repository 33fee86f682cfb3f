package com.fenlera.dto;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.StringDecoder;

/**
 * One item of an admin server answer: a banner, notice, advert, app channel, tab or module, with its sub-items.
 */
public class AdminResultData implements Serializable {

	public String advrAppPkg;
	public String advrChkYn;
	public String advrId;
	public String advrInflPathDvs;
	public String advrTtl;
	public String advrTyp;
	public String advrUrl;
	public String appNm;
	public String appVer;
	public String authRst;
	public String bannerCnt;
	public String blthSno;
	public String blthTtl;
	public String blthTypCd;
	public String bnrKndMngNo;
	public String dtlTtl2;
	public String frcAdvrId;
	public String frcId;
	public String frcSno;
	public String imgPath;
	public String lstCcmpsAppVer;
	public String ltntLocTypCd;
	public String ltntTypeCd;
	public String modlCd;
	public String modlSrsq;
	public String modulNo;
	public String modulSrsq;
	public String pckgNmGear;
	public String prdId;
	public String randingPageYn;
	public String tabNm;
	public String tabUrl;
	public String urlAddr;
	public String addr;
	public String eventYn;
	public String noticeYn;
	public ArrayList<AdminResultData> resultList = new ArrayList<AdminResultData>();

	public String getAdvrAppPkg() {
		return advrAppPkg;
	}

	public String getAdvrChkYn() {
		return advrChkYn;
	}

	public String getAdvrId() {
		return advrId;
	}

	public String getAdvrInflPathDvs() {
		return advrInflPathDvs;
	}

	public String getAdvrTtl() {
		return advrTtl;
	}

	public String getAdvrTyp() {
		return advrTyp;
	}

	public String getAdvrUrl() {
		return advrUrl;
	}

	public String getAppNm() {
		return appNm;
	}

	public String getAppVer() {
		return appVer;
	}

	public String getAuthRst() {
		return authRst;
	}

	public String getBannerCnt() {
		return bannerCnt;
	}

	public String getBlthSno() {
		return blthSno;
	}

	public String getBlthTtl() {
		return blthTtl;
	}

	public String getBlthTypCd() {
		return blthTypCd;
	}

	public String getBnrKndMngNo() {
		return bnrKndMngNo;
	}

	public String getDtlTtl2() {
		return dtlTtl2;
	}

	public String getFrcAdvrId() {
		return frcAdvrId;
	}

	public String getFrcId() {
		return frcId;
	}

	public String getFrcSno() {
		return frcSno;
	}

	public String getImgPath() {
		return imgPath;
	}

	public String getLstCcmpsAppVer() {
		return lstCcmpsAppVer;
	}

	public String getLtntLocTypCd() {
		return ltntLocTypCd;
	}

	public String getLtntTypeCd() {
		return ltntTypeCd;
	}

	public String getModlCd() {
		return modlCd;
	}

	public String getModlSrsq() {
		return modlSrsq;
	}

	public String getModulNo() {
		return modulNo;
	}

	public String getModulSrsq() {
		return modulSrsq;
	}

	public String getPckgNmGear() {
		return pckgNmGear;
	}

	public String getPrdId() {
		return prdId;
	}

	public String getRandingPageYn() {
		return randingPageYn;
	}

	public String getTabNm() {
		return tabNm;
	}

	public String getTabUrl() {
		return tabUrl;
	}

	public String getUrlAddr() {
		return urlAddr;
	}

	public String getAddr() {
		return addr;
	}

	public String getEventYn() {
		return eventYn;
	}

	public String getNoticeYn() {
		return noticeYn;
	}

	/**
	 * The title, for the banner views that ask for it with a flag; the flag does not change it.
	 */
	public String getBlthTtl(boolean flag) {
		return blthTtl;
	}

	public ArrayList<AdminResultData> getResultList() {
		return resultList;
	}

	public void setBlthTtl(String blthTtl) {
		this.blthTtl = blthTtl;
	}

	public void setUrlAddr(String urlAddr) {
		this.urlAddr = urlAddr;
	}

	public static String decodeString(String s) { return StringDecoder.decodeString(s); }
}
