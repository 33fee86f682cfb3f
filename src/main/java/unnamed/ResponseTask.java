/*
 * Device task that opens a UsimManager and exchanges one request built by StorageReader. It keeps
 * the reply bytes in responseBody and closes the device, then hands the outcome to a
 * ByteArrayCallback. The outcome goes to the listener within process, before process returns. On
 * the failure paths the status is 31 (no device or exchange error) or 32 (negative size). Status 0
 * calls onBytes with the reply bytes. Any other status calls onPair with the code as text and a
 * message.
 */
package unnamed;

import android.content.Context;

public class ResponseTask extends BaseTask {
    public final String tag = StringDecoder.decodeA(new byte[] {}, -92415446, -1140955122, 407327987, -1357725498, false);
    public ByteArrayCallback listener;
    public byte[] responseBody;
    public ResponseTask(Context context, ByteArrayCallback byteArrayCallback) {
        super(context);
        this.listener = byteArrayCallback;
    }

    /**
     * If there is no listener, the result is dropped. Exceptions thrown by the listener are caught
     * and printed, so a faulty callback cannot fail the task. Throwables from the Invoker call are
     * rethrown unchecked.
     */
    private void dispatchResult(int statusCode, String message) {
        try {
            try {
                if (this.listener != null) {
                    if (statusCode == 0) {
                        this.listener.onBytes(this.responseBody);
                    } else {
                        this.listener.onPair(statusCode + StringDecoder.decodeC(1201182641, 1338041753, 155512738, new byte[0], false), message);
                    }
                }
            } catch (Exception e) {
                Invoker.invokeOperation(e, Invoker.PRINT_STACK_TRACE_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeD(-843188036, -1074733200, new byte[] {-43}, 1257763374, false)) > 1 ? 1 : 0]);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public int process(UsimManager devManager, int profileId) {
        try {
            DebugLog.log(StringDecoder.decodeA(new byte[] {}, -92415446, -1140955122, 407327987, -1357725498, false),
                    StringDecoder.decodeE(-1370562481, -1576955877, new byte[] {}, -1990746341, 1842916359, false));
            int resultCode = 0;
            String message = StringDecoder.decodeC(1201182641, 1338041753, 155512738, new byte[0], false);
            // Without a device no exchange is tried, and the listener receives status 31.
            if (devManager == null) {
                resultCode = 31;
                message = StringDecoder.decodeC(1201182641, 1338041753, 155512738, new byte[0], false);
            } else {
                // stays 31 when the exchange fails
                int resultCode2 = 31;
                String message2;
                try {
                    devManager.open();
                    // A negative size stops the exchange before transceive and gives status 32.
                    if (devManager.getSize() >= 0) {
                        // responseBody is assigned only when transceive returns. If it throws, the
                        // field keeps its earlier value, which is null on a new task.
                        this.responseBody = devManager.transceive(new StorageReader().buildRequest());
                        resultCode2 = Integer.parseInt(StringDecoder.decodeD(-843188036, -1074733200, new byte[] {-43}, 1257763374, false)) > 1 ? 1 : 0;
                        message2 = StringDecoder.decodeC(1201182641, 1338041753, 155512738, new byte[0], false);
                    } else {
                        message2 = StringDecoder.decodeC(1201182641, 1338041753, 155512738, new byte[0], false);
                        resultCode2 = 32;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    message2 = StringDecoder.decodeC(1201182641, 1338041753, 155512738, new byte[0], false);
                } finally {
                    // stop runs in finally, so the device is released whether the exchange
                    // succeeded or threw. This happens before the listener is called. An exception
                    // from stop is printed and does not replace the result code.
                    if (devManager != null) {
                        try {
                            devManager.stop();
                        } catch (Exception ex2) {
                            Invoker.invokeOperation(ex2, Invoker.PRINT_STACK_TRACE_METHOD_ID,
                                    new Object[Integer.parseInt(StringDecoder.decodeD(-843188036, -1074733200, new byte[] {-43}, 1257763374, false)) > 1 ? 1 : 0]);
                        }
                    }
                }

                resultCode = resultCode2;
                message = message2;
            }

            // The listener runs on the thread that called process.
            dispatchResult(resultCode, message);
            // The return value does not depend on resultCode. Callers learn the outcome only
            // through the listener.
            return Integer.parseInt(StringDecoder.decodeD(-843188036, -1074733200, new byte[] {-43}, 1257763374, false)) > 1 ? 1 : 0;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The generic cast lets a checked Throwable pass without a throws clause. Callers write
        // "throw rethrowUnchecked(...)" only so the compiler treats the branch as ending. The
        // RuntimeException is never actually returned.
        throw (T) thrown;
    }

}
