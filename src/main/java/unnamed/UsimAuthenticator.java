/*
 * Checks whether the SIM values read at construction still match a value held by UsimNotifier, and
 * asks a remote service only when they do not. The constructor fills imsi, phoneNumber and
 * simType. authenticate then stores the key and listener, joins the three values through
 * reflective StringBuilder calls and compares the result with usimNotifier.getState(). On a match
 * the listener succeeds at once; otherwise requestServiceAuth sends sessionKey through
 * TmoneyServiceHandler, and a reply whose id equals a decoded value makes it pass the joined SIM
 * string to notifyMessage.
 */
package unnamed;

import android.content.Context;

public class UsimAuthenticator {
    public final String tag = "STLoxg";
    public Context context;
    public UsimNotifier usimNotifier;
    public String sessionKey;
    /**
     * These decoded defaults are replaced in the constructor for the USIM slot, so no other method
     * reads them.
     */
    public String imsi = StringDecoder.decode(330141401, 1204083620, -1522632145, -318427905,
            new byte[0], false);
    public String phoneNumber = StringDecoder.decode(330141401, 1204083620, -1522632145, -318427905,
            new byte[0], false);
    public String simType = StringDecoder.decode(330141401, 1204083620, -1522632145, -318427905,
            new byte[0], false);


    /**
     * Set by authenticate and replaced on each call; it stays null until then, so earlier results
     * go nowhere.
     */
    public Callback2 listener;


    /**
     * Receives exactly one of the two outcomes for each authenticate call, either directly or
     * after the service replies.
     */
    public interface Callback2 {
        void onSuccess(String vatransId, String vatransFlag, String vatransTxt);
        void onError(int errorCode, String errorMessage);
    }


    /**
     * Forwards only when a listener is set; with a null listener the result is dropped without
     * error.
     */
    final void onSuccess(String vatransId, String vatransFlag, String vatransTxt) {
        if (listener != null){
            listener.onSuccess(vatransId, vatransFlag, vatransTxt);
        }
    }

    final void onError(int errorCode, String errorMessage) {
        if (listener != null){
            listener.onError(errorCode, errorMessage);
        }
    }

    /**
     * The SIM values are read once here, so every later authenticate call on this instance
     * compares the values as they were at construction; imsi holds what getSimSerial returns.
     */
    public UsimAuthenticator(Context context) {
        this.context = context;
        usimNotifier = UsimNotifier.getInstance(getContext());
        imsi = DeviceInfoHelper.getSimSerial(context, EsimType.ESIM_TYPE.USIM);
        phoneNumber =  DeviceInfoHelper.getPhoneNumber(context, EsimType.ESIM_TYPE.USIM);
        simType =  DeviceInfoHelper.resolveOperator(context, EsimType.ESIM_TYPE.USIM).getType();

    }

    /**
     * Creates a new handler on each call and sets its listener before request, so the reply
     * reaches this object; sessionKey must already be set by authenticate.
     */
    private void requestServiceAuth() {
        TmoneyServiceHandler handler = new TmoneyServiceHandler(getContext());
        handler.setListener(new TmoneyServiceHandler.Listener() {
            @Override
            public void onSuccess(String vatransId, String vatransFlag, String vatransTxt) {
                try {
                    // Decoded id that a service reply must equal for the SIM string to be sent to
                    // the notifier.
                    String expectedId = StringDecoder.decode(2128723226, 425205849, new byte[]{79},
                            -2098428673, false);
                    // The array length and the slot index both come from comparing decoded
                    // numbers, and vatransId goes into that one slot as the argument to equals.
                    Object[] idArgs = new Object[Integer.parseInt(StringDecoder.decode(2128723226, 425205849,
                            new byte[]{79}, -2098428673, false)) > 0 ? 1 : 0];
                    idArgs[Integer.parseInt(StringDecoder.decode(1470181849, new byte[]{-8}, 1750362912,
                            533365408, false)) > 1 ? 1 : 0] = vatransId;
                    // With no separator between the parts, an imsi "123", phoneNumber "456" and
                    // simType "X" give "123456X", the same form that authenticate compares with
                    // getState.
                    if ((Boolean) MethodInvoker.invoke(expectedId, MethodInvoker.EQUALS, idArgs)) {
                        UsimNotifier notifier = usimNotifier;
                        StringBuilder builder = new StringBuilder();
                        Object[] imsiArgs = new Object[Integer.parseInt(StringDecoder.decode(2128723226,
                                425205849, new byte[]{79}, -2098428673, false)) > 0 ? 1 : 0];
                        imsiArgs[Integer.parseInt(StringDecoder.decode(1470181849, new byte[]{-8}, 1750362912,
                                533365408, false)) > 1 ? 1 : 0] = imsi;
                        StringBuilder withImsi = (StringBuilder) MethodInvoker.invoke(builder,
                                MethodInvoker.APPEND, imsiArgs);
                        Object[] phoneArgs = new Object[Integer.parseInt(StringDecoder.decode(2128723226,
                                425205849, new byte[]{79}, -2098428673, false)) > 0 ? 1 : 0];
                        phoneArgs[Integer.parseInt(StringDecoder.decode(1470181849, new byte[]{-8}, 1750362912,
                                533365408, false)) > 1 ? 1 : 0] = phoneNumber;
                        StringBuilder withPhoneNumber = (StringBuilder) MethodInvoker.invoke(withImsi,
                                MethodInvoker.APPEND, phoneArgs);
                        Object[] simTypeArgs = new Object[Integer.parseInt(StringDecoder.decode(2128723226,
                                425205849, new byte[]{79}, -2098428673, false)) > 0 ? 1 : 0];
                        simTypeArgs[Integer.parseInt(StringDecoder.decode(1470181849, new byte[]{-8}, 1750362912,
                                533365408, false)) > 1 ? 1 : 0] = simType;
                        notifier.notifyMessage((String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(
                                withPhoneNumber, MethodInvoker.APPEND, simTypeArgs), MethodInvoker.TO_STRING,
                                new Object[Integer.parseInt(StringDecoder.decode(1470181849, new byte[]{-8},
                                1750362912, 533365408, false)) <= 1 ? 0 : 1]));
                    } else {
                        // When the id differs, the notifier gets a fixed decoded message instead
                        // of the SIM string.
                        usimNotifier.notifyMessage(StringDecoder.decode(2080714946, -1719528263, new byte[0],
                                1311624421, 1663493578, false));
                    }
                    // The caller receives the service's three values in both branches, whether or
                    // not the id matched.
                    UsimAuthenticator.this.onSuccess(vatransId, vatransFlag, vatransTxt);
                } catch (Throwable thrown) {
                    // Passes checked exceptions from the reflective calls out of onSuccess
                    // unchanged, without wrapping them.
                    throw rethrow(thrown);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                // Service errors go straight to the caller, and nothing is sent to the notifier.
                UsimAuthenticator.this.onError(errorCode, errorMessage);
            }
        });
        handler.request(sessionKey);

    }

    public Context getContext() {
        return context;
    }

    /**
     * Stores the key and listener first, because requestServiceAuth and both callbacks read these
     * fields later.
     */
    public void authenticate(String sessionKey, Callback2 listener) {
        try {
            this.sessionKey = sessionKey;
            this.listener = listener;

            // Concatenates the SIM values and compares them with the stored state
            StringBuilder builder = new StringBuilder();
            Object[] imsiArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-30}, 1671434933,
                    923266360, 648878314, false)) > 0 ? 1 : 0];
            imsiArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-58}, -1348510761, 1911335891,
                    -1812704713, false)) > 1 ? 1 : 0] = imsi;
            StringBuilder withImsi = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND,
                    imsiArgs);
            Object[] phoneArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-30}, 1671434933,
                    923266360, 648878314, false)) > 0 ? 1 : 0];
            phoneArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-58}, -1348510761, 1911335891,
                    -1812704713, false)) > 1 ? 1 : 0] = phoneNumber;
            StringBuilder withPhoneNumber = (StringBuilder) MethodInvoker.invoke(withImsi, MethodInvoker.APPEND,
                    phoneArgs);
            Object[] simTypeArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-30}, 1671434933,
                    923266360, 648878314, false)) > 0 ? 1 : 0];
            simTypeArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-58}, -1348510761, 1911335891,
                    -1812704713, false)) > 1 ? 1 : 0] = simType;
            // The same joined imsi, phone number and SIM type string that requestServiceAuth sends
            // after a matching reply.
            String usim = (String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(withPhoneNumber,
                    MethodInvoker.APPEND, simTypeArgs), MethodInvoker.TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-58}, -1348510761, 1911335891,
                    -1812704713, false)) > 1 ? 1 : 0]);

            // This is the value the joined SIM string must equal for the check to succeed without
            // any service call.
            String state = usimNotifier.getState();
            Object[] stateArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-30}, 1671434933,
                    923266360, 648878314, false)) > 0 ? 1 : 0];
            stateArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-58}, -1348510761, 1911335891,
                    -1812704713, false)) > 1 ? 1 : 0] = state;
            // On a match, success is reported with decoded values, and no request is sent.
            if ((Boolean) MethodInvoker.invoke(usim, MethodInvoker.EQUALS, stateArgs)) {
                UsimAuthenticator.this.onSuccess(StringDecoder.decode(new byte[]{-30}, 1671434933, 923266360,
                        648878314, false), StringDecoder.decode(330141401, 1204083620, -1522632145, -318427905,
                        new byte[0], false), StringDecoder.decode(330141401, 1204083620, -1522632145, -318427905,
                        new byte[0], false));
            } else {
                // Any mismatch, including a state that differs by a single character, goes to the
                // remote service.
                requestServiceAuth();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Because of type erasure the cast to T is never checked, so any Throwable is thrown unchanged
     * without a throws clause. The RuntimeException return type lets callers write throw
     * rethrow(...), which satisfies the compiler's flow checks.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
