// Stand-in for the reward-ad SDK's BuzzCtaView (not served on any public registry): a plain layout view, as the app's
// layouts and ad binder use it; no ad is drawn in it here.
package com.zenvitec.buzzbenefit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BuzzCtaView extends FrameLayout {

    public BuzzCtaView(Context context) {
        super(context);
    }

    public BuzzCtaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
