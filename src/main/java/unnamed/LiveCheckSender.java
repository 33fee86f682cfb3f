/*
 * Starts a live check through a LiveCheckStepInstance and turns its outcome into an android
 * Message for the ResultListener. The public entry method supplies a partner code and key.
 * startLiveCheck packs the name, the caller's what and error ids, and the partner type into a
 * Bundle, attaches a step listener, then calls userCheck. On success or a reported failure, the
 * listener sends a new Message whose obj is a Bundle of result strings. Some failure codes make
 * the listener call the entry method again with new arguments; retryCount belongs to the sender,
 * so it spans every check the sender starts.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;

import com.fenlera.content.instance.LiveCheckStepInstance;

public class LiveCheckSender {

    /**
     * Context given to each new step instance.
     */
    public Context appContext;
    /**
     * May be null; every result path checks it before calling, so with no listener the results are
     * dropped.
     */
    public ResultListener listener;


    /**
     * Simple class name of the context passed to the constructor, used as the tag for both
     * Console.log calls.
     */
    public String hostName;
    /**
     * Starts at 0 and is raised only on the retry path of onLiveCheckStepFail. Nothing in this
     * class lowers it, so after one retry a later failure with the same code is reported, even
     * from a new check.
     */
    public int retryCount;

    public LiveCheckSender(Context context, ResultListener resultListener) {
        appContext = context;
        listener = resultListener;

        hostName = context.getClass().getSimpleName();
        retryCount = 0;
    }

    /**
     * Entry point that uses the code and key of ServiceCodes.EPARTNER_CODE.MTMONEY. The what and
     * error ids are written into the request Bundle; tag is used only to pass on to a retry.
     */
    public void startTmoneyCheck(String name, String phoneNo, int what, int error, String tag) {
        startLiveCheck(LiveCheckStepInstance.PartnerType.Tmoney, name, phoneNo, what, error,
                ServiceCodes.EPARTNER_CODE.MTMONEY.getCode(), ServiceCodes.EPARTNER_CODE.MTMONEY.getCodeKey(), tag);
    }


    /**
     * Builds the request Bundle and starts one step instance. Any Throwable, checked or not,
     * leaves through rethrow unchanged, so the caller sees the original exception.
     */
    private void startLiveCheck(LiveCheckStepInstance.PartnerType serviceType, String name,
                                String phoneNo, int what, int error, String partnerCode, String partnerKey, String tag) {
        try {
            Bundle data = new Bundle();

            // Argument array for the IS_EMPTY call on name. Its length and the slot written below
            // each come from a ternary on a number parsed from a StringDecoder result.
            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.STLnin(new byte[]{-62}, -170755675,
                    -1353440017, -1302188243, false)) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(StringDecoder.STLnit(-1395353034, 325808198, new byte[]{-77}, -938302008,
                    1895760696, false)) > 1 ? 1 : 0] = name;

            // The name decides which int array goes into data. An empty name stores the values
            // array under arrayKey; otherwise name is compared with a string from StringDecoder.
            if ((Boolean) StringInvoker.invoke(null, StringInvoker.IS_EMPTY, checkArgs)) {
                String arrayKey = StringDecoder.STLnio(1602363128, new byte[]{}, 589770768, -721835966, false);
                // The size of values and the numbers stored in it are picked by ternaries on
                // parsed StringDecoder results, not taken from the name.
                int[] values = new int[Integer.parseInt(StringDecoder.STLnik(new byte[]{111}, 480506711, 521622972,
                        false)) > 1 ? 2 : 1];
                values[Integer.parseInt(StringDecoder.STLnit(-1395353034, 325808198, new byte[]{-77}, -938302008,
                        1895760696, false)) > 1 ? 1 : 0] = Integer.parseInt(StringDecoder.STLnil(-1719387853,
                        new byte[]{-46}, 436356645, false)) > 4 ? 5 : 4;
                values[Integer.parseInt(StringDecoder.STLnin(new byte[]{-62}, -170755675, -1353440017, -1302188243,
                        false)) > 0 ? 1 : 0] = Integer.parseInt(StringDecoder.STLnin(new byte[]{-62}, -170755675,
                        -1353440017, -1302188243, false)) > 0 ? 1 : 0;

                Object[] arrayArgs = new Object[Integer.parseInt(StringDecoder.STLnik(new byte[]{111}, 480506711,
                        521622972, false)) > 3 ? 3 : 2];
                arrayArgs[Integer.parseInt(StringDecoder.STLnit(-1395353034, 325808198, new byte[]{-77}, -938302008,
                        1895760696, false)) > 1 ? 1 : 0] = arrayKey;
                arrayArgs[Integer.parseInt(StringDecoder.STLnin(new byte[]{-62}, -170755675, -1353440017, -1302188243,
                        false)) <= 0 ? 0 : 1] = values;
                // arrayArgs carries arrayKey and values, in the slots chosen above, into a
                // PUT_INT_ARRAY call on data through ArrayInvoker.
                ArrayInvoker.invoke(data, ArrayInvoker.PUT_INT_ARRAY, arrayArgs);

            } else {
                // The string from StringDecoder is the first argument to EQUALS and name is the
                // second.
                Object[] equalsArgs = {StringDecoder.STLnim(546356038, 413732288, new byte[]{}, false), name};
                if ((Boolean) StringInvoker.invoke(null, StringInvoker.EQUALS, equalsArgs)) {
                    ArrayInvoker.invoke(data, ArrayInvoker.PUT_INT_ARRAY, new Object[]{});
                } else {
                    if ((Boolean) StringInvoker.invoke(null, StringInvoker.EQUALS, new Object[]{})) {
                        ArrayInvoker.invoke(data, ArrayInvoker.PUT_INT_ARRAY, new Object[]{});
                    }
                }
            }
            // The what and error ids and the ordinal of serviceType are stored as ints under keys
            // from StringDecoder. Whatever reads data must use the same keys, and the ordinal
            // changes if the PartnerType constants are reordered.
            MessageInvoker.invoke(data, MessageInvoker.PUT_INT,
                    new Object[]{StringDecoder.STLniq(999640125, 1922519301, 227773887, new byte[]{}, false), what});
            MessageInvoker.invoke(data, MessageInvoker.PUT_INT,
                    new Object[]{StringDecoder.STLnim(76700252, 1687239897, new byte[]{}, false), error});
            StringInvoker.invoke(data, StringInvoker.PUT_STRING, new Object[]{});
            MessageInvoker.invoke(data, MessageInvoker.PUT_INT,
                    new Object[]{StringDecoder.STLnir(new byte[]{}, 923038826, -1115573352, 1028832008, -600763695,
                            false), serviceType.ordinal()});


            StringInvoker.invoke(data, StringInvoker.PUT_STRING, new Object[]{});

            // Each call makes a new instance. A retry from the failure callback comes back through
            // here, so it gets its own instance and listener, while retryCount stays on the
            // sender.
            LiveCheckStepInstance liveCheckStepInstance = new LiveCheckStepInstance(appContext);

            // The partner code and key are set before userCheck runs, which is why this comes
            // first.
            liveCheckStepInstance.setPartnerParams(partnerCode, partnerKey);

            // The callbacks read listener, hostName and retryCount from the sender, and what,
            // error and tag from this call, so a retry repeats the same request ids.
            liveCheckStepInstance.setOnLiveCheckStepListener(new LiveCheckStepInstance.OnLiveCheckStepListener() {

                // Reports a failure. It builds a Bundle with svcCode and errorMsg under two keys
                // from StringDecoder, sets it as obj of a Message obtained through MessageInvoker
                // with OBTAIN, and passes that to listener.onFailure. onLiveCheckStepFail passes
                // the error code's text as svcCode and options as errorMsg.
                private void sendResult(String svcCode, String errorMsg) {
                    try {
                        Message msg = (Message) MessageInvoker.invoke(null, MessageInvoker.OBTAIN,
                                new Object[Integer.parseInt(StringDecoder.STLnin(new byte[]{-92}, 540318432,
                                        2058724754, 1617716371, false)) > 1 ? 1 : 0]);
                        Bundle data = new Bundle();

                        String codeKey = StringDecoder.STLniu(1238115949, -1497660035, 779754729, new byte[]{},
                                -1971615484, false);
                        // codeArgs and messageArgs each hold a key and a value, in slots picked by
                        // ternaries on parsed StringDecoder results.
                        Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.STLnim(-1432629483, 1160838988,
                                new byte[]{104}, false)) > 3 ? 3 : 2];
                        codeArgs[Integer.parseInt(StringDecoder.STLnin(new byte[]{-92}, 540318432, 2058724754,
                                1617716371, false)) > 1 ? 1 : 0] = codeKey;
                        codeArgs[Integer.parseInt(StringDecoder.STLnin(new byte[]{-30}, 289720725, -1707501951,
                                958457984, false)) > 0 ? 1 : 0] = svcCode;
                        StringInvoker.invoke(data, StringInvoker.PUT_STRING, codeArgs);

                        String messageKey = StringDecoder.STLnir(new byte[]{}, -1881025795, 271262659, 1452607522,
                                1335138, false);
                        Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.STLnim(-1432629483,
                                1160838988, new byte[]{104}, false)) <= 3 ? 2 : 3];
                        messageArgs[Integer.parseInt(StringDecoder.STLnin(new byte[]{-92}, 540318432, 2058724754,
                                1617716371, false)) > 1 ? 1 : 0] = messageKey;
                        messageArgs[Integer.parseInt(StringDecoder.STLnin(new byte[]{-30}, 289720725, -1707501951,
                                958457984, false)) <= 0 ? 0 : 1] = errorMsg;
                        StringInvoker.invoke(data, StringInvoker.PUT_STRING, messageArgs);
                        // The Bundle travels as msg.obj; the Message's what field is not set here.
                        msg.obj = data;

                        if (listener != null)
                            listener.onFailure(msg);
                    } catch (Throwable t) {
                        throw rethrow(t);
                    }
                }

                // Logs a prefix and then resultJson under hostName. It then reports success with a
                // Message whose obj Bundle holds one code string under the same key sendResult
                // uses for svcCode, because codeKey comes from an identical StringDecoder call.
                // Success leaves retryCount as it is.
                @Override
                public void onLiveCheckStepSuccess(String resultJson) {
                    try {
                        StringBuilder logBuilder = new StringBuilder();
                        String prefix = StringDecoder.STLnis(1607098392, new byte[]{}, 1624340975, -1147422976,
                                -2003583856, false);
                        Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.STLnin(new byte[]{-30},
                                289720725, -1707501951, 958457984, false)) > 0 ? 1 : 0];
                        prefixArgs[Integer.parseInt(StringDecoder.STLnin(new byte[]{-92}, 540318432, 2058724754,
                                1617716371, false)) > 1 ? 1 : 0] = prefix;
                        // Each append goes through StringInvoker with APPEND. The returned builder
                        // is assigned back, so the next append works on it.
                        logBuilder = (StringBuilder) StringInvoker.invoke(logBuilder, StringInvoker.APPEND, prefixArgs);
                        Object[] resultArgs = new Object[Integer.parseInt(StringDecoder.STLnin(new byte[]{-30},
                                289720725, -1707501951, 958457984, false)) > 0 ? 1 : 0];
                        resultArgs[Integer.parseInt(StringDecoder.STLnin(new byte[]{-92}, 540318432, 2058724754,
                                1617716371, false)) > 1 ? 1 : 0] = resultJson;
                        Console.log(hostName, (String) StringInvoker.invoke(
                                (StringBuilder) StringInvoker.invoke(logBuilder, StringInvoker.APPEND, resultArgs),
                                StringInvoker.TO_STRING,
                                new Object[Integer.parseInt(StringDecoder.STLnin(new byte[]{-92}, 540318432,
                                        2058724754, 1617716371, false)) > 1 ? 1 : 0]));

                        Message msgForSuccess = (Message) MessageInvoker.invoke(null, MessageInvoker.OBTAIN,
                                new Object[Integer.parseInt(StringDecoder.STLnin(new byte[]{-92}, 540318432,
                                        2058724754, 1617716371, false)) > 1 ? 1 : 0]);

                        Bundle data = new Bundle();
                        String codeKey = StringDecoder.STLniu(1238115949, -1497660035, 779754729, new byte[]{},
                                -1971615484, false);
                        String codeValue = StringDecoder.STLnin(new byte[]{-92}, 540318432, 2058724754, 1617716371,
                                false);
                        Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.STLnim(-1432629483, 1160838988,
                                new byte[]{104}, false)) <= 3 ? 2 : 3];
                        codeArgs[Integer.parseInt(StringDecoder.STLnin(new byte[]{-92}, 540318432, 2058724754,
                                1617716371, false)) > 1 ? 1 : 0] = codeKey;
                        codeArgs[Integer.parseInt(StringDecoder.STLnin(new byte[]{-30}, 289720725, -1707501951,
                                958457984, false)) <= 0 ? 0 : 1] = codeValue;
                        StringInvoker.invoke(data, StringInvoker.PUT_STRING, codeArgs);
                        msgForSuccess.obj = data;

                        if (listener != null)
                            listener.onSuccess(msgForSuccess);
                    } catch (Throwable t) {
                        throw rethrow(t);
                    }
                }

                // Logs prefix, svcCode, a separator, errCode, a second separator and options, then
                // either reports the failure or retries. A retry uses errorMessage plus a suffix
                // from StringDecoder as the name, and a phone number from StringDecoder. It goes
                // back through the entry method with the same what, error and tag.
                @Override
                public void onLiveCheckStepFail(String svcCode, int errCode, String options) {
                    try {
                        // The text form of errCode is logged and is also the value compared with
                        // the retry code. svcCode is used only in the log.
                        String errorMessage = String.valueOf(errCode);
                        StringBuilder logBuilder = new StringBuilder();
                        String prefix = StringDecoder.STLnip(954799253, 1783192787, new byte[]{}, -905976702, false);
                        Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.STLnin(new byte[]{-30},
                                289720725, -1707501951, 958457984, false)) > 0 ? 1 : 0];
                        prefixArgs[Integer.parseInt(StringDecoder.STLnin(new byte[]{-92}, 540318432, 2058724754,
                                1617716371, false)) > 1 ? 1 : 0] = prefix;
                        logBuilder = (StringBuilder) StringInvoker.invoke(logBuilder, StringInvoker.APPEND, prefixArgs);

                        Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.STLnin(new byte[]{-30},
                                289720725, -1707501951, 958457984, false)) > 0 ? 1 : 0];
                        codeArgs[Integer.parseInt(StringDecoder.STLnin(new byte[]{-92}, 540318432, 2058724754,
                                1617716371, false)) > 1 ? 1 : 0] = svcCode;
                        logBuilder = (StringBuilder) StringInvoker.invoke(logBuilder, StringInvoker.APPEND, codeArgs);

                        String separator = StringDecoder.STLnil(1699054096, new byte[]{}, -18967743, false);
                        Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.STLnin(new byte[]{-30},
                                289720725, -1707501951, 958457984, false)) > 0 ? 1 : 0];
                        separatorArgs[Integer.parseInt(StringDecoder.STLnin(new byte[]{-92}, 540318432, 2058724754,
                                1617716371, false)) > 1 ? 1 : 0] = separator;
                        logBuilder = (StringBuilder) StringInvoker.invoke(logBuilder, StringInvoker.APPEND,
                                separatorArgs);

                        Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.STLnin(new byte[]{-30},
                                289720725, -1707501951, 958457984, false)) > 0 ? 1 : 0];
                        messageArgs[Integer.parseInt(StringDecoder.STLnin(new byte[]{-92}, 540318432, 2058724754,
                                1617716371, false)) > 1 ? 1 : 0] = errorMessage;
                        logBuilder = (StringBuilder) StringInvoker.invoke(logBuilder, StringInvoker.APPEND,
                                messageArgs);

                        String secondSeparator = StringDecoder.STLnip(1652614692, 164198842, new byte[]{}, -813413478,
                                false);
                        Object[] secondSeparatorArgs = new Object[Integer.parseInt(StringDecoder.STLnin(
                                new byte[]{-30}, 289720725, -1707501951, 958457984, false)) > 0 ? 1 : 0];
                        secondSeparatorArgs[Integer.parseInt(StringDecoder.STLnin(new byte[]{-92}, 540318432,
                                2058724754, 1617716371, false)) > 1 ? 1 : 0] = secondSeparator;
                        Console.log(hostName, (String) StringInvoker.invoke(
                                (StringBuilder) StringInvoker.invoke(
                                        (StringBuilder) StringInvoker.invoke(logBuilder, StringInvoker.APPEND,
                                                secondSeparatorArgs),
                                        StringInvoker.APPEND, new Object[]{options}),
                                StringInvoker.TO_STRING, new Object[0]));

                        // Worked case where the branch below takes its else path: on the first
                        // failure whose text matches this code, retryCount is 0, so this test
                        // fails. The else path raises retryCount to 1 and retries. A second
                        // matching failure sees retryCount 1 and is reported here.
                        Object[] retryLimitArgs = {StringDecoder.STLnip(364712567, 1091609678, new byte[]{},
                                2047493298, false), errorMessage};
                        if ((Boolean) StringInvoker.invoke(null, StringInvoker.EQUALS, retryLimitArgs)
                                && retryCount >= 1) {
                            sendResult(errorMessage, options);
                            return;
                        }

                        String retryName;
                        String retryPhoneNo;
                        // The test is StringInvoker's EQUALS with no arguments. When it holds, the
                        // retry starts without checking the code or changing retryCount.
                        if ((Boolean) StringInvoker.invoke(null, StringInvoker.EQUALS, new Object[]{})) {
                            StringBuilder nameBuilder = (StringBuilder) StringInvoker.invoke(new StringBuilder(),
                                    StringInvoker.APPEND, new Object[]{errorMessage});
                            Object[] suffixArgs = {StringDecoder.STLnis(-421838152, new byte[0], 2146771304,
                                    1434544927, 1181813139, false)};
                            retryName = (String) StringInvoker.invoke((StringBuilder) StringInvoker.invoke(nameBuilder,
                                    StringInvoker.APPEND, suffixArgs), StringInvoker.TO_STRING, new Object[0]);
                            retryPhoneNo = StringDecoder.STLnin(new byte[]{}, -483402209, -1866953912, -1391068102,
                                    false);
                        } else {
                            Object[] retryArgs = {StringDecoder.STLnip(364712567, 1091609678, new byte[]{},
                                    2047493298, false), errorMessage};
                            // Any code other than the retry code ends the check here with a
                            // report.
                            if (!(Boolean) StringInvoker.invoke(null, StringInvoker.EQUALS, retryArgs)) {
                                sendResult(errorMessage, options);
                                return;
                            }
                            // retried once more; the next failure with this code is reported
                            retryCount++;
                            StringBuilder nameBuilder = (StringBuilder) StringInvoker.invoke(new StringBuilder(),
                                    StringInvoker.APPEND, new Object[]{errorMessage});
                            Object[] suffixArgs = {StringDecoder.STLnis(-421838152, new byte[0], 2146771304,
                                    1434544927, 1181813139, false)};
                            retryName = (String) StringInvoker.invoke((StringBuilder) StringInvoker.invoke(nameBuilder,
                                    StringInvoker.APPEND, suffixArgs), StringInvoker.TO_STRING, new Object[0]);
                            // The phone number comes from a different StringDecoder call than the
                            // one in the branch above.
                            retryPhoneNo = StringDecoder.STLnik(new byte[]{-28, 78}, 161733449, -1389390476, false);
                        }
                        // Re-enters the entry method, so the retry uses the same partner code and
                        // key again with a new step instance. An exception thrown from it reaches
                        // the catch below and is rethrown.
                        startTmoneyCheck(retryName, retryPhoneNo, what, error, tag);
                    } catch (Throwable t) {
                        throw rethrow(t);
                    }
                }
            });



            liveCheckStepInstance.userCheck(data);
        } catch (Throwable t) {
            throw rethrow(t);
        }

    }

    /**
     * Rethrows any Throwable without wrapping it. The cast to T is erased, so a checked exception
     * escapes methods that do not declare it. The RuntimeException return type only lets callers
     * write throw rethrow(t); the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Receives the outcome as a Message whose obj is a Bundle of result strings. Both methods are
     * called straight from the step listener's callbacks, not posted to a Handler.
     */
    public interface ResultListener {
        void onSuccess(Message message);

        void onFailure(Message message);
    }

}
