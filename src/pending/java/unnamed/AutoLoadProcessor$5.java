package unnamed;

import com.fenlera.dto.MemberInfoResult;

import io.reactivex.SingleEmitter;

public class AutoLoadProcessor$5 implements MemberInfoHelper.ProgressListener {
    public final AutoLoadProcessor processor;
    public final SingleEmitter emitter;

    public AutoLoadProcessor$5(AutoLoadProcessor processor, SingleEmitter emitter) {
        this.processor = processor;
        this.emitter = emitter;
    }

    @Override
    public void onFinished() {
        try {
            SingleEmitter singleEmitter = this.emitter;
            ServiceCodes.EACTIVITY_RESULT result = ServiceCodes.EACTIVITY_RESULT.RESULT_SUCC;
            int i = OperationInvoker.ON_SUCCESS_METHOD_ID;
            Object[] objArr = new Object[Integer.parseInt(StringDecoder.decode(94266936, -1271916433, -973348864,
                    new byte[]{20}, false)) > 0 ? 1 : 0];
            objArr[Integer.parseInt(StringDecoder.decode(1465218006, -1619552539, new byte[]{-73}, 1138035181,
                    false)) <= 1 ? 0 : 1] = result;
            OperationInvoker.invokeOperation(singleEmitter, i, objArr);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Failures are emitted as an error result rather than through onError.
    @Override
    public void onFailed(MemberInfoResult memberInfoResult, String errorCode, String errorMessage) {
        try {
            SingleEmitter singleEmitter = this.emitter;
            ServiceCodes.EACTIVITY_RESULT result = ServiceCodes.EACTIVITY_RESULT.RESULT_ERROR.setError(errorCode,
                    errorMessage);
            int i = OperationInvoker.ON_SUCCESS_METHOD_ID;
            Object[] objArr = new Object[Integer.parseInt(StringDecoder.decode(94266936, -1271916433, -973348864,
                    new byte[]{20}, false)) > 0 ? 1 : 0];
            objArr[Integer.parseInt(StringDecoder.decode(1465218006, -1619552539, new byte[]{-73}, 1138035181,
                    false)) <= 1 ? 0 : 1] = result;
            OperationInvoker.invokeOperation(singleEmitter, i, objArr);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
