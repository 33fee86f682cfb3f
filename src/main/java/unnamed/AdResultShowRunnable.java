/*
 * Shows the result message in a dialog built by AppHelper.showMessageDialog and stores it in
 * router.dialog, with the router's dismissListener on its button.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.lorvito.tmoney.R;
import com.fenlera.dto.AdClickResult;

/**
 * fromJson 결과 팝업 노출 스레드
 */
public class AdResultShowRunnable implements Runnable {
    /**
     * 이 Runnable을 생성한 스레드
     */
    public final AdClickThread thread;

    /**
     * The parsed response whose result message becomes the dialog text.
     */
    public final AdClickResult result;

    public AdResultShowRunnable(AdClickThread thread, AdClickResult result) {
        this.thread = thread;
        this.result = result;
    }

    @Override
    public void run() {
        try {
            AdvertiseSchemeRouter router = thread.router;
            AppHelper appHelper = AppHelper.getInstance();
            Context context = thread.router.context;
            String resultMessage = result.getResultMessage();
            View.OnClickListener listener = thread.router.dismissListener;
            Context stringContext = thread.router.context;
            // The button label is btn_check or btn_close, chosen by comparing a parsed
            // StringDecoder number with a fixed bound, then turned into text by the
            // GET_STRING_METHOD_ID call on the router context.
            int buttonTextId = Integer.parseInt(StringDecoder.decodeStringB(-730587195, 1164577496, -570215525,
                    new byte[]{}, -572739119, false)) <= 2131821585
                    ? R.string.btn_check : R.string.btn_close;
            // The final boolean given to showMessageDialog comes from the same parsed value that
            // picks the stringArgs slot.
            Object[] stringArgs = new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytesThird(1213935464, 1733219097, new byte[]{-34}, -785914480,
                    false)) > 0 ? 1 : 0];
            stringArgs[Integer.parseInt(StringDecoder.decodeStringK(new byte[]{5}, -1334384959, 1825459603, 226522187, false)) > 1 ? 1 : 0] = buttonTextId;
            router.dialog =
                    appHelper.showMessageDialog(
                            context,
                            resultMessage,
                            listener,
                            (String) ApiCallDispatcher2.dispatchCall(stringContext, ApiCallDispatcher2.GET_STRING_METHOD_ID, stringArgs),
                            Integer.parseInt(StringDecoder.decodeStringK(new byte[]{5}, -1334384959, 1825459603, 226522187, false)) > 1);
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
