package com.zenvitec.buzzscreen.bridge;

/**
 * What the two sides exchange carries the sender's session offset.
 */
class BaseBundle {
    private final int offset;

    BaseBundle(int offset) {
        this.offset = offset;
    }

    int getOffset() {
        return offset;
    }
}
