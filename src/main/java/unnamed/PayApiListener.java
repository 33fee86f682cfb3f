/*
 * Turns pay API callbacks into the outcome of a reactive Single. An error callback, or a response
 * whose rescode does not equal PayAPIInstance.RSP_CD_SUCCESS, is emitted as an ApiFailures.Failure
 * error. A response whose code does match is emitted as a Boolean success, and its value depends
 * on whether the body's ucfmYn equals a decoded expected value. Every emission goes through
 * ReflectInvoker on the shared emitter. Every throwable raised inside a callback is rethrown
 * unchecked through sneakyThrow.
 */
package unnamed;

import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC7911Response;
import com.garsato.sslio.instance.PayAPIInstance;

import io.reactivex.SingleEmitter;

/**
 * 결제 API(MPZC7911) 응답 리스너
 */
public class PayApiListener implements PayAPIInstance.OnPayApiListener {

    /**
     * The Single that these callbacks complete. Each callback path ends in exactly one emit call
     * on it, either an error or a success.
     */
    public final SingleEmitter emitter;

    public PayApiListener(SingleEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onPayAPIError(String errcode, String errmode, String message) {
        try {
            // The failure is built from errmode and message, and errcode is not carried into it.
            ApiFailures.Failure error = new ApiFailures.Failure(errmode, message);
            // The array length and the slot index for the failure are each chosen by comparing a
            // decoded number against a threshold. If the two disagree, the store throws
            // ArrayIndexOutOfBoundsException, and the catch below rethrows it.
            Object[] errorArgs = new Object[Integer.parseInt(StringDecoder.decodeOne(new byte[]{-18},
                    2119004754, 1816686121, false)) > 0 ? 1 : 0];
            errorArgs[Integer.parseInt(StringDecoder.decodeSeven(719336232, 1885709361, 1566767197,
                    new byte[]{-75}, false)) <= 1 ? 0 : 1] = error;
            ReflectInvoker.invoke(emitter, ReflectInvoker.OP_EMIT_ERROR, errorArgs);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onPayAPISuccess(PayCommonResponse response) {
        // The cast below requires the response to be a PayMPZC7911Response; any other subtype
        // raises ClassCastException, which is rethrown unchanged.
        try {

            // ===============================================================
            // MPZC7911 응답 처리
            // ===============================================================
            PayMPZC7911Response mpzc7911Response = (PayMPZC7911Response) response;
            String responseCode = mpzc7911Response.rescode;
            // codeArgs pairs the server's rescode with the success constant for OP_EQUALS. The
            // Boolean that comes back chooses between the success branch and the error branch.
            Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeEight(new byte[]{-60},
                    1472271417, -205456264, 1476813473, false)) > 1 ? 2 : 1];
            codeArgs[Integer.parseInt(StringDecoder.decodeSeven(719336232, 1885709361, 1566767197,
                    new byte[]{-75}, false)) > 1 ? 1 : 0] = responseCode;
            codeArgs[Integer.parseInt(StringDecoder.decodeOne(new byte[]{-18}, 2119004754, 1816686121,
                    false)) > 0 ? 1 : 0] = PayAPIInstance.RSP_CD_SUCCESS;
            if ((Boolean) ReflectInvoker.invoke(null, ReflectInvoker.OP_EQUALS, codeArgs))
            {
                // The confirmation flag from the body is compared with a decoded expected value
                // using the same two-slot equality pattern.
                String confirmYn = mpzc7911Response.resbody.ucfmYn;
                String expectedConfirmYn = StringDecoder.decodeOne(new byte[]{-69}, -1666571968,
                        -1078856154, false);
                Object[] confirmArgs = new Object[Integer.parseInt(StringDecoder.decodeEight(new byte[]{-60},
                        1472271417, -205456264, 1476813473, false)) > 1 ? 2 : 1];
                confirmArgs[Integer.parseInt(StringDecoder.decodeSeven(719336232, 1885709361, 1566767197,
                        new byte[]{-75}, false)) > 1 ? 1 : 0] = confirmYn;
                confirmArgs[Integer.parseInt(StringDecoder.decodeOne(new byte[]{-18}, 2119004754, 1816686121,
                        false)) > 0 ? 1 : 0] = expectedConfirmYn;
                if ((Boolean) ReflectInvoker.invoke(null, ReflectInvoker.OP_EQUALS, confirmArgs)) {
                    // On a match, the emitted value comes from a decoded number being greater than
                    // 0. It is boxed through OP_BOOLEAN_VALUE_OF before being emitted.
                    boolean approved = Integer.parseInt(StringDecoder.decodeOne(new byte[]{-18},
                            2119004754, 1816686121, false)) > 0;
                    Object[] valueArgs = new Object[Integer.parseInt(StringDecoder.decodeOne(new byte[]{-18},
                            2119004754, 1816686121, false)) > 0 ? 1 : 0];
                    valueArgs[Integer.parseInt(StringDecoder.decodeSeven(719336232, 1885709361, 1566767197,
                            new byte[]{-75}, false)) > 1 ? 1 : 0] = approved;
                    Boolean approvedValue = (Boolean) ReflectInvoker.invoke(null,
                            ReflectInvoker.OP_BOOLEAN_VALUE_OF, valueArgs);
                    Object[] successArgs = new Object[Integer.parseInt(StringDecoder.decodeOne(new byte[]{-18},
                            2119004754, 1816686121, false)) <= 0 ? 0 : 1];
                    // This store assumes the computed length is at least 1.
                    successArgs[0] = approvedValue;
                    ReflectInvoker.invoke(emitter, ReflectInvoker.OP_EMIT_SUCCESS, successArgs);
                } else {
                    // A mismatched confirmation flag still counts as a success, so subscribers
                    // receive false rather than an error.
                    Object[] successArgs = {(Boolean) ReflectInvoker.invoke(null,
                            ReflectInvoker.OP_BOOLEAN_VALUE_OF, new Object[]{false})};
                    ReflectInvoker.invoke(emitter, ReflectInvoker.OP_EMIT_SUCCESS, successArgs);
                }

            }
            else
            {
                // The failure carries the server's own rescode and resmessage, so subscribers can
                // tell server-side rejections apart from transport errors.
                Object[] errorArgs = {new ApiFailures.Failure(mpzc7911Response.rescode,
                        mpzc7911Response.resmessage)};
                ReflectInvoker.invoke(emitter, ReflectInvoker.OP_EMIT_ERROR, errorArgs);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of type erasure, the cast to T is unchecked, so checked exceptions escape
        // without being declared. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...), and the method never returns normally.
        throw (T) thrown;
    }
}
