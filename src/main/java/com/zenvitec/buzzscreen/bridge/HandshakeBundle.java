package com.zenvitec.buzzscreen.bridge;

/**
 * The key exchange message: this side's public key and the peer's key it knows.
 */
class HandshakeBundle extends BaseBundle {
    private final CryptoKey publicKey;
    private final CryptoKey peerPublicKey;

    HandshakeBundle(int offset, CryptoKey publicKey, CryptoKey peerPublicKey) {
        super(offset);
        this.publicKey = publicKey;
        this.peerPublicKey = peerPublicKey;
    }
}
