/*
 * Immutable pair of samId and samNt strings, mapped to JSON through Key annotations.
 */
package com.obsavan.vcms.mobile.entity;

import com.google.api.client.util.Key;

public class TransactionAdditionalData {

    @Key
    private final String samId;

    @Key
    private final String samNt;

    public TransactionAdditionalData(String samId, String samNt) {
        this.samId = samId;
        this.samNt = samNt;
    }

    public String getSamId() {
        return samId;
    }

    public String getSamNt() {
        return samNt;
    }
}
