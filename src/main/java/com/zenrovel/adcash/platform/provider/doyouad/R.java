package com.zenrovel.adcash.platform.provider.doyouad;

public final class R {

    private R() {
    }

    public static final class drawable {

        private drawable() {
        }

        public static final int acb_adcash_ssp_admixer_dr_ic_close = 0x7f0800e7;
    }


    public static final class id {

        private id() {
        }

        public static final int doyouad = 0x7f09030c;
    }


    public static final class layout {

        private layout() {
        }

        public static final int acb_adcash_ssp_doyouad_container = 0x7f0c002e;
    }


    public static final class style {

        private style() {
        }

        public static final int ADCashSSPAdmixerContainer = 0x7f120002;
    }
}
