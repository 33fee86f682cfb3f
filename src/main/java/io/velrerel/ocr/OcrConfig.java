package io.velrerel.ocr;

import android.content.Context;

/**
 * Settings of a card scan: what to scan and check, which camera, the licence key file, and the guide's colours.
 */
public class OcrConfig {
    public Context context;
    public String licenseKeyFile;
    public int scannerType;
    public boolean scanExpiry;
    public boolean validateNumber;
    public boolean validateExpiry;
    public int cameraIdx;
    /** The camera's turn against the display, in quarter turns. */
    public int orientation;
    public boolean changeOverlayColor;
    public boolean fullScreen;

    public int guideColor = 0xFF00FF00;
    public int guideBackgroundColorDefault = 0xBBFFFFFF;
    public int guideBackgroundColorDetect = 0xBB00FF00;
}
