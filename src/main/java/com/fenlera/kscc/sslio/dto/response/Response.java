/*
 * Generic reply envelope holding a transaction id, a success string, a payload of type T bounded
 * by ResultDTO, an optional Error, and a command constant. isSuccess turns the success string into
 * a boolean by running an OperationInvoker operation on it with one decoded argument.
 */
package com.fenlera.kscc.sslio.dto.response;

import com.google.gson.annotations.SerializedName;

import unnamed.ApiConstants;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;

/**
 * <pre>
 * Response
 * </pre>
 */
public class Response<T extends ResultDTO> {

    public static class Error {
        public String code;
        public String message;
    }

    public String txId, success;
    /**
     * Gson fills data from the JSON key response.
     */
    @SerializedName("response")
    public T data;
    public Error err;
    public ApiConstants.EAPI_CONST m_eCmd;

    public boolean isSuccess() {
        try {
            if( success != null ) {
                String expected = StringDecoder.decodeSequence(-1275343212, 35882874, new byte[]{-14, -3, -109, -106}, -1907529258, 789279789, false);
                int operation = OperationInvoker.operationCode;
                // argument array and index sizes come from decoded constants
                Object[] args = new Object[Integer.parseInt( StringDecoder.decodeText(-638136155, -1716660306, -1841344854, new byte[]{113}, false) ) > 0 ? 1 : 0];
                args[Integer.parseInt(StringDecoder.decodeLength(-67313550, new byte[]{-111}, -283829554, false)) > 1 ? 1 : 0] = expected;
                // The cast fails with ClassCastException if the result is not a Boolean, and
                // unboxing a null result throws NullPointerException. Both are handled by the
                // catch below.
                if ( (Boolean) OperationInvoker.invokeOperation(success, operation, args) ) {
                    return Integer.parseInt( StringDecoder.decodeText(-638136155, -1716660306, -1841344854, new byte[]{113}, false) ) > 0;
                }
            }
            // This is the fallback when success is null or the operation yields false. The
            // returned boolean comes from a parsed decoded constant, not a literal.
            return Integer.parseInt(StringDecoder.decodeLength(-67313550, new byte[]{-111}, -283829554, false)) > 1;
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. The throw keyword here only satisfies the
            // compiler, and checked throwables from the invocation reach callers even though
            // isSuccess declares none.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
