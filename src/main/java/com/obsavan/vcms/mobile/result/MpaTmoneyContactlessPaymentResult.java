/*
 * Extends MpaPaymentResult with Android's Parcelable, so implementations can travel in an Intent
 * or Bundle, and exposes the TransactionType plus string date-time, amount, counter, balance and
 * record.
 */
package com.obsavan.vcms.mobile.result;

import android.os.Parcelable;

import com.obsavan.vcms.mobile.entity.TransactionType;

public interface MpaTmoneyContactlessPaymentResult extends MpaPaymentResult, Parcelable {
    TransactionType getTransactionType();
    String getTransactionDateTime();
    String getTransactionAmount();
    String getTransactionCounter();
    String getBalance();
    String getTransRecord();
}
