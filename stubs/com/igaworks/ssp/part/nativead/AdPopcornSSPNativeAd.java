// Stand-in for IGAWorks' AdPopcorn SSP ad SDK (not served on any public registry): the native ad view. There is no
// ad server here: each load reports NO_AD to the listener on the main thread, and the view stays empty.
package com.igaworks.ssp.part.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.igaworks.ssp.SSPErrorCode;
import com.igaworks.ssp.part.nativead.binder.AdPopcornSSPViewBinder;
import com.igaworks.ssp.part.nativead.binder.NAMViewBinder;
import com.igaworks.ssp.part.nativead.listener.INativeAdEventCallbackListener;

public class AdPopcornSSPNativeAd extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String placementId;
    private AdPopcornSSPViewBinder viewBinder;
    private NAMViewBinder namViewBinder;
    private INativeAdEventCallbackListener listener;
    private boolean loaded;

    public AdPopcornSSPNativeAd(Context context) {
        super(context);
    }

    public AdPopcornSSPNativeAd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setViewBinder(AdPopcornSSPViewBinder viewBinder) {
        this.viewBinder = viewBinder;
    }

    public void setNamViewBinder(NAMViewBinder namViewBinder) {
        this.namViewBinder = namViewBinder;
    }

    public void setNativeAdEventCallbackListener(INativeAdEventCallbackListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** The app reports that the ad at this position was shown; there is no ad server to tell here. */
    public void onImpression(int position) {
    }

    public void loadAd() {
        loaded = false;
        handler.post(() -> {
            if (listener != null) listener.onNativeAdLoadFailed(new SSPErrorCode(SSPErrorCode.NO_AD, "no ad for " + placementId));
        });
    }
}
