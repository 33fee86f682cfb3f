// Stand-in for the reward-ad SDK's benefit hub configuration (not served on any public registry).
package com.zenvitec.buzzbenefit.benefithub;

public class BuzzBenefitHubConfig {

    public static class Builder {
        public BuzzBenefitHubConfig build() {
            return new BuzzBenefitHubConfig();
        }
    }
}
