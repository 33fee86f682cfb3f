/*
 * Accepts every tagless SDK outcome and does nothing with it. A result delivered here therefore
 * never reaches finishRequest or any listener.
 */
package unnamed;

import com.fenlera.v3.suf.ErrorList;
import com.fenlera.v3.suf.TmoneyTodoCallback;
import com.fenlera.v3.suf.TodoSettings;

import kotlin.Unit;

public class NoopTodoCallback implements TmoneyTodoCallback<Unit, TodoSettings> {
    public final TmoneyTaglessManager outer;

    public NoopTodoCallback(TmoneyTaglessManager outer) {
        this.outer = outer;
    }

    @Override public void onTodo(TodoSettings todoSettings){ }
    @Override public void onSuccess(Unit result){ }
    @Override public void onFailed(ErrorList error){ }
}
