/*
 * Gson-annotated description of PNG display characteristics. It is filled either through the full
 * constructor or field by field after the empty one, with the palette set separately through
 * setPlte.
 */
package com.obsavan.fido.fidohelper.contents;

import com.google.gson.annotations.Expose;

import java.util.Arrays;
import java.util.List;

public class DisplayPNGCharacteristicsDescriptor {

    /**
     * Boxed types let unset fields stay null; the no-argument constructor leaves every field null,
     * and neither constructor sets plte.
     */
    @Expose public Long width;

    @Expose public Long height;

    @Expose public Integer bitDepth;

    @Expose public Integer colorType;

    @Expose public Integer compression;

    @Expose public Integer filter;

    @Expose public Integer interlace;

    @Expose public List<rgbPalletteEntry> plte;

    public DisplayPNGCharacteristicsDescriptor(long width, long height, int bitDepth, int colorType, int compression, int filter, int interlace) {
        this.width = width;
        this.height = height;
        this.bitDepth = bitDepth;
        this.colorType = colorType;
        this.compression = compression;
        this.filter = filter;
        this.interlace = interlace;
    }

    public DisplayPNGCharacteristicsDescriptor() { /* No Implementation */ }

    /**
     * A null or empty array leaves plte as it was, so this never sets an empty list. Arrays.asList
     * wraps the array, so later writes to the array show through, and the list cannot grow or
     * shrink.
     */
    public void setPlte(rgbPalletteEntry[] plte) {
        if (plte == null || plte.length == 0) return;
        this.plte = Arrays.asList(plte);
    }

}
