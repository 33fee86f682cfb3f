package com.fenlera.utils.chiper;

/** How the cipher helpers write their bytes as text. */
public enum TmoneyEncodeType {
    TMONEY_ENCODE_BASE64, TMONEY_ENCODE_HEX
}
