/*
 * Activity shown while the user installs the module from an app store, which then returns to the
 * host app once a new enough version is present. On a fresh start, onCreate reads a message
 * resource id from the extras and hands off to launchInstallStore, which shows that message as a
 * toast and opens the store chosen by Config. The isFirstStart flag is set in onCreate and cleared
 * at the end of every onResume, so the first resume after a fresh start does nothing and the
 * version check runs only when the user comes back or after recreation. A version below
 * InAppHelper.MIN_VERSION_CODE just finishes; otherwise the host app's launch intent is started
 * before finishing.
 */
package com.fenlera.svc.inapp;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.AppInfoHelper;
import com.fenlera.R;
import com.fenlera.config.Config;
import com.fenlera.dto.MemberInfoRequestData;
import com.fenlera.dto.MyAroundProductResult;
import com.fenlera.telecom.lgu.OzStore;
import com.fenlera.utils.MarketLink;

/**
 * 인앱모듈설치 Activity
 */
public class InAppInstallActivity extends FragmentActivity {
    /**
     * True from fresh creation until the end of the first onResume; onCreate sets it false when
     * restoring from saved state, so the check runs on the very first resume.
     */
    private boolean isFirstStart = true;
    /**
     * String resource id from the starting intent, used only for the toast in launchInstallStore
     * and read only on fresh creation.
     */
    private int messageId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(savedInstanceState == null) {
            isFirstStart = true;
            Intent intent = getIntent();
            Bundle bundle = intent.getExtras();
            // getExtras is used without a null check, so the starting intent must carry extras
            // that include this int.
            messageId = bundle.getInt(MyAroundProductResult.xorDecode(""));
            launchInstallStore();
        } else {
            isFirstStart = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if(!isFirstStart) {
            int versionCode = InAppHelper.isExistInApp(this);
            // isExistInApp returns -1 when the module is missing, so the not-installed and too-old
            // cases both end here.
            if(versionCode < InAppHelper.MIN_VERSION_CODE) {
                finish();
            } else {
                try {
                    // Relaunches the host app's own launcher entry with SINGLE_TOP; if that
                    // throws, for instance on a null launch intent, the error is printed and the
                    // activity still finishes.
                    Intent intent = getPackageManager().getLaunchIntentForPackage(AppInfoHelper.getAppPackageName(this));
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                finish();
            }
        }
        isFirstStart = false;
    }

    /**
     * 인앱모듈 설치를 위한 앱스토어 처리
     */
    private void launchInstallStore() {
        Toast.makeText(getApplicationContext(), getString(messageId),
                getResources().getInteger(R.integer.toastLength)).show();

        Config config = Config.getInstance(getApplicationContext());
        // This lookup sits outside the try, so getInAppInstallStore must be a valid index into
        // appstore_name; the name is reused in both failure toasts.
        String installStoreName = getResources().getStringArray(R.array.appstore_name)[config.getInAppInstallStore()];

        String marketUrl = null;

        try {
            // Store index 3 goes to OzStore.detail and skips both the switch and the URL launch.
            if (config.getInAppInstallStore() == 3) {
                new OzStore(this, true).detail(2, 3, false);
            } else {
                // The switch keys on getUpdateInstallStore rather than getInAppInstallStore, so
                // the two settings can differ; cases 0, 1 and 4 only pick marketUrl, while case 2
                // builds and starts its own intent and leaves marketUrl null.
                switch(config.getUpdateInstallStore()) {
                    case 0:
                    case 4:
                        marketUrl = MemberInfoRequestData.decodeString("");
                        break;
                    case 1:
                        // Case 1 chooses between two URLs depending on
                        // MarketLink.isTstoreOneStore.
                        if (MarketLink.isTstoreOneStore(getApplicationContext())) {
                            marketUrl = MyAroundProductResult.xorDecode("");
                        } else {
                            marketUrl = MemberInfoRequestData.decodeString("");
                        }
                        break;
                    case 2:
                        Intent intent;
                        // When MarketLink.isOllehOneStore is true the intent carries a parsed Uri;
                        // otherwise it carries a type and four extras instead of data.
                        if (MarketLink.isOllehOneStore(getApplicationContext())) {
                            intent = new Intent(MyAroundProductResult.xorDecode(""), Uri.parse(MemberInfoRequestData.decodeString("")));
                            LogHelper.d(MyAroundProductResult.xorDecode(""), MemberInfoRequestData.decodeString("") + intent);
                        } else {
                            intent = new Intent(MyAroundProductResult.xorDecode(""));
                            intent.setType(MemberInfoRequestData.decodeString(""));
                            intent.putExtra(MyAroundProductResult.xorDecode(""), MemberInfoRequestData.decodeString(""));
                            intent.putExtra(MyAroundProductResult.xorDecode(""), MemberInfoRequestData.decodeString(""));
                            intent.putExtra(MyAroundProductResult.xorDecode(""), MemberInfoRequestData.decodeString(""));
                            intent.putExtra(MyAroundProductResult.xorDecode(""), MemberInfoRequestData.decodeString(""));
                        }
                        startActivity(intent);
                        break;
                    // Any other value is treated as unsupported: the error toast is shown and the
                    // activity finishes without opening a store.
                    default:
                        Toast.makeText(getApplicationContext(), installStoreName + getString(R.string.msg_err_03_02),
                                getResources().getInteger(R.integer.toastLength)).show();
                        finish();
                        break;
                }

                // marketUrl is null here when case 2 already started its intent or the default
                // case finished the activity.
                if (marketUrl != null) {
                    startActivity(new Intent(MyAroundProductResult.xorDecode(""), Uri.parse(marketUrl)));
                }
            }
        } catch(Exception e) {
            // Any exception from OzStore, Uri parsing or startActivity (such as no activity
            // handling the intent) lands here, shows the store-name error toast and finishes.
            Toast.makeText(getApplicationContext(), installStoreName + getString(R.string.msg_err_03_02),
                    getResources().getInteger(R.integer.toastLength)).show();
            finish();
        }
    }
}
