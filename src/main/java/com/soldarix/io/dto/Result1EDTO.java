package com.soldarix.io.dto;

public class Result1EDTO extends ResultDTO {
    public byte[] loadApdu;
    public String trNo;

    public byte[] getLoadApdu() {
        return loadApdu;
    }

    public String getTrNo() {
        return trNo;
    }
}
