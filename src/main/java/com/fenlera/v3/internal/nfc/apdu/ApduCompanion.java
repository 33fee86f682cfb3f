/*
 * An empty final class; ApduResponse2 keeps one instance as its Companion field.
 */
package com.fenlera.v3.internal.nfc.apdu;

public final class ApduCompanion {
}
