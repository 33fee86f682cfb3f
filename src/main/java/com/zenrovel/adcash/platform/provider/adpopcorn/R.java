package com.zenrovel.adcash.platform.provider.adpopcorn;

public final class R {

    private R() {
    }

    public static final class color {
        public static final int acb_adcash_ssp_adpopcorn_color_banner_background = 2131099675;
        public static final int acb_adcash_ssp_adpopcorn_color_interstitial_background = 2131099676;

        private color() {
        }
    }

    public static final class drawable {

        public static final int acb_adcash_ssp_adpopcorn_dr_ic_close = 2131230952;

        public static final int acb_adcash_ssp_adpopcorn_dr_ic_cta = 2131230953;

        public static final int acb_adcash_archive_dr_ic_cta = 2131230950;

        private drawable() {
        }
    }

    public static final class id {

        public static final int adcash_archive_native_view_adpopcorn_icon_320x50 = 2131296364;

        public static final int adcash_archive_native_view_adpopcorn_body_320x50 = 2131296353;

        public static final int adcash_archive_native_view_adpopcorn_cta_320x50 = 2131296360;

        public static final int adcash_archive_native_view_adpopcorn_title_320x50 = 2131296371;

        public static final int ad_plus_native_view_adpopcorn_container_320x50 = 2131296346;

        public static final int adcash_archive_native_view_adpopcorn_image_320x100 = 2131296366;

        public static final int adcash_archive_native_view_adpopcorn_icon_320x100 = 2131296362;

        public static final int adcash_archive_native_view_adpopcorn_body_320x100 = 2131296351;

        public static final int adcash_archive_native_view_adpopcorn_cta_320x100 = 2131296358;

        public static final int adcash_archive_native_view_adpopcorn_title_320x100 = 2131296369;

        public static final int adcash_archive_native_view_adpopcorn_container_320x100 = 2131296355;

        public static final int adcash_archive_native_view_adpopcorn_image_300x250 = 2131296365;

        public static final int adcash_archive_native_view_adpopcorn_icon_300x250 = 2131296361;

        public static final int adcash_archive_native_view_adpopcorn_body_300x250 = 2131296350;

        public static final int adcash_archive_native_view_adpopcorn_cta_300x250 = 2131296357;

        public static final int adcash_archive_native_view_adpopcorn_title_300x250 = 2131296368;

        public static final int adcash_archive_native_view_adpopcorn_container_300x250 = 2131296354;

        public static final int adcash_archive_native_view_adpopcorn_image_320x480 = 2131296367;

        public static final int adcash_archive_native_view_adpopcorn_icon_320x480 = 2131296363;

        public static final int adcash_archive_native_view_adpopcorn_body_320x480 = 2131296352;

        public static final int adcash_archive_native_view_adpopcorn_cta_320x480 = 2131296359;

        public static final int adcash_archive_native_view_adpopcorn_title_320x480 = 2131296370;

        public static final int adcash_archive_native_view_adpopcorn_container_320x480 = 2131296356;

        public static final int adcash_archive_native_view_mobwith_image_320x50 = 2131296392;

        public static final int adcash_archive_native_view_mobwith_icon_320x50 = 2131296388;

        public static final int adcash_archive_native_view_mobwith_body_320x50 = 2131296376;

        public static final int adcash_archive_native_view_mobwith_cta_320x50 = 2131296384;

        public static final int adcash_archive_native_view_mobwith_title_320x50 = 2131296398;

        public static final int adcash_archive_native_view_mobwith_container_320x50 = 2131296380;

        public static final int adcash_archive_native_view_mobwith_image_320x100 = 2131296390;

        public static final int adcash_archive_native_view_mobwith_icon_320x100 = 2131296386;

        public static final int adcash_archive_native_view_mobwith_body_320x100 = 2131296374;

        public static final int adcash_archive_native_view_mobwith_cta_320x100 = 2131296382;

        public static final int adcash_archive_native_view_mobwith_title_320x100 = 2131296396;

        public static final int adcash_archive_native_view_mobwith_container_320x100 = 2131296378;

        public static final int adcash_archive_native_view_mobwith_image_300x250 = 2131296389;

        public static final int adcash_archive_native_view_mobwith_icon_300x250 = 2131296385;

        public static final int adcash_archive_native_view_mobwith_body_300x250 = 2131296373;

        public static final int adcash_archive_native_view_mobwith_cta_300x250 = 2131296381;

        public static final int adcash_archive_native_view_mobwith_title_300x250 = 2131296395;

        public static final int adcash_archive_native_view_mobwith_container_300x250 = 2131296377;

        public static final int adcash_archive_native_view_mobwith_ad_image_300x250 = 2131296372;

        public static final int adcash_archive_native_view_mobwith_logo_image_300x250 = 2131296393;

        public static final int adcash_archive_native_view_mobwith_logo_layout_300x250 = 2131296394;

        public static final int adcash_archive_native_view_mobwith_image_320x480 = 2131296391;

        public static final int adcash_archive_native_view_mobwith_icon_320x480 = 2131296387;

        public static final int adcash_archive_native_view_mobwith_body_320x480 = 2131296375;

        public static final int adcash_archive_native_view_mobwith_cta_320x480 = 2131296383;

        public static final int adcash_archive_native_view_mobwith_title_320x480 = 2131296397;

        public static final int adcash_archive_native_view_mobwith_container_320x480 = 2131296379;

        public static final int adcash_archive_native_view_pangle_image_320x50 = 2131296418;

        public static final int adcash_archive_native_view_pangle_icon_320x50 = 2131296414;

        public static final int adcash_archive_native_view_pangle_body_320x50 = 2131296402;

        public static final int adcash_archive_native_view_pangle_cta_320x50 = 2131296410;

        public static final int adcash_archive_native_view_pangle_title_320x50 = 2131296422;

        public static final int adcash_archive_native_view_pangle_container_320x50 = 2131296406;

        public static final int adcash_archive_native_view_pangle_image_320x100 = 2131296416;

        public static final int adcash_archive_native_view_pangle_icon_320x100 = 2131296412;

        public static final int adcash_archive_native_view_pangle_body_320x100 = 2131296400;

        public static final int adcash_archive_native_view_pangle_cta_320x100 = 2131296408;

        public static final int adcash_archive_native_view_pangle_title_320x100 = 2131296420;

        public static final int adcash_archive_native_view_pangle_container_320x100 = 2131296404;

        public static final int adcash_archive_native_view_pangle_image_300x250 = 2131296415;

        public static final int adcash_archive_native_view_pangle_icon_300x250 = 2131296411;

        public static final int adcash_archive_native_view_pangle_body_300x250 = 2131296399;

        public static final int adcash_archive_native_view_pangle_cta_300x250 = 2131296407;

        public static final int adcash_archive_native_view_pangle_title_300x250 = 2131296419;

        public static final int adcash_archive_native_view_pangle_container_300x250 = 2131296403;

        public static final int adcash_archive_native_view_pangle_image_320x480 = 2131296417;

        public static final int adcash_archive_native_view_pangle_icon_320x480 = 2131296413;

        public static final int adcash_archive_native_view_pangle_body_320x480 = 2131296401;

        public static final int adcash_archive_native_view_pangle_cta_320x480 = 2131296409;

        public static final int adcash_archive_native_view_pangle_title_320x480 = 2131296421;

        public static final int adcash_archive_native_view_pangle_container_320x480 = 2131296405;

        public static final int ssp_native_adview = 2131298735;

        public static final int adsvise_container = 2131296428;

        public static final int adsvise_container_close = 2131296429;

        public static final int interstitial_box_content = 2131297676;

        public static final int adsvise_native_container = 2131296430;

        private id() {
        }
    }

    public static final class layout {

        public static final int acb_adcash_ssp_adpopcorn_container_banner_native = 2131492905;

        public static final int acb_adcash_ssp_adpopcorn_viewer_interstitial = 2131492909;

        public static final int acb_adcash_ssp_adpopcorn_container_interstitial_box_300x250 = 2131492906;

        public static final int acb_adcash_ssp_adpopcorn_container_interstitial_native_320x480 = 2131492907;

        public static final int acb_adcash_ssp_adpopcorn_container_native = 2131492908;

        public static final int acb_adcash_archive_layout_native_adpopcorn_320x50 = 2131492895;

        public static final int acb_adcash_archive_layout_native_adpopcorn_320x100 = 2131492893;

        public static final int acb_adcash_archive_layout_native_adpopcorn_300x250 = 2131492892;

        public static final int acb_adcash_archive_layout_native_adpopcorn_320x480 = 2131492894;

        public static final int acb_adcash_archive_layout_native_mobwith_320x50 = 2131492899;

        public static final int acb_adcash_archive_layout_native_mobwith_320x100 = 2131492897;

        public static final int acb_adcash_archive_layout_native_mobwith_300x250 = 2131492896;

        public static final int acb_adcash_archive_layout_native_mobwith_320x480 = 2131492898;

        public static final int acb_adcash_archive_layout_native_pangle_320x50 = 2131492903;

        public static final int acb_adcash_archive_layout_native_pangle_320x100 = 2131492901;

        public static final int acb_adcash_archive_layout_native_pangle_300x250 = 2131492900;

        public static final int acb_adcash_archive_layout_native_pangle_320x480 = 2131492902;

        private layout() {
        }
    }

    public static final class string {
        public static final int acb_adcash_ssp_adpopcorn_string_affinity_adview = 2131820576;

        public static final int acb_adcash_ssp_adpopcorn_string_native_network_name_adpopcorn = 2131820577;

        public static final int acb_adcash_ssp_adpopcorn_string_native_network_name_applovin = 2131820578;

        public static final int acb_adcash_ssp_adpopcorn_string_native_network_name_pangle = 2131820579;

        private string() {
        }
    }

    public static final class style {
        public static final int ADCashSSPAdPopcornContainer = 2131886081;

        private style() {
        }
    }
}
