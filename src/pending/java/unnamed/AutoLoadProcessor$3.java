package unnamed;

import android.os.Looper;

public class AutoLoadProcessor$3 implements Runnable {
    public final AutoLoadProcessor processor;
    public final String message;

    public AutoLoadProcessor$3(AutoLoadProcessor autoLoadProcessor, String str) {
        this.processor = autoLoadProcessor;
        this.message = str;
    }

    @Override
    public void run() {
        try {
            AutoLoadProcessor$3$1 handler = new AutoLoadProcessor$3$1(this,
                    (Looper) OperationInvoker.invokeOperation(null, OperationInvoker.MY_LOOPER_METHOD_ID,
                            new Object[Integer.parseInt(StringDecoder.decode(-976137378, -1875684963, -2010293140,
                                    new byte[]{9}, false)) > 1 ? 1 : 0]));
            int what = Integer.parseInt(StringDecoder.decode(-976137378, -1875684963, -2010293140, new byte[]{9},
                    false)) > 1 ? 1 : 0;
            int i = OperationInvoker.POST_METHOD_ID;
            Object[] objArr = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{100}, -264193891,
                    -1873434439, 438445371, 19281932, false)) > 0 ? 1 : 0];
            objArr[Integer.parseInt(StringDecoder.decode(-976137378, -1875684963, -2010293140, new byte[]{9},
                    false)) <= 1 ? 0 : 1] = what;
            // The handler reports the error once it receives this message.
            ((Boolean) OperationInvoker.invokeOperation(handler, i, objArr)).booleanValue();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
