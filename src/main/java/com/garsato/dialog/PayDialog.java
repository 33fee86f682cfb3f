/*
 * Dialog base with no title bar, a transparent window background and no cancel by back press or
 * outside touch. Every content layout passes through the setContentView override, which applies
 * LayoutHelper to the content root.
 */
package com.garsato.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;

import unnamed.LayoutHelper;
import unnamed.StringDecoder;

public class PayDialog extends Dialog {
    /**
     * Kept for the LayoutHelper call in setContentView.
     */
    public Context mContext;

    public PayDialog(Context context, int resourceLayout) {
        super(context);
        // Must be assigned before setContentView, because the override reads mContext and would
        // otherwise pass null.
        this.mContext = context;
        // The window feature has to be requested before content is set, or Dialog throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(resourceLayout);
        setCancelable(false);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // The root to adjust is chosen between two framework ids by comparing a decoded number
        // with a constant.
        ViewGroup contentView = (ViewGroup) findViewById(Integer.parseInt(StringDecoder.decodeString(-1593579428, 2035629247, new byte[]{}, false)) > 16908289 ? android.R.id.content : android.R.id.checkbox);
        LayoutHelper.forContext(this.mContext).applyTo(contentView);
    }
}
