// Stand-in for the reward-ad SDK's native ad (not served on any public registry). There is no ad server here: every
// load reports an error and no ad is shown.
package com.zenvitec.buzzbenefit.buzznative;

import com.zenvitec.buzzbenefit.BuzzAdError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class BuzzNative {

    private final String unitId;

    public BuzzNative(String unitId) {
        this.unitId = unitId;
    }

    public void load(Function1<BuzzNativeAd, Unit> onLoaded, Function1<BuzzAdError, Unit> onError) {
        onError.invoke(new BuzzAdError(BuzzAdError.Type.UNKNOWN, "no ad for unit " + unitId));
    }
}
