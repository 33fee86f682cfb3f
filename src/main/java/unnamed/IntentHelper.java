/*
 * Starts screens and opens URLs through Intents. openLink and openUrlInActivity build an
 * ACTION_VIEW Intent around a Uri that ApiCallDispatcher2 parses. openLink also sets launch flags
 * and starts the Intent from a plain Context. startIntent launches through the dispatcher and then
 * makes a follow-up call on the same Activity. goToLogin clears stored login data before starting
 * the login screen.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.galvovex.svc.login.BizLoginActivity;

import lombok.SneakyThrows;

/**
 * URL 열기와 화면 이동을 위해 Intent를 호출할 때 사용하는 Helper 클래스입니다.
 */
public class IntentHelper {

    /**
     * 조건에 따라 URL 을 ACTION_VIEW Intent 로 열거나 외부 링크 처리로 넘기는 메서드입니다.
     *
     * @param context    Intent 를 실행할 context
     * @param urlString 이동할 URL 문자열
     */
    @SneakyThrows
    public static void openLink(Context context, String urlString) {
        if (DeviceUtil.isPackageInstalled("")) {
            // The dispatcher's result is cast to Uri, so PARSE_URI_ID must map to an operation
            // that returns a Uri, or the cast throws ClassCastException.
            Uri uri = (Uri)ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.PARSE_URI_ID, new Object[]{urlString});
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            int flags = Integer.parseInt("") <= 268435457 ? Intent.FLAG_ACTIVITY_NEW_TASK : 268435457;
            // Flags must be set before startActivity because they are read when the activity is
            // launched.
            ApiCallDispatcher2.dispatchCall(intent, ApiCallDispatcher2.SET_FLAGS_ID, new Object[]{flags});
            context.startActivity(intent);
        } else {
            // When the check fails, the link is handed to ExternalLauncher and no Intent is built
            // here.
            ExternalLauncher.openUrl(context, "");
        }
    }

    /**
     * The activity is started first, and the dispatched call with two zero arguments runs on the
     * same Activity only after the start call returns.
     */
    public static void startIntent(Activity activity, Intent intent) throws Throwable {
        ApiCallDispatcher2.dispatchCall(activity, ApiCallDispatcher2.START_ACTIVITY_ID, new Object[]{intent});
        MethodDispatcher.invokeByCode(activity, MethodDispatcher.ACTIVITY_CALL_CODE, new Object[]{0, 0});
    }

    /**
     * This variant sets no flags and has no branch. The Uri goes into the Intent through
     * IntentBridge and the start goes through the dispatcher on the given Activity.
     */
    public static void openUrlInActivity(Activity activity, String urlString) throws Throwable {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = (Uri)ApiCallDispatcher2.dispatchCall(null, ApiCallDispatcher2.PARSE_URI_ID, new Object[]{urlString});
        IntentBridge.dispatchBridgeCall(intent, IntentBridge.DATA_URI_CODE, new Object[]{uri});
        ApiCallDispatcher2.dispatchCall(activity, ApiCallDispatcher2.START_ACTIVITY_ID, new Object[]{intent});
    }

    public static void goToLogin(Context context) throws Throwable {
        // The reset finishes before the login activity is started.
        LoginPrefs.getInstance(context).resetStoredSet();
        Intent intent = new Intent(context, BizLoginActivity.class);
        context.startActivity(intent);

    }
}
