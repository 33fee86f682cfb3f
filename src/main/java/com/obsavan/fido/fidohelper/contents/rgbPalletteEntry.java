package com.obsavan.fido.fidohelper.contents;

import com.google.gson.annotations.Expose;

/**
 * One colour of a PNG palette (the plte of a transaction display).
 */
public class rgbPalletteEntry {
    @Expose public int r;
    @Expose public int g;
    @Expose public int b;
}
