package unnamed;

import com.fenlera.v3.suf.ErrorList;

/** A TodoListener whose callers may leave out the error: an error then ends the request with no answer. */
public interface TodoCallback extends TodoListener {

    @Override
    default void onTodoError(ErrorList errorList) {
    }
}
