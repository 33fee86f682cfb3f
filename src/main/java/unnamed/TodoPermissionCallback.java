package unnamed;

import com.fenlera.v3.suf.ErrorList;
import com.fenlera.v3.suf.TmoneyTodoCallback;
import com.fenlera.v3.suf.TodoSettings;

import kotlin.Unit;

public class TodoPermissionCallback implements TmoneyTodoCallback<Unit, TodoSettings> {
    public final TmoneyManager.Request request;
    public final TmoneyTaglessManager outer;

    public TodoPermissionCallback(TmoneyTaglessManager outer, TmoneyManager.Request request) {
        this.outer = outer;
        this.request = request;
    }

    @Override public void onTodo(TodoSettings todos) {
        if(todos == TodoSettings.MUST_BLUETOOTH_ON ||
            todos == TodoSettings.NEED_PERMISSION_TMONEY_TAGLESS) {
            showSettings(todos);
        }
    }

    @Override
    public void onSuccess(Unit result) {
        outer.finishRequest(request,
            Integer.parseInt(STLnhx.STLnit(-1793822523, -1550747147, new byte[]{-84}, -2092907966, 1574334176,
                false)) > 0, null, null);
    }

    @Override
    public void onFailed(ErrorList error) {
        outer.finishRequest(request,
            Integer.parseInt(STLnhx.STLnil(916837407, new byte[]{-115}, -2012194912, false)) > 1,
            null, error);
    }

    /**
     * The setting argument is not used; both accepted settings open the same guide with the
     * manager's static application context.
     */
    private static void showSettings(TodoSettings setting) {
        TaglessSetupGuide.open(TmoneyTaglessManager.appContext);
    }
}
