/*
 * Delivers the outcome of initPaymentAndTagless, started through initPaymentAsync, to a
 * TaglessCallback on the main thread. Success calls onSuccess. Failure logs the error twice and
 * then reports its code and message through onError. When no listener was given, neither outcome
 * is posted or logged.
 */
package unnamed;

import com.fenlera.v3.suf.ErrorList;
import com.fenlera.v3.suf.TmoneyCallback;

import kotlin.Unit;

public class InitPaymentCallback implements TmoneyCallback<Unit> {
    public final TmoneyTaglessManager.TaglessCallback callback;
    public final TmoneyTaglessManager outer;

    public InitPaymentCallback(TmoneyTaglessManager outer, TmoneyTaglessManager.TaglessCallback callback) {
        this.outer = outer;
        this.callback = callback;
    }

    @Override public void onSuccess(Unit result){
        if (callback != null) {
            outer.mainHandler.post(() -> callback.onSuccess());
        }
    }

    @Override public void onFailed(ErrorList error){
        if (callback != null) {
            outer.mainHandler.post(() -> notifyFailure(error, callback));
        }
    }

    /**
     * Called only from the task posted in onFailed, so it runs on the main looper, and the
     * callback argument is the non-null field captured there.
     */
    private void notifyFailure(ErrorList error, TmoneyTaglessManager.TaglessCallback callback) {
        LogWriter.write(STLnhx.STLnip(-715798298, 440312406, new byte[]{}, -1201745096, false),
            STLnhx.STLniv(967008128, -1133723551, 1030835946, 55050417, new byte[]{}, false));
        LogWriter.write(STLnhx.STLnip(-715798298, 440312406, new byte[]{}, -1201745096, false), new StringBuilder()
            .append(STLnhx.STLniu(-640339344, -1753149544, 1988473020, new byte[]{}, 1997096765, false))
            .append(error)
            .append(STLnhx.STLniv(-1287938291, 1674446728, -855143644, -1439766849, new byte[]{}, false))
            .append(error.getMsg())
            .append(STLnhx.STLnip(-100544215, -1836219483, new byte[]{}, 755412948, false))
            .toString());
        callback.onError(error.getCode(), error.getMsg());
    }
}
