package com.fenlera.component;

import android.content.Context;
import android.util.AttributeSet;

import com.zenvitec.buzzbenefit.BuzzCtaView;

/**
 * The app's call-to-action button of a reward ad (the ad SDK's CTA view), as its ad layouts place it.
 */
public class TmoneyCtaView extends BuzzCtaView {

    public TmoneyCtaView(Context context) {
        super(context);
    }

    public TmoneyCtaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
