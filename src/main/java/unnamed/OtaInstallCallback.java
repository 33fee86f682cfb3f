/*
 * Handles the answer of UsimAuthenticator.authenticate, which UsimActivator.startOtaInstall starts
 * with the bundle it was given. On success it writes the three returned values into that same
 * Bundle, then reports either the success result or RESULT_USIM_NEED_OTA carrying the enriched
 * bundle, depending on userNumber. On error it emits an error result built from the error number,
 * or, when no subject exists, shows a toast and finishes the activity. Calls go through
 * OperationInvoker or ActivityInvoker by method id, and any throwable from them is rethrown
 * unchecked.
 */
package unnamed;

import android.os.Bundle;

import io.reactivex.subjects.BehaviorSubject;

public class OtaInstallCallback implements UsimAuthenticator.Callback2 {
    /**
     * Owning activator; resultSubject, activity and the shared service message come from it.
     */
    public final UsimActivator outer;
    /**
     * Same Bundle that handleUsimResult read; onSuccess writes into it in place, so the
     * RESULT_USIM_NEED_OTA emitted later carries the new entries.
     */
    public final Bundle savedBundle;

    public OtaInstallCallback(UsimActivator activator, Bundle bundle) {
        this.outer = activator;
        this.savedBundle = bundle;
    }

    @Override
    public void onSuccess(String userNumber, String oid, String card6Oid) {
        try {
            Bundle numberBundle = savedBundle;
            String numberKey = StringDecoder.decode(new byte[]{}, 662293293, 1198648280, 1732546256,
                    1040692790, false);
            int putNumberId = OperationInvoker.BUNDLE_PUT_STRING_METHOD_ID;
            // Argument array for the put-string call: its length, and the slots that key and value
            // take below, each come from comparing a number parsed from StringDecoder output with
            // a small constant.
            Object[] numberArgs = new Object[Integer.parseInt(StringDecoder.decode(212518515, new byte[]{-22}, -1733730419, false)) > 1
                    ? 2 : 1];
            numberArgs[Integer.parseInt(StringDecoder.decode(new byte[]{71}, -639744860, 1430962734, 420079305, false)) > 1 ? 1 : 0] = numberKey;
            numberArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-122}, -2143613713, 2126859450, 987200513, false)) > 0 ? 1 : 0] = userNumber;
            // Stores userNumber in savedBundle under numberKey through the
            // BUNDLE_PUT_STRING_METHOD_ID call.
            OperationInvoker.invokeOperation(numberBundle, putNumberId, numberArgs);
            // The next two blocks repeat the same store for oid and card6Oid, each under its own
            // key.
            Bundle oidBundle = savedBundle;
            String oidKey = StringDecoder.decode(-1601805293, 1814199811, -291053388,
                    new byte[]{}, 1539741029, false);
            int putOidId = OperationInvoker.BUNDLE_PUT_STRING_METHOD_ID;
            Object[] oidArgs = new Object[Integer.parseInt(StringDecoder.decode(212518515, new byte[]{-22}, -1733730419, false))
                    > 1 ? 2 : 1];
            oidArgs[Integer.parseInt(StringDecoder.decode(new byte[]{71}, -639744860, 1430962734, 420079305, false)) > 1 ? 1 : 0] = oidKey;
            oidArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-122}, -2143613713, 2126859450, 987200513, false)) > 0 ? 1 : 0] = oid;
            OperationInvoker.invokeOperation(oidBundle, putOidId, oidArgs);
            Bundle cardOidBundle = savedBundle;
            String cardOidKey = StringDecoder.decode(-51784234, 1454659382, -1461516359,
                    new byte[]{}, false);
            int putCardOidId = OperationInvoker.BUNDLE_PUT_STRING_METHOD_ID;
            // Here the length test is against 3 rather than 1, giving a length of 3 or 2 while the
            // slots are chosen as before.
            Object[] cardOidArgs = new Object[Integer.parseInt(StringDecoder.decode(212518515, new byte[]{-22}, -1733730419, false))
                    > 3 ? 3 : 2];
            cardOidArgs[Integer.parseInt(StringDecoder.decode(new byte[]{71}, -639744860, 1430962734, 420079305, false)) > 1 ? 1 : 0] = cardOidKey;
            cardOidArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-122}, -2143613713, 2126859450, 987200513, false)) > 0 ? 1 : 0] = card6Oid;
            OperationInvoker.invokeOperation(cardOidBundle, putCardOidId, cardOidArgs);
            // Same StringDecoder call that picks the key slot above; its text is now the first
            // value compared with userNumber.
            String firstValue = StringDecoder.decode(new byte[]{71}, -639744860, 1430962734, 420079305, false);
            int equalsId = OperationInvoker.EQUALS_METHOD_ID;
            // Length is 3 or 2 from the parsed comparison, while slots 0 and 1 are written
            // directly, so either length holds the pair.
            Object[] firstArgs = new Object[Integer.parseInt(StringDecoder.decode(212518515, new byte[]{-22}, -1733730419, false))
                    > 3 ? 3 : 2];
            firstArgs[0] = userNumber;
            firstArgs[1] = firstValue;
            // userNumber equal to either compared text skips the success emit and falls through to
            // RESULT_USIM_NEED_OTA; only when it equals neither is the success result emitted.
            if (!(Boolean) OperationInvoker.invokeOperation(null, equalsId, firstArgs)) {
                // The second compared value is the text of the StringDecoder call that sizes the
                // argument arrays above.
                Object[] secondArgs = {userNumber, StringDecoder.decode(212518515, new byte[]{-22}, -1733730419, false)};
                if (!(Boolean) OperationInvoker.invokeOperation(null, OperationInvoker.EQUALS_METHOD_ID, secondArgs)) {
                    // No null check on resultSubject in this method; the emit goes through
                    // OperationInvoker with ON_NEXT_METHOD_ID.
                    BehaviorSubject<AppConstants.EACTIVITY_RESULT> subject = outer.resultSubject;
                    Object[] onNextArgs = {AppConstants.EACTIVITY_RESULT.RESULT_USIM_TMONEY_SUCC};
                    OperationInvoker.invokeOperation(subject, OperationInvoker.ON_NEXT_METHOD_ID, onNextArgs);
                    return;
                }
            }
            BehaviorSubject<AppConstants.EACTIVITY_RESULT> subject = outer.resultSubject;
            // setBundle attaches savedBundle, now holding all three values stored above, to the
            // result.
            Object[] onNextArgs = {AppConstants.EACTIVITY_RESULT.RESULT_USIM_NEED_OTA.setBundle(savedBundle)};
            OperationInvoker.invokeOperation(subject, OperationInvoker.ON_NEXT_METHOD_ID, onNextArgs);
        } catch (Throwable t) {
            // Passes on whatever the reflective calls threw, checked or not, without wrapping it.
            throw rethrow(t);
        }
    }

    @Override
    public void onError(int errSubs, String message) {
        try {
            BehaviorSubject<AppConstants.EACTIVITY_RESULT> current = outer.resultSubject;
            int single = 1;
            // With a subject, the failure goes back to whoever listens on it; without one, nothing
            // is listening, so the user is told directly and the activity is closed.
            if (current != null) {
                BehaviorSubject<AppConstants.EACTIVITY_RESULT> subject = outer.resultSubject;
                AppConstants.EACTIVITY_RESULT result = AppConstants.EACTIVITY_RESULT.RESULT_ERROR;
                // The error code text is errSubs followed by a suffix string; for example errSubs
                // 5 yields "5" with that suffix, and message becomes the error message.
                StringBuilder builder = new StringBuilder();
                int appendIntId = OperationInvoker.APPEND_INT_METHOD_ID;
                Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-122}, -2143613713, 2126859450,
                        987200513, false)) > 0 ? 1 : 0];
                codeArgs[Integer.parseInt(StringDecoder.decode(new byte[]{71}, -639744860, 1430962734, 420079305, false)) > 1 ? 1 : 0] = errSubs;
                StringBuilder withCode = (StringBuilder) OperationInvoker.invokeOperation(builder, appendIntId, codeArgs);
                String codeSuffix = StringDecoder.decode(-481775671, new byte[0], 261214916, false);
                int appendSuffixId = OperationInvoker.APPEND_METHOD_ID;
                Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-122}, -2143613713, 2126859450,
                        987200513, false)) > 0 ? 1 : 0];
                suffixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{71}, -639744860, 1430962734, 420079305, false)) > 1 ? 1
                        : 0] = codeSuffix;
                // The toString call gets an argument array whose length again comes from a parsed
                // comparison.
                AppConstants.EACTIVITY_RESULT errorResult = result.setError((String) OperationInvoker.invokeOperation(
                        (StringBuilder) OperationInvoker.invokeOperation(withCode, appendSuffixId, suffixArgs),
                        OperationInvoker.TO_STRING_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{71}, -639744860, 1430962734, 420079305,
                                false)) > 1 ? 1 : 0]), message);
                int onNextId = OperationInvoker.ON_NEXT_METHOD_ID;
                Object[] onNextArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-122}, -2143613713, 2126859450,
                        987200513, false)) > 0 ? 1 : 0];
                // The slot is 0 or the value of single, 1, depending on the parsed comparison.
                onNextArgs[Integer.parseInt(StringDecoder.decode(new byte[]{71}, -639744860, 1430962734, 420079305, false)) <= 1 ? 0
                        : single] = errorResult;
                OperationInvoker.invokeOperation(subject, onNextId, onNextArgs);
            } else {
                // Shows the shared MessageUtil.serviceErrorMessage, then the FINISH_METHOD_ID call
                // closes the owning activity.
                AppHelper.getInstance().showToast(outer.activity, MessageUtil.serviceErrorMessage);
                ActivityInvoker.invokeOperation(outer.activity, ActivityInvoker.FINISH_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{71}, -639744860, 1430962734, 420079305,
                                false)) <= 1 ? 0 : single]);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows checked exceptions of the reflective calls without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call site, so the cast never fails and the
        // original throwable leaves as is; the RuntimeException return type only lets callers
        // write throw rethrow(t).
        throw (T) thrown;
    }
}
