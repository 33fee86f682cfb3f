/*
 * Handles the result of a card reset. On success it logs, sets the default trans-card code
 * according to whether the device's card manager reports a USIM type, sets the trans-card code,
 * and then asks the helper to verify the payment-state flag. On failure it logs the error code and
 * message and passes the code to the helper's showErrorCode.
 */
package unnamed;

public class ResetCardCallback implements ResultCallback<CardResult> {
    public final CardSyncHelper helper;

    public ResetCardCallback(CardSyncHelper cardSyncHelper) {
        this.helper = cardSyncHelper;
    }

    @Override
    public void onSuccess(CardResult tinyMyCardResult) {
        AppLog.debug(StringDecoder.decodeFourKeysDataSecond(-605162666, new byte[0], 1604906922, -1886583436, -574735048, false), StringDecoder.decodeTwoKeysDataSecond(-2008324609, new byte[0], 449228863, false));
        // With a USIM type present the default code is the USIM constant; without it the default
        // gets the same decoded value that the current code receives on the next step, so both
        // codes then match.
        if (TmoneyManager3.of(this.helper.context).hasType(TmoneyManager3.ETMONEY_TYPE.USIM)) {
            this.helper.cardStore.setDefaultTransCardCode(CardConstants.DEFAULT_TRANS_CARD.USIM.getCode());
        } else {
            this.helper.cardStore.setDefaultTransCardCode(StringDecoder.decodeFourKeysDataSecond(1038917129, new byte[0], 2064600354, 867046188, -511164917, false));
        }
        // Written on both branches, after the default code, so the store ends with this value as
        // the current code whenever the method completes.
        this.helper.cardStore.setTransCardCode(StringDecoder.decodeFourKeysDataSecond(1038917129, new byte[0], 2064600354, 867046188, -511164917, false));
        // Runs only after both store writes; its argument is true when the parsed decoded number
        // is positive.
        this.helper.verifyPaymentStateFlag(Integer.parseInt(StringDecoder.decodeFourKeysDataThird(1324936123, 1482840723, new byte[]{-72}, -1185961904, 1794543156, false)) > 0);
    }

    @Override
    public void onFailure(CardResult tinyMyCardError) {
        try {
            String tag = StringDecoder.decodeFourKeysDataSecond(-605162666, new byte[0], 1604906922, -1886583436, -574735048, false);
            StringBuilder builder = new StringBuilder();
            String codeLabel = StringDecoder.decodeThreeKeysDataSecond(-708893797, new byte[0], -1959832254, -1626502173, false);
            // Array length is 1 when that parsed number is positive, and the write index is 1 only
            // when a second parsed number exceeds 1, otherwise 0.
            Object[] codeLabelArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeysDataThird(1324936123, 1482840723, new byte[]{-72}, -1185961904, 1794543156, false)) > 0 ? 1 : 0];
            codeLabelArgs[Integer.parseInt(StringDecoder.decodeTwoKeysDataThird(459239918, 250159689, new byte[]{40}, false)) > 1 ? 1 : 0] = codeLabel;
            StringBuilder withCodeLabel = (StringBuilder) MethodDispatcher.invoke(builder, MethodDispatcher.APPEND_STRING, codeLabelArgs);
            // The error's code is read twice, once here for the log and once for showErrorCode,
            // each from its own getCode call.
            int code = tinyMyCardError.getCode();
            Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeysDataThird(1324936123, 1482840723, new byte[]{-72}, -1185961904, 1794543156, false)) > 0 ? 1 : 0];
            codeArgs[Integer.parseInt(StringDecoder.decodeTwoKeysDataThird(459239918, 250159689, new byte[]{40}, false)) > 1 ? 1 : 0] = code;
            StringBuilder withCode = (StringBuilder) MethodDispatcher.invoke(withCodeLabel, MethodDispatcher.APPEND_INT, codeArgs);
            String messageLabel = StringDecoder.decodeFourKeysDataFourth(719024122, 1340984496, -1184495087, new byte[0], 1281119941, false);
            Object[] messageLabelArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeysDataThird(1324936123, 1482840723, new byte[]{-72}, -1185961904, 1794543156, false)) > 0 ? 1 : 0];
            messageLabelArgs[Integer.parseInt(StringDecoder.decodeTwoKeysDataThird(459239918, 250159689, new byte[]{40}, false)) > 1 ? 1 : 0] = messageLabel;
            StringBuilder withMessageLabel = (StringBuilder) MethodDispatcher.invoke(withCode, MethodDispatcher.APPEND_STRING, messageLabelArgs);
            String message = tinyMyCardError.getMessage();
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeFourKeysDataThird(1324936123, 1482840723, new byte[]{-72}, -1185961904, 1794543156, false)) > 0 ? 1 : 0];
            messageArgs[Integer.parseInt(StringDecoder.decodeTwoKeysDataThird(459239918, 250159689, new byte[]{40}, false)) > 1 ? 1 : 0] = message;
            AppLog.debug(tag, (String) MethodDispatcher.invoke((StringBuilder) MethodDispatcher.invoke(withMessageLabel, MethodDispatcher.APPEND_STRING, messageArgs), MethodDispatcher.TO_STRING, new Object[Integer.parseInt(StringDecoder.decodeTwoKeysDataThird(459239918, 250159689, new byte[]{40}, false)) > 1 ? 1 : 0]));
            // The log is built and written before the helper is told about the code; any throwable
            // on the way is rethrown unchanged by the catch below.
            this.helper.showErrorCode(tinyMyCardError.getCode());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure turns the cast into a no-op, so checked throwables pass through undeclared.
        throw (T) thrown;
    }
}
