package com.soldarix.io.dto;

public class Result2ARowDTO {
    public String amt;
    public String channel;
    public String dt;
    public String gubun;
    public String inout;
    public String station;

    public String getAmt() {
        return amt;
    }

    public String getChannel() {
        return channel;
    }

    public String getDt() {
        return dt;
    }

    public String getGubun() {
        return gubun;
    }

    public String getInout() {
        return inout;
    }

    public String getStation() {
        return station;
    }
}
