/*
 * Callbacks for the scanner's lifecycle, each card detection and failures with an error code.
 */
package io.velrerel.ocr.listener;

import io.velrerel.creditcard.DetectionInfo;

public interface OcrScannerListener {
    public void onCardDetected(DetectionInfo dInfo);
    public void onCardScannerInit();
    public void onCardScannerReady();
    public void onFailure( int errorCode);
}
