package com.garsato.dialog;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import unnamed.DisplayUtil;

/** Base of the pay screens' bottom sheet dialogs: the sheet opens at the peek height its content asks for. */
public class PayBaseBottomDialog extends BottomSheetDialog {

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
}
