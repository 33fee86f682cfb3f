/*
 * Receives the three outcomes of a contactless payment request and turns each into an action on
 * the owning CardSyncHelper. A verified callback posts a Bundle carrying one boolean extra. A
 * normal response saves the receipt number in the owner's card store under this handler's key,
 * then posts a Bundle holding the authorization code. A null response or an error response asks
 * the owner to show an error code instead. Each callback logs under the same decoded tag before
 * acting, and any Throwable is rethrown unchanged.
 */
package unnamed;

import android.os.Bundle;

import com.fenlera.tmoneymanager.result.TMMpaTmoneyContactlessPaymentResult;

/**
 * 컨택리스 결제 요청 결과를 처리한다.
 */
public class ContactlessResultHandler implements ResultCallback<TMMpaTmoneyContactlessPaymentResult> {

    /**
     * Receives every outcome: postResult on the two success paths and showErrorCode on the null
     * and error paths; its cardStore is written only on a non-null response.
     */
    public final CardSyncHelper owner;
    /**
     * Storage key under which onResponse saves the receipt number; it is fixed for the handler's
     * lifetime, so each handler writes one stored entry.
     */
    public final String key;

    public ContactlessResultHandler(CardSyncHelper owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public void onVerified(TMMpaTmoneyContactlessPaymentResult result) {
        try {
            LogHelper.log(StringDecoder.decode(-191396186, new byte[] { }, -12922796, false), StringDecoder.decode(-495131362, 816569737, 1732728329, new byte[] { }, -2036531908, false));

            // The Bundle carries only the boolean flag, and nothing is read from result on this
            // path.
            Bundle data = new Bundle();
            String extraKey = StringDecoder.decode(815035822, new byte[] { }, 942811430, false);
            // The flag is true only when the decoded number is greater than zero; the same
            // comparison also picks the flag's slot in the argument array (slot 1 when true, slot
            // 0 when false).
            boolean extraVal = Integer.parseInt(StringDecoder.decode(-34615279, 1344364090, -89150343, new byte[] { }, false)) > 0;
            // The argument array is sized 2 or 3 by comparing a decoded number with 3; the key and
            // flag go into slots computed by the next two lines.
            Object[] putArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[] { }, 1206766261, -1881080495, -1346107575, 142637833, false)) <= 3 ? 2 : 3];
            putArgs[Integer.parseInt(StringDecoder.decode(20692100, 1215023805, -134292105, -6771119, new byte[] { }, false)) > 1 ? 1 : 0] = extraKey;
            putArgs[Integer.parseInt(StringDecoder.decode(-34615279, 1344364090, -89150343, new byte[] { }, false)) > 0 ? 1 : 0] = extraVal;
            // PUT_BOOLEAN applies the key and flag to the Bundle through the dispatcher rather
            // than a direct Bundle call.
            ExtraMethodDispatcher.invokeByCode(data, ExtraMethodDispatcher.PUT_BOOLEAN, putArgs);

            // Posted only after the extra is set, so the owner receives the filled Bundle.
            owner.postResult(data);
        } catch (Throwable thrown) {
            // Rethrows the original Throwable, checked or not, so the caller sees the real failure
            // type; rethrow never returns, and the throw keyword only tells the compiler this path
            // ends.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onResponse(TMMpaTmoneyContactlessPaymentResult result) {
        try {
            // A null result has no codes to read, so the handler logs, reports the fixed code 9999
            // and returns before touching the card store or posting anything.
            if (result == null) {
                LogHelper.log(StringDecoder.decode(-191396186, new byte[] { }, -12922796, false), StringDecoder.decode(new byte[] { }, 375327101, 1444011492, -687481468, false));

                owner.showErrorCode(9999);
                return;
            }
            String tag = StringDecoder.decode(-191396186, new byte[] { }, -12922796, false);
            // The log text is built as label, authorization code, label, receipt number, each
            // added by a dispatcher APPEND call that returns the builder used for the next step.
            StringBuilder message = new StringBuilder();
            String resultLabel = StringDecoder.decode(-84163175, -787747456, 1917739480, 341585530, new byte[] { }, false);
            Object[] resultLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(-34615279, 1344364090, -89150343, new byte[] { }, false)) > 0 ? 1 : 0];
            resultLabelArgs[Integer.parseInt(StringDecoder.decode(20692100, 1215023805, -134292105, -6771119, new byte[] { }, false)) > 1 ? 1 : 0] = resultLabel;
            StringBuilder withResultLabel = (StringBuilder) MethodDispatcher.invokeByCode(message, MethodDispatcher.APPEND, resultLabelArgs);
            String resultData = result.getAuthorizationCode();
            Object[] resultDataArgs = new Object[Integer.parseInt(StringDecoder.decode(-34615279, 1344364090, -89150343, new byte[] { }, false)) > 0 ? 1 : 0];
            resultDataArgs[Integer.parseInt(StringDecoder.decode(20692100, 1215023805, -134292105, -6771119, new byte[] { }, false)) > 1 ? 1 : 0] = resultData;
            StringBuilder withResultData = (StringBuilder) MethodDispatcher.invokeByCode(withResultLabel, MethodDispatcher.APPEND, resultDataArgs);
            String storeLabel = StringDecoder.decode(1187674327, -1636501882, new byte[] { }, -516731817, 1778432566, false);
            Object[] storeLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(-34615279, 1344364090, -89150343, new byte[] { }, false)) > 0 ? 1 : 0];
            storeLabelArgs[Integer.parseInt(StringDecoder.decode(20692100, 1215023805, -134292105, -6771119, new byte[] { }, false)) > 1 ? 1 : 0] = storeLabel;
            StringBuilder withStoreLabel = (StringBuilder) MethodDispatcher.invokeByCode(withResultData, MethodDispatcher.APPEND, storeLabelArgs);
            String storeValue = result.getReceiptNumber();
            Object[] storeValueArgs = new Object[Integer.parseInt(StringDecoder.decode(-34615279, 1344364090, -89150343, new byte[] { }, false)) > 0 ? 1 : 0];
            storeValueArgs[Integer.parseInt(StringDecoder.decode(20692100, 1215023805, -134292105, -6771119, new byte[] { }, false)) > 1 ? 1 : 0] = storeValue;
            // The last append and the TO_STRING conversion are nested inline, so the finished text
            // goes straight to LogHelper.
            LogHelper.log(tag, (String) MethodDispatcher.invokeByCode((StringBuilder) MethodDispatcher.invokeByCode(withStoreLabel, MethodDispatcher.APPEND, storeValueArgs), MethodDispatcher.TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decode(20692100, 1215023805, -134292105, -6771119, new byte[] { }, false)) > 1 ? 1 : 0]));

            // The receipt number is saved before the Bundle is posted, so whatever reacts to
            // postResult can already read it from the card store under key.
            owner.cardStore.putString(key, result.getReceiptNumber());
            Bundle data = new Bundle();
            String extraKey = StringDecoder.decode(new byte[] { }, 30632958, -2085190392, 979224664, 1836283507, false);
            // The authorization code is read again from the same result rather than reused from
            // the log step.
            String extraValue = result.getAuthorizationCode();
            // Slots 0 and 1 hold the key and then the value, the order a key-value put takes.
            Object[] putArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[] { }, 1206766261, -1881080495, -1346107575, 142637833, false)) <= 3 ? 2 : 3];
            putArgs[0] = extraKey;
            putArgs[1] = extraValue;
            MethodDispatcher.invokeByCode(data, MethodDispatcher.PUT_STRING, putArgs);

            // Posting happens last, after both the store write and the Bundle fill.
            owner.postResult(data);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onErrorResponse(TMMpaTmoneyContactlessPaymentResult result) {
        try {
            // The error log is built the same way as the success log: label, code, label, status
            // message.
            String tag = StringDecoder.decode(-191396186, new byte[] { }, -12922796, false);
            StringBuilder message = new StringBuilder();
            String codeLabel = StringDecoder.decode(-58430914, 352843424, -1217503722, new byte[] { }, false);
            Object[] codeLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(-34615279, 1344364090, -89150343, new byte[] { }, false)) > 0 ? 1 : 0];
            codeLabelArgs[Integer.parseInt(StringDecoder.decode(20692100, 1215023805, -134292105, -6771119, new byte[] { }, false)) > 1 ? 1 : 0] = codeLabel;
            StringBuilder withCodeLabel = (StringBuilder) MethodDispatcher.invokeByCode(message, MethodDispatcher.APPEND, codeLabelArgs);
            int errorCode = result.getCode();
            Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(-34615279, 1344364090, -89150343, new byte[] { }, false)) > 0 ? 1 : 0];
            codeArgs[Integer.parseInt(StringDecoder.decode(20692100, 1215023805, -134292105, -6771119, new byte[] { }, false)) > 1 ? 1 : 0] = errorCode;
            // The code is an int, so it goes through APPEND_INT rather than APPEND.
            StringBuilder withCode = (StringBuilder) MethodDispatcher.invokeByCode(withCodeLabel, MethodDispatcher.APPEND_INT, codeArgs);
            String messageLabel = StringDecoder.decode(1980449604, -228980937, 42772378, new byte[] { }, false);
            Object[] messageLabelArgs = new Object[Integer.parseInt(StringDecoder.decode(-34615279, 1344364090, -89150343, new byte[] { }, false)) > 0 ? 1 : 0];
            messageLabelArgs[Integer.parseInt(StringDecoder.decode(20692100, 1215023805, -134292105, -6771119, new byte[] { }, false)) > 1 ? 1 : 0] = messageLabel;
            StringBuilder withMessageLabel = (StringBuilder) MethodDispatcher.invokeByCode(withCode, MethodDispatcher.APPEND, messageLabelArgs);
            String errorMessage = result.getStatusMessage();
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(-34615279, 1344364090, -89150343, new byte[] { }, false)) > 0 ? 1 : 0];
            messageArgs[Integer.parseInt(StringDecoder.decode(20692100, 1215023805, -134292105, -6771119, new byte[] { }, false)) > 1 ? 1 : 0] = errorMessage;
            LogHelper.log(tag, (String) MethodDispatcher.invokeByCode((StringBuilder) MethodDispatcher.invokeByCode(withMessageLabel, MethodDispatcher.APPEND, messageArgs), MethodDispatcher.TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decode(20692100, 1215023805, -134292105, -6771119, new byte[] { }, false)) > 1 ? 1 : 0]));

            // The result's own code is shown here, unlike the null-response path that uses 9999;
            // nothing is stored or posted on error.
            owner.showErrorCode(result.getCode());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // 검사 예외를 감싸지 않고 그대로 다시 던진다
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so no cast check happens and the
        // original Throwable propagates as is.
        throw (T) thrown;
    }

}
