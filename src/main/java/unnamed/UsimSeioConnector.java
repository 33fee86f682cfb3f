/*
 * Connects to a USIM secure element through the SEIO client and exchanges APDUs over a logical
 * channel, reporting each stage through the base task's notifyProgress and timer hooks. prepare
 * gets the SEIO instance, starts a timer that runs ConnectTimeoutTask after CONNECT_TIMEOUT_MS,
 * and initializes SEIO with connectionCallback; either the callback's connect or disconnect events
 * or the timer task then report progress. getRequestCode reuses or opens a channel and may send a
 * check command, process sends commands through seio.transmit and follows a 0x61 reply with a
 * second command, finish disconnects, and reset releases SEIO. The singleton instance, appContext
 * and seManager are static; seio, channel, connected and logPrefix are instance state that the
 * callback and timer task also write.
 */
package unnamed;

import android.content.Context;

import com.skp.smarttouch.sem.SEManagerConnection;
import com.skp.smarttouch.sem.applet.SEIO;
import com.skp.smarttouch.sem.tools.common.APIResultCode;
import com.skp.smarttouch.sem.tools.common.APITypeCode;
import com.skp.smarttouch.sem.tools.dao.SEMDispatchData;
import com.skp.smarttouch.sem.tools.dao.SEMResultData;

import java.util.TimerTask;

/**
 * Hooks prepare, getRequestCode, getResponseCode, finish, process, reset and isReady from
 * TimedRequestTask. Callers normally get the one shared object through getInstance, which also
 * sets the static appContext and seManager that prepare and saveAppLog read. Creating the object
 * directly skips those assignments.
 */
public class UsimSeioConnector extends TimedRequestTask {

    public static final String USIM_SEIO_NAME = "UsimSKTSeio";
    /**
     * Replaced on every getInstance call, even when the singleton already exists. prepare reads
     * its getStId() as the first argument to seio.initialize, so getInstance must run before
     * prepare.
     */
    public static UsimUtility seManager;
    /**
     * Delay passed to startTimer in prepare. If SEIO has not connected by then, ConnectTimeoutTask
     * polls the SEIO state itself.
     */
    public static final int CONNECT_TIMEOUT_MS = 5000;
    public static final int RESULT_TIMEOUT_MS = 5000;

    /**
     * Volatile so that the unlocked null check in getInstance sees a fully built object once
     * another thread has published it.
     */
    public static volatile UsimSeioConnector instance;
    /**
     * Always the application context rather than the caller's, so the static field does not keep
     * an Activity alive. SEIO.getInstance and saveAppLog both use it.
     */
    public static Context appContext;

    /**
     * Set by isSimSupported on its first call so that later calls skip reading the SIM. prepare
     * assigns it again, which lets the next isSimSupported call read the SIM serial anew.
     */
    public boolean simSupportCached;
    /**
     * Label that setLogPrefix rebuilds before each SEIO step. saveAppLog, logApduExchange,
     * logException and setLogPrefix's own debug line all pass it along, so a log entry carries the
     * last step that was labelled.
     */
    public String logPrefix;
    /**
     * Stays null until prepare obtains it from SEIO.getInstance, and reset sets it back to null.
     * getResponseCode, finish and isReady check for null. process and the connect call in
     * getRequestCode use it without a check, and their catch blocks absorb the resulting
     * exception.
     */
    public SEIO seio = null;
    /**
     * A value above zero is treated as an open channel. finish always sets it back to a negative
     * value in its finally block.
     */
    public int channel = -1;
    /**
     * Written by the callback, the timeout task, prepare, process and isReady. ConnectTimeoutTask
     * polls the SEIO state only while this is false, and onServiceConnected reports progress only
     * while it is false.
     */
    public boolean connected = false;
    /**
     * Built from the same StringDecoder.decode arguments that logDebug uses as its message header
     * and that prepare passes to startTimer.
     */
    public final String apiTag = StringDecoder.decode(1299771078, -1787762667, 898086100,
            new byte[]{}, -1802699251, false);
    public final String serviceTag = StringDecoder.decode(new byte[]{}, 2022507244, 822060659, false);

    /**
     * Passed to seio.initialize in prepare. SEIO reports connection, disconnection and API results
     * through it, and only the connect and disconnect events change state or report progress.
     */
    public SEManagerConnection connectionCallback = new SEManagerConnection() {
        @Override
        public void onDispatchAPI(SEMDispatchData data) {
            // Only writes a debug line; the dispatched data is not inspected.
            logDebug(StringDecoder.decode(-2092978850, -2094334496,
                    new byte[]{}, false));
        }

        @Override
        public void onResultAPI(SEMResultData data) {
            // Builds one debug line from the API type, the result data, and the result code's
            // name, numeric code and message. Every step goes through MethodInvoker or
            // SdkMethodInvoker with a selector constant in place of a direct StringBuilder or SDK
            // call.
            try {
                StringBuilder builder = new StringBuilder();
                String header = StringDecoder.decode(983252025, 340660006, 41295688,
                        new byte[]{}, -63249186, false);
                // Both the array length and the slot index come from a decoded number compared
                // with a threshold, so each ternary yields either 1 or 0. The same pattern builds
                // every argument array in this file.
                Object[] headerArgs = new Object[Integer.parseInt(StringDecoder.decode(-1602594483, -1663934358,
                        new byte[]{}, -921094394, false)) > 0 ? 1 : 0];
                headerArgs[Integer.parseInt(StringDecoder.decode(1821428408, new byte[]{49}, 1884999385, 430764857,
                        -665945829, false)) > 1 ? 1 : 0] = header;
                StringBuilder withHeader = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING,
                        headerArgs);
                // Reads the API type from the result data through SdkMethodInvoker. The argument
                // array length follows the same 0-or-1 ternary pattern.
                APITypeCode apiType = (APITypeCode) SdkMethodInvoker.invoke(data, SdkMethodInvoker.GET_API_TYPE,
                        new Object[Integer.parseInt(StringDecoder.decode(1821428408, new byte[]{49}, 1884999385,
                        430764857, -665945829, false)) > 1 ? 1 : 0]);
                Object[] typeArgs = new Object[Integer.parseInt(StringDecoder.decode(-1602594483, -1663934358,
                        new byte[]{}, -921094394, false)) > 0 ? 1 : 0];
                typeArgs[Integer.parseInt(StringDecoder.decode(1821428408, new byte[]{49}, 1884999385, 430764857,
                        -665945829, false)) > 1 ? 1 : 0] = apiType;
                StringBuilder withType = (StringBuilder) MethodInvoker.invoke(withHeader, MethodInvoker.APPEND_OBJECT,
                        typeArgs);
                String separator = StringDecoder.decode(2044435974, new byte[]{},
                        1728145398, false);
                Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decode(-1602594483, -1663934358,
                        new byte[]{}, -921094394, false)) > 0 ? 1 : 0];
                separatorArgs[Integer.parseInt(StringDecoder.decode(1821428408, new byte[]{49}, 1884999385,
                        430764857, -665945829, false)) > 1 ? 1 : 0] = separator;
                StringBuilder withSeparator = (StringBuilder) MethodInvoker.invoke(withType,
                        MethodInvoker.APPEND_STRING, separatorArgs);
                Object resultData = SdkMethodInvoker.invoke(data, SdkMethodInvoker.GET_RESULT_DATA,
                        new Object[Integer.parseInt(StringDecoder.decode(1821428408, new byte[]{49}, 1884999385,
                        430764857, -665945829, false)) > 1 ? 1 : 0]);
                Object[] dataArgs = new Object[Integer.parseInt(StringDecoder.decode(-1602594483, -1663934358,
                        new byte[]{}, -921094394, false)) > 0 ? 1 : 0];
                dataArgs[Integer.parseInt(StringDecoder.decode(1821428408, new byte[]{49}, 1884999385, 430764857,
                        -665945829, false)) > 1 ? 1 : 0] = resultData;
                StringBuilder withData = (StringBuilder) MethodInvoker.invoke(withSeparator,
                        MethodInvoker.APPEND_OBJECT, dataArgs);
                StringBuilder afterData = (StringBuilder) MethodInvoker.invoke(withData, MethodInvoker.APPEND_STRING,
                        new Object[]{});
                // The APIResultCode is fetched from data separately for its name, its code and its
                // message, so each of the three parts makes its own call into the SDK.
                Object[] nameArgs = {(String) SdkMethodInvoker.invoke((APIResultCode) SdkMethodInvoker.invoke(data,
                        SdkMethodInvoker.GET_API_RESULT, new Object[0]), SdkMethodInvoker.RESULT_NAME, new Object[0])};
                StringBuilder withName = (StringBuilder) MethodInvoker.invoke(afterData, MethodInvoker.APPEND_STRING,
                        nameArgs);
                StringBuilder afterName = (StringBuilder) MethodInvoker.invoke(withName, MethodInvoker.APPEND_STRING,
                        new Object[]{});
                Object[] codeArgs = new Object[1];
                // The boxed Integer is unboxed here. If the SDK returns null, this line throws,
                // and the outer catch rethrows the exception to the SDK caller.
                int resultCode = (Integer) SdkMethodInvoker.invoke((APIResultCode) SdkMethodInvoker.invoke(data,
                        SdkMethodInvoker.GET_API_RESULT, new Object[0]), SdkMethodInvoker.RESULT_CODE, new Object[0]);
                codeArgs[0] = resultCode;
                StringBuilder withCode = (StringBuilder) MethodInvoker.invoke(afterName, MethodInvoker.APPEND_INT,
                        codeArgs);
                StringBuilder afterCode = (StringBuilder) MethodInvoker.invoke(withCode, MethodInvoker.APPEND_STRING,
                        new Object[]{});
                Object[] messageArgs = {(String) SdkMethodInvoker.invoke((APIResultCode) SdkMethodInvoker.invoke(data,
                        SdkMethodInvoker.GET_API_RESULT, new Object[0]), SdkMethodInvoker.RESULT_MESSAGE,
                        new Object[0])};
                StringBuilder withMessage = (StringBuilder) MethodInvoker.invoke(afterCode,
                        MethodInvoker.APPEND_STRING, messageArgs);
                Object[] endArgs = {StringDecoder.decode(new byte[]{}, 1431511245, -1036751251, false)};
                // Appends a closing string, converts the builder through TO_STRING and writes the
                // result with logDebug, which adds its own tag and header.
                logDebug((String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(withMessage,
                        MethodInvoker.APPEND_STRING, endArgs), MethodInvoker.TO_STRING, new Object[0]));
            } catch (Throwable thrown) {
                // rethrow passes any throwable through unchanged, checked ones included, without
                // wrapping it.
                throw rethrow(thrown);
            }
        }

        @Override
        public void onServiceConnected(String se_name) {
            // Logs the connected SE name, stops the pending timer and, on the first connection
            // only, marks the connector connected and reports progress.
            try {
                StringBuilder builder = new StringBuilder();
                String header = StringDecoder.decode(1479993782, -1782903394, 1126250143,
                        new byte[]{}, -914832251, false);
                Object[] headerArgs = new Object[Integer.parseInt(StringDecoder.decode(-1602594483, -1663934358,
                        new byte[]{}, -921094394, false)) > 0 ? 1 : 0];
                headerArgs[Integer.parseInt(StringDecoder.decode(1821428408, new byte[]{49}, 1884999385, 430764857,
                        -665945829, false)) > 1 ? 1 : 0] = header;
                StringBuilder withHeader = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING,
                        headerArgs);
                Object[] nameArgs = new Object[Integer.parseInt(StringDecoder.decode(-1602594483, -1663934358,
                        new byte[]{}, -921094394, false)) > 0 ? 1 : 0];
                nameArgs[Integer.parseInt(StringDecoder.decode(1821428408, new byte[]{49}, 1884999385, 430764857,
                        -665945829, false)) > 1 ? 1 : 0] = se_name;
                StringBuilder withName = (StringBuilder) MethodInvoker.invoke(withHeader, MethodInvoker.APPEND_STRING,
                        nameArgs);
                String end = StringDecoder.decode(new byte[]{}, 1431511245, -1036751251, false);
                Object[] endArgs = new Object[Integer.parseInt(StringDecoder.decode(-1602594483, -1663934358,
                        new byte[]{}, -921094394, false)) > 0 ? 1 : 0];
                endArgs[Integer.parseInt(StringDecoder.decode(1821428408, new byte[]{49}, 1884999385, 430764857,
                        -665945829, false)) > 1 ? 1 : 0] = end;
                logDebug((String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(withName,
                        MethodInvoker.APPEND_STRING, endArgs), MethodInvoker.TO_STRING,
                        new Object[Integer.parseInt(StringDecoder.decode(1821428408, new byte[]{49}, 1884999385,
                        430764857, -665945829, false)) > 1 ? 1 : 0]));
                // Stops a timer named by two decoded strings before the connection is reported.
                // These are different arguments from the pair prepare passes to startTimer.
                stopTimer(StringDecoder.decode(1992123365, -1568837860,
                        new byte[]{}, -1207279294, false),
                        StringDecoder.decode(-516404881, new byte[]{},
                        -1038670282, false));
                // Reports only when nothing else has already set connected. ConnectTimeoutTask
                // sets connected after seeing state 50, so once either path has reported, a later
                // connect event does not report again.
                if (!connected) {
                    connected = Integer.parseInt(StringDecoder.decode(-1602594483, -1663934358, new byte[]{},
                            -921094394, false)) > 0;
                    // The progress code is 0 or 1, chosen by comparing a decoded number with 1.
                    notifyProgress(Integer.parseInt(StringDecoder.decode(1821428408, new byte[]{49}, 1884999385,
                            430764857, -665945829, false)) <= 1 ? 0 : 1);
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        public void onServiceDisconnected(String se_name, int reason) {
            // Stops the timer and clears connected whatever the reason. Only a non-zero reason is
            // logged and reported as progress, so a disconnect with reason 0 changes state
            // silently.
            try {
                stopTimer(StringDecoder.decode(1992123365, -1568837860,
                        new byte[]{}, -1207279294, false),
                        StringDecoder.decode(-516404881, new byte[]{},
                        -1038670282, false));
                // connected takes the result of comparing a decoded number with 1.
                connected = Integer.parseInt(StringDecoder.decode(1821428408, new byte[]{49}, 1884999385, 430764857,
                        -665945829, false)) > 1;

                if (reason != 0) {
                    StringBuilder builder = new StringBuilder();
                    String header = StringDecoder.decode(767514578, -142704528, 1989348405,
                            new byte[]{}, 798344707, false);
                    Object[] headerArgs = new Object[Integer.parseInt(StringDecoder.decode(-1602594483, -1663934358,
                            new byte[]{}, -921094394, false)) > 0 ? 1 : 0];
                    headerArgs[Integer.parseInt(StringDecoder.decode(1821428408, new byte[]{49}, 1884999385,
                            430764857, -665945829, false)) > 1 ? 1 : 0] = header;
                    StringBuilder withHeader = (StringBuilder) MethodInvoker.invoke(builder,
                            MethodInvoker.APPEND_STRING, headerArgs);
                    Object[] nameArgs = new Object[Integer.parseInt(StringDecoder.decode(-1602594483, -1663934358,
                            new byte[]{}, -921094394, false)) > 0 ? 1 : 0];
                    nameArgs[Integer.parseInt(StringDecoder.decode(1821428408, new byte[]{49}, 1884999385,
                            430764857, -665945829, false)) > 1 ? 1 : 0] = se_name;
                    StringBuilder withName = (StringBuilder) MethodInvoker.invoke(withHeader,
                            MethodInvoker.APPEND_STRING, nameArgs);
                    String middle = StringDecoder.decode(-1212306735, -1696067797, 180619511,
                            new byte[]{}, 1548874529, false);
                    Object[] middleArgs = new Object[Integer.parseInt(StringDecoder.decode(-1602594483, -1663934358,
                            new byte[]{}, -921094394, false)) > 0 ? 1 : 0];
                    middleArgs[Integer.parseInt(StringDecoder.decode(1821428408, new byte[]{49}, 1884999385,
                            430764857, -665945829, false)) > 1 ? 1 : 0] = middle;
                    StringBuilder withMiddle = (StringBuilder) MethodInvoker.invoke(withName,
                            MethodInvoker.APPEND_STRING, middleArgs);
                    Object[] reasonArgs = new Object[Integer.parseInt(StringDecoder.decode(-1602594483, -1663934358,
                            new byte[]{}, -921094394, false)) > 0 ? 1 : 0];
                    reasonArgs[Integer.parseInt(StringDecoder.decode(1821428408, new byte[]{49}, 1884999385,
                            430764857, -665945829, false)) > 1 ? 1 : 0] = reason;
                    StringBuilder withReason = (StringBuilder) MethodInvoker.invoke(withMiddle,
                            MethodInvoker.APPEND_INT, reasonArgs);
                    String end = StringDecoder.decode(new byte[]{}, 1431511245, -1036751251, false);
                    // Unlike the other arrays, the length here is tested with <= 0 and the slot is
                    // fixed at 0.
                    Object[] endArgs = new Object[Integer.parseInt(StringDecoder.decode(-1602594483, -1663934358,
                            new byte[]{}, -921094394, false)) <= 0 ? 0 : 1];
                    endArgs[0] = end;
                    // Saves the disconnect message under the CREATE log type, because
                    // disconnection is handled as part of the creation stage.
                    saveAppLog((String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(withReason,
                            MethodInvoker.APPEND_STRING, endArgs), MethodInvoker.TO_STRING, new Object[0]),
                            ServiceCodes.E_SAVEAPPLOG.CREATE);
                    // A reason of -13 is not passed on directly. It is mapped by calling GET_ERROR
                    // with a null target and the arguments (se_name, -1), and the returned Integer
                    // is unboxed through INT_VALUE. Every other non-zero reason is reported as it
                    // is.
                    if (reason == -13) {
                        notifyProgress((Integer) MethodInvoker.invoke((Integer) SdkMethodInvoker.invoke(null,
                                SdkMethodInvoker.GET_ERROR, new Object[]{se_name, -1}), MethodInvoker.INT_VALUE,
                                new Object[0]));
                    } else {
                        notifyProgress(reason);
                    }
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }
    };

    /**
     * Called only from getInstance, with the application context. It sets channel to -1 so that no
     * channel counts as open before prepare runs.
     */
    public UsimSeioConnector(Context context) {
        super(context);
        channel = -1;
        logDebug(StringDecoder.decode(782465428, -1024794972, 1067141141,
                new byte[]{}, false));
    }

    /**
     * Records one command/response pair together with the current logPrefix and channel. process
     * calls it after every transmit, including failed ones, where the response text holds the
     * returned count.
     */
    private void logApduExchange(String command, String response) {
        AppLogger.logApdu(getContext(),
                StringDecoder.decode(505825803, 1312358273, -1377659503,
                new byte[]{}, false), logPrefix, command, response, channel);
    }

    /**
     * Refreshes appContext and seManager on every call, then creates the singleton at most once.
     * The check, lock, re-check order keeps two threads from building separate instances. Any
     * throwable from these steps is rethrown unchanged.
     */
    public static UsimSeioConnector getInstance(Context context) {
        try {
            // The argument array length is computed from the literal "0": since 0 <= 1 the length
            // is 0, so getApplicationContext is called with no arguments.
            appContext = (Context) MethodInvoker.invoke(context, MethodInvoker.GET_APPLICATION_CONTEXT,
                    new Object[Integer.parseInt("0") <= 1 ? 0 : 1]);
            seManager = UsimUtility.getInstance(appContext);
            if (instance == null) {
                synchronized (UsimSeioConnector.class) {
                    if (instance == null) {
                        instance = new UsimSeioConnector(appContext);
                    }
                }
            }
            return instance;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reads the SIM serial and compares five of its characters with four decoded codes; the flag
     * lets later calls skip the read. getRequestCode calls this to decide whether to send the
     * check command.
     */
    private boolean isSimSupported() {
        // With the flag set, this returns the first decoded expression without reading the SIM,
        // whatever the earlier comparison returned.
        if (simSupportCached) {
            return Integer.parseInt(StringDecoder.decode(-659744682, new byte[]{38}, 38084043, -1839778087,
                    -1425968528, false)) > 1;
        }
        // The flag is set before the SIM is read, so it stays set even when the read throws and
        // the catch below runs.
        simSupportCached = Integer.parseInt(StringDecoder.decode(new byte[]{}, 1508046200, 1142684, 415491377,
                1053129770, false)) > 0;

        try {
            // USIM is passed so that the serial is read from the physical SIM slot type.
            String sim_mnc = DeviceInfoHelper.getSimSerial(getContext(), EsimType.ESIM_TYPE.USIM);
            String mnc = StringDecoder.decode(-1603540248, 1455883155, new byte[0], false);
            // Characters 6 through 10 are taken only if the serial has at least 11 characters. For
            // example, "ABCDEFGHIJKLM" yields "GHIJK". A null or shorter serial keeps the decoded
            // default value.
            if (sim_mnc != null && sim_mnc.length() >= 11) {
                mnc = sim_mnc.substring(6, 11);
            }

            logDebug(StringDecoder.decode(794020615,
                    new byte[]{},
                    -182438882, false) + mnc);

            // If the extracted code equals none of the four decoded candidates, the first
            // expression is returned. A match with any one of them returns the second expression.
            if (!StringDecoder.decode(new byte[]{}, 824507003, 1615057605, -652098551, false).equals(mnc)
                    && !StringDecoder.decode(-1655274551, 1422224929, -1726883235, -457473451,
                    new byte[]{}, false).equals(mnc)
                    && !StringDecoder.decode(-307090468, 1567550894, 1854334630, new byte[]{}, false).equals(mnc)
                    && !StringDecoder.decode(-1658419855, -1889610514, new byte[]{}, -803459444, false).equals(mnc)) {
                return Integer.parseInt(StringDecoder.decode(-659744682, new byte[]{38}, 38084043, -1839778087,
                        -1425968528, false)) > 1;
            }
            return Integer.parseInt(StringDecoder.decode(new byte[]{}, 1508046200, 1142684, 415491377, 1053129770,
                    false)) > 0;
        } catch (Exception e) {
            logDebug(StringDecoder.decode(-2073933465, 238257460, 1149753554,
                    new byte[]{}, -577518105, false));
            // A failed read is logged and answered the same way as a code that matches no
            // candidate.
            return Integer.parseInt(StringDecoder.decode(-659744682, new byte[]{38}, 38084043, -1839778087,
                    -1425968528, false)) > 1;
        }
    }

    /**
     * Stores a decoded header followed by msg in logPrefix and writes it to the debug log. Callers
     * set it just before each SEIO call so that errors saved afterwards name the step that failed.
     */
    private void setLogPrefix(String msg) {
        try {
            StringBuilder builder = new StringBuilder();
            String header = StringDecoder.decode(1322554168, 46114610,
                    new byte[]{}, false);
            Object[] headerArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1508046200, 1142684,
                    415491377, 1053129770, false)) > 0 ? 1 : 0];
            headerArgs[Integer.parseInt(StringDecoder.decode(-659744682, new byte[]{38}, 38084043, -1839778087,
                    -1425968528, false)) > 1 ? 1 : 0] = header;
            StringBuilder withHeader = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING,
                    headerArgs);
            Object[] msgArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1508046200, 1142684,
                    415491377, 1053129770, false)) > 0 ? 1 : 0];
            msgArgs[Integer.parseInt(StringDecoder.decode(-659744682, new byte[]{38}, 38084043, -1839778087,
                    -1425968528, false)) > 1 ? 1 : 0] = msg;
            logPrefix = (String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(withHeader,
                    MethodInvoker.APPEND_STRING, msgArgs), MethodInvoker.TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decode(-659744682, new byte[]{38}, 38084043,
                    -1839778087, -1425968528, false)) <= 1 ? 0 : 1]);
            AppLogger.debug(StringDecoder.decode(505825803, 1312358273, -1377659503,
                    new byte[]{}, false), logPrefix);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Uses the static appContext where the other log helpers use getContext(), so saveAppLog
     * depends on getInstance having run.
     */
    private void saveAppLog(String message, ServiceCodes.E_SAVEAPPLOG type) {
        AppLogger.saveLog(appContext,
                StringDecoder.decode(505825803, 1312358273, -1377659503,
                new byte[]{}, false), logPrefix, message, type);
    }

    /**
     * Saves only the exception's message, read through ExceptionInvoker, along with the current
     * logPrefix. The stack trace is not passed on.
     */
    private void logException(Exception e, ServiceCodes.E_SAVEAPPLOG type) {
        try {
            AppLogger.saveException(getContext(),
                    StringDecoder.decode(505825803, 1312358273, -1377659503,
                    new byte[]{}, false), logPrefix,
                    (String) ExceptionInvoker.invoke(e, ExceptionInvoker.GET_MESSAGE,
                    new Object[Integer.parseInt(StringDecoder.decode(-659744682, new byte[]{38}, 38084043,
                    -1839778087, -1425968528, false)) > 1 ? 1 : 0]), type);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Writes msg under the shared decoded tag, preceded by the same decoded header that apiTag
     * holds.
     */
    private void logDebug(String msg) {
        try {
            String tag = StringDecoder.decode(505825803, 1312358273, -1377659503,
                    new byte[]{}, false);
            StringBuilder builder = new StringBuilder();
            String header = StringDecoder.decode(1299771078, -1787762667, 898086100,
                    new byte[]{}, -1802699251, false);
            Object[] headerArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1508046200, 1142684,
                    415491377, 1053129770, false)) > 0 ? 1 : 0];
            headerArgs[Integer.parseInt(StringDecoder.decode(-659744682, new byte[]{38}, 38084043, -1839778087,
                    -1425968528, false)) > 1 ? 1 : 0] = header;
            StringBuilder withHeader = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING,
                    headerArgs);
            Object[] msgArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1508046200, 1142684,
                    415491377, 1053129770, false)) > 0 ? 1 : 0];
            msgArgs[Integer.parseInt(StringDecoder.decode(-659744682, new byte[]{38}, 38084043, -1839778087,
                    -1425968528, false)) > 1 ? 1 : 0] = msg;
            AppLogger.debug(tag,
                    (String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(withHeader,
                    MethodInvoker.APPEND_STRING, msgArgs), MethodInvoker.TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decode(-659744682, new byte[]{38}, 38084043,
                    -1839778087, -1425968528, false)) > 1 ? 1 : 0]));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void prepare() {
        logDebug(StringDecoder.decode(new byte[]{}, -1707479051, 1788894276, 681903132,
                -342520567, false));
        // Assigning the flag here makes the next isSimSupported call read the SIM again.
        simSupportCached = Integer.parseInt(StringDecoder.decode(-659744682, new byte[]{38}, 38084043, -1839778087,
                -1425968528, false)) > 1;

        try {
            if (seio != null) {
                setLogPrefix(StringDecoder.decode(new byte[]{}, -258391136,
                        -545597381, false));

                // A positive channel means a channel is already open. It is closed through finish
                // before the progress is reported, and finish then sets channel back to a negative
                // value.
                channel = seio.getChannel();
                logDebug(StringDecoder.decode(new byte[]{}, -2048353938, -1177601535, false) + channel
                        + StringDecoder.decode(528164471, -1429504979, new byte[]{46}, 1622671108, 994193501, false));

                if (channel > 0) {
                    finish();
                    notifyProgress(Integer.parseInt(StringDecoder.decode(-659744682, new byte[]{38}, 38084043,
                            -1839778087, -1425968528, false)) > 1 ? 1 : 0);
                    return;
                }

                setLogPrefix(StringDecoder.decode(589565063, new byte[]{}, 2036339650, 1586244882,
                        false));

                // Tries to open a channel. A positive result takes the same finish-and-report
                // path, and a value of zero or below is closed through finish before
                // initialization starts again below.
                channel = seio.connect();
                logDebug(StringDecoder.decode(1814393885, -244961231, -994080470,
                        new byte[]{}, false) + channel
                        + StringDecoder.decode(528164471, -1429504979, new byte[]{46}, 1622671108, 994193501, false));

                if (channel > 0) {
                    finish();
                    notifyProgress(Integer.parseInt(StringDecoder.decode(-659744682, new byte[]{38}, 38084043,
                            -1839778087, -1425968528, false)) > 1 ? 1 : 0);
                    return;
                }
                finish();
            }
        } catch (Exception e) {
            // An exception from the reuse attempt clears connected and is logged. Execution still
            // continues to the initialization phase.
            connected = Integer.parseInt(StringDecoder.decode(-659744682, new byte[]{38}, 38084043, -1839778087,
                    -1425968528, false)) > 1;
            logException(e, ServiceCodes.E_SAVEAPPLOG.CREATE);
        }

        try {
            // Cleared before initializing, so the coming callback or timeout treats the connection
            // as new.
            connected = Integer.parseInt(StringDecoder.decode(-659744682, new byte[]{38}, 38084043, -1839778087,
                    -1425968528, false)) > 1;
            setLogPrefix(StringDecoder.decode(new byte[]{},
                    -2091626314, 1768827593, -1883362982, false));
            // The assignment and null check happen together, so a null result also leaves seio
            // null for getResponseCode, finish and isReady.
            if ((seio = SEIO.getInstance(appContext)) != null) {
                // Starts the timer before initialize so that a callback arriving during initialize
                // finds the timer running. The timer name and tag here are the same ones process
                // passes to stopTimer.
                startTimer(StringDecoder.decode(505825803, 1312358273, -1377659503,
                        new byte[]{}, false),
                        StringDecoder.decode(1299771078, -1787762667, 898086100,
                        new byte[]{}, -1802699251, false),
                        new ConnectTimeoutTask(), CONNECT_TIMEOUT_MS);
                setLogPrefix(StringDecoder.decode(1048972075, -706202006, 1144268643, 1320005835,
                        new byte[]{}, false));

                // seManager must already be set by getInstance; with it null this line throws and
                // the catch below reports failure.
                seio.initialize(seManager.getStId(), connectionCallback);

            } else {
                // With no SEIO instance available, a message is saved and a negative code, -1 or
                // -2 depending on a decoded comparison, is reported at once without starting the
                // timer.
                saveAppLog(StringDecoder.decode(-1150051716, 708874592, -444231336, new byte[]{}, false),
                        ServiceCodes.E_SAVEAPPLOG.CREATE);
                notifyProgress(Integer.parseInt(StringDecoder.decode(905070936, 1176128094, new byte[]{}, -80261053,
                        false)) > -2 ? -1 : -2);
            }
        } catch (Exception e) {
            // Any failure while obtaining or initializing SEIO is logged under CREATE and reported
            // with the same negative code.
            logException(e, ServiceCodes.E_SAVEAPPLOG.CREATE);
            notifyProgress(Integer.parseInt(StringDecoder.decode(905070936, 1176128094, new byte[]{}, -80261053,
                    false)) <= -2 ? -2 : -1);
        }
    }

    @Override
    public int getRequestCode() {
        try {
            logDebug(StringDecoder.decode(181729510, 1875501105, -251254071, new byte[]{}, false));

            try {
                // Starts from a negative value, so every failure path below returns a negative
                // channel.
                channel = Integer.parseInt(StringDecoder.decode(905070936, 1176128094, new byte[]{}, -80261053,
                        false)) > -2 ? -1 : -2;

                if (seio != null) {
                    setLogPrefix(StringDecoder.decode(new byte[]{}, -258391136,
                            -545597381, false));

                    channel = seio.getChannel();

                    logDebug(StringDecoder.decode(new byte[]{}, -2048353938, -1177601535, false)
                            + channel
                            + StringDecoder.decode(528164471, -1429504979, new byte[]{46}, 1622671108, 994193501,
                            false));
                }

                // Zero counts as not open here, so a channel of 0 leads to a new connect call. If
                // seio is null, this call throws a NullPointerException, which the catch below
                // logs under OPEN.
                if (channel <= 0) {
                    setLogPrefix(StringDecoder.decode(589565063, new byte[]{}, 2036339650,
                            1586244882, false));

                    channel = seio.connect();

                    logDebug(StringDecoder.decode(-1786928762, 692742789, 639254311,
                            new byte[]{}, -1270082442, false) + channel
                            + StringDecoder.decode(528164471, -1429504979, new byte[]{46}, 1622671108, 994193501,
                            false));
                }

                if (isSimSupported()) {
                    // The check command is sent only on a positive channel that differs from one
                    // excluded value, 2 or 3 depending on a decoded comparison.
                    if (channel > 0 && channel != (Integer.parseInt(StringDecoder.decode(-1393506509, 1327019101,
                            new byte[]{32}, 1056854101, -169201435, false)) > 2 ? 3 : 2)) {
                        try {
                            // Goes through process, so the exchange is logged and the connect
                            // timer is stopped. A failure here is only logged and leaves channel
                            // unchanged.
                            byte[] responseData = process(ApduCommands.CHECK_COMMAND);
                            logDebug(StringDecoder.decode(-1347413452, 1451544880,
                                    new byte[]{}, false)
                                    + toHexString(responseData) + StringDecoder.decode(528164471, -1429504979,
                                    new byte[]{46}, 1622671108, 994193501, false));
                        } catch (Exception e) {
                            logDebug(StringDecoder.decode(new byte[]{}, -585816932,
                                    1631339906, -1044152082, 930016074, false) + e.getMessage());
                        }
                    }
                }
            } catch (Exception e) {
                logException(e, ServiceCodes.E_SAVEAPPLOG.OPEN);
            }

            // Only a negative result is saved to the app log; a channel of 0 is returned without
            // being logged.
            if (channel < 0) {
                StringBuilder builder = new StringBuilder();
                String header = StringDecoder.decode(1242901676,
                        new byte[]{}, 1570450782,
                        -965500184, false);
                Object[] headerArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1508046200,
                        1142684, 415491377, 1053129770, false)) > 0 ? 1 : 0];
                headerArgs[Integer.parseInt(StringDecoder.decode(-659744682, new byte[]{38}, 38084043, -1839778087,
                        -1425968528, false)) > 1 ? 1 : 0] = header;
                StringBuilder withHeader = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING,
                        headerArgs);
                Object[] channelArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1508046200,
                        1142684, 415491377, 1053129770, false)) > 0 ? 1 : 0];
                channelArgs[Integer.parseInt(StringDecoder.decode(-659744682, new byte[]{38}, 38084043, -1839778087,
                        -1425968528, false)) > 1 ? 1 : 0] = channel;
                StringBuilder withChannel = (StringBuilder) MethodInvoker.invoke(withHeader, MethodInvoker.APPEND_INT,
                        channelArgs);
                String end = StringDecoder.decode(273713261, new byte[]{}, -1669655630, 1612357356, false);
                Object[] endArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1508046200,
                        1142684, 415491377, 1053129770, false)) > 0 ? 1 : 0];
                endArgs[Integer.parseInt(StringDecoder.decode(-659744682, new byte[]{38}, 38084043, -1839778087,
                        -1425968528, false)) > 1 ? 1 : 0] = end;
                saveAppLog((String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(withChannel,
                        MethodInvoker.APPEND_STRING, endArgs), MethodInvoker.TO_STRING,
                        new Object[Integer.parseInt(StringDecoder.decode(-659744682, new byte[]{38}, 38084043,
                        -1839778087, -1425968528, false)) > 1 ? 1 : 0]), ServiceCodes.E_SAVEAPPLOG.OPEN);
            }

            return channel;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public int getResponseCode() {
        try {
            if (seio != null) {
                return seio.getChannel();
            }
            return Integer.parseInt(StringDecoder.decode(905070936, 1176128094, new byte[]{}, -80261053, false))
                    <= -2 ? -2 : -1;
        } catch (Exception e) {
            logException(e, ServiceCodes.E_SAVEAPPLOG.OPEN);
            return Integer.parseInt(StringDecoder.decode(905070936, 1176128094, new byte[]{}, -80261053, false))
                    <= -2 ? -2 : -1;
        }
    }

    @Override
    public void finish() {
        logDebug(StringDecoder.decode(-789168940, -440717522, new byte[]{}, -317022496, false));

        try {
            if (seio != null) {
                channel = seio.getChannel();

                logDebug(StringDecoder.decode(new byte[]{},
                        -1507602797, -1598013669, 333929702, -1634340656, false) + channel
                        + StringDecoder.decode(528164471, -1429504979, new byte[]{46}, 1622671108, 994193501, false));

                if (channel > 0) {
                    // The disconnect result is logged together with the channel but does not
                    // change the outcome.
                    int disconnectResult = seio.disconnect();
                    logDebug(StringDecoder.decode(-1031423998, -552470308, -531608996,
                            new byte[]{},
                            false) + channel + StringDecoder.decode(87626774,
                            new byte[]{},
                            -1214090821, 523589053, false) + disconnectResult
                            + StringDecoder.decode(528164471, -1429504979, new byte[]{46}, 1622671108, 994193501,
                            false));
                }
            } else {
                logDebug(StringDecoder.decode(-61524239, -1840983745,
                        new byte[]{}, false));
            }
        } catch (Exception e) {
            logDebug(e.getMessage());
        } finally {
            channel = Integer.parseInt(StringDecoder.decode(905070936, 1176128094, new byte[]{}, -80261053, false))
                    <= -2 ? -2 : -1;
        }
    }

    @Override
    public byte[] process(byte[] command) {

        // Uses the same two decoded arguments that prepare passed to startTimer, so the connect
        // timer is stopped by the first APDU sent.
        stopTimer(StringDecoder.decode(505825803, 1312358273, -1377659503,
                new byte[]{}, false),
                StringDecoder.decode(1299771078, -1787762667, 898086100,
                new byte[]{}, -1802699251, false));

        byte[] response = null;

        try {

            // transmit writes into this 1024-byte buffer and returns the number of bytes it used.
            // The follow-up command reuses the same buffer.
            byte[] response_buffer = new byte[1024];

            setLogPrefix(StringDecoder.decode(new byte[]{}, 835842165, 405176657,
                    -1378866236, false));
            // seio is used without a null check. If it is null, the catch below logs the exception
            // and returns null.
            int buffer_length = seio.transmit(command, response_buffer);

            if (buffer_length > 0) {
                // The response is copied to an exact-length array, so callers never see the rest
                // of the buffer.
                response = new byte[buffer_length];
                System.arraycopy(response_buffer,
                        Integer.parseInt(StringDecoder.decode(-659744682, new byte[]{38}, 38084043, -1839778087,
                        -1425968528, false)) > 1 ? 1 : 0, response,
                        Integer.parseInt(StringDecoder.decode(-659744682, new byte[]{38}, 38084043, -1839778087,
                        -1425968528, false)) > 1 ? 1 : 0, buffer_length);

                logApduExchange(toHexString(command), toHexString(response));

                // A 0x61 answer means the card still holds data; fetch it with a follow-up command
                if (buffer_length == (Integer.parseInt(StringDecoder.decode(-873237323, 1135133704, 1433853496,
                        new byte[]{}, -439505973, false)) > 1 ? 2 : 1)
                        && response[Integer.parseInt(StringDecoder.decode(-659744682, new byte[]{38}, 38084043,
                        -1839778087, -1425968528, false)) > 1 ? 1 : 0] == 97) {

                    // Builds the follow-up command with PacketBuilder: the first argument is 20,
                    // the middle values come from decoded comparisons, and the last is a byte
                    // taken from the first reply.
                    byte[] getResponseCMD = PacketBuilder.buildCommand(20,
                            Integer.parseInt(StringDecoder.decode(-659744682, new byte[]{38}, 38084043, -1839778087,
                            -1425968528, false)) > 1 ? (byte) 1 : (byte) 0,
                            Integer.parseInt(StringDecoder.decode(-659744682, new byte[]{38}, 38084043, -1839778087,
                            -1425968528, false)) > 1 ? (byte) 1 : (byte) 0,
                            Integer.parseInt(StringDecoder.decode(-659744682, new byte[]{38}, 38084043, -1839778087,
                            -1425968528, false)) > 1 ? (byte) 1 : (byte) 0,
                            Integer.parseInt(StringDecoder.decode(-659744682, new byte[]{38}, 38084043, -1839778087,
                            -1425968528, false)) > 1 ? 1 : 0,
                            response[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1508046200, 1142684,
                            415491377, 1053129770, false)) > 0 ? 1 : 0]);

                    int next_length = seio.transmit(getResponseCMD, response_buffer);
                    String commandHex;
                    String responseText;
                    // Only a positive length replaces the response. Otherwise the first two-byte
                    // reply is still returned, and the log shows the returned count in place of
                    // response bytes.
                    if (next_length > 0) {
                        response = new byte[next_length];
                        System.arraycopy(response_buffer,
                                Integer.parseInt(StringDecoder.decode(-659744682, new byte[]{38}, 38084043,
                                -1839778087, -1425968528, false)) <= 1 ? 0 : 1, response, 0, next_length);
                        commandHex = toHexString(getResponseCMD);
                        responseText = toHexString(response);
                    } else {
                        commandHex = toHexString(getResponseCMD);
                        responseText = StringDecoder.decode(new byte[]{}, 2053318944, -351149079, false)
                                + next_length;
                    }
                    logApduExchange(commandHex, responseText);
                }
            } else {
                // With a count of zero or below, response stays null and is returned as null after
                // the count is logged.
                logApduExchange(toHexString(command),
                        StringDecoder.decode(new byte[]{}, 2053318944, -351149079, false) + buffer_length);
            }

            return response;

        } catch (Exception e) {
            // Any exception during transmit is saved under TRANSMIT, connected is cleared and null
            // is returned, so the caller cannot tell an exception apart from an empty reply.
            logException(e, ServiceCodes.E_SAVEAPPLOG.TRANSMIT);

            connected = false;
            return null;
        }
    }

    @Override
    public void reset() {
        logDebug(StringDecoder.decode(new byte[]{}, -136128061, 1667487875, 1856695756, false));

        if (seio != null) {
            try {
                logDebug(StringDecoder.decode(1813502427, -311022778, new byte[]{},
                        false));

                seio.finalize();
                seio = null;
            } catch (Exception e) {
                logException(e, ServiceCodes.E_SAVEAPPLOG.DESTORY);
            }
        }
        // The boolean passed to notifyResult comes from comparing a decoded number with 0.
        notifyResult(Integer.parseInt(StringDecoder.decode(new byte[]{}, 1508046200, 1142684, 415491377, 1053129770,
                false)) > 0);
    }

    @Override
    public boolean isReady() {
        try {
            StringBuilder builder = new StringBuilder();
            String header = StringDecoder.decode(2131590732,
                    new byte[]{},
                    1583619728, -1899679306, false);
            Object[] headerArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1508046200, 1142684,
                    415491377, 1053129770, false)) > 0 ? 1 : 0];
            headerArgs[Integer.parseInt(StringDecoder.decode(-659744682, new byte[]{38}, 38084043, -1839778087,
                    -1425968528, false)) > 1 ? 1 : 0] = header;
            StringBuilder withHeader = (StringBuilder) MethodInvoker.invoke(builder, MethodInvoker.APPEND_STRING,
                    headerArgs);
            Object[] seioArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1508046200, 1142684,
                    415491377, 1053129770, false)) > 0 ? 1 : 0];
            seioArgs[Integer.parseInt(StringDecoder.decode(-659744682, new byte[]{38}, 38084043, -1839778087,
                    -1425968528, false)) > 1 ? 1 : 0] = seio;
            StringBuilder withSeio = (StringBuilder) MethodInvoker.invoke(withHeader, MethodInvoker.APPEND_OBJECT,
                    seioArgs);
            String separator = StringDecoder.decode(2085149801, -2123845307, 2080208640,
                    new byte[]{}, false);
            Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1508046200,
                    1142684, 415491377, 1053129770, false)) > 0 ? 1 : 0];
            separatorArgs[Integer.parseInt(StringDecoder.decode(-659744682, new byte[]{38}, 38084043, -1839778087,
                    -1425968528, false)) > 1 ? 1 : 0] = separator;
            StringBuilder withSeparator = (StringBuilder) MethodInvoker.invoke(withSeio, MethodInvoker.APPEND_STRING,
                    separatorArgs);
            Object[] connectedArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1508046200,
                    1142684, 415491377, 1053129770, false)) > 0 ? 1 : 0];
            connectedArgs[Integer.parseInt(StringDecoder.decode(-659744682, new byte[]{38}, 38084043, -1839778087,
                    -1425968528, false)) > 1 ? 1 : 0] = connected;
            StringBuilder withConnected = (StringBuilder) MethodInvoker.invoke(withSeparator,
                    MethodInvoker.APPEND_BOOLEAN, connectedArgs);
            String end = StringDecoder.decode(528164471, -1429504979, new byte[]{46}, 1622671108, 994193501, false);
            Object[] endArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, 1508046200, 1142684,
                    415491377, 1053129770, false)) > 0 ? 1 : 0];
            endArgs[Integer.parseInt(StringDecoder.decode(-659744682, new byte[]{38}, 38084043, -1839778087,
                    -1425968528, false)) > 1 ? 1 : 0] = end;
            logDebug((String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(withConnected,
                    MethodInvoker.APPEND_STRING, endArgs), MethodInvoker.TO_STRING, new Object[0]));

            try {
                if (seio != null) {
                    setLogPrefix(StringDecoder.decode(new byte[]{}, -1129464302,
                            996146972, -1564401927, -2086775891, false));

                    // 50 is the same state value that ConnectTimeoutTask treats as connected.
                    if (seio.getState() == 50) {
                        setLogPrefix(StringDecoder.decode(new byte[]{}, -258391136,
                                -545597381, false));

                        channel = seio.getChannel();

                        logDebug(StringDecoder.decode(new byte[]{}, -2048353938, -1177601535, false)
                                + channel
                                + StringDecoder.decode(528164471, -1429504979, new byte[]{46}, 1622671108, 994193501,
                                false));

                        // A positive channel is closed through finish before returning. true is
                        // returned whether or not a channel was open.
                        if (channel > 0) {
                            finish();
                        }

                        return true;
                    }
                }
            } catch (Exception e) {
                connected = false;
                logException(e, ServiceCodes.E_SAVEAPPLOG.ISCREATE);
            }

            return false;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not, is
        // thrown unchanged. The RuntimeException return type lets callers write "throw
        // rethrow(e)", which the compiler accepts as ending the method.
        throw (T) thrown;
    }

    // Checks the SEIO state when the connection callback has not arrived in time
    public class ConnectTimeoutTask extends TimerTask {
        /**
         * Private, so only this class creates it; prepare creates one for each startTimer call.
         */
        private ConnectTimeoutTask() {
        }

        @Override
        public void run() {
            // Stops its own timer first, then polls SEIO only if no connect callback has set
            // connected. State 50 counts as a successful connection and reports 0, any other
            // non-zero state is reported as its own value, and every remaining case reports -1.
            try {
                stopTimer(StringDecoder.decode(-1759300099, -1570790366, 422693118,
                        new byte[]{}, 675559123, false),
                        StringDecoder.decode(-1271440146, 600082596, -1889543689,
                        new byte[]{}, -1986718803, false));
                logDebug(StringDecoder.decode(-2043105254, new byte[]{},
                        1614414483, false));
                if (!connected && seio != null) {
                    // The state is read through SdkMethodInvoker and unboxed; a null result would
                    // throw, and the outer catch would rethrow it.
                    int state = (Integer) SdkMethodInvoker.invoke(seio, SdkMethodInvoker.GET_STATE,
                            new Object[Integer.parseInt(StringDecoder.decode(-1227114875, 1051885867, -837813430,
                            1263968408, new byte[]{}, false)) > 1 ? 1 : 0]);
                    StringBuilder builder = new StringBuilder();
                    String header = StringDecoder.decode(1146264283, 1601502328, 972346930,
                            new byte[]{},
                            false);
                    Object[] headerArgs = new Object[Integer.parseInt(StringDecoder.decode(243517922, 917251480,
                            -1834819574, new byte[]{}, -968459947, false)) > 0 ? 1 : 0];
                    headerArgs[Integer.parseInt(StringDecoder.decode(-1227114875, 1051885867, -837813430, 1263968408,
                            new byte[]{}, false)) > 1 ? 1 : 0] = header;
                    StringBuilder withHeader = (StringBuilder) MethodInvoker.invoke(builder,
                            MethodInvoker.APPEND_STRING, headerArgs);
                    Object[] stateArgs = new Object[Integer.parseInt(StringDecoder.decode(243517922, 917251480,
                            -1834819574, new byte[]{}, -968459947, false)) > 0 ? 1 : 0];
                    stateArgs[Integer.parseInt(StringDecoder.decode(-1227114875, 1051885867, -837813430, 1263968408,
                            new byte[]{}, false)) > 1 ? 1 : 0] = state;
                    StringBuilder withState = (StringBuilder) MethodInvoker.invoke(withHeader,
                            MethodInvoker.APPEND_INT, stateArgs);
                    String end = StringDecoder.decode(-1671550747, new byte[]{}, -277459638, 1533494264, false);
                    Object[] endArgs = new Object[Integer.parseInt(StringDecoder.decode(243517922, 917251480,
                            -1834819574, new byte[]{}, -968459947, false)) > 0 ? 1 : 0];
                    endArgs[Integer.parseInt(StringDecoder.decode(-1227114875, 1051885867, -837813430, 1263968408,
                            new byte[]{}, false)) > 1 ? 1 : 0] = end;
                    logDebug((String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(withState,
                            MethodInvoker.APPEND_STRING, endArgs), MethodInvoker.TO_STRING,
                            new Object[Integer.parseInt(StringDecoder.decode(-1227114875, 1051885867, -837813430,
                            1263968408, new byte[]{}, false)) > 1 ? 1 : 0]));
                    if (state == 50) {
                        // Reads the channel so that a positive one can be closed through finish
                        // before the connection is reported.
                        channel = (Integer) SdkMethodInvoker.invoke(seio, SdkMethodInvoker.GET_CHANNEL,
                                new Object[Integer.parseInt(StringDecoder.decode(-1227114875, 1051885867, -837813430,
                                1263968408, new byte[]{}, false)) > 1 ? 1 : 0]);
                        StringBuilder channelBuilder = new StringBuilder();
                        String channelHeader = StringDecoder.decode(1552649539, 884643173,
                                new byte[]{}, false);
                        Object[] channelHeaderArgs = new Object[Integer.parseInt(StringDecoder.decode(243517922,
                                917251480, -1834819574, new byte[]{}, -968459947, false)) > 0 ? 1 : 0];
                        channelHeaderArgs[0] = channelHeader;
                        StringBuilder withChannelHeader = (StringBuilder) MethodInvoker.invoke(channelBuilder,
                                MethodInvoker.APPEND_STRING, channelHeaderArgs);
                        Object[] channelArgs = new Object[1];
                        channelArgs[0] = channel;
                        StringBuilder withChannel = (StringBuilder) MethodInvoker.invoke(withChannelHeader,
                                MethodInvoker.APPEND_INT, channelArgs);
                        Object[] channelEndArgs = {StringDecoder.decode(-1671550747, new byte[]{}, -277459638,
                                1533494264, false)};
                        logDebug((String) MethodInvoker.invoke((StringBuilder) MethodInvoker.invoke(withChannel,
                                MethodInvoker.APPEND_STRING, channelEndArgs), MethodInvoker.TO_STRING,
                                new Object[0]));
                        if (channel > 0) {
                            finish();
                        }
                        // Set after finish, which does not touch connected, so a later
                        // onServiceConnected does not report a second time.
                        connected = true;
                        notifyProgress(0);
                        return;
                    }
                    // A non-zero state other than 50 is passed on directly as the progress code.
                    if (state != 0) {
                        notifyProgress(state);
                        return;
                    }
                }
                // Reached when connected is already set, when seio is null, or when the state is
                // 0. All three report -1.
                notifyProgress(-1);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }
    }
}
