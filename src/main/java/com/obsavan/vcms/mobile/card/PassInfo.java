package com.obsavan.vcms.mobile.card;

/**
 * Pass counts and dates all come back as strings, not numbers or Dates.
 */
public interface PassInfo {
    String getCardType();

    String getServiceCodePass();

    String getDiscountPass();

    String getRemainingPassCount();

    String getMaxPassCount();

    String getExpiryDate();

    String getStartDate();

    @Override
    String toString();
}
