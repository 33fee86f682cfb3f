/*
 * Holds six integer codes from 100 to 108 and three lower-case string keys used together.
 */
package com.fenlera.constants;

public interface NFilterConstants {
    int nfCode100 = 100;
    int nfCode101 = 101;
    int nfCode103 = 103;
    int nfCode104 = 104;
    int nfCode105 = 105;
    int nfCode108 = 108;
    String plainTextKey = "plaintxt";
    String encDataKey = "encdata";
    String nameKey = "name";
}
