package com.obsavan.vcms.mobile.callback.type;

/**
 * Cryptogram kinds; unlike most sibling enums it has no string lookup.
 */
public enum ApplicationCryptogramType {
    /**
     * ARQC (authorisation request cryptogram).
     */
    ARQC,
    /**
     * AAC (application authentication cryptogram).
     */
    AAC,
    /**
     * TC (transaction certificate).
     */
    TC,
}
