package com.zenrovel.adcash.platform.provider.basement;

public final class R {

    private R() {
    }

    public static final class color {

        private color() {
        }

        public static final int acb_adcash_ssp_ad_color_banner_background = 0x7f060019;

        public static final int acb_adcash_ssp_ad_color_interstitial_background = 0x7f06001a;
    }


    public static final class style {

        private style() {
        }

        public static final int ADCashSSPAdContainer = 0x7f120000;
    }
}
