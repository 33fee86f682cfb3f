package com.zenvitec.buzzbenefit;

/**
 * Stand-in for the reward-ad SDK's configuration (the SDK can't be had): holds the app key and the
 * families-policy flag the app sets.
 */
public class BuzzBenefitConfig {

    private final String appKey;
    private final boolean familiesPolicyMode;

    BuzzBenefitConfig(String appKey, boolean familiesPolicyMode) {
        this.appKey = appKey;
        this.familiesPolicyMode = familiesPolicyMode;
    }

    public static class Builder {
        private final String appKey;
        private boolean familiesPolicyMode;

        public Builder(String appKey) {
            this.appKey = appKey;
        }

        public Builder setFamiliesPolicyMode(boolean enabled) {
            this.familiesPolicyMode = enabled;
            return this;
        }

        public BuzzBenefitConfig build() {
            return new BuzzBenefitConfig(appKey, familiesPolicyMode);
        }
    }
}
