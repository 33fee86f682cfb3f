// Stand-in for IGAWorks' AdPopcorn SSP ad SDK (not served on any public registry): which views show a native ad's
// parts.
package com.igaworks.ssp.part.nativead.binder;

public class AdPopcornSSPViewBinder {
    public final int nativeAdViewId;
    public final int titleViewId;
    public final int descViewId;
    public final int mainImageViewId;

    private AdPopcornSSPViewBinder(Builder builder) {
        nativeAdViewId = builder.nativeAdViewId;
        titleViewId = builder.titleViewId;
        descViewId = builder.descViewId;
        mainImageViewId = builder.mainImageViewId;
    }

    public static class Builder {
        private final int nativeAdViewId;
        private int titleViewId;
        private int descViewId;
        private int mainImageViewId;

        public Builder(int nativeAdViewId) {
            this.nativeAdViewId = nativeAdViewId;
        }

        public Builder titleViewId(int id) {
            titleViewId = id;
            return this;
        }

        public Builder descViewId(int id) {
            descViewId = id;
            return this;
        }

        public Builder mainImageViewId(int id) {
            mainImageViewId = id;
            return this;
        }

        public AdPopcornSSPViewBinder build() {
            return new AdPopcornSSPViewBinder(this);
        }
    }
}
