package com.obsavan.vcms.mobile;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int anim_stay_still = 2130771991;
        public static final int anim_unlock = 2130771992;

        private anim() {
        }
    }

    public static final class attr {
        public static final int metaButtonBarButtonStyle = 2130969428;
        public static final int metaButtonBarStyle = 2130969429;

        private attr() {
        }
    }

    public static final class color {
        public static final int black_overlay = 2131099698;
        public static final int colorAccent = 2131100009;
        public static final int colorPrimary = 2131100010;
        public static final int colorPrimaryDark = 2131100011;
        public static final int color_t_grey = 2131100064;
        public static final int hint_color = 2131100206;
        public static final int success_color = 2131100870;
        public static final int warning_color = 2131100882;

        private color() {
        }
    }

    public static final class dimen {
        public static final int activity_bottom_margin = 2131165265;
        public static final int activity_content_inner_padding = 2131165266;
        public static final int activity_content_margin = 2131165267;
        public static final int activity_content_margin_bottom = 2131165268;
        public static final int activity_content_margin_minus = 2131165269;
        public static final int activity_content_margin_more = 2131165270;
        public static final int activity_horizontal_margin = 2131165271;
        public static final int activity_vertical_margin = 2131165272;
        public static final int transaction_content_container_padding_top = 2131166145;
        public static final int transaction_content_inner_padding = 2131166146;
        public static final int transaction_content_text_size = 2131166147;
        public static final int view_height = 2131166148;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int border_table_white = 2131231171;
        public static final int draw_body = 2131231650;
        public static final int draw_link = 2131231651;
        public static final int ic_tmoney = 2131231942;
        public static final int ico_tmoney_keyau = 2131232018;
        public static final int ico_tmoney_unlocked_small = 2131232019;
        public static final int tmoney_0001 = 2131232590;
        public static final int tpay_fido = 2131232607;

        private drawable() {
        }
    }

    public static final class id {
        public static final int authenticatorRecycler = 2131296463;
        public static final int authenticatorScroll = 2131296464;
        public static final int biometric_container = 2131296499;
        public static final int biometric_layout_image = 2131296500;
        public static final int biometric_layout_text = 2131296501;
        public static final int dialogTitle = 2131296975;
        public static final int layoutBio = 2131297819;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_pause = 2131492920;
        public static final int authenticator_dialog_container = 2131492924;
        public static final int biometric_dialog_container = 2131492929;
        public static final int biometric_dialog_content = 2131492930;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_data = 2131821202;
        public static final int app_name = 2131821203;
        public static final int app_state = 2131821204;
        public static final int asm_ap_name = 2131821219;
        public static final int asm_confirm_description_transaction_content = 2131821220;
        public static final int asm_confirm_identity_title = 2131821221;
        public static final int asm_hint_dialog_messages = 2131821222;
        public static final int asm_key_lock_setup_needed = 2131821223;
        public static final int asm_str_authenticate = 2131821224;
        public static final int asm_str_cancel = 2131821225;
        public static final int asm_str_check_bio_support = 2131821226;
        public static final int asm_str_error_hw = 2131821227;
        public static final int asm_str_error_hw_locked = 2131821228;
        public static final int asm_str_no_biometric = 2131821229;
        public static final int asm_str_ok_to_proceed = 2131821230;
        public static final int asm_str_registration = 2131821231;
        public static final int asm_str_save = 2131821232;
        public static final int asm_str_transaction = 2131821233;
        public static final int cbpp_sdk_last_fault_ref = 2131821742;
        public static final int cbpp_sdk_local_ptc = 2131821743;
        public static final int cbpp_sdk_local_ptl = 2131821744;
        public static final int cbpp_sdk_payment_timeout = 2131821745;
        public static final int cbpp_sdk_reset_time = 2131821746;
        public static final int cli_activity_aaid = 2131821757;
        public static final int cli_activity_content_type = 2131821758;
        public static final int cli_activity_title = 2131821759;
        public static final int cli_ap_name = 2131821760;
        public static final int cli_btn_title_authenticator_select = 2131821761;
        public static final int cli_package_name = 2131821762;
        public static final int cli_user_cancel_credential_processing = 2131821763;
        public static final int error_requires_kitkat_version = 2131821856;
        public static final int pause_description = 2131822918;

        private string() {
        }
    }

    public static final class style {
        public static final int FidoTransparentTheme = 2131886394;

        private style() {
        }
    }

    public static final class styleable {
        public static final int ButtonBarContainerTheme_metaButtonBarButtonStyle = 0;
        public static final int ButtonBarContainerTheme_metaButtonBarStyle = 1;
        public static final int[] ButtonBarContainerTheme = {2130969428, 2130969429};

        private styleable() {
        }
    }
}
