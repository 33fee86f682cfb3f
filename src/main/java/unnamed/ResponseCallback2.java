/*
 * Retrofit callback that turns each result into a hook call: onSuccess for a successful response,
 * showError otherwise. The success check, status code, error text and exception message are all
 * fetched through dispatcher operation codes. Both hooks are empty here, so a subclass overrides
 * them to act.
 */
package unnamed;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResponseCallback2<T> implements Callback<T> {
    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        try {
            // Argument arrays in this class are empty or one slot long, depending on a decoded
            // comparison with 1.
            if ((Boolean) MethodDispatcher2.invokeByCode(response, MethodDispatcher2.CODE_IS_SUCCESSFUL,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-33}, -1856239724, 1433801262, 416903114,
                    -1120840620, false)) > 1 ? 1 : 0])) {
                onSuccess(response);
            } else {
                // Reached only for an unsuccessful response; its status code is looked up to get
                // an error message.
                int statusCode = (Integer) MethodDispatcher2.invokeByCode(response, MethodDispatcher2.CODE_GET_STATUS,
                        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-33}, -1856239724, 1433801262, 416903114,
                        -1120840620, false)) > 1 ? 1 : 0]);
                // 인자 배열의 크기와 위치는 디코딩된 값으로 정해짐
                Object[] args = new Object[Integer.parseInt(StringDecoder.decode(-1870409645, -549426267, new byte[]{},
                        986911960, -1015375027, false)) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decode(new byte[]{-33}, -1856239724, 1433801262, 416903114, -1120840620,
                        false)) <= 1 ? 0 : 1] = statusCode;
                // The message from the error-message operation is the first argument, and a
                // decoded string is the second.
                showError((String) OperationDispatcher.invokeOperation(null, OperationDispatcher.OP_GET_ERROR_MESSAGE, args),
                        StringDecoder.decode(1378846556, -2008555429, new byte[]{}, false));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        try {
            // On a transport failure, a decoded string is the first argument and the Throwable's
            // message is the second.
            showError(StringDecoder.decode(-469255460, 366015043, new byte[]{}, 1037471236, -663746699, false),
                    (String) MethodDispatcher2.invokeByCode(t, MethodDispatcher2.CODE_GET_MESSAGE,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-33}, -1856239724, 1433801262, 416903114,
                    -1120840620, false)) <= 1 ? 0 : 1]));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Empty hook, called only for successful responses.
     */
    public void onSuccess(Response<T> response) { }

    /**
     * Empty hook, called for both unsuccessful responses and failures.
     */
    public void showError(String code, String message) { }

    /**
     * Rethrows any Throwable unchanged, checked ones included, so dispatcher errors reach
     * Retrofit's calling thread as they are.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
