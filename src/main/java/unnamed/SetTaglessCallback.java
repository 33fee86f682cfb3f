package unnamed;

import com.fenlera.v3.suf.ErrorList;
import com.fenlera.v3.suf.TmoneyTodoCallback;
import com.fenlera.v3.suf.TodoSettings;

import kotlin.Unit;

public class SetTaglessCallback implements TmoneyTodoCallback<Unit, TodoSettings> {
    public final TmoneyTaglessManager outer;
    public final TmoneyTaglessManager.TaglessCallback callback;

    public SetTaglessCallback(TmoneyTaglessManager outer, TmoneyTaglessManager.TaglessCallback callback) {
        this.outer = outer;
        this.callback = callback;
    }

    @Override
    public void onTodo(TodoSettings todoSettings) {
        // This log line is written on the thread the SDK calls back on, before anything is posted,
        // so the setting is recorded even if the listener is null.
        LogWriter.write(STLnhx.STLnil(-98288011, new byte[]{}, 1585172117, false), new StringBuilder()
                .append(STLnhx.STLnis(-1932262128, new byte[]{}, 675981956, -202856921, -138397495, false))
                .append(todoSettings)
                .toString());
        if (callback != null) {
            outer.mainHandler.post(() -> callback.onSettingsRequired(todoSettings));
        }
    }

    @Override
    public void onSuccess(Unit result) {
        LogWriter.write(STLnhx.STLnil(-98288011, new byte[]{}, 1585172117, false),
                STLnhx.STLnis(2056002038, new byte[]{}, 170005605, 70847230, -1307811817, false));
        if (callback != null) {
            outer.mainHandler.post(() -> callback.onSuccess());
        }
    }

    @Override
    public void onFailed(ErrorList error) {
        LogWriter.write(STLnhx.STLnil(-98288011, new byte[]{}, 1585172117, false),
                STLnhx.STLnik(new byte[]{}, 1037450984, 453007097, false));
        LogWriter.write(STLnhx.STLnil(-98288011, new byte[]{}, 1585172117, false), new StringBuilder()
                .append(STLnhx.STLnio(602649255, new byte[]{}, 917731606, 1700620739, false))
                .append(error)
                .append(STLnhx.STLnis(-1562036846, new byte[]{}, -1175269767, 1964933113, 2109864949, false))
                .append(error.getMsg())
                .append(STLnhx.STLnit(373574786, 2139220240, new byte[]{-82}, -1264438648, 1497773979, false))
                .toString());
        if (callback != null) {
            // getCode and getMsg are read when the posted task runs on the main thread, not at the
            // moment the failure arrives.
            outer.mainHandler.post(() -> {
                callback.onError(error.getCode(), error.getMsg());
            });
        }
    }
}
