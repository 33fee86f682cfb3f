/*
 * Hosts one SurfaceView for a preview of given size and places it by hand. In full-screen mode the
 * surface is scaled uniformly until it covers the display and is centred, so parts may spill past
 * the edges; otherwise it spans the view's width at the preview's aspect ratio, centred
 * vertically. The parity of display rotation plus mOrientation decides whether preview width and
 * height are swapped first, and guide_scale records the visible fraction of the scaled width.
 */
package io.velrerel.creditcard;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.view.WindowManager;

public class Preview extends ViewGroup
{

	private static final String TAG = Preview.class.getSimpleName();
	SurfaceView mSurfaceView;
	private int mPreviewHeight, mPreviewWidth, mOrientation;

	private Context mContext;
	boolean fullScreenMode = false;
	/**
	 * A value of -1 means not yet computed. It changes when a full-screen layout overflows
	 * the display width, when getGuideScale runs in full-screen mode, or when a non-full-screen
	 * layout sets it to 1.
	 */
	private float guide_scale = -1.0f;
	
	/**
	 * Note the argument order: height comes before width.
	 */
	public Preview(Context context, AttributeSet attr, int previewHeight, int previewWidth, int orientation)
	{
		super(context, attr);
		mPreviewWidth = previewWidth;
		mPreviewHeight = previewHeight;
		mOrientation = orientation;
		mContext = context;
		Log.i("QURAM_OCR_DEBUG", "Preview info = " + previewHeight + " / "+ previewWidth + ", " + orientation);
		mSurfaceView = new SurfaceView(context);
		addView(mSurfaceView);
	}

	/**
	 * Only stores the flag; it takes effect at the next onLayout or getGuideScale call.
	 */
	public void setFullScreen(boolean fullScreen) {
		this.fullScreenMode = fullScreen;
	}

	/**
	 * Outside full-screen mode this returns the value last set by onLayout, or -1 before any
	 * layout.
	 */
	public float getGuideScale() {
		if(fullScreenMode) {
			Display display = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
			int rotation = display.getRotation();
			rotation += mOrientation;
			// Keeps the parity: rotation 1 with orientation 0 gives 1 and keeps the preview as
			// given, while 1 with 1 gives 0 and swaps width and height.
			rotation &= 0x01;

			int dw = display.getWidth();
			int dh = display.getHeight();

			float dhw_scale = 0;
			int final_width = 0, final_height = 0;

			int previewHeight = mPreviewHeight;
			int previewWidth = mPreviewWidth;

			if(rotation != 1) {
				int tmp = previewHeight;
				previewHeight = previewWidth;
				previewWidth = tmp;
			}


			// Calculate h/w scaling factor and scale to a size that covers the screen
			dhw_scale = (float) (dh) / (float) (previewHeight);
			float dww_scale = (float) (dw) / (float) (previewWidth);
			// The larger ratio makes the preview cover both axes: a 1080x1920 display and a
			// preview 720 wide and 960 high give ratios 1.5 and 2.0, so the scale is 2.0 and the
			// size 1440x1920.
			if (dww_scale > dhw_scale) {
				dhw_scale = dww_scale;
			}
			final_width = Math.round(previewWidth * dhw_scale);
			final_height = Math.round(previewHeight * dhw_scale);

			// Centring: here l is -180 and r is 1260, so the overflow is split evenly past both
			// edges.
			final int l = (dw - final_width) / 2;
			final int r = (dw + final_width) / 2;
			final int t = (dh - final_height) / 2;
			final int b = (dh + final_height) / 2;

			mSurfaceView.layout(l, t, r, b);

			// In that example guide_scale becomes 1080/1440 = 0.75; when nothing overflows it is
			// 1.
			if(l < 0 && final_width > dw ) {
				guide_scale = (float) dw / final_width;
			} else {
				guide_scale = 1.0f;
			}
		}
		return guide_scale;
	}

	public void setOrientationInfo(int orientation) {
		mOrientation = orientation;
	}

	public SurfaceView getSurfaceView() {
		return mSurfaceView;
	}

	public SurfaceHolder getSurfaceHolder() {
		return getSurfaceView().getHolder();
	}

	@Override
	public void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		canvas.drawARGB(255, 255, 0, 0);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		// Children are not measured here; the surface is sized only by the layout calls in
		// onLayout.
		final int width = resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
		final int height = resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec);
		setMeasuredDimension(width, height);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b)
	{
		// Unchanged bounds keep the previous surface placement and guide_scale.
		if(!changed)
			return;

		if(getChildCount() <= 0)
			return;

		final int width = r - l;
		final int height = b - t;
		Display display = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		Log.i(TAG, "onLayout : " + width + " / " + height + " : " + l + ", " + t + ", " + r + ", " + b + " : orientation = " + mOrientation + " : display orientatoin = " + display.getRotation());

		int rotation = display.getRotation();
		rotation += mOrientation;
		rotation &= 0x01;

		if(this.fullScreenMode) {

			int dw = display.getWidth();
			int dh = display.getHeight();

			float dhw_scale = 0;
			int final_width = 0, final_height = 0;

			int previewHeight = mPreviewHeight;
			int previewWidth = mPreviewWidth;

			if(rotation != 1) {
				int tmp = previewHeight;
				previewHeight = previewWidth;
				previewWidth = tmp;
			}


			// Calculate h/w scaling factor and scale to a size that covers the screen
			dhw_scale = (float) (dh) / (float) (previewHeight);
			float dww_scale = (float) (dw) / (float) (previewWidth);
			if(dww_scale > dhw_scale) {
				dhw_scale = dww_scale;
			}
			final_width = Math.round(previewWidth * dhw_scale);
			final_height = Math.round(previewHeight * dhw_scale);

			final int l1 = (dw - final_width) / 2;
			final int r1 = (dw + final_width) / 2;
			final int t1 = (dh - final_height) / 2;
			final int b1 = (dh + final_height) / 2;

			mSurfaceView.layout(l1, t1, r1, b1);

			if(l1 < 0 && final_width > dw ) {
				guide_scale = (float) dw / final_width;
			}
		} else {
			if (rotation == 1) {
				// Fits the view width at the preview aspect: width 1080, height 1920 and a
				// 1280x720 preview give 607, so the surface spans 656 to 1263.
				int newHeight = mPreviewHeight * width / mPreviewWidth;

				mSurfaceView.layout(0, (height - newHeight) / 2, width, (height + newHeight) / 2);
			} else {
				int newWidth = mPreviewWidth * width / mPreviewHeight;

				mSurfaceView.layout(0, (height - newWidth) / 2, width, (height + newWidth) / 2);
			}
			guide_scale = 1.0f;
		}
	}
}
