/*
 * Relays the outcome of a direct unsetTagless call, started from unsetTaglessAsync, to a
 * TaglessCallback on the main thread. Success posts onSuccess. Failure posts a task that logs the
 * error twice under one tag and then calls onError with the error's code and message. With a null
 * listener, neither outcome is posted or logged, and no manager state such as busy is touched.
 */
package unnamed;

import com.fenlera.v3.suf.ErrorList;
import com.fenlera.v3.suf.TmoneyCallback;

import kotlin.Unit;

public class UnsetTaglessCallback implements TmoneyCallback<Unit> {
    public final TmoneyTaglessManager.TaglessCallback callback;
    public final TmoneyTaglessManager outer;

    public UnsetTaglessCallback(TmoneyTaglessManager outer, TmoneyTaglessManager.TaglessCallback callback) {
        this.outer = outer;
        this.callback = callback;
    }

    @Override public void onSuccess(Unit result){
        if (this.callback != null) {
            outer.mainHandler.post(() -> {
                this.callback.onSuccess();
            });
        }
    }

    @Override public void onFailed(ErrorList error){
        if (callback != null) {
            outer.mainHandler.post(() -> {
                notifyFailure(error, callback);
            });
        }
    }

    /**
     * Runs on the main looper inside the posted task, so onError is delivered after both log
     * writes, on the same thread.
     */
    private void notifyFailure(ErrorList error, TmoneyTaglessManager.TaglessCallback callback) {
        LogWriter.write(STLnhx.STLnil(-1501401854, new byte[]{}, -1435399715, false),
            STLnhx.STLniq(-682114422, 233761222, -523562491, new byte[]{}, false));
        LogWriter.write(
            STLnhx.STLnil(-1501401854, new byte[]{}, -1435399715, false),
            new StringBuilder()
                .append(STLnhx.STLnin(new byte[]{}, -132631154, 1972185002, 289491581, false))
                .append(error)
                .append(STLnhx.STLnim(-395890498, 938468483, new byte[]{}, false))
                .append(error.getMsg())
                .append(STLnhx.STLniu(-840995442, 1321931176, -1571351605, new byte[]{66}, -98014688, false))
                .toString()
        );
        callback.onError(error.getCode(), error.getMsg());
    }
}
