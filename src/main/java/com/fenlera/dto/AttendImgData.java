/*
 * Holds three path strings that Gson reads from btm_img_path, mdl_img_path and top_img_path.
 * AttendInquiryResult nests one under RESULT_DATA.
 */
package com.fenlera.dto;

import com.google.gson.annotations.SerializedName;

public class AttendImgData {
	@SerializedName("btm_img_path")
	public String btmImgPath;
	
	@SerializedName("mdl_img_path")
	public String mdlImgPath;
	
	@SerializedName("top_img_path")
	public String topImgPath;
	
	/**
	 * Each path is null until Gson or a setter fills it, and a key absent from the JSON leaves its
	 * field null.
	 */
	public AttendImgData() {}

	public String getBtmImgPath() {
		return btmImgPath;
	}

	public String getMdlImgPath() {
		return mdlImgPath;
	}

	public String getTopImgPath() {
		return topImgPath;
	}

	public void setBtmImgPath(String btmImgPath) {
		this.btmImgPath = btmImgPath;
	}

	public void setMdlImgPath(String mdlImgPath) {
		this.mdlImgPath = mdlImgPath;
	}

	public void setTopImgPath(String topImgPath) {
		this.topImgPath = topImgPath;
	}
	
}
