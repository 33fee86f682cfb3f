package unnamed;

import com.google.gson.Gson;

/** Gson calls, by code. */
public final class JsonReflectionHelper {

    public static final int TO_JSON = 1;

    private JsonReflectionHelper() {
    }

    public static Object invoke(Object target, int code, Object[] args) {
        switch (code) {
            case TO_JSON:
                return ((Gson) target).toJson(args[0]);
            default:
                throw new IllegalArgumentException("unknown operation " + code);
        }
    }
}
