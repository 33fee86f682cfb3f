package com.fenlera.utils;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import unnamed.StringDecoder;

/**
 * Draws a code (QR, CODE 128, ...) of the given text as a black-on-white bitmap of the given size.
 */
public class QRCodeEncoder {

    public static String decodeString(String s) { return StringDecoder.decodeString(s); }

    public static String decode(String s) { return StringDecoder.decodeString(s); }

    public static String decodeText(String s) { return StringDecoder.decodeString(s); }

    private final String contents;
    private final BarcodeFormat format;
    private final int width;
    private final int height;

    /** The data and type are the code's text and its kind of content; the format is a ZXing format name. */
    public QRCodeEncoder(String data, Bundle bundle, String type, String format, int width, int height) {
        this.contents = data;
        this.format = BarcodeFormat.valueOf(format);
        this.width = width;
        this.height = height;
    }

    public Bitmap encodeAsBitmap() throws WriterException {
        if (contents == null || contents.isEmpty()) {
            return null;
        }
        BitMatrix matrix = new MultiFormatWriter().encode(contents, format, width, height);
        int matrixWidth = matrix.getWidth();
        int matrixHeight = matrix.getHeight();
        int[] pixels = new int[matrixWidth * matrixHeight];
        for (int y = 0; y < matrixHeight; y++) {
            for (int x = 0; x < matrixWidth; x++) {
                pixels[y * matrixWidth + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight);
        return bitmap;
    }
}
