/*
 * Prepares and handles the PayEddInfoActivity screen. Two overloads copy the same member fields
 * from two response types into an Intent. Required extras are always set, and optional ones are
 * set only when non-empty. A launcher registered on a FragmentActivity reacts to the screen's
 * result. Two small checks compare a language code, and optionally a flag, against fixed strings.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import com.garsato.sslio.dto.response.PayMPZC1008Response;
import com.garsato.sslio.dto.response.PayMPZC2008Response;
import com.garsato.svc.init.PayEddInfoActivity;

public class EddHelper {

    public static final String TAG = "PayEddHelper";

    public static Intent createEddInfoIntent(Context context, PayMPZC2008Response.resbodyInfo bodyInfo) {
        Intent eddIntent = new Intent(context, PayEddInfoActivity.class);

        // Status and member number are put even when null, so the receiver always finds these two
        // keys.
        eddIntent.putExtra("extra_use_ltn_status", bodyInfo.useLtnStatus);
        eddIntent.putExtra("extra_tmoney_mbrs_sno", bodyInfo.tmpyMbrsSno);

        // TextUtils.isEmpty treats null and "" alike, so either leaves the extra absent, not
        // empty.
        if (!TextUtils.isEmpty(bodyInfo.usebAcsTknVal)) {
            eddIntent.putExtra("extra_useb_access_token", bodyInfo.usebAcsTknVal);
        }

        if (!TextUtils.isEmpty(bodyInfo.mbrsNm)) {
            eddIntent.putExtra("extra_user_name", bodyInfo.mbrsNm);
        }

        if (!TextUtils.isEmpty(bodyInfo.mbrsBrdt)) {
            eddIntent.putExtra("extra_birthday", bodyInfo.mbrsBrdt);
        }

        if (!TextUtils.isEmpty(bodyInfo.mbrsMbphNo)) {
            eddIntent.putExtra("extra_phone_number", bodyInfo.mbrsMbphNo);
        }

        return eddIntent;
    }

    /**
     * Same extras and rules as the other overload; only the source response type differs.
     */
    public static Intent createEddInfoIntent(Context context, PayMPZC1008Response.resbodyInfo bodyInfo) {
        Intent eddIntent = new Intent(context, PayEddInfoActivity.class);

        // 필수 파라미터
        eddIntent.putExtra("extra_use_ltn_status", bodyInfo.useLtnStatus);
        eddIntent.putExtra("extra_tmoney_mbrs_sno", bodyInfo.tmpyMbrsSno);

        // 조건부 전달 (값이 있을 때만 추가)
        if (!TextUtils.isEmpty(bodyInfo.usebAcsTknVal)) {
            eddIntent.putExtra("extra_useb_access_token", bodyInfo.usebAcsTknVal);
        }

        if (!TextUtils.isEmpty(bodyInfo.mbrsNm)) {
            eddIntent.putExtra("extra_user_name", bodyInfo.mbrsNm);
        }

        if (!TextUtils.isEmpty(bodyInfo.mbrsBrdt)) {
            eddIntent.putExtra("extra_birthday", bodyInfo.mbrsBrdt);
        }

        if (!TextUtils.isEmpty(bodyInfo.mbrsMbphNo)) {
            eddIntent.putExtra("extra_phone_number", bodyInfo.mbrsMbphNo);
        }

        return eddIntent;
    }


    /**
     * AndroidX requires registerForActivityResult to run before the activity is STARTED, typically
     * in onCreate, or it throws.
     */
    public static ActivityResultLauncher<Intent> registerEddLauncher(
            FragmentActivity activity,
            Runnable onEddCompleted) {

        return activity.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    AppLogger.log(TAG, ">>> eddInfoLauncher result: " + result.getResultCode());

                    // RESULT_OK runs the callback if one was given; result code 9999 publishes
                    // true on BooleanEventHub.subject; any other code, such as cancel, is only
                    // logged.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        AppLogger.log(TAG, "EDD 완료 - 로그인 계속 진행");
                        if (onEddCompleted != null) {
                            onEddCompleted.run();
                        }
                    } else if (result.getResultCode() == 9999) {
                        AppLogger.log(TAG, "EDD 앱 종료 요청");
                        BooleanEventHub.subject.onNext(Boolean.valueOf(true));
                    }
                });
    }

    /**
     * Matching is exact and case-sensitive: "EN", "ES" and "ER" return true, while "en" or null
     * return false.
     */
    public static boolean isSupportedLang(String language) {
        return TextUtils.equals(language, "EN")
                || TextUtils.equals(language, "ES")
                || TextUtils.equals(language, "ER");
    }

    /**
     * True only for "EN" with a null or empty flag; for example, ("EN", "Y") returns false.
     */
    public static boolean isEnglishWithFlag(String language, String flagForeigner) {
        return TextUtils.equals(language, "EN")
                && TextUtils.isEmpty(flagForeigner);
    }
}
