/*
 * Lists the supported ciphers with key size in bits, JCA algorithm name and cipher transformation;
 * the three AES sizes share one transformation, and RSA and ECC count as asymmetric.
 */
package com.cyvinix.product.keypadsuit.type;

public enum EncryptionType {

    AES128 (128, "AES", "AES/CBC/PKCS5Padding"),
    AES192 (192, "AES", "AES/CBC/PKCS5Padding"),
    AES256 (256, "AES", "AES/CBC/PKCS5Padding"),
    RSA (2048, "RSA", "RSA/ECB/PKCS1Padding"),
    /**
     * The name "EC" is what KeyExchanger passes to KeyFactory when the peer key is ECC.
     */
    ECC (256, "EC", "ECIES");


    private EncryptionType(int keySize, String algorithmName, String transformation) {
        this.keySize = keySize;
        this.algorithmName = algorithmName;
        this.transformation = transformation;
    }

    private final int keySize;

    private final String algorithmName;

    private final String transformation;

    public boolean isSymmetric() {
        return this == AES128 || this == AES192 || this == AES256;
    }

    public boolean isAsymmetric() {
        return this == RSA || this == ECC;
    }

    public String getAlgorithmName() {
        return algorithmName;
    }

    public String getTransformation() {
        return transformation;
    }

    /**
     * Whole bytes from bits, e.g. AES192 gives 192 / 8 = 24 and RSA gives 256.
     */
    public int getKeyByteSize() {
        return keySize / 8;
    }

    public int getKeyBitSize() {
        return keySize;
    }
}
