/*
 * Handles the outcome of removing the prepaid auto-load setting, which the manager's resetAutoLoad
 * starts. Success restarts the flow at the registration check; failure ends it with an error
 * dialog, and closing that dialog pushes a Boolean into the manager's current resultSubject. The
 * listener holds only the manager reference and reads the manager's activity and subject when a
 * callback fires.
 */
package unnamed;

import android.app.Activity;

import com.lorvito.tmoney.R;
import com.fenlera.content.instance.PrepaidLoadSettingInstance;

import io.reactivex.subjects.BehaviorSubject;

/**
 * 선불카드 설정 해제 리스너
 */
public class PrepaidSettingListener implements PrepaidLoadSettingInstance.OnPrepaidLoadSettingListener {

    /**
     * All state goes through this manager; the listener keeps none of its own.
     */
    public final PostpaidLoadManager loadManager;

    public PrepaidSettingListener(PostpaidLoadManager loadManager) {
        this.loadManager = loadManager;
    }

    /**
     * Dismisses progress first, then shows errorMessage; resultCode and resultMessage are not
     * read. The button label is one of two resource ids picked by a decoded comparison.
     */
    @Override
    public void onPrepaidLoadSettingFail(String resultCode, String resultMessage, String errorMessage) {
        try {
            // 프로그레스 정지
            this.loadManager.dismissProgress();

            AppHelper appHelper = AppHelper.getInstance();
            Activity activity = this.loadManager.activity;
            int buttonId = Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(-1887900295, new byte[]{},
                    -1421585029, -696632677, 1310629259, false)) > 2131821583 ? R.string.btn_check : R.string.btn_charge;
            Object[] buttonArgs = new Object[Integer.parseInt(StringDecoder.decodeIntIntBytes(179880377, -251184028,
                    new byte[]{-56}, false)) > 0 ? 1 : 0];
            buttonArgs[Integer.parseInt(StringDecoder.decodeIntBytesInt(-694106136, new byte[]{-15}, -115636493,
                    false)) <= 1 ? 0 : 1] = buttonId;

            appHelper.showConfirmDialogAsync(activity, errorMessage,
                    (String) ApiCallDispatcher.call(this.loadManager.activity, ApiCallDispatcher.GET_STRING_METHOD_ID,
                            buttonArgs)).subscribe(
                    () -> {
                        try {
                            // Read when the dialog closes, so if a newer request has started, its
                            // subject gets this value.
                            BehaviorSubject<Boolean> subject = this.loadManager.resultSubject;
                            boolean value = Integer.parseInt(StringDecoder.decodeIntBytesInt(-694106136,
                                    new byte[]{-15}, -115636493, false)) > 1;
                            Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decodeIntIntBytes(179880377,
                                    -251184028, new byte[]{-56}, false)) > 0 ? 1 : 0];
                            valueArgs[Integer.parseInt(StringDecoder.decodeIntBytesInt(-694106136, new byte[]{-15},
                                    -115636493, false)) > 1 ? 1 : 0] = value;
                            Boolean result = (Boolean) ApiCallDispatcher.call(null,
                                    ApiCallDispatcher.BOOLEAN_VALUE_OF_METHOD_ID, valueArgs);
                            Object[] nextArgs = new Object[Integer.parseInt(StringDecoder.decodeIntIntBytes(179880377,
                                    -251184028, new byte[]{-56}, false)) > 0 ? 1 : 0];
                            nextArgs[Integer.parseInt(StringDecoder.decodeIntBytesInt(-694106136, new byte[]{-15},
                                    -115636493, false)) <= 1 ? 0 : 1] = result;
                            ApiCallDispatcher.call(subject, ApiCallDispatcher.ON_NEXT_METHOD_ID, nextArgs);
                        } catch (Throwable throwable) {
                            throw rethrow(throwable);
                        }
                    });
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The progress dialog from resetAutoLoad stays up; requestRegistration's showProgress keeps it
     * because the field is not null, and the registration result then decides the next step.
     */
    @Override
    public void onPrepaidLoadSettingSuccess(String resultMessage) {
        this.loadManager.requestRegistration();

    }

    /**
     * The same unchecked rethrow as in the manager.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
