/*
 * Handles the result of the postpaid service join or change that the manager's startServiceJoin
 * starts. Both callbacks first dismiss the progress dialog left open since the registration check.
 * Success moves on to the card input screen, whose start also pushes a value into resultSubject.
 * Failure shows errorMessage and pushes a Boolean when the dialog closes.
 */
package unnamed;

import android.app.Activity;

import com.lorvito.tmoney.R;
import com.fenlera.content.instance.ServiceJoinInstance;

import io.reactivex.subjects.BehaviorSubject;

/**
 * 후불교통 카드 가입 리스너
 */
public class ServiceJoinListener implements ServiceJoinInstance.OnServiceJoinListener {

    /**
     * The only state; the manager's activity and subject are read from it at callback time.
     */
    public final PostpaidLoadManager loadManager;

    public ServiceJoinListener(PostpaidLoadManager loadManager) {
        this.loadManager = loadManager;
    }

    /**
     * resultCode and resultMsg are not read. Progress is dismissed before startPostpaidCardInput,
     * so the dialog is gone when the new screen starts.
     */
    @Override
    public void onServiceJoinSuccess(String resultCode, String resultMsg) {

        // 프로그레스 정지
        this.loadManager.dismissProgress();

        // 가입 성공 시 바로 카드 입력 화면으로 이동
        this.loadManager.startPostpaidCardInput();

    }

    /**
     * Only errorMessage is shown; resultCode and resultMsg are not read. The single button's label
     * is chosen between two resource ids at run time.
     */
    @Override
    public void onServiceJoinFail(String resultCode, String resultMsg, String errorMessage) {
        try {
            // 프로그레스 정지
            this.loadManager.dismissProgress();

            AppHelper appHelper = AppHelper.getInstance();
            Activity activity = this.loadManager.activity;
            int buttonId = Integer.parseInt(StringDecoder.decodeIntBytesInt(-1102269954, new byte[]{}, -581337778,
                    false)) <= 2131821585 ? R.string.btn_check : R.string.btn_close;
            Object[] buttonArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesIntInt(-653862577,
                    new byte[]{68}, -216687328, 597787526, false)) > 0 ? 1 : 0];
            buttonArgs[Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(-1750139950, new byte[]{40}, 1659331411,
                    -143420205, 1357042904, false)) > 1 ? 1 : 0] = buttonId;

            appHelper.showConfirmDialogAsync(activity, errorMessage,
                    (String) ApiCallDispatcher.call(this.loadManager.activity, ApiCallDispatcher.GET_STRING_METHOD_ID,
                            buttonArgs)).subscribe(
                    () -> {
                        try {
                            // Read at close time, so the value goes to the subject of the latest
                            // request.
                            BehaviorSubject<Boolean> subject = this.loadManager.resultSubject;
                            boolean value = Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(-1750139950,
                                    new byte[]{40}, 1659331411, -143420205, 1357042904, false)) > 1;
                            Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesIntInt(
                                    -653862577, new byte[]{68}, -216687328, 597787526, false)) > 0 ? 1 : 0];
                            valueArgs[Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(-1750139950,
                                    new byte[]{40}, 1659331411, -143420205, 1357042904, false)) > 1 ? 1 : 0] = value;
                            Boolean result = (Boolean) ApiCallDispatcher.call(null,
                                    ApiCallDispatcher.BOOLEAN_VALUE_OF_METHOD_ID, valueArgs);
                            Object[] nextArgs = new Object[Integer.parseInt(StringDecoder.decodeIntBytesIntInt(
                                    -653862577, new byte[]{68}, -216687328, 597787526, false)) > 0 ? 1 : 0];
                            nextArgs[Integer.parseInt(StringDecoder.decodeIntBytesIntIntInt(-1750139950,
                                    new byte[]{40}, 1659331411, -143420205, 1357042904, false)) <= 1 ? 0 : 1] = result;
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
     * The same unchecked rethrow as in the manager, letting checked throwables from the dispatch
     * calls pass unwrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
