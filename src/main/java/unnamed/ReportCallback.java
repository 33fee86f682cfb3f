/*
 * Handles a DetailedItem outcome for one card code and request code. On success it logs, stores
 * the item's detail in the helper's cardStore under the card code, puts the request code into a
 * new Bundle through BundleMethodDispatcher, and posts that bundle. On failure it logs a line of
 * prefix, code, separator and description built from chained MethodDispatcher appends, then shows
 * the code. Any throwable from either path leaves through rethrow unchanged.
 */
package unnamed;

import android.os.Bundle;

public class ReportCallback implements Callback<DetailedItem> {
    public final CardSyncHelper cardSyncHelper;
    /**
     * This is the key under which the response detail is stored in cardStore on success.
     */
    public final String cardCode;
    /**
     * This value is put into the posted bundle under the decoded key.
     */
    public final int requestCode;

    public ReportCallback(CardSyncHelper cardSyncHelper, String cardCode, int requestCode) {
        this.cardSyncHelper = cardSyncHelper;
        this.cardCode = cardCode;
        this.requestCode = requestCode;
    }

    @Override
    public void onSuccess(DetailedItem response) {
        try {
            LogUtil.write(Compat.decodeText(1486156014, -129501008,
                    new byte[]{}, -153533431, false),
                    Compat.decodeText(new byte[]{}, -801586803, -623202464, -1848037383, false));
            // The detail is stored before the bundle is built, so it stays in cardStore even if
            // building or posting the bundle throws.
            cardSyncHelper.cardStore.putDetail(cardCode, response.getDetail());

            Bundle bundle = new Bundle();
            String key = Compat.decodeText(1161775411, -1927319379,
                    new byte[]{},
                    -688304102, false);
            int value = requestCode;
            // The put is dispatched by id with a key and an int value, and its result is
            // discarded.
            int methodId = BundleMethodDispatcher.PUT_METHOD_ID;
            // 인자 배열의 크기와 인덱스는 디코딩된 값으로 정해짐
            Object[] args = new Object[Integer.parseInt(Compat.decodeText(539605958, 2080159407, 993286401,
                    995243660, new byte[]{-99}, false)) <= 3 ? 2 : 3];
            // Key and value go into slots picked by separate parsed tests. The key goes to index 1
            // when its value exceeds 1, otherwise 0. The value goes to index 1 when its value
            // exceeds 0, otherwise 0. If the size value is 3 or less, the array has two slots, so
            // the tests must send key and value to different indexes or one overwrites the other.
            args[Integer.parseInt(Compat.decodeText(-1061392943, -2035530480, new byte[]{-68}, 1711801868,
                    -2023388658, false)) > 1 ? 1 : 0] = key;
            args[Integer.parseInt(Compat.decodeText(new byte[]{}, 1256226039, -2068499106, false)) > 0 ? 1 : 0] = value;
            BundleMethodDispatcher.dispatchCall(bundle, methodId, args);
            // The posted bundle carries only the single entry put above.
            cardSyncHelper.postResult(bundle);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onFailure(DetailedItem error) {
        try {
            String tag = Compat.decodeText(1486156014, -129501008, new byte[]{}, -153533431, false);
            StringBuilder builder = new StringBuilder();
            String prefix = Compat.decodeText(-1397835129,
                    new byte[]{},
                    671057021, 1674853837, -1931153153, false);
            int prefixMethodId = MethodDispatcher.APPEND_METHOD_ID;
            Object[] prefixArgs = new Object[Integer.parseInt(Compat.decodeText(new byte[]{}, 1256226039,
                    -2068499106, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(Compat.decodeText(-1061392943, -2035530480, new byte[]{-68}, 1711801868,
                    -2023388658, false)) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) MethodDispatcher.dispatchCall(builder, prefixMethodId,
                    prefixArgs);
            int code = error.getCode();
            int codeMethodId = MethodDispatcher.APPEND_INT_METHOD_ID;
            Object[] codeArgs = new Object[Integer.parseInt(Compat.decodeText(new byte[]{}, 1256226039,
                    -2068499106, false)) > 0 ? 1 : 0];
            codeArgs[Integer.parseInt(Compat.decodeText(-1061392943, -2035530480, new byte[]{-68}, 1711801868,
                    -2023388658, false)) > 1 ? 1 : 0] = code;
            StringBuilder withCode = (StringBuilder) MethodDispatcher.dispatchCall(withPrefix, codeMethodId, codeArgs);
            String separator = Compat.decodeText(new byte[]{}, -2078265472, -375751558, false);
            int separatorMethodId = MethodDispatcher.APPEND_METHOD_ID;
            Object[] separatorArgs = new Object[Integer.parseInt(Compat.decodeText(new byte[]{}, 1256226039,
                    -2068499106, false)) > 0 ? 1 : 0];
            separatorArgs[Integer.parseInt(Compat.decodeText(-1061392943, -2035530480, new byte[]{-68}, 1711801868,
                    -2023388658, false)) > 1 ? 1 : 0] = separator;
            StringBuilder withSeparator = (StringBuilder) MethodDispatcher.dispatchCall(withCode, separatorMethodId,
                    separatorArgs);
            // This failure line uses getDescription where the ErrorInfo callbacks use getMessage.
            String message = error.getDescription();
            int messageMethodId = MethodDispatcher.APPEND_METHOD_ID;
            Object[] messageArgs = new Object[Integer.parseInt(Compat.decodeText(new byte[]{}, 1256226039,
                    -2068499106, false)) > 0 ? 1 : 0];
            messageArgs[Integer.parseInt(Compat.decodeText(-1061392943, -2035530480, new byte[]{-68}, 1711801868,
                    -2023388658, false)) > 1 ? 1 : 0] = message;
            LogUtil.write(tag,
                    (String) MethodDispatcher.dispatchCall(
                    (StringBuilder) MethodDispatcher.dispatchCall(withSeparator, messageMethodId, messageArgs),
                    MethodDispatcher.TO_STRING_METHOD_ID,
                    new Object[Integer.parseInt(Compat.decodeText(-1061392943, -2035530480, new byte[]{-68},
                    1711801868, -2023388658, false)) > 1 ? 1 : 0]));
            // No bundle is posted on failure; the helper receives only the code.
            cardSyncHelper.showErrorCode(error.getCode());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Always throws its argument unchanged. T is inferred as RuntimeException, so no throws clause
     * is needed at the call sites.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
