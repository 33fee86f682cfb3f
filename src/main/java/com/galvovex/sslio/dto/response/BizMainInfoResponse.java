/*
 * Gson-mapped response that adds a balance string, a list of start/end time windows and seven
 * boolean switches to what BizBaseResponse already holds. Each field is bound to its JSON key by
 * @SerializedName and read or written through plain getters and setters. No field is checked or
 * converted here.
 */
package com.galvovex.sslio.dto.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BizMainInfoResponse extends BizBaseResponse {

    /**
     * Kept as the string received, so no numeric parsing or rounding happens here and callers must
     * parse it themselves.
     */
    @SerializedName("balance")
    public String balance;

    /**
     * Starts as an empty list, so getEnableTimes gives a usable list on a directly built object;
     * parsing replaces it when the key is present.
     */
    @SerializedName("enableTimes")
    public ArrayList<EnableTimes> enableTimes = new ArrayList<>();

    /**
     * A single flag, independent of the enableTimes list; like the other primitive booleans it
     * stays false when its key is absent from the JSON.
     */
    @SerializedName("enableTime")
    public boolean enableTime;
    @SerializedName("enableIntercityBus")
    public boolean enableIntercityBus;
    @SerializedName("enableBusSubway")
    public boolean enableBusSubway;
    @SerializedName("enableExpressBus")
    public boolean enableExpressBus;
    @SerializedName("enableTaxi")
    public boolean enableTaxi;
    @SerializedName("controlStartZone")
    public boolean controlStartZone;
    @SerializedName("controlArrivalZone")
    public boolean controlArrivalZone;


    /**
     * Non-static inner class, so creating one with new needs an enclosing BizMainInfoResponse;
     * both times are raw strings with no format enforced.
     */
    public class EnableTimes {
        @SerializedName("startTime")
        public String startTime;
        @SerializedName("endTime")
        public String endTime;

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public boolean isEnableTime() {
        return enableTime;
    }

    public void setEnableTime(boolean enableTime) {
        this.enableTime = enableTime;
    }

    public boolean isEnableTaxi() {
        return enableTaxi;
    }

    public void setEnableTaxi(boolean enableTaxi) {
        this.enableTaxi = enableTaxi;
    }

    public boolean isEnableIntercityBus() {
        return enableIntercityBus;
    }

    public void setEnableIntercityBus(boolean enableIntercityBus) {
        this.enableIntercityBus = enableIntercityBus;
    }

    public boolean isEnableBusSubway() {
        return enableBusSubway;
    }

    public void setEnableBusSubway(boolean enableBusSubway) {
        this.enableBusSubway = enableBusSubway;
    }

    public boolean isEnableExpressBus() {
        return enableExpressBus;
    }

    public void setEnableExpressBus(boolean enableExpressBus) {
        this.enableExpressBus = enableExpressBus;
    }

    public ArrayList<EnableTimes> getEnableTimes() {
        return enableTimes;
    }

    /**
     * Stores the given reference as is, so later changes made through the caller's list show
     * through getEnableTimes, and null is accepted.
     */
    public void setEnableTimes(ArrayList<EnableTimes> enableTimes) {
        this.enableTimes = enableTimes;
    }

    public boolean isControlStartZone() {
        return controlStartZone;
    }

    public void setControlStartZone(boolean controlStartZone) {
        this.controlStartZone = controlStartZone;
    }

    public boolean isControlArrivalZone() {
        return controlArrivalZone;
    }

    public void setControlArrivalZone(boolean controlArrivalZone) {
        this.controlArrivalZone = controlArrivalZone;
    }
}
