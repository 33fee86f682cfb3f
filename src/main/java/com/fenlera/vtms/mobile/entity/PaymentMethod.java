/*
 * Three payment method constants that can be looked up by exact name.
 */
package com.fenlera.vtms.mobile.entity;

public enum PaymentMethod {

    VC, USIM, DUMMY;

    // Find Enum By String
    public static PaymentMethod find(String key) {
        // Matches the constant name exactly and case-sensitively. An unknown key returns null, and
        // a null key throws NullPointerException.
        for (PaymentMethod paymentMethod : values()) {
            if (key.equals(paymentMethod.name())) {
                return paymentMethod;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return name();
    }

}
