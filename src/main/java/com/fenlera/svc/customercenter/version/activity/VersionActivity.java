/*
 * Shows a version-info screen with the current version text and, when an update is available, an
 * update button. onCreate sets the layout, title and back target before calling super.onCreate. It
 * then builds the text as a label string, a decoded separator and the result of getVersionName.
 * getVersionName turns the package versionCode into digits joined by dots, then adds a build-count
 * string, a device id, and markers that depend on build flavor and device type. Tapping the update
 * button opens UpdateInstallActivity, and finish clears the fields set in onCreate.
 */
package com.fenlera.svc.customercenter.version.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lorvito.tmoney.R;
import com.fenlera.activity.MainActivity;
import com.fenlera.activity.UpdateInstallActivity;
import com.fenlera.view.ViewMenuActivity;
import com.fenlera.vtms.TaglessPayHelper;

import unnamed.BuildFlavorChecker;
import unnamed.ContextInitializer;
import unnamed.DeviceTypeChecker;
import unnamed.Logger;
import unnamed.ReflectiveInvoker;
import unnamed.RemoteViewsUpdater;
import unnamed.ScreenSecurityHelper;
import unnamed.StringDecoder;

/**
 * 고객센터-버전 정보 액티비티 화면
 *
 */
public class VersionActivity extends ViewMenuActivity {
    /**
     * Set in onCreate and used there to look up the label string; finish clears it.
     */
    public Resources res = null;
    /**
     * Created from the application context; its isUpdateAvailable result decides whether the
     * update button is shown.
     */
    public ContextInitializer versionInfoHelper = null;
    /**
     * Gets updateClickListener in onCreate and is made visible only when an update is available.
     */
    public Button btn_update = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            /* content view 지정 */
            SetLayoutId((Integer.parseInt(StringDecoder.decode(-719666954, 1178772114, -818196812, 625052486, new byte[]{}, false)) <= 2131493528) ? R.layout.version_activity : R.layout.video_player_view);
            /* Title 지정 */
            SetStrTitle((Integer.parseInt(StringDecoder.decode(1687267928, -97243968, new byte[]{}, -875661163, false)) <= 2131821551) ? R.string.category_version : R.string.cbpp_sdk_last_fault_ref);
            /* 뒤로가기 시 이동할 클래스 설정 */
            SetClassMoveBack(MainActivity.class);
            // The Set* calls above come first, so their values are already set when the base
            // class's onCreate runs.
            super.onCreate(savedInstanceState); // 상위 클래스 onCreate 호출

            res = getResources();
            versionInfoHelper = ContextInitializer.create(getApplicationContext());
            btn_update = (Button) findViewById((Integer.parseInt(StringDecoder.decode(944712568, -320626005, new byte[]{}, 578925332, -1114483378, false)) > 2131296736) ? R.id.btn_update : R.id.btn_txt_delete);
            // The array length and the index come from decoded comparisons; the one argument is
            // updateClickListener.
            Object[] listenerArgs = new Object[Integer.parseInt(StringDecoder.decode(678231675, new byte[]{-105}, 1209872712, 5569143, false)) > 0 ? 1 : 0];
            listenerArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 138333047, -790474428, false)) > 1 ? 1 : 0] = updateClickListener;
            ReflectiveInvoker.invoke(btn_update, ReflectiveInvoker.setClickListenerMethod, listenerArgs);

            // The view that shows the current version text.
            TextView now_version = (TextView) findViewById((Integer.parseInt(StringDecoder.decode(1220766651, 1409153585, -1990886818, new byte[]{}, -475765390, false)) > 2131298380) ? R.id.now_version : androidx.media.R.id.notification_main_column_container);

            StringBuilder sb = new StringBuilder();
            // The label string is fetched by reflection through res.getString, using one of two
            // ids chosen by a decoded comparison.
            int versionLabelId = (Integer.parseInt(StringDecoder.decode(new byte[]{}, -257096505, 1965925925, false)) > 2131821621) ? R.string.customercenter_now_version : R.string.credit_check_card;
            Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decode(678231675, new byte[]{-105}, 1209872712, 5569143, false)) > 0 ? 1 : 0];
            labelArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 138333047, -790474428, false)) > 1 ? 1 : 0] = versionLabelId;
            String new_ver = (String) ReflectiveInvoker.invoke(res, ReflectiveInvoker.getStringMethod, labelArgs);

            Object[] appendArgs = new Object[Integer.parseInt(StringDecoder.decode(678231675, new byte[]{-105}, 1209872712, 5569143, false)) > 0 ? 1 : 0];
            // Index 0 is written directly here, while the nearby arrays take their index from a
            // decoded comparison.
            appendArgs[0] = new_ver;
            StringBuilder withLabel = (StringBuilder) ReflectiveInvoker.invoke(sb, ReflectiveInvoker.builderAppendMethod, appendArgs);
            // The full text is the label, then a decoded separator, then getVersionName's result,
            // built in one chain of appends.
            StringBuilder withSeparator = (StringBuilder) ReflectiveInvoker.invoke(withLabel, ReflectiveInvoker.builderAppendMethod,
                    new Object[]{StringDecoder.decode(1207150147, new byte[]{61}, 40538981, -1761672046, -496720003, false)});
            String versionName = getVersionName();
            String versionText = (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(withSeparator, ReflectiveInvoker.builderAppendMethod,
                    new Object[]{versionName}), ReflectiveInvoker.builderToStringMethod, new Object[0]);
            ReflectiveInvoker.invoke(now_version, ReflectiveInvoker.setTextMethod, new Object[]{versionText});

            // When an update exists, 0 (View.VISIBLE) shows the update button and 8 (View.GONE)
            // hides the new-version view.
            if (versionInfoHelper.isUpdateAvailable()) {
                ReflectiveInvoker.invoke(btn_update, ReflectiveInvoker.buttonSetVisibilityMethod, new Object[]{0}); // 업데이트 버튼 표시
                TextView new_version = (TextView) findViewById(R.id.new_version); // 신규 버젼
                ReflectiveInvoker.invoke(new_version, ReflectiveInvoker.textViewSetVisibilityMethod, new Object[]{8}); // 신규 버젼 정보 감추기
            }

            // Writes a debug line made of a decoded prefix followed by the application's package
            // name.
            String logTag = StringDecoder.decode(-1948818163, new byte[0], -361812100, 61543061, false);
            StringBuilder logBuilder = new StringBuilder();
            StringBuilder logWithLabel = (StringBuilder) ReflectiveInvoker.invoke(logBuilder, ReflectiveInvoker.builderAppendMethod,
                    new Object[]{StringDecoder.decode(new byte[]{}, -219447142, 615817553, -1369059216, false)});
            String packageName = (String) ReflectiveInvoker.invoke(getApplicationContext(), ReflectiveInvoker.getPackageNameMethod, new Object[0]);
            Logger.d(logTag, (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(logWithLabel, ReflectiveInvoker.builderAppendMethod,
                    new Object[]{packageName}), ReflectiveInvoker.builderToStringMethod, new Object[0]));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * application version 읽어오기
     *
     * @return 앱 버전
     */
    private String getVersionName() {
        try {
            // sb collects the whole result, while buildno holds only the dotted version digits.
            StringBuffer sb = new StringBuffer();
            StringBuffer buildno = new StringBuffer();
            // Default taken from a decoded string; it is kept if the package lookup below fails.
            String version = StringDecoder.decode(956232193, new byte[]{}, -586521854, false);

            try {
                // The flags are GET_ACTIVITIES or 0, but only versionCode is read, so the flag
                // does not change the result.
                PackageInfo i = getApplicationContext().getPackageManager().getPackageInfo(getApplicationContext().getPackageName(),
                        Integer.parseInt(StringDecoder.decode(new byte[]{}, 138333047, -790474428, false)) > 1 ? PackageManager.GET_ACTIVITIES : 0);
                // versionCode becomes its decimal digits; for example, 123 gives "123".
                version = i.versionCode + "";
            } catch (Exception e) {
                // A failed lookup is only logged, and version keeps its default value.
                Logger.e(StringDecoder.decode(-127164163, 357210074, 2078025023, new byte[]{}, 834209097, false), Logger.stackTraceString(e));
            }

            // end is the number of characters in version.
            int end = (int) ReflectiveInvoker.invoke(version, ReflectiveInvoker.lengthMethod,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 138333047, -790474428, false)) > 1 ? 1 : 0]);

            // Adds one character per pass, using substring(i, next). If the loop starts at 0 and
            // next is i + 1, versionCode 123 gives "1.2.3".
            for (int i = (Integer.parseInt(StringDecoder.decode(new byte[]{}, 138333047, -790474428, false)) > 1 ? 1 : 0); i < end; i++) {
                int next = (Integer.parseInt(StringDecoder.decode(678231675, new byte[]{-105}, 1209872712, 5569143, false)) > 0 ? 1 : 0) + i;
                Object[] substringArgs = new Object[Integer.parseInt(StringDecoder.decode(845792542, -84002588, 828669360, -78288715, new byte[]{}, false)) > 1 ? 2 : 1];
                substringArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 138333047, -790474428, false)) > 1 ? 1 : 0] = i;
                substringArgs[Integer.parseInt(StringDecoder.decode(678231675, new byte[]{-105}, 1209872712, 5569143, false)) > 0 ? 1 : 0] = next;
                String lastms = (String) ReflectiveInvoker.invoke(version, ReflectiveInvoker.substringMethod, substringArgs);
                Object[] appendArgs = new Object[Integer.parseInt(StringDecoder.decode(678231675, new byte[]{-105}, 1209872712, 5569143, false)) > 0 ? 1 : 0];
                appendArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, 138333047, -790474428, false)) > 1 ? 1 : 0] = lastms;
                RemoteViewsUpdater.invoke(buildno, RemoteViewsUpdater.appendMethod, appendArgs);

                // A dot is added after every character except the last, so there is no dot at the
                // end.
                if (i < (end - (Integer.parseInt(StringDecoder.decode(678231675, new byte[]{-105}, 1209872712, 5569143, false)) > 0 ? 1 : 0))) {
                    RemoteViewsUpdater.invoke(buildno, RemoteViewsUpdater.appendCharMethod, new Object[]{'.'});
                }
            }

            // Appends the dotted digits, a decoded separator, the build-count string, the same
            // separator again, and then the device id from ScreenSecurityHelper.
            String buildnoText = (String) RemoteViewsUpdater.invoke(buildno, RemoteViewsUpdater.toStringMethod, new Object[0]);
            RemoteViewsUpdater.invoke(sb, RemoteViewsUpdater.appendMethod, new Object[]{buildnoText});
            RemoteViewsUpdater.invoke(sb, RemoteViewsUpdater.appendMethod, new Object[]{StringDecoder.decode(243800754, new byte[]{}, 1831370924, false)});
            RemoteViewsUpdater.invoke(sb, RemoteViewsUpdater.appendMethod, new Object[]{getString(R.string.build_count)});
            RemoteViewsUpdater.invoke(sb, RemoteViewsUpdater.appendMethod, new Object[]{StringDecoder.decode(243800754, new byte[]{}, 1831370924, false)});
            RemoteViewsUpdater.invoke(sb, RemoteViewsUpdater.appendMethod, new Object[]{ScreenSecurityHelper.getInstance(getApplicationContext()).getDeviceId()});

            // Only for the flavor that BuildFlavorChecker matches, a decoded marker is added.
            if (BuildFlavorChecker.isBuildFlavor()) {
                RemoteViewsUpdater.invoke(sb, RemoteViewsUpdater.appendMethod, new Object[]{StringDecoder.decode(-1398783964, new byte[]{}, -1541437886, false)});
            }

            // isTypeOne is checked first, so at most one of the two device markers is added.
            if (DeviceTypeChecker.isTypeOne())
                RemoteViewsUpdater.invoke(sb, RemoteViewsUpdater.appendMethod, new Object[]{StringDecoder.decode(-2110199087, -1423780557, new byte[]{}, -521321419, 1082073950, false)});
            else if (DeviceTypeChecker.isTypeTwo())
                RemoteViewsUpdater.invoke(sb, RemoteViewsUpdater.appendMethod, new Object[]{StringDecoder.decode(new byte[]{}, -143896172, 1951672240, false)});

            // In the same flavor case, adds a decoded label followed by the TaglessPayHelper
            // version.
            if (BuildFlavorChecker.isBuildFlavor()) {
                StringBuilder sb2 = new StringBuilder();
                StringBuilder sb2WithLabel = (StringBuilder) ReflectiveInvoker.invoke(sb2, ReflectiveInvoker.builderAppendMethod,
                        new Object[]{StringDecoder.decode(-1321767291, -889264781, 2048257799, new byte[]{}, false)});
                String taglessVersion = (String) ReflectiveInvoker.invoke((StringBuilder) ReflectiveInvoker.invoke(sb2WithLabel, ReflectiveInvoker.builderAppendMethod,
                        new Object[]{TaglessPayHelper.getVersion()}), ReflectiveInvoker.builderToStringMethod, new Object[0]);
                RemoteViewsUpdater.invoke(sb, RemoteViewsUpdater.appendMethod, new Object[]{taglessVersion});
            }

            // Returns everything added to sb, in the order it was added.
            return (String) RemoteViewsUpdater.invoke(sb, RemoteViewsUpdater.toStringMethod, new Object[0]);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public void finish() {
        // After super.finish, the references set in onCreate are dropped; nothing in this class
        // reads them afterwards.
        super.finish();

        if (res != null) res = null;
        if (versionInfoHelper != null) versionInfoHelper = null;
        if (btn_update != null) btn_update = null;
    }

    /**
     * 업데이트 설치 클릭 이벤트
     */
    public View.OnClickListener updateClickListener = new View.OnClickListener() {
        // Opens the update install screen and closes this one, so back won't return here.
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(getApplicationContext(), UpdateInstallActivity.class);
            startActivity(intent);
            finish();
        }
    };

    // 검사 예외를 감싸지 않고 그대로 다시 던진다
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast lets a checked throwable leave a method that doesn't declare it, and the
        // exception is not wrapped.
        throw (T) thrown;
    }
}
