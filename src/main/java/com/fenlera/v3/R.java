package com.fenlera.v3;

public final class R {
    private R() {
    }

    public static final class bool {
        public static final int tmoney_sdk_file_log_enabled = 2131034118;
        public static final int tmoney_sdk_log_enabled = 2131034119;

        private bool() {
        }
    }

    public static final class string {
        public static final int TMONEY_MANAGER_MIN_VER = 2131820544;
        public static final int TMONEY_SDK_BUILD_DATE = 2131820545;
        public static final int TMONEY_SDK_VER = 2131820546;
        public static final int agent_service_info_asp0001 = 2131820589;
        public static final int agent_service_info_asp0002 = 2131820590;
        public static final int agent_service_info_asp0004 = 2131820591;
        public static final int agent_service_info_asp0005 = 2131820592;
        public static final int agent_service_info_asp0006 = 2131820593;
        public static final int agent_service_info_asp0007 = 2131820594;
        public static final int agent_service_info_asp0009 = 2131820595;
        public static final int agent_service_info_asp0010 = 2131820596;
        public static final int agent_service_info_asp0013 = 2131820597;
        public static final int agent_service_info_asp0014 = 2131820598;
        public static final int agent_service_info_asp0015 = 2131820599;
        public static final int agent_service_info_asp0016 = 2131820600;
        public static final int agent_service_info_asp0017 = 2131820601;
        public static final int agent_service_info_asp0021 = 2131820602;
        public static final int agent_service_info_asp0030 = 2131820603;
        public static final int agent_service_info_asp0031 = 2131820604;
        public static final int agent_service_info_asp0040 = 2131820605;
        public static final int agent_service_info_asp0041 = 2131820606;
        public static final int agent_service_info_asp0042 = 2131820607;
        public static final int agent_service_info_asp0043 = 2131820608;
        public static final int agent_service_info_asp1008 = 2131820609;
        public static final int agent_service_info_asp1009 = 2131820610;
        public static final int agent_service_info_asp1030 = 2131820611;
        public static final int agent_service_info_asp1031 = 2131820612;
        public static final int agent_service_info_asp1032 = 2131820613;
        public static final int agent_service_info_asp1033 = 2131820614;
        public static final int agent_service_info_asp1034 = 2131820615;
        public static final int agent_service_info_asp1035 = 2131820616;
        public static final int agent_service_info_asp1036 = 2131820617;
        public static final int agent_service_info_asp1037 = 2131820618;
        public static final int agent_service_info_asp1038 = 2131820619;
        public static final int agent_service_info_asp1039 = 2131820620;
        public static final int agent_service_info_asp1040 = 2131820621;
        public static final int agent_service_info_asp1042 = 2131820622;
        public static final int agent_service_info_asp1043 = 2131820623;
        public static final int agent_service_info_asp1045 = 2131820624;
        public static final int agent_service_info_asp1046 = 2131820625;
        public static final int agent_service_info_asp1047 = 2131820626;
        public static final int agent_service_info_asp1048 = 2131820627;
        public static final int agent_service_info_asp1049 = 2131820628;
        public static final int agent_service_info_asp1051 = 2131820629;
        public static final int agent_service_info_asp1053 = 2131820630;
        public static final int agent_service_info_asp1055 = 2131820631;
        public static final int agent_service_info_asp1060 = 2131820632;
        public static final int agent_service_info_asp1061 = 2131820633;
        public static final int agent_service_info_asp1062 = 2131820634;
        public static final int agent_service_info_asp1063 = 2131820635;
        public static final int agent_service_info_asp1064 = 2131820636;
        public static final int agent_service_info_asp1065 = 2131820637;
        public static final int agent_service_info_asp1066 = 2131820638;
        public static final int agent_service_info_asp1067 = 2131820639;
        public static final int agent_service_info_asp1068 = 2131820640;
        public static final int agent_service_info_asp1100 = 2131820641;
        public static final int agent_service_info_asp1101 = 2131820642;
        public static final int agent_service_info_asp1102 = 2131820643;
        public static final int agent_service_info_asp1104 = 2131820644;
        public static final int agent_service_info_asp1105 = 2131820645;
        public static final int agent_service_info_asp1106 = 2131820646;
        public static final int agent_service_info_asp1107 = 2131820647;
        public static final int agent_service_info_asp1108 = 2131820648;
        public static final int agent_service_info_asp2001 = 2131820649;
        public static final int agent_service_info_asp2002 = 2131820650;
        public static final int agent_service_info_asu1000 = 2131820651;
        public static final int agent_service_info_asu1001 = 2131820652;
        public static final int agent_service_info_asu1003 = 2131820653;
        public static final int agent_service_info_asu1004 = 2131820654;
        public static final int agent_service_info_asu1005 = 2131820655;
        public static final int agent_service_info_asu1006 = 2131820656;
        public static final int agent_service_info_asu1007 = 2131820657;
        public static final int agent_service_info_asu1008 = 2131820658;
        public static final int agent_service_info_asu1009 = 2131820659;
        public static final int agent_service_info_asu1010 = 2131820660;
        public static final int agent_service_info_asu1011 = 2131820661;
        public static final int agent_service_info_asu1012 = 2131820662;
        public static final int agent_service_info_asu1013 = 2131820663;
        public static final int agent_service_info_asu1014 = 2131820664;
        public static final int agent_service_info_asu1015 = 2131820665;
        public static final int agent_service_info_asu1016 = 2131820666;
        public static final int agent_service_info_asu1017 = 2131820667;
        public static final int agent_service_info_asu1018 = 2131820668;
        public static final int agent_service_info_asu1019 = 2131820669;
        public static final int agent_service_info_asu1020 = 2131820670;
        public static final int agent_service_info_asu1021 = 2131820671;
        public static final int agent_service_info_asu1022 = 2131820672;
        public static final int agent_service_info_asu1023 = 2131820673;
        public static final int agent_service_info_asu1024 = 2131820674;
        public static final int agent_service_info_asu1025 = 2131820675;
        public static final int agent_service_info_asu1026 = 2131820676;
        public static final int agent_service_info_asu1027 = 2131820677;
        public static final int agent_service_info_asu1028 = 2131820678;
        public static final int agent_service_info_asu1029 = 2131820679;
        public static final int agent_service_info_asu1030 = 2131820680;
        public static final int agent_service_info_asu1040 = 2131820681;
        public static final int agent_service_info_asu1041 = 2131820682;
        public static final int agent_service_info_asu1042 = 2131820683;
        public static final int agent_service_info_asu1043 = 2131820684;
        public static final int agent_service_info_asu1044 = 2131820685;
        public static final int agent_service_info_asu1045 = 2131820686;
        public static final int agent_service_info_asu1046 = 2131820687;
        public static final int agent_service_info_asu1047 = 2131820688;
        public static final int agent_service_info_asu1048 = 2131820689;
        public static final int agent_service_info_asu1049 = 2131820690;
        public static final int agent_service_info_asu1050 = 2131820691;
        public static final int agent_service_info_asu1051 = 2131820692;
        public static final int agent_service_info_asu1052 = 2131820693;
        public static final int agent_service_info_asu1053 = 2131820694;
        public static final int agent_service_info_asu1054 = 2131820695;
        public static final int agent_service_info_asu1055 = 2131820696;
        public static final int agent_service_info_asu1066 = 2131820697;
        public static final int agent_service_info_asu1067 = 2131820698;
        public static final int agent_service_info_asu1068 = 2131820699;
        public static final int agent_service_info_asu1069 = 2131820700;
        public static final int agent_service_info_asu2000 = 2131820701;
        public static final int agent_service_info_module_usim = 2131820702;
        public static final int agent_service_info_module_vcms = 2131820703;
        public static final int agent_service_info_module_vtms = 2131820704;
        public static final int agent_service_info_mpzc1401 = 2131820705;
        public static final int agent_service_info_vcms_activate_card_for_contactless_payment = 2131820706;
        public static final int agent_service_info_vcms_add_contactless_payment_timer = 2131820707;
        public static final int agent_service_info_vcms_confirm_issue_pass_card = 2131820708;
        public static final int agent_service_info_vcms_confirm_online_payment = 2131820709;
        public static final int agent_service_info_vcms_delete_card = 2131820710;
        public static final int agent_service_info_vcms_enroll_card_by_product = 2131820711;
        public static final int agent_service_info_vcms_get_card_info = 2131820712;
        public static final int agent_service_info_vcms_get_card_info_by_card_id = 2131820713;
        public static final int agent_service_info_vcms_get_card_info_list = 2131820714;
        public static final int agent_service_info_vcms_get_mpa_info = 2131820715;
        public static final int agent_service_info_vcms_get_recent_transaction_history = 2131820716;
        public static final int agent_service_info_vcms_get_transaction_history = 2131820717;
        public static final int agent_service_info_vcms_initialize_default_card_noti_service = 2131820718;
        public static final int agent_service_info_vcms_initialize_for_payment = 2131820719;
        public static final int agent_service_info_vcms_issue_pass_card = 2131820720;
        public static final int agent_service_info_vcms_online_payment = 2131820721;
        public static final int agent_service_info_vcms_register = 2131820722;
        public static final int agent_service_info_vcms_set_as_preferred_hce_service = 2131820723;
        public static final int agent_service_info_vcms_set_default_payment_card = 2131820724;
        public static final int agent_service_info_vcms_start_sync_cards = 2131820725;
        public static final int agent_service_info_vcms_suspend_card = 2131820726;
        public static final int agent_service_info_vcms_unset_as_preferred_hce_service = 2131820727;
        public static final int agent_service_info_vcms_unset_default_payment_card = 2131820728;

        private string() {
        }
    }
}
