package com.fenlera.view;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.Gallery;

/**
 * Cover Flow 형식의 Gallery를 구현한 클래스이다.
 */
public class CoverFlow extends Gallery {
	private Camera mCamera = new Camera();

	private int maxRotationAngle = 40;
	private int maxZoom = -80;

	private int mCoveflowCenter ;

	public CoverFlow(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.setStaticTransformationsEnabled(true);
	}

	public CoverFlow(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.setStaticTransformationsEnabled(true);
	}

	public CoverFlow(Context context) {
		super(context);
		this.setStaticTransformationsEnabled(true);
	}

	/**
	 * 다음 화면으로 넘기는 경우의 (한 화면 당 회전 각도), 최대 각도까지 회전하도록 한다.
	 * @return maxRotationAngle 최대 회전 각도
	 */
	public int getMaxRotationAngle() {
		return maxRotationAngle;
	}

	/**
	 * 다음 화면으로 넘기는 경우의 (한 화면 당 회전 각도), 최대 각도까지 회전하도록 한다.
	 * @param maxRotationAngle 최대 회전 각도
	 */
	public void setMaxRotationAngle(int maxRotationAngle) {
		this.maxRotationAngle = maxRotationAngle;
	}

	/**
	 * Item의 카메라 Z축 이동(확대) 기본값
	 * @return maxZoom
	 */
	public int getMaxZoom() {
		return maxZoom;
	}

	/**
	 * Item의 카메라 Z축 이동(확대) 기본값
	 * @param maxZoom Z축 이동 기본값
	 */
	public void setMaxZoom(int maxZoom) {
		this.maxZoom = maxZoom;
	}

	/**
	 * Gallery의 중심포인트를 계산한다.
	 */
	private int computeCenterX() {
		return (this.getWidth() - this.getPaddingLeft() - this.getPaddingRight()) / 2 + this.getPaddingLeft();
	}

	/**
	 * Gallery Item의 중심포인트를 계산한다. 각 Item의 크기를 기준으로 계산.
	 */
	private static int getChildCenter(View child) {
		return child.getLeft() + (child.getWidth() / 2);
	}

	@Override
	public boolean getChildStaticTransformation(View child, Transformation t) {
		final int coverFlowCenter = getChildCenter(child) + refreshChildren();
		final int childWidth = child.getWidth();
		t.clear();
		t.setTransformationType(Transformation.TYPE_MATRIX);

		if (coverFlowCenter == mCoveflowCenter) {
			transformImageBitmap(child, t, 0);
		} else {
			int rotationAngle = (int) (((float) (mCoveflowCenter - coverFlowCenter) / childWidth) * maxRotationAngle);

			if (Math.abs(rotationAngle) > maxRotationAngle) {
				rotationAngle = (rotationAngle < 0) ? -maxRotationAngle : maxRotationAngle;
			}
			transformImageBitmap(child, t, rotationAngle);
		}
		return true;
	}

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		mCoveflowCenter = computeCenterX();
		super.onSizeChanged(w, h, oldw, oldh);
	}

	private void transformImageBitmap(View child, Transformation t, int rotationAngle) {
		mCamera.save();
		final Matrix imageMatrix = t.getMatrix();
		final int imageHeight = child.getLayoutParams().height;
		final int imageWidth = child.getLayoutParams().width;
		final int rotation = Math.abs(rotationAngle);

		mCamera.translate(0.0f, 0.0f, 0.0f);

		if (rotation < maxRotationAngle) {
			float zoomAmount = (float) (maxZoom + (rotation * 1.5));
			mCamera.translate(0.0f, 0.0f, zoomAmount);
		}

		mCamera.rotateY(rotationAngle);
		mCamera.getMatrix(imageMatrix);
		imageMatrix.preTranslate(-(imageWidth / 2), -(imageHeight / 2));
		imageMatrix.postTranslate((imageWidth / 2), (imageHeight / 2));
		mCamera.restore();
	}

	/**
	 * 자식 뷰들을 다시 그리도록 하고, 중심 보정값으로 항상 0을 돌려준다.
	 */
	private int refreshChildren() {
        for (int i = this.getChildCount() - 1; i >= 0; i--) {
            final View childView = this.getChildAt(i);
            childView.offsetLeftAndRight(0);
            if (Build.VERSION.SDK_INT >= 14) {
                childView.invalidate();
            }
        }
        return 0;
    }
}
