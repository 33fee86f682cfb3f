/*
 * Base for the per-API instances: its constructors forward the context, API constant and optional
 * card and phone numbers to APIInstance, and connectServer sends by calling the subclass's
 * callback.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import unnamed.ApiConstants;
import unnamed.OperationDispatcher;
import unnamed.StringDecoder;

public abstract class ConnectionInstance extends APIInstance {
    public ConnectionInstance() {
        super();
    }

    public ConnectionInstance(Context context, ApiConstants.EAPI_CONST apiConst) {
        super(context, null, null, apiConst);
    }

    /**
     * Card and phone numbers go up as null, and true is passed whatever bAuthorization holds.
     */
    public ConnectionInstance(Context context, ApiConstants.EAPI_CONST apiConst, boolean bAuthorization, OnConnectionListener listener) {
        super(context, null, null, apiConst, true, listener);
    }

    public ConnectionInstance(Context context, String strCardNumber, String strPhoneNumber, ApiConstants.EAPI_CONST apiConst) {
        super(context, strCardNumber, strPhoneNumber, apiConst);
    }

    public ConnectionInstance(Context context, String strCardNumber, String strPhoneNumber, ApiConstants.EAPI_CONST apiConst, boolean bAuthorization, OnConnectionListener listener) {
        super(context, strCardNumber, strPhoneNumber, apiConst, true, listener);
    }

    @Override
    public void connectServer(boolean bConnection) {
        try {
            try {
                // Each subclass's callback sends its m_reqDto, so that field must be set before
                // connectServer runs.
                callback();
            } catch (Exception e) {
                // An Exception from callback is passed to the OP_HANDLE_EXCEPTION operation with a
                // zero- or one-slot array sized from a parsed integer, and is not thrown further
                // from here.
                OperationDispatcher.invokeOperation(e, OperationDispatcher.OP_HANDLE_EXCEPTION, new Object[Integer.parseInt(StringDecoder.decodeBytesFourKeys(new byte[] {108}, 621101553, -1060548272, 2034719834, -2134327646, false)) <= 1 ? 0 : 1]);
            }
        } catch (Throwable thrown) {
            // Errors, and anything the handler throws, leave here unchecked.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
