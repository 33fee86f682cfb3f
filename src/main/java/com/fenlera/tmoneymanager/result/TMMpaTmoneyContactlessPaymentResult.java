/*
 * Read-only, parcelable view of a contactless payment result: authorization, merchant, receipt,
 * terminal, transaction type and status message, plus PaymentErrorProvider's members.
 */
package com.fenlera.tmoneymanager.result;

import android.os.Parcelable;

import com.fenlera.tmoneymanager.TMTransactionType;

import unnamed.PaymentErrorProvider;

public interface TMMpaTmoneyContactlessPaymentResult extends PaymentErrorProvider, Parcelable
{
    String getAuthorizationCode();
    String getMerchantName();
    String getReceiptNumber();
    String getTerminalId();
    TMTransactionType getTransactionType();

    String getStatusMessage();
}
