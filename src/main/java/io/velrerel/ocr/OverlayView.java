/*
 * Draws the card-scanning overlay above a camera preview: a translucent backdrop with a rounded
 * hole at the guide rectangle, recognized digits and expiry placed inside the guide, and rotated
 * scan instructions when few card edges are visible. The guide comes from setGuideAndRotation and
 * the preview rect from setCameraPreviewRect, in either order. initOverlayView builds the backdrop
 * path once both exist, and onDraw draws nothing until then. setDetectionInfo supplies the latest
 * detection, which picks the backdrop color and the text drawn. setBitmap takes ownership of a
 * card image and masks it to rounded corners.
 */
package io.velrerel.ocr;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import io.velrerel.creditcard.DetectionInfo;
import io.velrerel.creditcard.Util;

import java.util.Arrays;

public class OverlayView extends View {
    private static final String TAG = OverlayView.class.getSimpleName();

    /**
     * Passed as both size arguments to Util.rectGivenCenter around a touch-down point.
     */
    protected static final int BUTTON_TOUCH_TOLERANCE = 20;

    /**
     * Display density divided by 1.5, set in the constructor; density 3.0 gives 2.0, so the 34
     * line height becomes 68 pixels.
     */
    protected float mScale = 1f;

    protected static final int GUIDE_STROKE_WIDTH = 10;
    protected static final float CARD_NUMBER_MARKUP_FONT_SIZE = 28;
    protected static final float GUIDE_FONT_SIZE = 26;
    protected static final float GUIDE_LINE_HEIGHT = 34;
    protected static final float GUIDE_LINE_PADDING = 8;

    /**
     * Fraction of the bitmap height used as corner radius in decorateBitmap; a bitmap 300 pixels
     * high gets a radius of about 20.
     */
    protected static final float CORNER_RADIUS_SIZE = 0.066666666f;

    private final Paint mCardEdgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCardNumberPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mGuidePaint;
    /**
     * Fills the backdrop path. It starts as white at alpha 0xBB, and onDraw swaps in the config's
     * default or detect color once a detection is held.
     */
    private final Paint mLockedBackgroundPaint;
    private final Paint mTextPaint;

    protected Rect mGuide;
    protected Rect mCameraPreviewRect;

    /**
     * Owned by this view: setBitmap recycles the previous one before replacing it.
     */
    protected Bitmap mBitmap;
    /**
     * Indexed by rotation divided by 90, so 0, 90, 180 and 270 degrees map to the four entries in
     * order.
     */
    protected static final GradientDrawable.Orientation[] GRADIENT_ORIENTATIONS = new GradientDrawable.Orientation[]{
            GradientDrawable.Orientation.TOP_BOTTOM,
            GradientDrawable.Orientation.LEFT_RIGHT,
            GradientDrawable.Orientation.BOTTOM_TOP,
            GradientDrawable.Orientation.RIGHT_LEFT
    };

    private GradientDrawable mGradientDrawable;

    /**
     * Even-odd path of the preview rect plus the rounded guide rect; null until initOverlayView
     * runs.
     */
    private Path mLockedBackgroundPath;

    protected OcrConfig mOcrconfig;
    protected int mRotation;
    protected String scanInstructions;
    protected DetectionInfo mDInfo;
    /**
     * Set to -1 when the rotation is not a multiple of 180, else 1; it multiplies the rotation
     * applied to instruction text.
     */
    private int mRotationFlip = 1;

    public OverlayView(Context context, AttributeSet attrs, OcrConfig ocrConfig) {
        super(context, attrs);
        final DisplayMetrics dm = getResources().getDisplayMetrics();
        mScale = dm.density / 1.5f;
        mGuidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mOcrconfig = ocrConfig;
        mLockedBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLockedBackgroundPaint.clearShadowLayer();
        mLockedBackgroundPaint.setStyle(Paint.Style.FILL);
        mLockedBackgroundPaint.setColor(0xBBFFFFFF);
        scanInstructions = null;
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(Color.WHITE);
        Util.setupTextPaintStyle(mCardNumberPaint);
    }

    protected Rect getCameraPreviewRect(){
        return mCameraPreviewRect;
    }
    
    public String getScanInstructions() {
        return scanInstructions;
    }

    /**
     * Stores the rotation in degrees and the guide. For rotation 90 the flip becomes -1, so text
     * is rotated by -90; for 180 it stays 1 and the text turns by 180.
     */
    public void setGuideAndRotation(Rect previewWindow, int rotation) {
        mRotation = rotation;
        mGuide = previewWindow;
        invalidate();
        if (mRotation%180!=0) {
            mRotationFlip = -1;
        }else{
            mRotationFlip = 1;
        }
        // The backdrop path is built here or in setCameraPreviewRect, whichever is called once
        // both rects are set.
        if(mCameraPreviewRect!=null) {
            initOverlayView(previewWindow, mCameraPreviewRect, mRotation);
        }
    }

    /**
     * Set the bitmap for card image masking etc
     */
    public void setBitmap(final Bitmap bitmap) {
        // The previous bitmap is recycled, so callers must not keep using it after handing in a
        // new one. Passing null clears the image without masking.
        if (mBitmap != null)
            mBitmap.recycle();
        mBitmap = bitmap;
        if (mBitmap != null) {
            decorateBitmap();
        }
    }

    public void onCardScannerInit() {}

    public void onCardScannerReady() {}

    public Bitmap getBitmap() {
        return mBitmap;
    }

    public void setDetectionInfo(DetectionInfo dInfo) {
        // A redraw is posted only when a detection was already held, so the first call stores the
        // info without one. postInvalidate also works from threads other than the UI thread.
        if (mDInfo!=null) {
            postInvalidate();
        }
        mDInfo = dInfo;
    }

    public int getCardX() {
        // Left edge that centers the bitmap on the guide: a guide centered at x 540 with a
        // 400-wide bitmap gives 340. Both mGuide and mBitmap must be set.
        return mGuide.centerX() - mBitmap.getWidth() / 2;
    }

    public int getCardY() {
        return mGuide.centerY() - mBitmap.getHeight() / 2;
    }

    public Bitmap getCardImage() {
        // Returns null when no bitmap is held or it has been recycled; otherwise a bitmap covering
        // the whole image.
        if (mBitmap == null || mBitmap.isRecycled())
            return null;

        return Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight());
    }

    /**
     * Mask for decorateBitmap, created once at the size of the first bitmap and reused for later
     * ones.
     */
    Bitmap maskBitmap = null;

    /**
     * Reads the fields mGuide, mCameraPreviewRect and mRotation rather than its parameters, so
     * those fields must be set before the call. The gradient drawable is bounded to the guide at
     * alpha 50 of 255.
     */
    protected void initOverlayView(final Rect guide, final Rect previewRect, final int rotation){
        final int[] colors = {0xFFFFFFFF, 0xFF000000};
        final GradientDrawable.Orientation orientation = GRADIENT_ORIENTATIONS[(mRotation / 90) % GRADIENT_ORIENTATIONS.length];
        mGradientDrawable = new GradientDrawable(orientation, colors);
        mGradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        mGradientDrawable.setBounds(mGuide);
        mGradientDrawable.setAlpha(50);
        mLockedBackgroundPath = new Path();
        // With even-odd filling, the area inside both rects stays unfilled, so the guide shows
        // through as a hole with corner radius 50 while the rest of the preview is covered.
        mLockedBackgroundPath.setFillType(Path.FillType.EVEN_ODD);
        mLockedBackgroundPath.addRect(new RectF(mCameraPreviewRect), Path.Direction.CW);
        float[] corners = new float[8];
        Arrays.fill(corners, 50.0f);
        mLockedBackgroundPath.addRoundRect(new RectF(mGuide), corners, Path.Direction.CW);
        mLockedBackgroundPath.close();
    }
    
    public void markupCard() {
    }

    /**
     * Masks mBitmap in place. A black rounded rect inset 2 pixels is drawn on the mask, and DST_IN
     * keeps bitmap pixels only where the mask is opaque, so the corners become transparent.
     * mBitmap must be mutable for a Canvas to draw on it.
     */
    private void decorateBitmap() {
        RectF rectf = new RectF(2, 2, mBitmap.getWidth() - 2, mBitmap.getHeight() - 2);

        final float cornerRadius = mBitmap.getHeight() * CORNER_RADIUS_SIZE;
        if (maskBitmap == null) {
            maskBitmap = Bitmap.createBitmap(mBitmap.getWidth(), mBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas maskCanvas = new Canvas(maskBitmap);
        maskCanvas.drawColor(0x00000000);  // transparent background

        Paint mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mMaskPaint.setColor(0xFF000000);
        mMaskPaint.setStyle(Paint.Style.FILL);
        maskCanvas.drawRoundRect(rectf, cornerRadius, cornerRadius, mMaskPaint);
        Paint paint = new Paint();
        paint.setFilterBitmap(false);

        Canvas bitmapCanvas = new Canvas(mBitmap);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        bitmapCanvas.drawBitmap(maskBitmap, 0, 0, paint);
        paint.setXfermode(null);
    }

    @Override
    public void onDraw(final Canvas canvas) {
        // Both rects are required because the backdrop path exists only once both have been set.
        if(mGuide==null || mCameraPreviewRect==null) {
            return;
        }
        boolean flash = false;
        if (mDInfo != null) {
            // Four visible edges select the detect color. Without a detection the paint keeps
            // whatever color it last had.
            flash = mDInfo.numVisibleEdges() == 4;
            if(flash){
                mLockedBackgroundPaint.setColor(mOcrconfig.guideBackgroundColorDetect);
            }else{
                mLockedBackgroundPaint.setColor(mOcrconfig.guideBackgroundColorDefault);
            }
        }
        onDrawCanvas(canvas, mGuide, mCameraPreviewRect, flash);
    }

    protected void onDrawCanvas(final Canvas canvas, final Rect guide, final Rect mPreviewWindow, boolean flash) {
        // The save and the matching restore undo the translate and rotate used for the
        // instructions, so the next draw starts from the plain canvas.
        canvas.save();
        canvas.drawPath(mLockedBackgroundPath, mLockedBackgroundPaint);
        int i;
        mGuidePaint.clearShadowLayer();
        mGuidePaint.setStyle(Paint.Style.FILL);
        mGuidePaint.setColor(mOcrconfig.guideColor);
        if (mDInfo != null) {
            if (mDInfo.prediction_length>0) {
                // numberPos holds four fractions per digit. The first sets x across the guide
                // width, and the third and fourth set top and bottom down its height. For a guide
                // at left 100, width 800, top 200 and height 500, fractions 0.1, 0.5 and 0.56 give
                // x 180, top 450, bottom 480 and a text size of 30, with the baseline at the top
                // value.
                for (int p=0; p<mDInfo.prediction_length; p++) {
                    float cardNumberX = mGuide.left + mDInfo.numberPos[p*4+0] * mGuide.width();
                    float cardNumberTop = mGuide.left + mDInfo.numberPos[p*4+1] * mGuide.width();
                    float cardNumberYTop = mGuide.top + mDInfo.numberPos[p*4+2] * mGuide.height();
                    float cardNumberYBottom = mGuide.top + mDInfo.numberPos[p*4+3] * mGuide.height();
                    mCardNumberPaint.setTextSize(cardNumberYBottom-cardNumberYTop);
                    canvas.drawText(""+mDInfo.prediction[p], cardNumberX, cardNumberYTop, mCardNumberPaint);
                }
                // Expiry is drawn only when both month and year are non-negative, placed from
                // expiryPos in the same way.
                if (mDInfo.expiry_month>=0 && mDInfo.expiry_year>=0) {
                    float expX = mGuide.left + mDInfo.expiryPos[0] * mGuide.width();
                    float expTop = mGuide.left + mDInfo.expiryPos[1] * mGuide.width();
                    float expYTop = mGuide.top + mDInfo.expiryPos[2] * mGuide.height();
                    float expYBottom = mGuide.top + mDInfo.expiryPos[3] * mGuide.height();
                    mCardNumberPaint.setTextSize(expYBottom - expYTop);
                    canvas.drawText(mDInfo.expiry_month + " / " + mDInfo.expiry_year, expX, expYTop, mCardNumberPaint);
                }
            }
            // Instructions appear only with at most two visible edges; exactly three edges draws
            // no text.
            if (mDInfo.numVisibleEdges() != 4) {
                if (mDInfo.numVisibleEdges() < 3) {
                    int numOfLine = 0;
                    final float lineHeight = GUIDE_LINE_HEIGHT * mScale;
                    final float fontHeight = GUIDE_FONT_SIZE * mScale;
                    Util.setupTextPaintStyle(mGuidePaint);
                    mGuidePaint.setTextAlign(Paint.Align.CENTER);
                    mGuidePaint.setTextSize(fontHeight);

                    // Move the origin to the center of the guide
                    canvas.translate(mGuide.left + mGuide.width() / 2, mGuide.top + mGuide.height() / 2);
                    canvas.rotate(mRotationFlip*mRotation);

                    if (scanInstructions != null && scanInstructions != "") {
                        String[] sar = scanInstructions.split("\n");
                        numOfLine = sar.length;

                        // Centers the block of lines on the guide center. With mScale 1 and two
                        // lines, ypos is -(34 - 26) / 2 - 3 = -7, so the baselines fall at -7 and
                        // 27.
                        float ypos = -(((numOfLine - 1) * lineHeight - fontHeight) / 2);
                        ypos -= 3;

                        for (i = 0; i < numOfLine; ++i) {
                            canvas.drawText(sar[i], 0, ypos, mGuidePaint);
                            ypos += lineHeight;
                        }
                    }

                }
            }
        }
        canvas.restore();
    }

    /**
     * Get a bounding box around two corners, extended on every side by a scaled stroke margin.
     *
     * @param x1 x of the first corner
     * @param y1 y of the first corner
     * @param x2 x of the second corner
     * @param y2 y of the second corner
     * @return Rect which contains both corners
     */
    private Rect guideStrokeRect(int x1, int y1, int x2, int y2) {
        // With mScale 2 the margin is 10, so corners (10, 50) and (0, 20) give left -10, top 10,
        // right 20 and bottom 60; the order of the corners does not matter.
        int strokeExtend = (int) (mScale * 5.0f);
        Rect rect = new Rect();
        rect.left = Math.min(x1, x2) - strokeExtend;
        rect.right = Math.max(x1, x2) + strokeExtend;
        rect.top = Math.min(y1, y2) - strokeExtend;
        rect.bottom = Math.max(y1, y2) + strokeExtend;
        return rect;
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        try {
            final int action = event.getAction();
            final int actionCode = action & MotionEvent.ACTION_MASK;
            if (actionCode == MotionEvent.ACTION_DOWN) {

                final int x = (int) event.getX();
                final int y = (int) event.getY();

                final Point p = new Point(x,y);
                final Rect r = Util.rectGivenCenter(p,BUTTON_TOUCH_TOLERANCE,BUTTON_TOUCH_TOLERANCE);
                Log.d(TAG,"onTouchEvent: "+p);
            }
        }
        catch (NullPointerException e) {Log.d(TAG,"NullPointerException caught in onTouchEvent method");}
        return false;
    }

    /**
     * This rebuilds the backdrop path when a guide is set, but does not invalidate the view.
     */
    public void setCameraPreviewRect(Rect cameraPreviewRect) {
        // Passing null keeps the old backdrop path, but onDraw then returns early because the
        // preview rect is null.
        mCameraPreviewRect = cameraPreviewRect;
        if (mGuide != null && mCameraPreviewRect != null) {
            initOverlayView(mGuide, mCameraPreviewRect, mRotation);
        }
    }
}
