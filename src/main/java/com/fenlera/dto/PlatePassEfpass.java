/*
 * Holds six string values, set together through the constructor or one at a time through setters,
 * with no checks, so any of them may be null.
 */
package com.fenlera.dto;

public class PlatePassEfpass {
    public String countPP;
    public String idSam;
    public String count;
    public String ntPP;
    public String ntSam;
    public String sw;

    /**
     * Arguments map by position to countPP, idSam, count, ntPP, ntSam and sw; since all six are
     * Strings, swapping two compiles without error.
     */
    public PlatePassEfpass(String str, String str2, String str3, String str4, String str5, String str6) {
        this.countPP = str;
        this.idSam = str2;
        this.count = str3;
        this.ntPP = str4;
        this.ntSam = str5;
        this.sw = str6;
    }

    public String getCount(){
        return this.count;
    }

    public String getCountPP(){
        return this.countPP;
    }

    public String getIdSam(){
        return this.idSam;
    }

    public String getNtPP(){
        return this.ntPP;
    }

    public String getNtSam(){
        return this.ntSam;
    }

    public String getSw(){
        return this.sw;
    }

    public void setCount(String str) {
        this.count = str;
    }

    public void setCountPP(String str) { this.countPP = str; }

    public void setIdSam(String str) {
        this.idSam = str;
    }

    public void setNtPP(String str) { this.ntPP = str; }

    public void setNtSam(String str) {
        this.ntSam = str;
    }

    public void setSw(String str) {
        this.sw = str;
    }
}
