/*
 * Shows a toast whose text is one of two string resources, read through the router context of the
 * AdClickThread that created it.
 */
package unnamed;

import android.content.Context;

import com.lorvito.tmoney.R;

/**
 * 토스트 노출 Thread
 */
public class ToastErrorRunnable implements Runnable {
    /**
     * 이 Runnable을 생성한 스레드
     */
    public final AdClickThread thread;

    public ToastErrorRunnable(AdClickThread thread) {
        this.thread = thread;
    }

    @Override
    public void run() {
        try {
            AppHelper appHelper = AppHelper.getInstance();
            Context context = thread.router.context;
            Context stringContext = thread.router.context;
            // The message is toast_str_fromjson_msg_2 when a number parsed from a StringDecoder
            // result is at most the fixed bound, else toast_str_keypad_error_msg_1; a non-numeric
            // value makes parseInt throw.
            int messageId = Integer.parseInt(StringDecoder.decodeStringH(-883802810, -871553694,
                    new byte[]{}, -1705196923, 1663694116, false))
                    <= 2131824975 ? R.string.toast_str_fromjson_msg_2 : R.string.toast_str_keypad_error_msg_1;
            // The array carries the chosen resource ID as the argument of the GET_STRING_METHOD_ID
            // call, whose String result is what showToast displays.
            Object[] stringArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesSecond(1961260275, new byte[]{37}, -1273356787, -474453218,
                    false)) > 0 ? 1 : 0];
            stringArgs[Integer.parseInt(StringDecoder.decodeThreeKeysBytesLast(-286361523, -1289737703, 1101772173, new byte[]{-125}, false)) <= 1 ? 0
                    : 1] = messageId;
            appHelper.showToast(
                    context,
                    (String) ApiCallDispatcher2.dispatchCall(stringContext, ApiCallDispatcher2.GET_STRING_METHOD_ID, stringArgs));
        } catch (Throwable throwable) {
            // Any Throwable, checked ones included, is rethrown unchanged.
            throw sneakyThrow(throwable);
        }
    }

    // 검사 예외를 선언 없이 그대로 다시 던진다.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
