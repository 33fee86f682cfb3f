/*
 * Holds transaction content, its contentType and optional PNG display characteristics. The
 * two-argument constructor leaves tcDisplayPNGCharacteristics null, and the no-argument
 * constructor leaves all three fields null.
 */
package com.obsavan.fido.uafhelper.msgs.contents;

import com.obsavan.fido.fidohelper.contents.DisplayPNGCharacteristicsDescriptor;

/**
 * Transaction Content
 */
public class Transaction {
    public String contentType;
    public String content;
    public DisplayPNGCharacteristicsDescriptor tcDisplayPNGCharacteristics;

    public Transaction(String contentType, String content, DisplayPNGCharacteristicsDescriptor tcDisplayPNGCharacteristics) {
        this.contentType = contentType;
        this.content = content;
        this.tcDisplayPNGCharacteristics = tcDisplayPNGCharacteristics;
    }

    public Transaction(String contentType, String content) {
        this.contentType = contentType;
        this.content = content;
    }

    public Transaction() {
    }
}
