/*
 * Relays the outcome of a tagless permission check to a TaglessCallback on the main thread. Each
 * of the three SDK callbacks first checks that a listener was supplied. If one was, it posts the
 * matching listener call through the manager's mainHandler, so the listener always runs on the
 * main looper thread. A failure is logged twice under the same tag before the error's code and
 * message are handed to onError.
 */
package unnamed;

import com.fenlera.v3.suf.ErrorList;
import com.fenlera.v3.suf.TmoneyTodoCallback;
import com.fenlera.v3.suf.TodoSettings;

import kotlin.Unit;

public class CheckPermissionCallback implements TmoneyTodoCallback<Unit, TodoSettings> {
    public final TmoneyTaglessManager.TaglessCallback callback;
    public final TmoneyTaglessManager outer;

    public CheckPermissionCallback(TmoneyTaglessManager outer, TmoneyTaglessManager.TaglessCallback callback) {
        this.outer = outer;
        this.callback = callback;
    }

    @Override
    public void onTodo(TodoSettings todoSettings) {
        // A null listener means the result is dropped: nothing is posted and nothing is logged.
        if (callback != null) {
            outer.mainHandler.post(() -> {
                callback.onSettingsRequired(todoSettings);
            });
        }
    }

    @Override
    public void onSuccess(Unit result) {
        if (this.callback != null) {
            outer.mainHandler.post(() -> {
                this.callback.onSuccess();
            });
        }
    }

    @Override
    public void onFailed(ErrorList error) {
        if (callback != null) {
            outer.mainHandler.post(() -> {
                notifyFailure(error, callback);
            });
        }
    }

    /**
     * This runs inside the posted task, so both log writes and onError happen on the main looper
     * thread, in that order.
     */
    private void notifyFailure(ErrorList error, TmoneyTaglessManager.TaglessCallback callback) {
        LogWriter.write(STLnhx.STLnik(new byte[]{}, -1369867887, -222954306, false),
            STLnhx.STLnik(new byte[]{}, 1101463470, 1254799440, false));
        LogWriter.write(
            STLnhx.STLnik(new byte[]{}, -1369867887, -222954306, false),
            new StringBuilder()
                .append(STLnhx.STLnik(new byte[]{}, -1487458728, 1819053633, false))
                .append(error)
                .append(STLnhx.STLnim(-2117966028, -1687673291, new byte[]{}, false))
                .append(error.getMsg())
                .append(STLnhx.STLnip(-742822180, 634279236, new byte[]{30}, -1195246098, false))
                .toString()
        );
        callback.onError(error.getCode(), error.getMsg());
    }
}
