package com.soldarix.io.dto;

public class Result0EDTO extends ResultDTO {
    public String reptiveCI;
    public String reptiveName;
    public String userBirthday;
    public String userCI;
    public String userName;

    public String getReptiveCI() {
        return reptiveCI;
    }

    public String getReptiveName() {
        return reptiveName;
    }

    public String getUserBirthday() {
        return userBirthday;
    }

    public String getUserCI() {
        return userCI;
    }

    public String getUserName() {
        return userName;
    }
}
