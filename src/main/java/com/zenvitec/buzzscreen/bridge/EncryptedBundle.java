package com.zenvitec.buzzscreen.bridge;

/**
 * A sealed bundle with its counter, and an optional sealed header value.
 */
class EncryptedBundle extends BaseBundle {
    private final int counter;
    private final CryptoKey plainText;
    private final CryptoKey bundleData;

    EncryptedBundle(int offset, int counter, CryptoKey plainText, CryptoKey bundleData) {
        super(offset);
        this.counter = counter;
        this.plainText = plainText;
        this.bundleData = bundleData;
    }

    EncryptedBundle(int offset, int counter, CryptoKey bundleData) {
        this(offset, counter, null, bundleData);
    }

    int getCounter() {
        return counter;
    }

    CryptoKey getPlainText() {
        return plainText;
    }

    CryptoKey getBundleData() {
        return bundleData;
    }
}
