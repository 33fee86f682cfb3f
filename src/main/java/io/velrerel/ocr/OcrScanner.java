// Stand-in for the card-OCR SDK's scanner view (its camera capture and recognition engine can't be had here):
// it lays out the camera preview and the overlay with the card guide; the engine never starts, so initScanner
// reports a failure to the listener and scans do not run.
package io.velrerel.ocr;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.widget.FrameLayout;

import io.velrerel.creditcard.Preview;
import io.velrerel.ocr.listener.OcrScannerListener;

public class OcrScanner extends FrameLayout {
    public static final int ERROR_ENGINE_NOT_AVAILABLE = -1;

    /** Width over height of an ID-1 card. */
    private static final float CARD_RATIO = 85.60f / 53.98f;

    private OcrScannerListener listener;
    private OverlayView overlayView;
    private boolean engineReady;
    private boolean scanning;
    private float guideLeft = 0.1f, guideTop = -1f, guideWidth = 0.8f;
    private int guideRotation;

    public OcrScanner(Context context) {
        super(context);
    }

    public static boolean canReadCardWithCamera() {
        return Camera.getNumberOfCameras() > 0;
    }

    public void setOcrScannerListener(OcrScannerListener listener) {
        this.listener = listener;
    }

    /** Starts the recognition engine; its code is 0 when it is ready. */
    public int initScanner() {
        engineReady = false;
        if (listener != null) {
            listener.onFailure(ERROR_ENGINE_NOT_AVAILABLE);
        }
        return ERROR_ENGINE_NOT_AVAILABLE;
    }

    public void initView(Activity activity, OcrConfig config, OverlayView overlay) {
        overlayView = overlay;
        removeAllViews();
        Preview preview = new Preview(activity, null, 720, 1280, config.orientation);
        preview.setFullScreen(config.fullScreen);
        addView(preview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(overlay, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (listener != null) {
            listener.onCardScannerInit();
        }
    }

    /** Places the guide: left and top as fractions of the view (top below 0: centred), its width as a fraction. */
    public void changeGuideRect(float left, float top, float width, int rotation) {
        guideLeft = left;
        guideTop = top;
        guideWidth = width;
        guideRotation = rotation;
        placeGuide(getWidth(), getHeight());
    }

    public boolean startScan() {
        scanning = engineReady;
        return scanning;
    }

    public boolean pauseScan() {
        boolean wasScanning = scanning;
        scanning = false;
        return wasScanning;
    }

    public boolean endScan() {
        boolean wasScanning = scanning;
        scanning = false;
        engineReady = false;
        return wasScanning;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        placeGuide(w, h);
    }

    private void placeGuide(int w, int h) {
        if (overlayView == null || w == 0 || h == 0) {
            return;
        }
        int guideW = Math.round(w * guideWidth);
        int guideH = Math.round(guideW / CARD_RATIO);
        int left = Math.round(w * guideLeft);
        int top = guideTop < 0 ? (h - guideH) / 2 : Math.round(h * guideTop);
        overlayView.setCameraPreviewRect(new Rect(0, 0, w, h));
        overlayView.setGuideAndRotation(new Rect(left, top, left + guideW, top + guideH), guideRotation);
        if (listener != null) {
            listener.onCardScannerReady();
        }
    }
}
