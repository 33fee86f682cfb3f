// Stand-in for IGAWorks' AdPopcorn SSP ad SDK (not served on any public registry): which view shows a mediated
// (NAM) native ad.
package com.igaworks.ssp.part.nativead.binder;

public class NAMViewBinder {
    public final int nativeAdViewId;
    public final int layoutId;

    private NAMViewBinder(Builder builder) {
        nativeAdViewId = builder.nativeAdViewId;
        layoutId = builder.layoutId;
    }

    public static class Builder {
        private final int nativeAdViewId;
        private final int layoutId;

        public Builder(int nativeAdViewId, int layoutId) {
            this.nativeAdViewId = nativeAdViewId;
            this.layoutId = layoutId;
        }

        public NAMViewBinder build() {
            return new NAMViewBinder(this);
        }
    }
}
