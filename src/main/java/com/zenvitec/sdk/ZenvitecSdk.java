package com.zenvitec.sdk;

import android.content.Context;

import com.zenvitec.buzzbenefit.BuzzBenefitConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the reward-ad SDK's entry point (the SDK can't be had): keeps the configuration it
 * is started with; no user can sign in to it, so login always reports a failure.
 */
public final class ZenvitecSdk {

    private static BuzzBenefitConfig config;

    private ZenvitecSdk() {
    }

    public static void initialize(Context context, BuzzBenefitConfig benefitConfig, Function0<Unit> onInitialized) {
        config = benefitConfig;
        if (onInitialized != null) {
            onInitialized.invoke();
        }
    }

    public static void login(ZenvitecSdkUser user, ZenvitecSdkLoginListener listener) {
        if (listener != null) {
            listener.onFailure(new IllegalStateException("reward-ad SDK stand-in: no sign-in"));
        }
    }
}
