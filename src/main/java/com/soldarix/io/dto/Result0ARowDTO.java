package com.soldarix.io.dto;

public class Result0ARowDTO {
    public String tagNo;
    public String tagValue;

    public String getTagNo() {
        return tagNo;
    }

    public String getTagValue() {
        return tagValue;
    }
}
