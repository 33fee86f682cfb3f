/*
 * Pairs a list of PlatePassEfpass entries with one string, lastSW, both exposed through getters
 * and setters.
 */
package com.fenlera.dto;

import java.util.ArrayList;

import unnamed.StringDecoder;

public class PlatePassEfpassData {
    public ArrayList<PlatePassEfpass> arrayList;
    public String lastSW;

    /**
     * Starts with an empty list and takes lastSW from StringDecoder.decodeText.
     */
    public PlatePassEfpassData() {
        this.arrayList = new ArrayList<>();
        this.lastSW = StringDecoder.decodeText(-376987245, new byte[0], -640443916, 304425473, false);
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show up
     * here.
     */
    public PlatePassEfpassData(ArrayList<PlatePassEfpass> arrayList, String str) {
        this.arrayList = arrayList;
        this.lastSW = str;
    }

    public ArrayList<PlatePassEfpass> getArrayList(){
        return this.arrayList;
    }

    public String getLastSW(){
        return this.lastSW;
    }

    public void setArrayList(ArrayList<PlatePassEfpass> arrayList) {
        this.arrayList = arrayList;
    }

    public void setLastSW(String str) { this.lastSW = str; }
}
