/*
 * Bridges a card-manager listener to an RxJava SingleEmitter: each outcome builds a Boolean
 * through the method dispatcher and pushes it into the emitter. The success path first records the
 * callback's sync token in a static field of CardSyncHelper. Both paths emit through the
 * dispatcher's emitter success entry, so the subscriber receives a value rather than an error, and
 * the two outcomes differ only in the Boolean each computes.
 */
package unnamed;

import io.reactivex.SingleEmitter;

public class EmitterListener implements TmoneyManager.Listener {
    public final SingleEmitter emitter;
    public final CardSyncHelper helper;

    public EmitterListener(CardSyncHelper cardSyncHelper, SingleEmitter singleEmitter) {
        this.helper = cardSyncHelper;
        this.emitter = singleEmitter;
    }

    @Override
    public void onSuccess(TmoneyManager.CallbackResult callbackResult) {
        try {
            AppLog.debug(StringDecoder.decodeThreeKeysDataFourth(-44184300, 1982817363, -1391345264, new byte[0], false), StringDecoder.decodeThreeKeysDataThird(-1722930614, 727580009, new byte[0], 1816830221, false));
            // Stored statically, so the latest token is shared at class level and overwritten by
            // each successful callback; a null result clears it to null.
            CardSyncHelper.lastSyncToken = callbackResult != null ? callbackResult.getSyncToken() : null;
            SingleEmitter singleEmitter = this.emitter;
            boolean flag = Integer.parseInt(StringDecoder.decodeTwoKeysDataThird(385383941, -1474080121, new byte[]{87}, false)) > 0;
            // Argument arrays are sized and indexed from parsed decoded strings: the length is 1
            // when the first number is positive, and the slot is 1 when the second exceeds 1, else
            // 0; the boolean is then boxed through the dispatcher's valueOf entry.
            Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysDataThird(385383941, -1474080121, new byte[]{87}, false)) > 0 ? 1 : 0];
            valueArgs[Integer.parseInt(StringDecoder.decodeFourKeysDataThird(-941594193, -2059801248, new byte[]{108}, -1747924729, 390566583, false)) > 1 ? 1 : 0] = flag;
            Boolean value = (Boolean) MethodDispatcher.invoke(null, MethodDispatcher.BOOLEAN_VALUE_OF, valueArgs);
            Object[] emitArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysDataThird(385383941, -1474080121, new byte[]{87}, false)) > 0 ? 1 : 0];
            emitArgs[Integer.parseInt(StringDecoder.decodeFourKeysDataThird(-941594193, -2059801248, new byte[]{108}, -1747924729, 390566583, false)) > 1 ? 1 : 0] = value;
            // The Boolean reaches the emitter's onSuccess via the dispatcher, completing the
            // Single; any exception from it is rethrown unchanged by the catch below.
            MethodDispatcher.invoke(singleEmitter, MethodDispatcher.EMITTER_ON_SUCCESS, emitArgs);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onFailure(Exception exception) {
        try {
            AppLog.debug(StringDecoder.decodeThreeKeysDataFourth(-44184300, 1982817363, -1391345264, new byte[0], false), StringDecoder.decodeTwoKeysDataSecond(-938408083, new byte[0], 1760856043, false));
            SingleEmitter singleEmitter = this.emitter;
            // Unlike onSuccess, this flag comes from comparing a different decoded number against
            // 1, and the exception argument itself is neither logged nor emitted.
            boolean flag = Integer.parseInt(StringDecoder.decodeFourKeysDataThird(-941594193, -2059801248, new byte[]{108}, -1747924729, 390566583, false)) > 1;
            Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysDataThird(385383941, -1474080121, new byte[]{87}, false)) > 0 ? 1 : 0];
            valueArgs[Integer.parseInt(StringDecoder.decodeFourKeysDataThird(-941594193, -2059801248, new byte[]{108}, -1747924729, 390566583, false)) > 1 ? 1 : 0] = flag;
            Boolean value = (Boolean) MethodDispatcher.invoke(null, MethodDispatcher.BOOLEAN_VALUE_OF, valueArgs);
            Object[] emitArgs = new Object[Integer.parseInt(StringDecoder.decodeTwoKeysDataThird(385383941, -1474080121, new byte[]{87}, false)) > 0 ? 1 : 0];
            emitArgs[Integer.parseInt(StringDecoder.decodeFourKeysDataThird(-941594193, -2059801248, new byte[]{108}, -1747924729, 390566583, false)) > 1 ? 1 : 0] = value;
            MethodDispatcher.invoke(singleEmitter, MethodDispatcher.EMITTER_ON_SUCCESS, emitArgs);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the original throwable leaves as it is, even a
        // checked one; the RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
