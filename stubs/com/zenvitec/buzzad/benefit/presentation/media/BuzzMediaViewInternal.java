// Stand-in for the reward-ad SDK's BuzzMediaViewInternal (not served on any public registry): a plain layout view, as the app's
// layouts and ad binder use it; no ad is drawn in it here.
package com.zenvitec.buzzad.benefit.presentation.media;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BuzzMediaViewInternal extends FrameLayout {

    public BuzzMediaViewInternal(Context context) {
        super(context);
    }

    public BuzzMediaViewInternal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
