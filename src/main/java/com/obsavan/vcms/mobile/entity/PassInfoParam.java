/*
 * Describes a pass for a card-issue request: card type, issue and expiry values, count, distance,
 * fare code, base fare, station code and rangeVer, all held as strings. The Key annotations let
 * the Google HTTP client library map each field to a JSON member of the same name. The class is
 * mutable through a setter for each field. IssuePassCardRequestData embeds it as passInfoParam.
 */
package com.obsavan.vcms.mobile.entity;

import com.google.api.client.util.Key;

public class PassInfoParam {

    @Key
    private String cardType;

    @Key
    private String dissPass;

    @Key
    private String dexpPass;

    @Key
    private String countPass;

    @Key
    private String distancePass;

    @Key
    private String fareCodePass;

    @Key
    private String baseFarePass;

    @Key
    private String stationCodePass;

    @Key
    private String rangeVer;


    /**
     * Nine String parameters in the same order as the fields; a swapped argument compiles without
     * error, so match positions carefully. Values are stored without checks.
     */
    public PassInfoParam(String cardType, String dissPass, String dexpPass, String countPass, String distancePass, String fareCodePass, String baseFarePass, String stationCodePass, String rangeVer) {
        this.cardType = cardType;
        this.dissPass = dissPass;
        this.dexpPass = dexpPass;
        this.countPass = countPass;
        this.distancePass = distancePass;
        this.fareCodePass = fareCodePass;
        this.baseFarePass = baseFarePass;
        this.stationCodePass = stationCodePass;
        this.rangeVer = rangeVer;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getDissPass() {
        return dissPass;
    }

    public void setDissPass(String dissPass) {
        this.dissPass = dissPass;
    }

    public String getDexpPass() {
        return dexpPass;
    }

    public void setDexpPass(String dexpPass) {
        this.dexpPass = dexpPass;
    }

    public String getCountPass() {
        return countPass;
    }

    public void setCountPass(String countPass) {
        this.countPass = countPass;
    }

    public String getDistancePass() {
        return distancePass;
    }

    public void setDistancePass(String distancePass) {
        this.distancePass = distancePass;
    }

    public String getFareCodePass() {
        return fareCodePass;
    }

    public void setFareCodePass(String fareCodePass) {
        this.fareCodePass = fareCodePass;
    }

    public String getBaseFarePass() {
        return baseFarePass;
    }

    public void setBaseFarePass(String baseFarePass) {
        this.baseFarePass = baseFarePass;
    }

    public String getStationCodePass() {
        return stationCodePass;
    }

    public void setStationCodePass(String stationCodePass) {
        this.stationCodePass = stationCodePass;
    }

    public String getRangeVer() {
        return rangeVer;
    }

    public void setRangeVer(String rangeVer) {
        this.rangeVer = rangeVer;
    }


}
