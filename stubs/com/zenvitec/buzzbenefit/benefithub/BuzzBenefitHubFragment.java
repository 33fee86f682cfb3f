// Stand-in for the reward-ad SDK's benefit hub screen (not served on any public registry): with no ad server there
// is no hub to show, so no fragment is made.
package com.zenvitec.buzzbenefit.benefithub;

import androidx.fragment.app.Fragment;

public class BuzzBenefitHubFragment extends Fragment {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public BuzzBenefitHubFragment newInstance(BuzzBenefitHubConfig config) {
            return null;
        }
    }
}
