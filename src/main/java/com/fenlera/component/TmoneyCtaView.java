package com.fenlera.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.zenvitec.buzzbenefit.BuzzCtaView;

/**
 * The app's call-to-action button of a reward ad (the ad SDK's CTA view), as its ad layouts place it.
 */
public class TmoneyCtaView extends BuzzCtaView {

    private TextView externalBenefitText;

    public TmoneyCtaView(Context context) {
        super(context);
    }

    public TmoneyCtaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The text view outside the CTA that shows the ad's benefit (the screens' own button text). */
    public void setExternalBenefitText(TextView textView) {
        this.externalBenefitText = textView;
    }
}
