/*
 * Names the key agreement schemes KeyExchanger accepts; ECDH is the only one.
 */
package com.cyvinix.product.keypadsuit.type;

public enum KeyExchangeType {

    ECDH,

}
