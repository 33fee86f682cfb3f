/*
 * Defines a callback contract with required error and result handlers. onTodoInit has an empty
 * default, so implementers override it only when they need the init data.
 */
package unnamed;

import com.fenlera.v3.suf.ErrorList;
import com.fenlera.v3.suf.TodoInit;

public interface TodoListener {


    void onTodoError(ErrorList errorList);
    void onTodoResult(TmoneyManager.CallbackResult callbackResult);

    default void onTodoInit(TodoInit initData) {}
}
