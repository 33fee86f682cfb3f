/*
 * Finishes a card sync for one card. On success it logs and removes the card number and card code
 * from the helper's cardStore. When the pass-card flag is set, it also compares the number with
 * the pass-card code through MethodDispatcher and requests a login-state refresh if they match,
 * then calls finishSync. On failure it logs a code-and-message line built the same way as the
 * other ErrorInfo callbacks and shows the code. The constructor fixes which card is acted on, and
 * rethrow passes any throwable on unchanged.
 */
package unnamed;

/**
 * 동기화 콜백 (패스카드인 경우 추가로 상태 새로고침을 알림)
 */
public class PassCardSyncCallback implements Callback<ErrorInfo> {
    public final CardSyncHelper cardSyncHelper;
    /**
     * This key is removed from cardStore on success and also serves as the first operand of the
     * pass-card comparison.
     */
    public final String cardNumber;
    /**
     * It is removed together with the number, before the pass-card check, whatever the flag says.
     */
    public final String cardCode;
    /**
     * When this is false, the equality dispatch and the refresh are skipped entirely.
     */
    public final boolean isPassCard;

    public PassCardSyncCallback(CardSyncHelper cardSyncHelper, String cardNumber,
                                 String cardCode, boolean isPassCard) {
        this.cardSyncHelper = cardSyncHelper;
        this.cardNumber = cardNumber;
        this.cardCode = cardCode;
        this.isPassCard = isPassCard;
    }

    @Override
    public void onSuccess(ErrorInfo response) {
        try {
            LogUtil.write(Compat.decodeText(-1731660734, 1291925255,
                    new byte[]{}, 1206407254, -1204732034,
                    false),
                    Compat.decodeText(2055727853, -239708189,
                    new byte[]{}, -282426988, false));
            // Both removals run before finishSync, so the store is already updated when the helper
            // is told the sync is done. If a removal throws, finishSync is not reached.
            cardSyncHelper.cardStore.removeCard(cardNumber);
            cardSyncHelper.cardStore.removeCardCode(cardCode);

            if (isPassCard) {
                String number = cardNumber;
                String code = PayCodes.DEFAULT_TRANS_CARD.PASSCARD.getCode();
                // The comparison is dispatched with a null receiver, so both operands travel in
                // the args array.
                int methodId = MethodDispatcher.EQUALS_METHOD_ID;
                // 인자 배열의 크기와 인덱스는 디코딩된 값으로 정해짐
                Object[] args = new Object[Integer.parseInt(Compat.decodeText(-197729646, new byte[]{}, 1275024147,
                        -1261636176, false)) > 1 ? 2 : 1];
                // Number and code go into slots picked by separate parsed tests. The number goes
                // to index 1 when its value exceeds 1, otherwise 0. The code goes to index 0 when
                // its value is 0 or less, otherwise 1. With a two-slot array, the two tests must
                // pick different indexes, or the code overwrites the number.
                args[Integer.parseInt(Compat.decodeText(409751896, new byte[]{-76}, -431873065, -2134570744,
                        699543455, false)) > 1 ? 1 : 0] = number;
                args[Integer.parseInt(Compat.decodeText(new byte[]{-100}, -401806421, -1323288309, -971465092,
                        false)) <= 0 ? 0 : 1] = code;
                // The result is unboxed from Boolean. A null return throws NullPointerException,
                // which the catch below rethrows.
                if ((Boolean) MethodDispatcher.dispatchCall(null, methodId, args)) {
                    LogUtil.write(Compat.decodeText(-1731660734, 1291925255,
                            new byte[]{}, 1206407254,
                            -1204732034, false),
                            Compat.decodeText(409014303,
                            new byte[]{},
                            765564817, -493005652, false));
                    // This runs only when the flag is set and the comparison holds. It is a static
                    // notification, not a call on the helper.
                    PayObserveHub.notifyLoginStateRefresh();
                }
            }
            // Every success path reaches this call, whether or not the card is a pass card.
            cardSyncHelper.finishSync();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onFailure(ErrorInfo error) {
        try {
            String tag = Compat.decodeText(-1731660734, 1291925255, new byte[]{}, 1206407254, -1204732034, false);
            StringBuilder builder = new StringBuilder();
            String prefix = Compat.decodeText(-1682668653,
                    new byte[]{}, -2107777452,
                    831655407, false);
            int prefixMethodId = MethodDispatcher.APPEND_METHOD_ID;
            // The line is built the same way as in the other failure handlers, but the size and
            // slot tests here use this class's own decoded values.
            Object[] prefixArgs = new Object[Integer.parseInt(Compat.decodeText(new byte[]{-100}, -401806421,
                    -1323288309, -971465092, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(Compat.decodeText(409751896, new byte[]{-76}, -431873065, -2134570744,
                    699543455, false)) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) MethodDispatcher.dispatchCall(builder, prefixMethodId,
                    prefixArgs);
            int code = error.getCode();
            int codeMethodId = MethodDispatcher.APPEND_INT_METHOD_ID;
            Object[] codeArgs = new Object[Integer.parseInt(Compat.decodeText(new byte[]{-100}, -401806421,
                    -1323288309, -971465092, false)) > 0 ? 1 : 0];
            codeArgs[Integer.parseInt(Compat.decodeText(409751896, new byte[]{-76}, -431873065, -2134570744,
                    699543455, false)) > 1 ? 1 : 0] = code;
            StringBuilder withCode = (StringBuilder) MethodDispatcher.dispatchCall(withPrefix, codeMethodId, codeArgs);
            String separator = Compat.decodeText(-1447537087, -750729826, new byte[]{}, -708168135, false);
            int separatorMethodId = MethodDispatcher.APPEND_METHOD_ID;
            Object[] separatorArgs = new Object[Integer.parseInt(Compat.decodeText(new byte[]{-100}, -401806421,
                    -1323288309, -971465092, false)) > 0 ? 1 : 0];
            separatorArgs[Integer.parseInt(Compat.decodeText(409751896, new byte[]{-76}, -431873065, -2134570744,
                    699543455, false)) > 1 ? 1 : 0] = separator;
            StringBuilder withSeparator = (StringBuilder) MethodDispatcher.dispatchCall(withCode, separatorMethodId,
                    separatorArgs);
            String message = error.getMessage();
            int messageMethodId = MethodDispatcher.APPEND_METHOD_ID;
            Object[] messageArgs = new Object[Integer.parseInt(Compat.decodeText(new byte[]{-100}, -401806421,
                    -1323288309, -971465092, false)) > 0 ? 1 : 0];
            messageArgs[Integer.parseInt(Compat.decodeText(409751896, new byte[]{-76}, -431873065, -2134570744,
                    699543455, false)) > 1 ? 1 : 0] = message;
            LogUtil.write(tag,
                    (String) MethodDispatcher.dispatchCall(
                    (StringBuilder) MethodDispatcher.dispatchCall(withSeparator, messageMethodId, messageArgs),
                    MethodDispatcher.TO_STRING_METHOD_ID,
                    new Object[Integer.parseInt(Compat.decodeText(409751896, new byte[]{-76}, -431873065,
                    -2134570744, 699543455, false)) > 1 ? 1 : 0]));
            // Failure only shows the code. cardStore is not touched here, so the card number and
            // card code stay stored.
            cardSyncHelper.showErrorCode(error.getCode());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Always throws its argument unchanged. Because T is inferred as RuntimeException, checked
     * exceptions escape without a declaration.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
