/*
 * Base holder for a command value, a success string and a transaction id, which the
 * command-specific response classes extend with their own nested response. isSuccess compares the
 * success field with a string from StringDecoder, using OperationInvoker's string-equality
 * operation. The argument array for that call is sized and filled using more decoded numbers. Any
 * throwable from decoding, parsing or invoking leaves isSuccess unchecked through sneakyThrow.
 */
package com.fenlera.kscc.sslio.dto.response;

import unnamed.ApiConstants;
import unnamed.OperationInvoker;
import unnamed.StringDecoder;

public class ResponseDTO {
    public ApiConstants.EAPI_CONST m_eCmd;        // EAPI CMD
    public String success;
    public String  txId;

    public ApiConstants.EAPI_CONST getCmd() {
        return m_eCmd;
    }

    public String getSuccess() {
        return success;
    }

    public String getTxId() {
        return txId;
    }

    public boolean isSuccess() {
        try {
            String success = this.success;
            // the success value is checked against a decoded constant by the invoker
            String expected = StringDecoder.decodeIntIntBytes(1404986008, -1174490985, new byte[]{17, 104, 91, -50}, -2083916485, false);
            int operation = OperationInvoker.STRING_EQUALS;
            // The array length and both slot indices come from decoded strings parsed with
            // Integer.parseInt, so a non-numeric decoded value throws NumberFormatException, which
            // the catch passes on unchanged.
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeIntBytes(-452205667, new byte[]{70}, 1749112560, false)) > 1
                    ? 2 : 1];
            args[Integer.parseInt(StringDecoder.decodeLeadingBytes(new byte[]{-40}, -567111558, 536281660, false)) > 1 ? 1 : 0] = success;
            args[Integer.parseInt(StringDecoder.decodeIntBytesThreeKeys(1061044541, new byte[]{-72}, 1432636962, 1947557993, 848987082, false))
                    > 0 ? 1 : 0] = expected;
            // The invoker's result is cast to Boolean and unboxed, so a null result would throw
            // NullPointerException here.
            return (Boolean) OperationInvoker.invoke(null, operation, args);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void setCmd(ApiConstants.EAPI_CONST m_eCmd) {
        this.m_eCmd = m_eCmd;

    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public void setTxId(String txId) {
        this.txId = txId;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable escape without a throws clause; the
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)", since the
        // method never returns normally.
        throw (T) thrown;
    }
}
