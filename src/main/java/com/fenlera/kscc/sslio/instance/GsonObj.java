/*
 * Wraps a Gson instance so JSON conversion goes through one object. fromJson first parses with
 * Gson directly; if that throws, it builds a replacement string through OperationDispatcher and
 * parses that string by calling itself again. Two of the three replacement branches pass mStrErr
 * as a format argument. toJson hands the object to ApiCallDispatcher2 with mGson as the target.
 * Both methods pass any failure out unchanged through rethrow.
 */
package com.fenlera.kscc.sslio.instance;

import com.google.gson.Gson;

import unnamed.ApiCallDispatcher2;
import unnamed.OperationDispatcher;
import unnamed.StringDecoder;

public class GsonObj {
    /**
     * Set only by the constructor. fromJson calls it directly, and toJson passes it to
     * ApiCallDispatcher2 as the call target.
     */
    public Gson mGson = null;
    /**
     * Computed once per instance from StringDecoder. fromJson passes it as the single format
     * argument when it builds a replacement string.
     */
    public String mStrErr = StringDecoder.decode(-1117706603, -362589306,
            new byte[]{},
            1353090362, false);

    public GsonObj(Gson gson) {
        mGson = gson;
    }

    /**
     * Returns Gson's result when parsing succeeds. Any Exception from Gson leads to the fallback
     * below, and the outer catch covers Throwables from the fallback and from the recursive call.
     */
    public <T> T fromJson(String json, Class<T> classOfT) {
        try {
            try {
                return mGson.fromJson(json, classOfT);
            } catch (Exception e) {
                // 파싱 실패 시 대체 문자열을 만들어 다시 파싱
                Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{8}, 803427223, 1827989396,
                        -995278448, false)) > 0 ? 1 : 0];
                // Array sizes and slot indexes throughout come from decoded strings parsed as
                // integers and compared with constants. If parseInt fails, its
                // NumberFormatException leaves through rethrow.
                checkArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1914355533, -412780357, false)) > 1 ? 1 : 0] = json;
                Object fallback;
                // In the first branch, the CHECK_METHOD_ID operation receives json in its argument
                // array, and its result is unboxed as a Boolean to pick the path.
                if ((Boolean) OperationDispatcher.invokeOperation(null, OperationDispatcher.CHECK_METHOD_ID, checkArgs)) {
                    String format = StringDecoder.decode(new byte[]{}, 326481759, -694651626, false);
                    Object[] formatArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{8}, 803427223, 1827989396,
                            -995278448, false)) > 0 ? 1 : 0];
                    formatArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1914355533, -412780357, false)) > 1 ? 1 : 0] = mStrErr;
                    Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-55}, 1789763108, -1333600437,
                            1987256240, false)) > 1 ? 2 : 1];
                    args[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1914355533, -412780357, false)) > 1 ? 1 : 0] = format;
                    args[Integer.parseInt(StringDecoder.decode(new byte[]{8}, 803427223, 1827989396, -995278448, false)) <= 0
                            ? 0 : 1] = formatArgs;
                    // OPERATION_FORMAT receives the decoded format plus a nested array that holds
                    // mStrErr.
                    fallback = OperationDispatcher.invokeOperation(null, OperationDispatcher.OPERATION_FORMAT, args);
                } else {
                    String pattern = StringDecoder.decode(858330419, -1605008554, 1698129722,
                            new byte[]{}, false);
                    Object[] stringArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{8}, 803427223, 1827989396,
                            -995278448, false)) > 0 ? 1 : 0];
                    stringArgs[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1914355533, -412780357, false)) > 1 ? 1 : 0] = pattern;
                    // The second check passes json as the target and the decoded pattern as the
                    // argument under CHECK_STRING.
                    if ((Boolean) OperationDispatcher.invokeOperation(json, OperationDispatcher.CHECK_STRING, stringArgs)) {
                        String format = StringDecoder.decode(432367178, 805753696, 2010199674, 1584266655,
                                new byte[]{}, false);
                        int formatArgCount = Integer.parseInt(StringDecoder.decode(new byte[]{8}, 803427223, 1827989396, -995278448, false))
                                <= 0 ? 0 : 1;
                        Object[] args = new Object[2];
                        args[0] = format;
                        Object[] formatArgs = new Object[formatArgCount];
                        formatArgs[0] = mStrErr;
                        args[1] = formatArgs;
                        fallback = OperationDispatcher.invokeOperation(null, OperationDispatcher.OPERATION_FORMAT, args);
                    } else {
                        // When neither check passes, OPERATION_FORMAT is called with an empty
                        // argument array.
                        Object[] args = {};
                        fallback = OperationDispatcher.invokeOperation(null, OperationDispatcher.OPERATION_FORMAT, args);
                    }
                }
                // The fallback result must be a String, or the cast throws ClassCastException. The
                // recursive call repeats the whole attempt, including this fallback if the
                // replacement also fails to parse.
                return fromJson((String) fallback, classOfT);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns whatever ApiCallDispatcher2 produces for TO_JSON_OPERATION on mGson, cast to String.
     */
    public String toJson(Object obj) {
        try {
            Object[] args = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{8}, 803427223, 1827989396, -995278448,
                    false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decode(new byte[]{}, -1914355533, -412780357, false)) <= 1 ? 0 : 1] = obj;
            return (String) ApiCallDispatcher2.dispatchCall(mGson, ApiCallDispatcher2.TO_JSON_OPERATION, args);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows the Throwable unchanged. Because T is erased, the cast is unchecked at run time, so
     * checked exceptions pass out without wrapping. The RuntimeException return type only lets
     * callers write throw rethrow(...), which tells the compiler the path ends there; the method
     * never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
