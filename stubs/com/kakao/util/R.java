// Stand-in for the R class of the Kakao SDK's util module (not served on Maven Central): its two resources that the
// code uses are the app's resources of the same name.
package com.kakao.util;

public final class R {

    public static final class id {
        public static final int kakao_login_activity_progress_bar = com.lorvito.tmoney.R.id.kakao_login_activity_progress_bar;
    }

    public static final class layout {
        public static final int kakao_login_layout = com.lorvito.tmoney.R.layout.kakao_login_layout;
    }
}
