/*
 * Holds four card record hex strings that are fixed at construction. Only efTrans can be decoded
 * here, through parseEfTrans.
 */
package com.fenlera.vtms.mobile.entity;

import card.ef.EfFactory;
import card.ef.EfTransaction;

import codec.HexCodec;

public class PaymentRecordInfo {

    private final String efPurse;
    private final String efTrans;
    private final String efPass;
    private final String efFree;

    public PaymentRecordInfo(String efPurse, String efTrans, String efPass, String efFree) {
        this.efPurse = efPurse;
        this.efTrans = efTrans;
        this.efPass = efPass;
        this.efFree = efFree;
    }

    public String getEfFree() {
        return efFree;
    }

    public String getEfPass() {
        return efPass;
    }

    public String getEfPurse() {
        return efPurse;
    }

    public String getEfTrans() {
        return efTrans;
    }

    /**
     * Decodes efTrans with HexCodec and parses it through EfFactory. Any exception during decoding
     * or parsing is swallowed and gives null, so callers must null-check the result.
     */
    public EfTransaction parseEfTrans() {
        try {
            return EfFactory.parse(HexCodec.hexToBytes(efTrans));
        } catch (Exception e) {

        }
        return null;
    }
}
