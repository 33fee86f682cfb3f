// Stand-in for the reward-ad SDK's BuzzMediaView (not served on any public registry): a plain layout view, as the app's
// layouts and ad binder use it; no ad is drawn in it here.
package com.zenvitec.buzzbenefit.buzznative;

import android.content.Context;
import android.util.AttributeSet;

public class BuzzMediaView extends com.zenvitec.buzzad.benefit.presentation.media.BuzzMediaViewInternal {

    public BuzzMediaView(Context context) {
        super(context);
    }

    public BuzzMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
