package unnamed;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * Routes calls to framework and library methods through a single entry point, selected by an integer code.
 */
public final class CallInvoker {
    public static final int ENQUEUE = 1;
    public static final int GET_MESSAGE = 2;

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case ENQUEUE:
                ((Call<Object>) target).enqueue((Callback<Object>) args[0]);
                return null;
            case GET_MESSAGE:
                return ((Throwable) target).getMessage();
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
