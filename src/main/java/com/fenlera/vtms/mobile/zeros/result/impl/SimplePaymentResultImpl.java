/*
 * Minimal fare result holding a code, an error type and an optional balance. Its message is
 * derived from the error type.
 */
package com.fenlera.vtms.mobile.zeros.result.impl;

import app.error.PaymentErrorType;
import fare.FareResult;

public final class SimplePaymentResultImpl implements FareResult {

    public final int resultCode;
    public String resultMessage;
    public final PaymentErrorType resultType;
    public String balance;

    public SimplePaymentResultImpl(int resultCode, PaymentErrorType resultType) {
        this.resultCode = resultCode;
        this.resultType = resultType;
    }

    @Override
    public final int getResultCode() {
        return resultCode;
    }

    @Override
    public final String getResultMessage() {
        // The stored resultMessage is ignored. The text is the enum constant's name, so the
        // code-message-balance constructor reports "NO_ERROR".
        return resultType.name();
    }

    @Override
    public final PaymentErrorType getResultType() {
        return resultType;
    }

    /**
     * Success-style form. The error type is fixed to NO_ERROR whatever the code is.
     */
    public SimplePaymentResultImpl(int resultCode, String resultMessage, String balance) {
        this.resultCode = resultCode;
        this.resultMessage = resultMessage;
        this.balance = balance;
        resultType = PaymentErrorType.NO_ERROR;
    }
}
