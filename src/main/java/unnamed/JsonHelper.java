/*
 * Serializes a string map to JSON by passing a new Gson instance and the map to ApiCallDispatcher2
 * with the OP_TO_JSON code, then casting the result to String.
 */
package unnamed;

import com.google.gson.Gson;

import java.util.HashMap;

public class JsonHelper {

    public static final String TAG = "JsonUtil";

    public static String toJson(HashMap<String, String> dataMap) throws Throwable {
        Gson gson = new Gson();

        return (String) ApiCallDispatcher2.dispatchCall(
                gson, ApiCallDispatcher2.OP_TO_JSON, new Object[]{ dataMap }
        );
    }
}
