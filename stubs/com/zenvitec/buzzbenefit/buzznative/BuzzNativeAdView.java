// Stand-in for the reward-ad SDK's BuzzNativeAdView (not served on any public registry): a plain layout view, as the app's
// layouts and ad binder use it; no ad is drawn in it here.
package com.zenvitec.buzzbenefit.buzznative;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BuzzNativeAdView extends FrameLayout {

    public BuzzNativeAdView(Context context) {
        super(context);
    }

    public BuzzNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
