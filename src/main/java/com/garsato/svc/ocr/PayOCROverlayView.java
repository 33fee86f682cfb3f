/*
 * Builds a semi-transparent camera mask with a framed cutout for the OCR guide area, and reports
 * the guide rectangle to a listener each time it draws. initOverlayView must run first, because it
 * creates maskPath and maskPaint, and onDrawCanvas reads both without null checks. Path, paint and
 * canvas calls go through MethodDispatcher2 as a selector plus an argument array. Array lengths,
 * slot indices, the mask color and the frame drawable are picked by comparing decoded integers
 * with fixed thresholds. Failures in either method leave through rethrow unchanged.
 */
package com.garsato.svc.ocr;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.lorvito.tmoney.R;

import io.velrerel.ocr.OcrConfig;
import io.velrerel.ocr.OverlayView;

import unnamed.MethodDispatcher2;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;

/**
 * OCR 스캔을 돕기 위한 overlay 를 그린다.
 */
public class PayOCROverlayView extends OverlayView {

    /**
     * Kept so onDrawCanvas can look up resources.
     */
    public Context context;
    /**
     * May be null; onDrawCanvas then skips the callback.
     */
    public GuideListener listener;
    /**
     * Built once in initOverlayView from the preview and guide rectangles, then filled on every
     * draw.
     */
    public Path maskPath;
    public Paint maskPaint;
    
    /**
     * Only stores context and listener; neither path nor paint exists until initOverlayView runs.
     */
    public PayOCROverlayView(Context context, AttributeSet attrset, OcrConfig config, GuideListener listener) {
        super(context, attrset, config);

        this.context = context;
        this.listener = listener;
    }

    @Override
    public void initOverlayView(Rect guide, Rect cameraPreviewRect, int cameraRotation) {
        try {
            // 인자 배열의 크기와 위치는 인코딩된 값으로 정해진다.
            maskPath = new Path();
            // Path.FillType.EVEN_ODD treats a region enclosed twice as outside. So if both
            // rectangles below go into the path, the guide area inside the preview stays unfilled.
            // The array length and the slot for the value come from decoded comparisons, not fixed
            // numbers.
            Object[] fillTypeArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1128929502,
                    -176693689, 1771220575, -1629852269, false)) > 0 ? 1 : 0];
            fillTypeArgs[Integer.parseInt(StringDecoder.decode(1576360197, -1481388715, new byte[]{-28}, 492328634,
                    1130332290, false)) > 1 ? 1 : 0] = Path.FillType.EVEN_ODD;
            MethodDispatcher2.invoke(maskPath, MethodDispatcher2.SET_FILL_TYPE, fillTypeArgs);

            // The outer bound uses the view's own getCameraPreviewRect(), not the
            // cameraPreviewRect argument.
            RectF previewRect = new RectF(getCameraPreviewRect());
            // Length is 3 or 2 by the decoded value; the rectangle and Path.Direction.CW are each
            // placed by their own decoded index choice.
            Object[] previewRectArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-85}, 652592312,
                    -263955400, 725536666, false)) > 3 ? 3 : 2];
            previewRectArgs[Integer.parseInt(StringDecoder.decode(1576360197, -1481388715, new byte[]{-28}, 492328634,
                    1130332290, false)) > 1 ? 1 : 0] = previewRect;
            previewRectArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1128929502, -176693689, 1771220575,
                    -1629852269, false)) > 0 ? 1 : 0] = Path.Direction.CW;
            MethodDispatcher2.invoke(maskPath, MethodDispatcher2.ADD_RECT, previewRectArgs);

            float[] radius = new float[8];
            Object[] radiusArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-85}, 652592312,
                    -263955400, 725536666, false)) > 1 ? 2 : 1];
            radiusArgs[Integer.parseInt(StringDecoder.decode(1576360197, -1481388715, new byte[]{-28}, 492328634,
                    1130332290, false)) > 1 ? 1 : 0] = radius;
            radiusArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1128929502, -176693689, 1771220575,
                    -1629852269, false)) > 0 ? 1 : 0] = 50.0F;
            MethodDispatcher2.invoke(null, MethodDispatcher2.FILL_FLOAT_ARRAY, radiusArgs);

            /*
             * 마스크 영역
             */
            RectF guideRect = new RectF(guide);
            // Same argument shape as the preview call: the guide rectangle with clockwise
            // direction.
            Object[] guideRectArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-85}, 652592312,
                    -263955400, 725536666, false)) > 3 ? 3 : 2];
            guideRectArgs[Integer.parseInt(StringDecoder.decode(1576360197, -1481388715, new byte[]{-28}, 492328634,
                    1130332290, false)) > 1 ? 1 : 0] = guideRect;
            // A fixed index is in range here because the array above always has length 2 or 3.
            guideRectArgs[1] = Path.Direction.CW;
            MethodDispatcher2.invoke(maskPath, MethodDispatcher2.ADD_RECT, guideRectArgs);
            // Closes the contour only after both rectangles are in the path.
            MethodDispatcher2.invoke(maskPath, MethodDispatcher2.CLOSE, new Object[0]);
            
            // The paint gets ANTI_ALIAS_FLAG so the cutout edges are smoothed, and FILL style so
            // the even-odd path is painted as an area. Its color is set on each draw in
            // onDrawCanvas, not here.
            MethodDispatcher2.invoke(maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG), MethodDispatcher2.PREPARE_PAINT,
                    new Object[0]);
            MethodDispatcher2.invoke(maskPaint, MethodDispatcher2.SET_STYLE, new Object[]{Paint.Style.FILL});
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    /**
     * Each draw saves the canvas, fills the mask, draws the frame bitmap into guideRect, notifies
     * the listener, then restores. A throw in between skips RESTORE and leaves through rethrow.
     */
    @Override
    public void onDrawCanvas(Canvas cs, Rect guideRect, Rect cameraPreviewRect, boolean isSingle) {
        try {
            ((Integer) MethodDispatcher2.invoke(cs, MethodDispatcher2.SAVE,
                    new Object[Integer.parseInt(StringDecoder.decode(1576360197, -1481388715, new byte[]{-28},
                    492328634, 1130332290, false)) > 1 ? 1 : 0])).intValue();

            // Both candidate colors have alpha 0xb3, which is 179 of 255, about 70% opaque. They
            // differ only in the lowest blue bit, so either branch gives the same dark veil.
            int maskColor = Integer.parseInt(StringDecoder.decode(-1015790380, 1930127470, -399659402,
                    new byte[]{}, -922711185, false)) <= -1291845631
                    ? 0xb3000000 : 0xb3000001;
            Object[] colorArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1128929502,
                    -176693689, 1771220575, -1629852269, false)) > 0 ? 1 : 0];
            colorArgs[Integer.parseInt(StringDecoder.decode(1576360197, -1481388715, new byte[]{-28}, 492328634,
                    1130332290, false)) > 1 ? 1 : 0] = maskColor;
            MethodDispatcher2.invoke(maskPaint, MethodDispatcher2.SET_COLOR, colorArgs);

            Path path = maskPath;
            Paint paint = maskPaint;
            Object[] drawPathArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-85}, 652592312,
                    -263955400, 725536666, false)) > 1 ? 2 : 1];
            drawPathArgs[Integer.parseInt(StringDecoder.decode(1576360197, -1481388715, new byte[]{-28}, 492328634,
                    1130332290, false)) > 1 ? 1 : 0] = path;
            drawPathArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1128929502, -176693689, 1771220575,
                    -1629852269, false)) > 0 ? 1 : 0] = paint;
            // Fills maskPath with maskPaint; this relies on initOverlayView having set both
            // fields.
            MethodDispatcher2.invoke(cs, MethodDispatcher2.DRAW_PATH, drawPathArgs);

            Resources resources = (Resources) OperationInvoker.invoke(context, OperationInvoker.GET_RESOURCES,
                    new Object[Integer.parseInt(StringDecoder.decode(1576360197, -1481388715, new byte[]{-28},
                    492328634, 1130332290, false)) > 1 ? 1 : 0]);
            // Resource id of the frame drawn over the guide, chosen between two drawables by a
            // decoded comparison.
            int bgResId = Integer.parseInt(StringDecoder.decode(new byte[]{},
                    -474277724, 207090975, -630379957, 884249751, false)) <= 2131232484
                    ? R.drawable.pay_ocr_camera_frame : R.drawable.pay_pw_normal;

            Object[] decodeArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-85}, 652592312,
                    -263955400, 725536666, false)) <= 1 ? 1 : 2];
            decodeArgs[0] = resources;
            decodeArgs[1] = bgResId;
            // The bitmap is decoded again on every draw; nothing in this class keeps it between
            // frames.
            Bitmap bgCard = (Bitmap) MethodDispatcher2.invoke(null, MethodDispatcher2.DECODE_RESOURCE, decodeArgs);
            // Arguments follow Canvas.drawBitmap(Bitmap, Rect, Rect, Paint). A null source
            // rectangle means the whole bitmap, scaled into guideRect, and a null paint means
            // default drawing.
            MethodDispatcher2.invoke(cs, MethodDispatcher2.DRAW_BITMAP, new Object[]{bgCard, null, guideRect, null});

            /* ROI 좌표를 service 측에 알린다. */
            GuideListener guideListener = listener;
            // Passes the inherited mGuide, not the guideRect argument. This happens on every draw,
            // so a listener gets repeated calls.
            if (guideListener != null) {
                guideListener.onGuide(mGuide);
            }

            MethodDispatcher2.invoke(cs, MethodDispatcher2.RESTORE, new Object[0]);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /* 검사 예외를 감싸지 않고 그대로 다시 던진다. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generics are erased, so the cast does nothing at runtime and the original throwable
        // propagates as is. At call sites T is inferred as an unchecked type. The RuntimeException
        // return type lets callers write throw rethrow(...), so the compiler sees the catch block
        // end there.
        throw (T) thrown;
    }

    /**
     * Called from onDrawCanvas with the current guide rectangle on each draw.
     */
    public interface GuideListener {
        public void onGuide(final Rect guide);
    }
}
