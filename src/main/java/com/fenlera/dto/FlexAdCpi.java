/*
 * Holds one advertising record parsed by Gson: an id, an ads string, a package name and a
 * registration time. It adds two static helpers that both forward to StringDecoder.
 */
package com.fenlera.dto;

import unnamed.StringDecoder;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FlexAdCpi implements Serializable {
    public static final long serialVersionUID = -9142835764503002837L;

    @SerializedName("frcId")
    public String frcId;
    @SerializedName("ads")
    public String ads;
    /**
     * Stored as a long, so the JSON value must be a number that fits in 64 bits. A missing key
     * leaves it at 0.
     */
    @SerializedName("regiDate")
    public long regiDate;
    @SerializedName("package_name")
    public String packageName;

    public String getAds() {
        return ads;
    }

    public String getFrcId() {
        return frcId;
    }

    public String getPackageName() {
        return packageName;
    }

    public long getRegiDate() {
        return regiDate;
    }

    public void setAds(String ads) {
        this.ads = ads;
    }

    public void setFrcId(String frcId) {
        this.frcId = frcId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setRegiDate(long regiDate) {
        this.regiDate = regiDate;
    }

    /**
     * decodeString and decode are identical: both call StringDecoder.decodeString with the same
     * argument.
     */
    public static String decodeString(String s) { return StringDecoder.decodeString(s); }

    public static String decode(String s) { return StringDecoder.decodeString(s); }
}
