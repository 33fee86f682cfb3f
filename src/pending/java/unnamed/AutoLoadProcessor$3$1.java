package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import io.reactivex.subjects.BehaviorSubject;

public class AutoLoadProcessor$3$1 extends Handler {
    public final AutoLoadProcessor$3 outer;

    public AutoLoadProcessor$3$1(AutoLoadProcessor$3 outer, Looper looper) {
        super(looper);
        this.outer = outer;
    }

    @Override
    public void dispatchMessage(Message msg) {
        try {
            super.dispatchMessage(msg);
            this.outer.processor.dismissProgress();
            BehaviorSubject<ServiceCodes.EACTIVITY_RESULT> behaviorSubject = this.outer.processor.activityResultSubject;
            ServiceCodes.EACTIVITY_RESULT result = ServiceCodes.EACTIVITY_RESULT.RESULT_ERROR.setError(
                    StringDecoder.decode(1275684817, 1206409333, 1807084729, 1301024146, new byte[0], false),
                    this.outer.message);
            int i = OperationInvoker.ON_NEXT_METHOD_ID;
            Object[] objArr = new Object[Integer.parseInt(StringDecoder.decode(-372745945, -1690937391,
                    new byte[]{-94}, false)) > 0 ? 1 : 0];
            objArr[Integer.parseInt(StringDecoder.decode(new byte[]{78}, -1549611423, -357830654, -155393235,
                    -2119504122, false)) > 1 ? 1 : 0] = result;
            OperationInvoker.invokeOperation(behaviorSubject, i, objArr);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
