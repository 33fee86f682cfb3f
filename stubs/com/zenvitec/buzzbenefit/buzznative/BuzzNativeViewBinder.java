// Stand-in for the reward-ad SDK's view binder (not served on any public registry): it keeps the views an ad would
// fill; binding an ad shows nothing, as no ad is ever loaded here.
package com.zenvitec.buzzbenefit.buzznative;

import android.widget.ImageView;
import android.widget.TextView;

import com.zenvitec.buzzad.benefit.presentation.media.BuzzMediaViewInternal;
import com.zenvitec.buzzbenefit.BuzzCtaView;

public class BuzzNativeViewBinder {

    private final BuzzNativeAdView nativeAdView;

    private BuzzNativeViewBinder(Builder builder) {
        this.nativeAdView = builder.nativeAdView;
    }

    public void bind(BuzzNative buzzNative) {
    }

    public static class Builder {
        private BuzzNativeAdView nativeAdView;
        private BuzzMediaViewInternal mediaView;
        private TextView titleView;
        private TextView descriptionView;
        private ImageView iconView;
        private BuzzCtaView ctaView;

        public Builder buzzNativeAdView(BuzzNativeAdView view) {
            nativeAdView = view;
            return this;
        }

        public Builder buzzMediaView(BuzzMediaViewInternal view) {
            mediaView = view;
            return this;
        }

        public Builder titleTextView(TextView view) {
            titleView = view;
            return this;
        }

        public Builder descriptionTextView(TextView view) {
            descriptionView = view;
            return this;
        }

        public Builder iconImageView(ImageView view) {
            iconView = view;
            return this;
        }

        public Builder buzzCtaView(BuzzCtaView view) {
            ctaView = view;
            return this;
        }

        public BuzzNativeViewBinder build() {
            return new BuzzNativeViewBinder(this);
        }
    }
}
