/*
 * Handles the outcome of an asynchronous call that reports an ErrorInfo by logging under one
 * decoded tag and then signaling the shared CardSyncHelper. Success logs a fixed message and posts
 * an empty result. Failure builds a log line by chaining MethodDispatcher calls on one
 * StringBuilder, appending prefix, error code, separator and message in that order, then logs it
 * and shows the code through the helper. Any throwable from the failure path leaves through
 * rethrow unchanged.
 */
package unnamed;

public class ErrorLogCallback implements Callback<ErrorInfo> {
    /**
     * The helper that receives every outcome; the callback keeps no other state.
     */
    public final CardSyncHelper cardSyncHelper;

    public ErrorLogCallback(CardSyncHelper cardSyncHelper) {
        this.cardSyncHelper = cardSyncHelper;
    }

    @Override
    public void onSuccess(ErrorInfo response) {
        // This path has no try block, so an exception from logging propagates directly and
        // postEmptyResult is then never reached.
        LogUtil.write(Compat.decodeText(-1862379564, new byte[]{},
                264811508, 1429218453, false),
                Compat.decodeText(-337506557,
                new byte[]{}, -1803860867, false));
        cardSyncHelper.postEmptyResult();
    }

    @Override
    public void onFailure(ErrorInfo error) {
        try {
            String tag = Compat.decodeText(-1862379564, new byte[]{}, 264811508, 1429218453, false);
            StringBuilder builder = new StringBuilder();
            String prefix = Compat.decodeText(182023520, 217997517,
                    new byte[]{}, false);
            // Each append is dispatched by id, and each returned builder is the receiver of the
            // next step, so the order of these steps is the order of the text in the log line.
            int prefixMethodId = MethodDispatcher.APPEND_METHOD_ID;
            // 인자 배열의 크기와 인덱스는 디코딩된 값으로 정해짐
            Object[] prefixArgs = new Object[Integer.parseInt(Compat.decodeText(new byte[]{-50}, -385020631,
                    708639486, false)) > 0 ? 1 : 0];
            // The slot comes from a separate parsed test: a value above 1 picks index 1, otherwise
            // 0. With the one-element array above, only index 0 fits, so the size value must
            // exceed 0 while the index value stays at 1 or less.
            prefixArgs[Integer.parseInt(Compat.decodeText(1353011456, new byte[]{}, -2046556949, false)) > 1
                    ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) MethodDispatcher.dispatchCall(builder, prefixMethodId,
                    prefixArgs);
            int code = error.getCode();
            // The int code is boxed into the Object array and sent to the int-append id rather
            // than the string-append id used for the other parts.
            int codeMethodId = MethodDispatcher.APPEND_INT_METHOD_ID;
            Object[] codeArgs = new Object[Integer.parseInt(Compat.decodeText(new byte[]{-50}, -385020631,
                    708639486, false)) > 0 ? 1 : 0];
            codeArgs[Integer.parseInt(Compat.decodeText(1353011456, new byte[]{}, -2046556949, false)) > 1
                    ? 1 : 0] = code;
            StringBuilder withCode = (StringBuilder) MethodDispatcher.dispatchCall(withPrefix, codeMethodId, codeArgs);
            String separator = Compat.decodeText(-419838632, 1965758769, 1432819341, 1187962890,
                    new byte[]{-34, -26}, false);
            int separatorMethodId = MethodDispatcher.APPEND_METHOD_ID;
            Object[] separatorArgs = new Object[Integer.parseInt(Compat.decodeText(new byte[]{-50}, -385020631,
                    708639486, false)) > 0 ? 1 : 0];
            separatorArgs[Integer.parseInt(Compat.decodeText(1353011456, new byte[]{}, -2046556949, false)) > 1
                    ? 1 : 0] = separator;
            StringBuilder withSeparator = (StringBuilder) MethodDispatcher.dispatchCall(withCode, separatorMethodId,
                    separatorArgs);
            String message = error.getMessage();
            int messageMethodId = MethodDispatcher.APPEND_METHOD_ID;
            Object[] messageArgs = new Object[Integer.parseInt(Compat.decodeText(new byte[]{-50}, -385020631,
                    708639486, false)) > 0 ? 1 : 0];
            messageArgs[Integer.parseInt(Compat.decodeText(1353011456, new byte[]{}, -2046556949, false)) > 1
                    ? 1 : 0] = message;
            // The outer dispatch converts the finished builder with the to-string id. Its argument
            // array is sized by the index test, so it has no elements when that value is 1 or
            // less.
            LogUtil.write(tag,
                    (String) MethodDispatcher.dispatchCall(
                    (StringBuilder) MethodDispatcher.dispatchCall(withSeparator, messageMethodId, messageArgs),
                    MethodDispatcher.TO_STRING_METHOD_ID,
                    new Object[Integer.parseInt(Compat.decodeText(1353011456, new byte[]{}, -2046556949, false)) > 1
                    ? 1 : 0]));
            // showErrorCode runs only after the log call returns. If any parse or dispatch above
            // throws, the code is never shown.
            cardSyncHelper.showErrorCode(error.getCode());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Always throws the given throwable as it is. T is inferred as RuntimeException at each call
     * site, so checked exceptions pass without a throws clause, and the return type only lets
     * callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
