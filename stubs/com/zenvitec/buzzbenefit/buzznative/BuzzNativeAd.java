// Stand-in for the reward-ad SDK's loaded native ad (not served on any public registry); no ad is ever loaded here.
package com.zenvitec.buzzbenefit.buzznative;

public class BuzzNativeAd {
}
