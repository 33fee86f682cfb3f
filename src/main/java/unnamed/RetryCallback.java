/*
 * Reports an ErrorInfo outcome to the CardSyncHelper after logging it. Success logs a fixed
 * message and posts an empty result. Failure logs a line of prefix, error code, separator and
 * message, then shows the code. The line is built by chaining MethodDispatcher calls on one
 * StringBuilder, with each call returning the builder the next one appends to. Only the failure
 * path is wrapped in a try that passes throwables on through rethrow.
 */
package unnamed;

public class RetryCallback implements Callback<ErrorInfo> {

    public final CardSyncHelper cardSyncHelper;

    public RetryCallback(CardSyncHelper cardSyncHelper) {
        this.cardSyncHelper = cardSyncHelper;
    }

    @Override
    public void onSuccess(ErrorInfo response) {
        // With no try here, an exception from logging propagates directly and postEmptyResult is
        // skipped.
        LogUtil.write(Compat.decodeText(-1929515518, 1955212021,
                new byte[]{}, -1642589373, false),
                Compat.decodeText(1422909266,
                new byte[]{}, -1522794067, -311473906, -653947661, false));
        cardSyncHelper.postEmptyResult();
    }

    @Override
    public void onFailure(ErrorInfo error) {
        try {
            String tag = Compat.decodeText(-1929515518, 1955212021, new byte[]{}, -1642589373, false);
            StringBuilder builder = new StringBuilder();
            String prefix = Compat.decodeText(-1013943886, 809928695,
                    new byte[]{}, 1321390154, false);
            int prefixMethodId = MethodDispatcher.APPEND_METHOD_ID;
            // 인자 배열의 크기와 인덱스는 디코딩된 값으로 정해짐
            Object[] prefixArgs = new Object[Integer.parseInt(Compat.decodeText(1456300939, -1305895558,
                    new byte[]{-38}, -1286465738, 376796586, false)) > 0 ? 1 : 0];
            // The slot is index 1 when the parsed value exceeds 1, otherwise 0. The array above
            // has one element only when its own parsed value exceeds 0, so index 0 must be chosen
            // for the store to fit.
            prefixArgs[Integer.parseInt(Compat.decodeText(1077458118, 1412652838, new byte[]{-3}, false)) > 1
                    ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) MethodDispatcher.dispatchCall(builder, prefixMethodId,
                    prefixArgs);
            int code = error.getCode();
            int codeMethodId = MethodDispatcher.APPEND_INT_METHOD_ID;
            // The int code is boxed into the array and sent to the int-append id rather than the
            // string-append id.
            Object[] codeArgs = new Object[Integer.parseInt(Compat.decodeText(1456300939, -1305895558,
                    new byte[]{-38}, -1286465738, 376796586, false)) > 0 ? 1 : 0];
            codeArgs[Integer.parseInt(Compat.decodeText(1077458118, 1412652838, new byte[]{-3}, false)) > 1
                    ? 1 : 0] = code;
            StringBuilder withCode = (StringBuilder) MethodDispatcher.dispatchCall(withPrefix, codeMethodId, codeArgs);
            String separator = Compat.decodeText(-138964035, new byte[]{-86, -36}, -168880700, false);
            int separatorMethodId = MethodDispatcher.APPEND_METHOD_ID;
            Object[] separatorArgs = new Object[Integer.parseInt(Compat.decodeText(1456300939, -1305895558,
                    new byte[]{-38}, -1286465738, 376796586, false)) > 0 ? 1 : 0];
            separatorArgs[Integer.parseInt(Compat.decodeText(1077458118, 1412652838, new byte[]{-3}, false)) > 1
                    ? 1 : 0] = separator;
            StringBuilder withSeparator = (StringBuilder) MethodDispatcher.dispatchCall(withCode, separatorMethodId,
                    separatorArgs);
            String message = error.getMessage();
            int messageMethodId = MethodDispatcher.APPEND_METHOD_ID;
            Object[] messageArgs = new Object[Integer.parseInt(Compat.decodeText(1456300939, -1305895558,
                    new byte[]{-38}, -1286465738, 376796586, false)) > 0 ? 1 : 0];
            messageArgs[Integer.parseInt(Compat.decodeText(1077458118, 1412652838, new byte[]{-3}, false)) > 1
                    ? 1 : 0] = message;
            // The outer dispatch turns the finished builder into the logged String. Its argument
            // array length comes from the index test, so it is empty when that value is 1 or less.
            LogUtil.write(tag,
                    (String) MethodDispatcher.dispatchCall(
                    (StringBuilder) MethodDispatcher.dispatchCall(withSeparator, messageMethodId, messageArgs),
                    MethodDispatcher.TO_STRING_METHOD_ID,
                    new Object[Integer.parseInt(Compat.decodeText(1077458118, 1412652838, new byte[]{-3}, false)) > 1
                    ? 1 : 0]));
            // The code is shown only after the log call returns; any earlier throw skips it.
            cardSyncHelper.showErrorCode(error.getCode());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Always throws the given throwable as it is, so checked exceptions leave onFailure without a
     * declaration.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
