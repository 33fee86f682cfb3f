package com.garsato.dialog;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import unnamed.DisplayUtil;

/** Base of the pay screens' bottom sheet dialogs: the sheet opens at the peek height its content asks for. */
public class PayBaseBottomDialog extends BottomSheetDialog {

    public static final long CLICK_INTERVAL_MS = 600L;

    // 더블클릭 방지 작업
    public long lastClickTime = 0;

    public PayBaseBottomDialog(Context context) {
        super(context);
    }

    /** Opens the sheet {@code peekHeight} pixels high. */
    public void setPeekHeight(int peekHeight) {
        getBehavior().setPeekHeight(peekHeight);
    }

    /** Opens the sheet {@code peekHeightDp} dp high. */
    public void setPeekHeight(float peekHeightDp) {
        DisplayUtil.init(getContext());
        setPeekHeight(DisplayUtil.dpToPx(peekHeightDp));
    }

    /** The sheet's background: the drawable of its rounded top. */
    public void setBackground(int drawableResId) {
        View sheet = findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (sheet != null) {
            sheet.setBackgroundResource(drawableResId);
        }
    }

    /** Whether this click is a single one: not within the double-click interval after the last. */
    public boolean onSingleClick() {
        long currClickTime = SystemClock.elapsedRealtime();
        long elapsedTime = currClickTime - lastClickTime;
        lastClickTime = currClickTime;
        return elapsedTime > CLICK_INTERVAL_MS;
    }
}
