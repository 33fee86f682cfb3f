/*
 * Holds one purse record as public string fields, filled by the constructor or by setters one at a
 * time. Most getters return the stored string unchanged; only the balance and M getters convert to
 * int, and they fall back to a negative code when conversion throws.
 */
package com.fenlera.dto;

import unnamed.STLixr;
import unnamed.STLoch;

public class PlatePassPurseInfo {

    public String tag;
    public String length;
    public String BALep;   // 잔액
    public String Ntep;    // 현재 거래일련번호
    public String M;
    public String Idsam;   // 단말기ID
    public String Ntsam;   // 단말기 거래일련번호
    public String dateTime;


    /**
     * Stores each argument as given, without parsing, so a bad number only shows up later in
     * getBALep or getM.
     */
    public PlatePassPurseInfo(String tag, String length, String BALep, String Ntep, String M, String Idsam, String Ntsam, String dateTime) {
        this.tag = tag;
        this.length = length;
        this.BALep = BALep;
        this.Ntep = Ntep;
        this.M = M;
        this.Idsam = Idsam;
        this.Ntsam = Ntsam;
        this.dateTime = dateTime;
    }

    /**
     * Returns the int from STLoch.STLocj for the balance string; if that throws, returns -2 when
     * the value from STLixr.STLiyp parses to at most -2, else -1.
     */
    public int getBALep() {
        try {
            return STLoch.STLocj(BALep);
        }catch (Exception e) {
            // A NumberFormatException from parseInt inside this catch is not caught and leaves the
            // method.
            return Integer.parseInt(STLixr.STLiyp(1296193832,935330024,232293960,1519696508,new byte[0],false)) <= -2 ? -2 : -1;
        }
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getIdsam() {
        return Idsam;
    }

    public String getLength() {
        return length;
    }

    /**
     * Same conversion and fallback as getBALep, applied to M.
     */
    public int getM() {
        try {
            return STLoch.STLocj(M);
        }catch (Exception e) {
            return Integer.parseInt(STLixr.STLiyp(1296193832,935330024,232293960,1519696508,new byte[0],false)) <= -2 ? -2 : -1;
        }
    }

    public String getNtep() {
        return Ntep;
    }

    public String getNtsam() {
        return Ntsam;
    }

    public String getTag() {
        return tag;
    }

    public void setBALep(String BALep) {
        this.BALep = BALep;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setIdsam(String idsam) {
        Idsam = idsam;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public void setM(String m) {
        M = m;
    }

    public void setNtep(String ntep) {
        Ntep = ntep;
    }

    public void setNtsam(String ntsam) {
        Ntsam = ntsam;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
