/*
 * Holds one detection: package name, a type code string and, optionally, the app icon.
 * CategoryType maps two-character codes to categories. parseCode splits a code string into
 * two-character pairs, skips the first pair and collects every known category the remaining pairs
 * name.
 */
package com.cyvinix.avsuit.module;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;

public class DetectionInfo {

    private final String packageName;
    private final String virusTypeCode;
    /**
     * Stays null when built with the public constructor, as convertFromJSON does.
     */
    private Drawable app_icon;


    public DetectionInfo(String pn, String vtc){
        this.packageName = pn;
        this.virusTypeCode = vtc;
    }

    protected DetectionInfo(String pn, String vtc, Drawable drawable){
        this.packageName = pn;
        this.virusTypeCode = vtc;
        this.app_icon = drawable;
    }

    @Override public String toString(){
        // valueOf prints a null package name as "null" instead of throwing.
        return String.valueOf(this.packageName);
    }

    public String getPackageName(){
        return this.packageName;
    }

    public String getVirusTypeCode(){ return this.virusTypeCode; }

    protected Drawable getDrawable(){ return this.app_icon; }


    public enum CategoryType{
        TROJAN("01", "trojan"),
        ADWARE("02", "adware"),
        DROPPER("03", "dropper"),
        VIRUS("04", "virus"),
        DOWNLOADER("05", "downloader"),
        PUA("06", "pua"),
        SPYWARE("07", "spyware"),
        HACKTOOL("08", "hacktool"),
        BANKER("09", "banker"),
        RANSOMWARE("0a", "ransomware"),
        MINER("0b", "miner"),
        FAKEAV("0c", "fakeav"),
        PHISHING("0d", "phishing"),
        WORM("0e", "worm"),
        UNKNOWN("FF", "Unknown"),
        NONE("00", "NONE");

        private final String code;
        private final String description;

        CategoryType(String code, String description) {
            this.code = code;
            this.description = description;
        }

        public String getDescription(){
            return description;
        }

        /**
         * Exact, case-sensitive match, so "0A" is not RANSOMWARE's "0a"; any unknown code gives
         * NONE.
         */
        private static CategoryType fromCode(String code) {
            for (CategoryType value : CategoryType.values()) {
                if (value.code.equals(code)) {
                    return value;
                }
            }
            return NONE;
        }

        public static ArrayList<CategoryType> parseCode(String errorCode) {
            String compressedErrorCode = errorCode;
            // An odd trailing character is dropped, so a length of 7 gives 3 pairs; a null
            // errorCode throws here, outside the try.
            int errorLength = compressedErrorCode.length() / 2;
    
            ArrayList<CategoryType> results= new ArrayList<>();

            // Starting at 1 skips the first pair; e.g. "FF0409" checks "04" and "09" and returns
            // VIRUS, BANKER.
            for (int i = 1; i < errorLength; i++) {
                try{
                    String currentCode = compressedErrorCode.substring(2 * i, 2 * (i + 1));
                    CategoryType result = fromCode(currentCode);

                    // NONE, from "00" or any unknown code, is left out; repeated codes are added
                    // again.
                    if (result != CategoryType.NONE){
                        results.add(result);
                    }
                } catch (Exception e){
                    Utility.Logging("Failed to parse malware code");
                    Utility.Logging(e.getMessage());

                    // Stops at the first failure and returns the categories parsed so far.
                    break;
                }

            }

            return results;
        }
    }
}
