/*
 * Result code and message mapped by Gson from the JSON keys rspCd and rspMsg. isSuccess compares
 * rspCd with ServiceCodes.SUCCESS_CODE through OperationInvoker's string-equality operation. A
 * match returns from inside the null-check branch, while a null or non-matching code falls through
 * to one final check. On both paths the boolean returned also depends on a decoded number parsed
 * as an int.
 */
package com.fenlera.kscc.sslio.dto.response;

import com.google.gson.annotations.SerializedName;

import unnamed.OperationInvoker;
import unnamed.ServiceCodes;
import unnamed.StringDecoder;

public class ResultDTO {
    @SerializedName("rspCd")
    public String rspCd;

    @SerializedName("rspMsg")
    public String rspMsg;

    public boolean isSuccess(){
        try {
            String rspCd = this.rspCd;
            boolean result = true;
            if (rspCd != null) {
                // the response code is checked against the success code by the invoker
                String successCode = ServiceCodes.SUCCESS_CODE;
                int operation = OperationInvoker.STRING_EQUALS;
                // The array size and slot positions come from decoded strings parsed as ints; a
                // NumberFormatException from parseInt is rethrown unchanged by the catch.
                Object[] args = new Object[Integer.parseInt(StringDecoder.decodeThreeKeysBytes(-1107779989, 2105976472, 378006586,
                        new byte[]{-71}, 1452625882, false)) <= 3 ? 2 : 3];
                args[Integer.parseInt(StringDecoder.decodeLeadingBytesThreeKeys(new byte[]{8}, -281968306, 829192698, 2024213450, false)) > 1 ? 1 : 0] = rspCd;
                args[Integer.parseInt(StringDecoder.decodeIntBytesTwoKeys(473522532, new byte[]{75}, -1871085814, 1969690857, false)) > 0 ? 1
                        : 0] = successCode;
                if ((Boolean) OperationInvoker.invoke(null, operation, args)) {
                    // Even on a match, true comes back only when the same decoded number that
                    // placed successCode in the array is above zero; otherwise the result is
                    // false.
                    if (Integer.parseInt(StringDecoder.decodeIntBytesTwoKeys(473522532, new byte[]{75}, -1871085814, 1969690857, false)) > 0) {
                        return result;
                    }
                    return false;
                }
            }
            // Reached when rspCd is null or the invoker reports no match; the result depends on
            // the decoded number that placed rspCd being above 1.
            if (Integer.parseInt(StringDecoder.decodeLeadingBytesThreeKeys(new byte[]{8}, -281968306, 829192698, 2024213450, false)) > 1) {
                return result;
            }
            return false;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Casting to the inferred T lets a checked throwable pass through isSuccess without a
        // throws clause; the method never returns.
        throw (T) thrown;
    }
}
