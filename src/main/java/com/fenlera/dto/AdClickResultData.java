/*
 * Carries the data part of an ad click result: four string fields, each read from the JSON key of
 * the same name given by @SerializedName.
 */
package com.fenlera.dto;

import unnamed.StringDecoder;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AdClickResultData implements Serializable {
    
    public AdClickResultData() {
    }
    
    /**
     * An explicit ID stops the computed one from shifting when members change, so stored copies
     * still deserialize after compatible edits.
     */
    public static final long serialVersionUID = 1L;

    @SerializedName("payPnt")
    public String payPnt;
    
    @SerializedName("partYn")
    public String partYn;

    @SerializedName("campaign_url")
    public String campaign_url;
    
    @SerializedName("advr_trk_id")
    public String advr_trk_id;

    public String getAdvr_trk_id() {
		return advr_trk_id;
	}

	public String getCampaign_url() {
		return campaign_url;
	}

	public String getPartYn() {
        return partYn;
	}

    public String getPayPnt() {
        return payPnt;
	}

	public void setAdvr_trk_id(String advr_trk_id) {
		this.advr_trk_id = advr_trk_id;
	}

    public void setPartYn(String partYn) {
        this.partYn = partYn;
	}

    public void setPayPnt(String payPnt) {
        this.payPnt = payPnt;
	} 

	/**
	 * Forwards its argument to StringDecoder.decodeString and returns that result as it is.
	 */
	public static String decodeString(String s) { return StringDecoder.decodeString(s); }
}
