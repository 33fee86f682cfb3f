// Stand-in for the R class of the ad SDK in package com.mmc.man (not served on any public registry). The SDK's R
// repeats resources of the AndroidX libraries and of the app; here each field is the app's resource of the same
// name (the libraries' resources are linked into the app's R).
package com.mmc.man;

public final class R {

    public static final class anim {
        public static final int fragment_fast_out_extra_slow_in = com.lorvito.tmoney.R.anim.fragment_fast_out_extra_slow_in;
    }

    public static final class color {
        public static final int tooltip_background_light = com.lorvito.tmoney.R.color.tooltip_background_light;
    }

    public static final class dimen {
        public static final int disabled_alpha_material_light = com.lorvito.tmoney.R.dimen.disabled_alpha_material_light;
    }

    public static final class id {
        public static final int add = com.lorvito.tmoney.R.id.add;
        public static final int buttonPanel = com.lorvito.tmoney.R.id.buttonPanel;
        public static final int checked = com.lorvito.tmoney.R.id.checked;
        public static final int chronometer = com.lorvito.tmoney.R.id.chronometer;
        public static final int content = com.lorvito.tmoney.R.id.content;
        public static final int default_activity_button = com.lorvito.tmoney.R.id.default_activity_button;
        public static final int edit_query = com.lorvito.tmoney.R.id.edit_query;
        public static final int fragment_container_view_tag = com.lorvito.tmoney.R.id.fragment_container_view_tag;
        public static final int search_src_text = com.lorvito.tmoney.R.id.search_src_text;
        public static final int submenuarrow = com.lorvito.tmoney.R.id.submenuarrow;
        public static final int tag_window_insets_animation_callback = com.lorvito.tmoney.R.id.tag_window_insets_animation_callback;
        public static final int title = com.lorvito.tmoney.R.id.title;
        public static final int title_template = com.lorvito.tmoney.R.id.title_template;
    }

    public static final class layout {
        public static final int ime_base_split_test_activity = com.lorvito.tmoney.R.layout.ime_base_split_test_activity;
        public static final int notification_action = com.lorvito.tmoney.R.layout.notification_action;
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = com.lorvito.tmoney.R.string.status_bar_notification_info_overflow;
    }
}
