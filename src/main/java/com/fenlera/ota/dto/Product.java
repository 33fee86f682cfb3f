package com.fenlera.ota.dto;

/** One T-money card product of the OTA server's product list: its code and name. */
public class Product {

    private final String CARD_PRD_CD;
    private final String CARD_PRD_NM;

    public Product(String cardPrdCd, String cardPrdNm) {
        this.CARD_PRD_CD = cardPrdCd;
        this.CARD_PRD_NM = cardPrdNm;
    }

    public String getCARD_PRD_CD() {
        return CARD_PRD_CD;
    }

    public String getCARD_PRD_NM() {
        return CARD_PRD_NM;
    }
}
