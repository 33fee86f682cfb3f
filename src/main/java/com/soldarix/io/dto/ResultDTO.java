package com.soldarix.io.dto;

public class ResultDTO {
    public String code;
    public String message;
    public String userNo;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getUserNo() {
        return userNo;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }
}
