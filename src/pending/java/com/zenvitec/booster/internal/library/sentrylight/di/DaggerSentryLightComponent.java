package com.zenvitec.booster.internal.library.sentrylight.di;

import com.zenvitec.booster.internal.library.sentrylight.SentryLight;
import com.zenvitec.booster.internal.library.sentrylight.SentryLight_MembersInjector;
import com.zenvitec.booster.internal.library.sentrylight.dto.SentryConfig;
import com.zenvitec.booster.internal.library.sentrylight.network.SentryAPI;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSentryLightComponent {
    public static SentryLightComponent.Builder builder() {
        return new SentryLightComponentBuilder();
    }

    private static final class SentryLightComponentBuilder implements SentryLightComponent.Builder {
        private SentryConfig sentryConfig;

        /**
         * Fails with IllegalStateException if setSentryConfig was never called.
         */
        @Override
        public SentryLightComponent build() {
            Preconditions.checkBuilderRequirement(this.sentryConfig, SentryConfig.class);
            return new SentryLightComponentImpl(this.sentryConfig);
        }

        @Override
        public SentryLightComponentBuilder setSentryConfig(SentryConfig sentryConfig) {
            // A null config is rejected here, at set time, not at build.
            this.sentryConfig = Preconditions.checkNotNull(sentryConfig);
            return this;
        }
    }

    private static final class SentryLightComponentImpl implements SentryLightComponent {
        private Provider gsonProvider;

        private Provider headerInterceptorProvider;

        private Provider okHttpClientProvider;

        private Provider retrofitProvider;

        private Provider sentryApiProvider;

        private Provider sentryConfigProvider;

        private final SentryLightComponentImpl self = this;

        private void initialize(final SentryConfig sentryConfig) {
            // Each factory takes providers assigned above it, so this order is required.
            // DoubleCheck makes every dependency a single shared instance per component, created
            // on first use.
            this.gsonProvider = DoubleCheck.provider(
                    (Provider) SentryLightModule_Companion_ProvidesGsonFactory.create());
            // The config is bound as the given instance, so no caching wrapper is needed.
            this.sentryConfigProvider = InstanceFactory.create(sentryConfig);
            this.headerInterceptorProvider = DoubleCheck.provider((Provider) SentryLightModule_Companion_ProvidesSentryHeaderInterceptorFactory.create(this.sentryConfigProvider));
            Provider provider = DoubleCheck.provider((Provider) SentryLightModule_Companion_ProvidesSentryOkHttpClientFactory.create(this.headerInterceptorProvider));
            this.okHttpClientProvider = provider;
            // Retrofit shares the same Gson and the OkHttp client that carries the header
            // interceptor.
            Provider provider1 = DoubleCheck.provider((Provider) SentryLightModule_Companion_ProvidesRetrofitFactory.create(this.gsonProvider, provider, this.sentryConfigProvider));
            this.retrofitProvider = provider1;
            this.sentryApiProvider = DoubleCheck.provider((Provider) SentryLightModule_Companion_ProvidesSentryAPI$buzz_booster_releaseFactory.create(provider1));
        }

        @Override
        public void inject(SentryLight sentryLight) {
            injectMembers(sentryLight);
        }

        private SentryLight injectMembers(SentryLight sentryLight) {
            // The first get builds the whole chain from Gson to the API.
            SentryLight_MembersInjector.injectSentryAPI(sentryLight, (SentryAPI) this.sentryApiProvider.get());

            return sentryLight;
        }

        private SentryLightComponentImpl(SentryConfig sentryConfig) {
            // Runs in the constructor so every provider is set before inject can be called.
            initialize(sentryConfig);
        }
    }
}
