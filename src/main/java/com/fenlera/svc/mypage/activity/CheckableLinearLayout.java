/*
 * A LinearLayout that passes checking, unchecking and toggling of the whole row to its second
 * child, which is looked up once inflation finishes.
 */
package com.fenlera.svc.mypage.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.LinearLayout;

public class CheckableLinearLayout extends LinearLayout implements Checkable {

	private Checkable checkableChild;
	private static final int CHECKABLE_CHILD_INDEX = 1;

	public CheckableLinearLayout (Context context, AttributeSet attr) {
		super(context, attr);
	}

	@Override
	public void onFinishInflate() {
		super.onFinishInflate();
		// The child at index 1 must implement Checkable or this cast throws. Until this runs the
		// field is null, and the Checkable methods throw NullPointerException.
		checkableChild = (Checkable)getChildAt(CHECKABLE_CHILD_INDEX);
	}

	@Override
	public boolean isChecked() {
		return checkableChild.isChecked();
	}

	@Override
	public void setChecked(boolean checked) {
		checkableChild.setChecked(checked);
	}

	@Override
	public void toggle() {
		checkableChild.toggle();
	}
}
