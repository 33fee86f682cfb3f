/*
 * Logs the intent it is bound with under a decoded tag and hands out no binder. onBind builds the
 * message by appending a decoded prefix, the intent and a decoded suffix to a StringBuilder
 * through ReflectInvoker, turns it into a string and passes it to LogUtil.debug. Any throwable
 * raised on the way is rethrown unchanged through sneakyThrow.
 */
package com.fenlera.offhost;

import android.content.Intent;
import android.nfc.cardemulation.OffHostApduService;
import android.os.IBinder;

import unnamed.LogUtil;
import unnamed.ReflectInvoker;
import unnamed.StringDecoder;

public class TmoneyOffHostApduService extends OffHostApduService {

    /**
     * Decoded once when the object is built, from the same arguments as the tag that onBind
     * decodes again for each call.
     */
    public final String apduTag = StringDecoder.decode(new byte[]{}, -769411615, -809635461, false);

    @Override
    public IBinder onBind(Intent intent) {
        try {
            String tag = StringDecoder.decode(new byte[]{}, -769411615, -809635461, false);
            StringBuilder message = new StringBuilder();

            String prefix = StringDecoder.decode(-2019810171, new byte[]{}, -425613491,
                    1834490975, -2081991947, false);
            // The array's length and the slot filled on the next line both come from parsing
            // decoded strings. parseInt throws on text that is not a number, and that exception
            // reaches the catch below.
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-18}, 2085699134,
                    723458048, -631527494, 1193429123, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-85}, -985848353, 899723651, -1241284114,
                    false)) > 1 ? 1 : 0] = prefix;
            // The builder returned by the reflective append is cast back and reassigned, so each
            // later append and the final TO_STRING act on whatever builder came back.
            message = (StringBuilder) ReflectInvoker.invoke(message, ReflectInvoker.APPEND_STRING, prefixArgs);

            Object[] intentArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-18}, 2085699134,
                    723458048, -631527494, 1193429123, false)) > 0 ? 1 : 0];
            intentArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-85}, -985848353, 899723651, -1241284114,
                    false)) > 1 ? 1 : 0] = intent;
            message = (StringBuilder) ReflectInvoker.invoke(message, ReflectInvoker.APPEND_OBJECT, intentArgs);

            String suffix = StringDecoder.decode(new byte[]{-64}, 626816158, 892967654, 1733882181, false);
            Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-18}, 2085699134,
                    723458048, -631527494, 1193429123, false)) > 0 ? 1 : 0];
            suffixArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-85}, -985848353, 899723651, -1241284114,
                    false)) > 1 ? 1 : 0] = suffix;
            message = (StringBuilder) ReflectInvoker.invoke(message, ReflectInvoker.APPEND_STRING, suffixArgs);

            LogUtil.debug(tag,
                    (String) ReflectInvoker.invoke(message, ReflectInvoker.TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-85}, -985848353, 899723651,
                    -1241284114, false)) > 1 ? 1 : 0]));
            // Returning null means this override gives no binder to the client that binds.
            return null;
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, is rethrown as is and is not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * At the call site T is inferred as RuntimeException, so the compiler accepts the throw. The
     * cast is erased at run time, so the original throwable propagates. The return type only lets
     * callers write "throw", because the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
