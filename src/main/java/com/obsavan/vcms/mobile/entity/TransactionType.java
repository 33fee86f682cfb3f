/*
 * Lists the transaction kinds, each bound to a two-character string code, with lookups by constant
 * name or by code that return null when nothing matches.
 */
package com.obsavan.vcms.mobile.entity;

public enum TransactionType {
    /**
     * 결제
     */
    PURCHASE("01"),

    /**
     * 교통카드 충전.
     */
    LOAD("02"),

    /**
     * 교통카드 충전해제(회수).
     */
    UNLOAD("03"),

    /**
     * 충전취소(by NFC)
     */
    NFC_CANCEL_LOAD("04"),


    /**
     * 직전 결제취소(by NFC)
     */
    NFC_LAST_PURCHASE_CANCEL("40"),

    /**
     * pass card update
     */
    PASSCARD_UPDATE("81"),
    /**
     * pass card update cancel
     */
    PASSCARD_UPDATE_CANCEL("82");

    private String code;

    TransactionType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Case-sensitive match on the constant name: find("LOAD") gives LOAD, find("load") gives null;
     * a null argument throws NullPointerException.
     */
    public static TransactionType find(String name) {
        for (TransactionType transactionType : TransactionType.values()) {
            if (name.equals(transactionType.name())) {
                return transactionType;
            }
        }
        return null;
    }

    /**
     * Compares whole strings: findByCode("04") gives NFC_CANCEL_LOAD but findByCode("4") gives
     * null; a null code throws NullPointerException.
     */
    public static TransactionType findByCode(String code) {
        for (TransactionType transactionType : TransactionType.values()) {
            if (code.equals(transactionType.getCode())) {
                return transactionType;
            }
        }
        return null;
    }

    /**
     * Returns the name, not the code, so toString output round-trips through find, not findByCode.
     */
    @Override
    public String toString() {
        return this.name();
    }
}
