package com.galvovex.svc.pay;

/**
 * Whether a Biz pay screen is in payment mode: on while its payment runs, off once the payment is over and the
 * screen reads the result or lets the payment go.
 */
public class PaymentModeHelper {

    public boolean paymentMode = false;

    public void setPaymentMode(boolean paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void clearPaymentMode() {
        paymentMode = false;
    }

    public boolean isPaymentMode() {
        return paymentMode;
    }

    /** The payment is over: the mode ends. */
    public void release() {
        clearPaymentMode();
    }
}
