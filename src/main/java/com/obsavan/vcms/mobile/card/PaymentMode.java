/*
 * Ways a card can pay, each flagged as contactless or not.
 */
package com.obsavan.vcms.mobile.card;

public enum PaymentMode {
    NFC_GRAY(true),
    NFC_WHITE_MEMORY(true),
    NFC_WHITE_FILE(true),
    ONLINE_PAYMENT(false),
    QR_PAYMENT(false),
        TAGLESS_PAYMENT(false);
    /**
     * contactless (nfc) payment mode
     */
    private boolean nfc;

    /**
     * Each constant fixes its flag here: the three NFC_ modes pass true, and online, QR and
     * tagless pass false.
     */
    PaymentMode(boolean nfc) {
        this.nfc = nfc;
    }

    public boolean isNfc() {
        return nfc;
    }

    /**
     * Case-sensitive lookup by name; "nfc_gray" returns null, and null input throws.
     */
    public static PaymentMode find(String mode) {
        for (PaymentMode p : values()) {
            if (mode.equals(p.name())) {
                return p;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return this.name();
    }
}
