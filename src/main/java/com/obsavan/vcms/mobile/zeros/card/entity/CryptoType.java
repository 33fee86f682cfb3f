package com.obsavan.vcms.mobile.zeros.card.entity;

import com.obsavan.vcms.mobile.callback.type.ApplicationCryptogramType;

public enum CryptoType {
    /*
     * States under transaction
     */
    // Default crypto value
    NOT_INITIALIZED(null),
    // ARQC value is returned from contactless card, for Mchip
    CRYPTOGRAM_ARQC(ApplicationCryptogramType.ARQC),
    // AAC value is returned from contactless card, for Mchip
    CRYPTOGRAM_AAC(ApplicationCryptogramType.AAC),
    // Magstripe transaction is complete
    CRYPTOGRAM_MAGSTRIPE_COMPLETED(null),
    // TC value is returned from contactless card, for Mchip
    CRYPTOGRAM_TC(ApplicationCryptogramType.TC),
    // Crypto value for T-Money
    CRYPTOGRAM_TMONEY(null);

    private ApplicationCryptogramType applicationCryptogramType;

    CryptoType(ApplicationCryptogramType applicationCryptogramType) {
        this.applicationCryptogramType = applicationCryptogramType;
    }

    /**
     * Only the ARQC, AAC and TC states carry a cryptogram type. NOT_INITIALIZED and the magstripe
     * and T-Money states return null, so callers must check for null first.
     */
    public ApplicationCryptogramType getApplicationCryptogramType() {
        return applicationCryptogramType;
    }
}
