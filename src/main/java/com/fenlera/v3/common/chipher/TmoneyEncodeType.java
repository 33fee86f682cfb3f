/*
 * Names the two text encodings, each carrying a two-character code.
 */
package com.fenlera.v3.common.chipher;

enum TmoneyEncodeType {
    TMONEY_ENCODE_HEX("00"),
    TMONEY_ENCODE_BASE64("01");

    private String type;

    TmoneyEncodeType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }


}
