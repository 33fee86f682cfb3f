/*
 * Puts card access behind TimedRequestTask's lifecycle. prepare calls Usim.open on a background
 * thread and reports progress. process transmits one APDU on the caller's thread and returns the
 * response bytes. reset calls Usim.close on another thread and then reports a result. One shared
 * instance lives in a static field, and the application context from the latest getInstance call
 * is also kept statically. Failures in open, transmit and close are caught and logged with the
 * exception message, and process returns null after a failure.
 */
package unnamed;

import android.content.Context;

import com.fenlera.v3.omf.Usim;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class UsimManager2 extends TimedRequestTask {

    public static final String TAG = "UsimManager";

    public Usim usim;
    public ExecutorService executor;

    public static volatile UsimManager2 instance;
    public static Context appContext;

    /**
     * Each call replaces the static appContext even when an instance already exists. The instance
     * keeps the context it was built with.
     */
    public static UsimManager2 getInstance(Context context) {
        try {
            // Integer.parseInt("0") is 0, so the application-context operation gets an empty
            // argument array.
            appContext = (Context) MethodInvoker.invokeOperation(context, MethodInvoker.APPLICATION_CONTEXT_METHOD_ID, new Object[Integer.parseInt("0") <= 1 ? 0 : 1]);
            if (instance == null) {
                synchronized (UsimManager2.class) {
                    instance = new UsimManager2(appContext);
                }
            }
            return instance;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public UsimManager2(Context context) {
        super(context);
        usim = Usim.INSTANCE;
        executor = Executors.newSingleThreadExecutor();
    }

    @Override
    public void prepare() {
        LogUtil.debug(StringDecoder.decode2IntsBytes2Ints(-2053176768, 590888531, new byte[]{}, 1938782915, -287136586, false), StringDecoder.decode2IntsBytes2Ints(1580094864, 199511488, new byte[]{}, 139529307, 4969997, false));
        new Thread(() -> {
            try {
                try {
                    Usim.open();
                    notifyProgress(Integer.parseInt(StringDecoder.decode3IntsBytesInt(1481849112, 2137442780, -1865202249, new byte[]{19}, -2126896445, false)) > 1 ? 1 : 0);
                } catch (Exception e) {
                    notifyProgress(Integer.parseInt(StringDecoder.decodeBytes4Ints(new byte[]{}, -933522424, -1049248040, -951216349, -611164587, false)) > -2 ? -1 : -2);
                    // The logged text is the exception's message, fetched through
                    // ApiCallDispatcher2's MESSAGE_FIELD.
                    LogUtil.debug(StringDecoder.decodeBytes2Ints(new byte[]{}, 1480470110, -892539672, false), (String) ApiCallDispatcher2.dispatchCall(e, ApiCallDispatcher2.MESSAGE_FIELD, new Object[Integer.parseInt(StringDecoder.decode3IntsBytesInt(1481849112, 2137442780, -1865202249, new byte[]{19}, -2126896445, false)) > 1 ? 1 : 0]));
                }
            } catch (Throwable t) {
                // A Throwable rethrown here reaches the background thread's uncaught-exception
                // handler, not the code that called prepare.
                throw sneakyThrow(t);
            }
        }).start();

    }

    @Override
    public int getRequestCode() {
        LogUtil.debug(StringDecoder.decode2IntsBytes2Ints(-2053176768, 590888531, new byte[]{}, 1938782915, -287136586, false), StringDecoder.decodeIntBytes3Ints(-882567255, new byte[]{}, -31124220, 8234367, -382697731, false));
        return Integer.parseInt(StringDecoder.decode3IntsBytes(1329317917, -1504949489, 19207192, new byte[]{}, false)) <= 0 ? 0 : 1;
    }

    @Override
    public int getResponseCode() {
        return Integer.parseInt(StringDecoder.decode3IntsBytes(1329317917, -1504949489, 19207192, new byte[]{}, false)) <= 0 ? 0 : 1;
    }

    @Override
    public void finish() {
        LogUtil.debug(StringDecoder.decode2IntsBytes2Ints(-2053176768, 590888531, new byte[]{}, 1938782915, -287136586, false), StringDecoder.decodeBytes3Ints(new byte[]{}, 1143341603, -1381229371, 65691884, false));
    }

    @Override
    public boolean isReady() {
        // Computed from a decoded comparison alone, without reading whether open succeeded.
        return Integer.parseInt(StringDecoder.decode3IntsBytesInt(1481849112, 2137442780, -1865202249, new byte[]{19}, -2126896445, false)) > 1;

    }


    @Override
    public byte[] process(byte[] apdu) {
        try {
            try {
                LogUtil.debug(StringDecoder.decode2IntsBytes2Ints(-2053176768, 590888531, new byte[]{}, 1938782915, -287136586, false), StringDecoder.decodeBytes3Ints(new byte[]{}, 291523002, 1673499276, -988229160, false) + ByteArrayUtil.toHexUpper(apdu));
                byte[] result = Usim.transmit(apdu);
                String msg = ByteArrayUtil.toHexUpper(result);
                LogUtil.debug(StringDecoder.decode2IntsBytes2Ints(-2053176768, 590888531, new byte[]{}, 1938782915, -287136586, false), StringDecoder.decode2IntsBytesInt(970139109, -1855955746, new byte[]{}, -1161393009, false) + msg);
                return result;
            } catch (Exception e) {
                String tag = StringDecoder.decode2IntsBytes2Ints(-2053176768, 590888531, new byte[]{}, 1938782915, -287136586, false);
                StringBuilder builder = new StringBuilder();
                // On failure the log line is a decoded prefix followed by the exception message,
                // joined through MethodInvoker append and toString calls.
                String prefix = StringDecoder.decodeIntBytes2Ints(1939999305, new byte[]{}, -1070653698, -1836147245, false);
                Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode3IntsBytes(1329317917, -1504949489, 19207192, new byte[]{}, false)) > 0 ? 1 : 0];
                prefixArgs[Integer.parseInt(StringDecoder.decode3IntsBytesInt(1481849112, 2137442780, -1865202249, new byte[]{19}, -2126896445, false)) > 1 ? 1 : 0] = prefix;
                StringBuilder withPrefix = (StringBuilder) MethodInvoker.invokeOperation(builder, MethodInvoker.APPEND_METHOD_ID, prefixArgs);
                String message = (String) ApiCallDispatcher2.dispatchCall(e, ApiCallDispatcher2.MESSAGE_FIELD, new Object[Integer.parseInt(StringDecoder.decode3IntsBytesInt(1481849112, 2137442780, -1865202249, new byte[]{19}, -2126896445, false)) > 1 ? 1 : 0]);
                Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode3IntsBytes(1329317917, -1504949489, 19207192, new byte[]{}, false)) > 0 ? 1 : 0];
                messageArgs[Integer.parseInt(StringDecoder.decode3IntsBytesInt(1481849112, 2137442780, -1865202249, new byte[]{19}, -2126896445, false)) > 1 ? 1 : 0] = message;
                LogUtil.debug(tag, (String) MethodInvoker.invokeOperation((StringBuilder) MethodInvoker.invokeOperation(withPrefix, MethodInvoker.APPEND_METHOD_ID, messageArgs), MethodInvoker.TO_STRING_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decode3IntsBytesInt(1481849112, 2137442780, -1865202249, new byte[]{19}, -2126896445, false)) > 1 ? 1 : 0]));
                // Callers get null instead of response bytes whenever transmit throws.
                return null;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void reset() {
        LogUtil.debug(StringDecoder.decode2IntsBytes2Ints(-2053176768, 590888531, new byte[]{}, 1938782915, -287136586, false), StringDecoder.decode3IntsBytes(-633099415, 176499595, -1184669526, new byte[]{}, false));
        new Thread(() -> {
            try {
                try {
                    Usim.close();
                } catch (Exception e) {
                    LogUtil.debug(StringDecoder.decodeIntBytesInt(1868787639, new byte[]{}, 826719105, false), (String) ApiCallDispatcher2.dispatchCall(e, ApiCallDispatcher2.MESSAGE_FIELD, new Object[Integer.parseInt(StringDecoder.decode3IntsBytesInt(1481849112, 2137442780, -1865202249, new byte[]{19}, -2126896445, false)) > 1 ? 1 : 0]));
                }
                // Runs whether or not close threw, so observers always receive a result after a
                // reset.
                notifyResult(Integer.parseInt(StringDecoder.decode3IntsBytes(1329317917, -1504949489, 19207192, new byte[]{}, false)) > 0);
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }).start();
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
