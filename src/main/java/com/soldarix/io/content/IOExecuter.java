/*
 * Sends one request to a configured host and returns the response bytes, logging each step along
 * the way. The constructor stores the address, port and timeout, and takes the IO interface from
 * the IOConfig singleton. execute first logs those settings, then logs the request's size, text
 * and hex. It hands the request to that interface's read, logs the response the same way, and
 * raises an IOException when the response starts with bytes 69 and 82. Once the request stage
 * begins, every exit path calls close, and failures there leave execute as an IOException with no
 * message.
 */
package com.soldarix.io.content;

import com.soldarix.io.config.IOConfig;

import java.io.IOException;

import unnamed.ByteArrayUtil;
import unnamed.Log;
import unnamed.MethodInvoker;
import unnamed.StringDecoder;

public class IOExecuter {

    /**
     * Built with the same arguments as the tag strings used in every log call inside execute, so
     * it yields the same text, though execute decodes its tags again rather than reading this
     * field.
     */
    public final String TAG = StringDecoder.decodeText(551617590, 183236175, -292589887,
            new byte[]{}, -1575488163, false);
    public String mIp;
    public int mPort;
    public int mTimeout;
    /**
     * Taken from the IOConfig singleton in the constructor; execute and close both use this stored
     * reference, not a fresh lookup.
     */
    public IOInterface mIOInterface;

    public IOExecuter(String ip, int port, int timeout) {
        this.mIp = ip;
        this.mPort = port;
        this.mTimeout = timeout;
        // The lookup happens once per instance, so an interface configured later in IOConfig is
        // not seen by an executer built earlier.
        this.mIOInterface = IOConfig.getInstance().getIoInterface();
    }

    public void close() {
        try {
            try {
                // Null is allowed here and skipped, so close does nothing when no interface was
                // configured.
                IOInterface ioInterface = this.mIOInterface;
                if (ioInterface != null) {
                    ioInterface.close();
                }
            } catch (Exception e) {
                // Exceptions from closing are only printed, so close never fails for an ordinary
                // Exception; the argument array has length 0 or 1, picked from an integer parsed
                // from a decoded string.
                MethodInvoker.invoke(e, MethodInvoker.PRINT_STACK_TRACE,
                        new Object[Integer.parseInt(StringDecoder.decodeId(1570512221, new byte[]{52}, 437643489,
                                385889746, false)) <= 1 ? 0 : 1]);
            }
        } catch (Throwable thrown) {
            // Anything the inner handler does not catch, such as an Error or a
            // NumberFormatException from parseInt in the handler itself, leaves unchanged through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * buff must be non-null and the interface set; either failing shows up as a
     * NullPointerException inside the request stage, which the Exception handler turns into an
     * IOException.
     */
    public byte[] execute(int id, byte[] buff) throws IOException, Exception {
        try {
            // Log the target ip
            String ipTag = StringDecoder.decodeText(551617590, 183236175, -292589887,
                    new byte[]{}, -1575488163, false);
            StringBuilder ipLine = new StringBuilder();
            String idPrefix = StringDecoder.decodePrefix(new byte[]{}, 938976303, -1126505649, false);
            int appendPrefix = MethodInvoker.APPEND_STRING;
            // Both the array length and the slot written are chosen by comparing an integer parsed
            // from a decoded string; parseInt throws NumberFormatException if that string is not
            // an integer, which would escape before the request stage.
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeText(-1562647132, -1455705493,
                    -323644717, new byte[]{}, 449095303, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decodeId(1570512221, new byte[]{52}, 437643489, 385889746,
                    false)) > 1 ? 1 : 0] = idPrefix;
            // Each invoke result is cast back to StringBuilder and becomes the receiver of the
            // next invoke, so the pieces build up in order: prefix, id, label, ip, suffix.
            StringBuilder withPrefix = (StringBuilder) MethodInvoker.invoke(ipLine, appendPrefix, prefixArgs);
            int appendId = MethodInvoker.APPEND_INT;
            Object[] idArgs = new Object[Integer.parseInt(StringDecoder.decodeText(-1562647132, -1455705493,
                    -323644717, new byte[]{}, 449095303, false)) > 0 ? 1 : 0];
            idArgs[Integer.parseInt(StringDecoder.decodeId(1570512221, new byte[]{52}, 437643489, 385889746,
                    false)) > 1 ? 1 : 0] = id;
            StringBuilder withId = (StringBuilder) MethodInvoker.invoke(withPrefix, appendId, idArgs);
            String ipLabel = StringDecoder.decodeLabel(494209152, 665003629, -1415537385, new byte[]{}, false);
            int appendLabel = MethodInvoker.APPEND_STRING;
            Object[] labelArgs = new Object[Integer.parseInt(StringDecoder.decodeText(-1562647132, -1455705493,
                    -323644717, new byte[]{}, 449095303, false)) > 0 ? 1 : 0];
            labelArgs[Integer.parseInt(StringDecoder.decodeId(1570512221, new byte[]{52}, 437643489, 385889746,
                    false)) > 1 ? 1 : 0] = ipLabel;
            StringBuilder withLabel = (StringBuilder) MethodInvoker.invoke(withId, appendLabel, labelArgs);
            String ip = this.mIp;
            int appendIp = MethodInvoker.APPEND_STRING;
            Object[] ipArgs = new Object[Integer.parseInt(StringDecoder.decodeText(-1562647132, -1455705493,
                    -323644717, new byte[]{}, 449095303, false)) > 0 ? 1 : 0];
            ipArgs[Integer.parseInt(StringDecoder.decodeId(1570512221, new byte[]{52}, 437643489, 385889746,
                    false)) > 1 ? 1 : 0] = ip;
            StringBuilder withIp = (StringBuilder) MethodInvoker.invoke(withLabel, appendIp, ipArgs);
            String ipSuffix = StringDecoder.decodeSuffix(831810065, -362230111, new byte[]{-80}, false);
            int appendSuffix = MethodInvoker.APPEND_STRING;
            Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decodeText(-1562647132, -1455705493,
                    -323644717, new byte[]{}, 449095303, false)) > 0 ? 1 : 0];
            suffixArgs[Integer.parseInt(StringDecoder.decodeId(1570512221, new byte[]{52}, 437643489, 385889746,
                    false)) > 1 ? 1 : 0] = ipSuffix;
            // The finished builder is converted through TO_STRING and logged; a failure anywhere
            // in this logging happens before close is reachable.
            Log.print(ipTag,
                    (String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(withIp, appendSuffix,
                            suffixArgs), MethodInvoker.TO_STRING, new Object[0]));

            // Log the target port
            String portTag = StringDecoder.decodeText(551617590, 183236175, -292589887,
                    new byte[]{}, -1575488163, false);
            StringBuilder portLine = new StringBuilder();
            Object[] portPrefixArgs = {};
            // The same id passed to execute is appended, so port and timeout lines can be matched
            // to the ip line of the same call.
            StringBuilder portWithId = (StringBuilder) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(
                    portLine, MethodInvoker.APPEND_STRING, portPrefixArgs), MethodInvoker.APPEND_INT, new Object[]{id});
            Object[] portLabelArgs = {};
            StringBuilder portWithLabel = (StringBuilder) MethodInvoker.invoke(portWithId,
                    MethodInvoker.APPEND_STRING, portLabelArgs);
            Object[] portArgs = new Object[1];
            int port = this.mPort;
            int appendPort = MethodInvoker.APPEND_INT;
            // The int is autoboxed to Integer so it fits the Object argument array.
            portArgs[0] = port;
            StringBuilder portWithValue = (StringBuilder) MethodInvoker.invoke(portWithLabel, appendPort, portArgs);
            Object[] portSuffixArgs = {StringDecoder.decodeSuffix(831810065, -362230111, new byte[]{-80}, false)};
            Log.print(portTag,
                    (String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(portWithValue,
                            MethodInvoker.APPEND_STRING, portSuffixArgs), MethodInvoker.TO_STRING, new Object[0]));

            // Log the timeout
            String timeoutTag = StringDecoder.decodeText(551617590, 183236175, -292589887,
                    new byte[]{}, -1575488163, false);
            StringBuilder timeoutLine = new StringBuilder();
            Object[] timeoutPrefixArgs = {};
            StringBuilder timeoutWithId = (StringBuilder) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(
                    timeoutLine, MethodInvoker.APPEND_STRING, timeoutPrefixArgs), MethodInvoker.APPEND_INT,
                    new Object[]{id});
            Object[] timeoutLabelArgs = {};
            StringBuilder timeoutWithLabel = (StringBuilder) MethodInvoker.invoke(timeoutWithId,
                    MethodInvoker.APPEND_STRING, timeoutLabelArgs);
            Object[] timeoutArgs = new Object[1];
            int timeout = this.mTimeout;
            int appendTimeout = MethodInvoker.APPEND_INT;
            // Same pattern as the port line, with mTimeout as the value.
            timeoutArgs[0] = timeout;
            StringBuilder timeoutWithValue = (StringBuilder) MethodInvoker.invoke(timeoutWithLabel, appendTimeout,
                    timeoutArgs);
            Object[] timeoutSuffixArgs = {StringDecoder.decodeSuffix(831810065, -362230111, new byte[]{-80}, false)};
            Log.print(timeoutTag,
                    (String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(timeoutWithValue,
                            MethodInvoker.APPEND_STRING, timeoutSuffixArgs), MethodInvoker.TO_STRING,
                            new Object[0]));

            byte[] body;
            try {
                // This is the first use of buff, so a null request fails here and is handled by
                // the Exception branch.
                Log.print(StringDecoder.decodeText(551617590, 183236175, -292589887,
                        new byte[]{}, -1575488163, false),
                        StringDecoder.decodeLength(-1110232949, 979654739, 1200046258, 1238985318, new byte[]{},
                                false) + buff.length + StringDecoder.decodeSuffix(831810065, -362230111,
                                new byte[]{-80}, false));
                // The charset name comes from a decoded string; if the JVM does not support it,
                // new String throws UnsupportedEncodingException, a subclass of IOException, so
                // the IOException branch handles it.
                Log.print(StringDecoder.decodeText(551617590, 183236175, -292589887,
                        new byte[]{}, -1575488163, false),
                        StringDecoder.decodePrefix(new byte[]{}, 938976303, -1126505649, false) + id
                                + StringDecoder.decodeIdLabel(-1329754642, new byte[]{}, -1400886327, false)
                                + new String(buff, 0, buff.length,
                                StringDecoder.decodeText(-1777178378, -1808988258, 436108779, new byte[]{},
                                        -159402868, false))
                                + StringDecoder.decodeSuffix(831810065, -362230111, new byte[]{-80}, false));
                Log.printHex(StringDecoder.decodeText(551617590, 183236175, -292589887,
                        new byte[]{}, -1575488163, false),
                        StringDecoder.decodeHexLabel(-1946992338, new byte[]{13, 23}, -1982671109, 1234167561,
                                131066178, false)
                                + ByteArrayUtil.toHexDigits(buff)
                                + StringDecoder.decodeSuffix(831810065, -362230111, new byte[]{-80}, false));
                // The stored ip, port and timeout go to the interface along with the request; the
                // returned array is treated as the full response.
                body = mIOInterface.read(this.mIp, this.mPort, this.mTimeout, buff);
                Log.print(StringDecoder.decodeText(551617590, 183236175, -292589887,
                        new byte[]{}, -1575488163, false),
                        StringDecoder.decodeLength(-1110232949, 979654739, 1200046258, 1238985318, new byte[]{},
                                false) + body.length + StringDecoder.decodeSuffix(831810065, -362230111,
                                new byte[]{-80}, false));
                Log.print(StringDecoder.decodeText(551617590, 183236175, -292589887,
                        new byte[]{}, -1575488163, false),
                        StringDecoder.decodePrefix(new byte[]{}, 938976303, -1126505649, false) + id
                                + StringDecoder.decodeLength(-1130665498, -934288944, 472150334, -62839549,
                                new byte[]{}, false)
                                + new String(body, 0, body.length,
                                StringDecoder.decodeText(-1777178378, -1808988258, 436108779, new byte[]{},
                                        -159402868, false))
                                + StringDecoder.decodeSuffix(831810065, -362230111, new byte[]{-80}, false));
                Log.printHex(StringDecoder.decodeText(551617590, 183236175, -292589887,
                        new byte[]{}, -1575488163, false),
                        StringDecoder.decodeHexLabel(-1946992338, new byte[]{13, 23}, -1982671109, 1234167561,
                                131066178, false)
                                + ByteArrayUtil.toHexDigits(body)
                                + StringDecoder.decodeSuffix(831810065, -362230111, new byte[]{-80}, false));
                // A response starting with "ER" carries an error message
                if (body[0] == 69 && body[1] == 82) {
                    // This IOException is caught by the IOException handler below, so its text
                    // reaches only the log and the caller gets a fresh message-less IOException. A
                    // response shorter than two bytes fails the check above with
                    // ArrayIndexOutOfBoundsException and goes to the Exception handler instead.
                    throw new IOException(ByteArrayUtil.decodeEucKr(body, 0, body.length));
                }
                // On success close runs here and again in finally, so it is called twice; that
                // relies on close tolerating a second call, since it catches and prints anything
                // ioInterface.close throws.
                close();
            } catch (IOException e) {
                // The original exception is written into the log message, and that log is the only
                // place its detail survives.
                Log.error(StringDecoder.decodeText(551617590, 183236175, -292589887,
                        new byte[]{}, -1575488163, false),
                        StringDecoder.decodeErrorLabel(new byte[]{}, -686002599, -321410460, -1274063240,
                                2110564870, false) + e
                                + StringDecoder.decodeLabel(-17866303, 1458291608, -1470503967, new byte[]{},
                                false));
                close();
                // No message or cause is attached, so callers can tell only that the request
                // failed, not why.
                throw new IOException();
            } catch (Exception e2) {
                Log.error(StringDecoder.decodeText(551617590, 183236175, -292589887,
                        new byte[]{}, -1575488163, false),
                        StringDecoder.decodeErrorLabel(new byte[]{}, -686002599, -321410460, -1274063240,
                                2110564870, false) + e2
                                + StringDecoder.decodeLabel(-17866303, 1458291608, -1470503967, new byte[]{},
                                false));
                close();
                throw new IOException();
            } finally {
                // Runs after either handler's own close, before the new IOException leaves the
                // method.
                close();
            }
            // Reached only when the inner try finished without throwing, so body is always
            // assigned here.
            return body;
        } catch (Throwable thrown) {
            // The IOExceptions built above pass through here unchanged, because sneakyThrow
            // rethrows the same object.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns this cast into a cast to Throwable, so no ClassCastException occurs and
        // the original object is thrown. The RuntimeException return type lets callers write throw
        // sneakyThrow(...) so the compiler treats that path as ending.
        throw (T) thrown;
    }
}
