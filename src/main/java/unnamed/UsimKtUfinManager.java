/*
 * Drives a SIM card session through UsimLib for the TimedRequestTask base class, which supplies
 * startTimer, stopTimer, notifyProgress, notifyResult and getContext. prepare creates the library
 * and starts an asynchronous connect that ends in connectionCallback or, after 3000 ms, in
 * ConnectTimeoutTask. getRequestCode then takes a handle, optionally reads the ICCID and opens a
 * session into status. process sends each command APDU over that handle, and finish closes the
 * session and resets status. The fields handleBuffer and status are shared by all of these calls,
 * and lastLog carries the latest step name into the saved logs.
 */
package unnamed;

import android.content.Context;

import com.kt.ollehusimmanager.otaclient.UFinConnection;
import com.kt.ollehusimmanager.otaclient.UsimLib;

import java.util.TimerTask;

import lombok.SneakyThrows;

/**
 * One shared instance holds one UsimLib and one open session at a time; status[0] below zero means
 * no session is open, and above zero means UFIN_Open succeeded and the session must later be
 * closed.
 */
public class UsimKtUfinManager extends TimedRequestTask {
    public static final String TAG = "UsimKTUfin";
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance to another thread.
     */
    public static volatile UsimKtUfinManager instance;

    /**
     * Null until prepare runs and again after releaseLib; every UFIN_* call except those in
     * prepare and isReady assumes it is set.
     */
    public UsimLib usimLib = null;
    /**
     * Handle buffer filled by UFIN_GetHandle and passed to every later UFIN_* call; its 57-byte
     * size is whatever the library writes.
     */
    public byte[] handleBuffer = new byte[57];
    /**
     * Single-slot output array that UFIN_GetHandle writes into; the value is not read back here.
     */
    public int[] handleOut = new int[1];
    /**
     * Written by UFIN_Open and read as the session value: finish closes the session only when it
     * is positive, process ORs it into outgoing commands, and finish's finally puts it back to a
     * negative value. It starts at -1 in the constructor.
     */
    public byte[] status = new byte[1];
    /**
     * Output slot for UFIN_Open, not read after the call.
     */
    public int[] openOut = new int[]{0};

    /**
     * Both values are loaded from UsimUtility in prepare: ufinKey goes to UFIN_Initialize and
     * ufinSecret to UFIN_Select, so they are unset before prepare runs.
     */
    public String ufinKey;
    public String ufinSecret;
    /**
     * Most recent prefix plus step name built by writeLog; saveAppLog, saveException and
     * saveTraffic attach it. A step must therefore be logged before its failure is saved, or the
     * record shows the previous step.
     */
    public String lastLog;
    /**
     * Replaced by a fresh 1024-byte buffer on each process call. Responses longer than the library
     * can write into 1024 bytes are not handled here.
     */
    public byte[] receiveBuffer;
    public int[] receiveLength;
    /**
     * Built by the same decode expression that writeLog uses as its prefix and that names the
     * connect timer.
     */
    public final String moduleTag = StringDecoder.decodeBytes(new byte[]{}, 1151229354, 1982685247, false);

    /**
     * Starts with status at -1 so that finish, getRequestCode and getResponseCode treat the new
     * manager as having no open session.
     */
    public UsimKtUfinManager(Context context) {
        super(context);
        status[0] = -1;
        logMessage(StringDecoder.decodeFlag(-1679274152, 844550877, new byte[]{}, false));
    }

    /**
     * Logs a step name with a fixed decoded detail through writeLog, so the step also becomes
     * lastLog.
     */
    private void logStep(String message) {
        writeLog(message, StringDecoder.decodePair(-1250398770, -971838759, new byte[0], -647213620, false));
    }

    @SneakyThrows
    private void writeLog(String stepName, String detail) {
        // lastLog becomes prefix plus stepName, and the logged line is lastLog plus detail. The
        // appends go through StringBuilderCalls.invoke, using argument arrays whose size and index
        // each come from a ternary that can only give 0 or 1.
        StringBuilder builder = new StringBuilder();
        String prefix = StringDecoder.decodeBytes(new byte[]{}, 1151229354, 1982685247, false);
        Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeWide(-1763436403, -1613373473, 1328074904,
                789906779, new byte[]{}, false)) > 0 ? 1 : 0];
        prefixArgs[Integer.parseInt(StringDecoder.decodeSmall(2056698793, new byte[]{}, -1457962397, false)) > 1 ? 1 : 0] = prefix;
        StringBuilder withPrefix = (StringBuilder) StringBuilderCalls.invoke(builder, StringBuilderCalls.APPEND_STRING,
                prefixArgs);
        Object[] stepArgs = new Object[Integer.parseInt(StringDecoder.decodeWide(-1763436403, -1613373473, 1328074904,
                789906779, new byte[]{}, false)) > 0 ? 1 : 0];
        stepArgs[Integer.parseInt(StringDecoder.decodeSmall(2056698793, new byte[]{}, -1457962397, false)) > 1 ? 1 : 0] = stepName;
        // lastLog is updated here before the line is written, so any save call made after this one
        // reports this step.
        lastLog = (String) StringBuilderCalls.invoke((StringBuilder) StringBuilderCalls.invoke(withPrefix,
                StringBuilderCalls.APPEND_STRING, stepArgs), StringBuilderCalls.TO_STRING,
                new Object[Integer.parseInt(StringDecoder.decodeSmall(2056698793, new byte[]{}, -1457962397, false)) > 1 ? 1
                : 0]);
        String tag = StringDecoder.decodeSmall(422132593, new byte[]{}, -1515006085, false);
        StringBuilder lineBuilder = new StringBuilder();
        String currentLog = lastLog;
        Object[] logArgs = new Object[Integer.parseInt(StringDecoder.decodeWide(-1763436403, -1613373473, 1328074904,
                789906779, new byte[]{}, false)) > 0 ? 1 : 0];
        logArgs[Integer.parseInt(StringDecoder.decodeSmall(2056698793, new byte[]{}, -1457962397, false)) > 1 ? 1 : 0] = currentLog;
        StringBuilder withLog = (StringBuilder) StringBuilderCalls.invoke(lineBuilder, StringBuilderCalls.APPEND_STRING,
                logArgs);
        Object[] detailArgs = new Object[Integer.parseInt(StringDecoder.decodeWide(-1763436403, -1613373473, 1328074904,
                789906779, new byte[]{}, false)) > 0 ? 1 : 0];
        detailArgs[Integer.parseInt(StringDecoder.decodeSmall(2056698793, new byte[]{}, -1457962397, false)) > 1 ? 1 : 0] = detail;
        // Emits the combined line under the decoded tag that saveAppLog, saveException and
        // saveTraffic also use.
        LogWriter.logLine(tag,
                (String) StringBuilderCalls.invoke((StringBuilder) StringBuilderCalls.invoke(withLog,
                StringBuilderCalls.APPEND_STRING, detailArgs), StringBuilderCalls.TO_STRING,
                new Object[Integer.parseInt(StringDecoder.decodeSmall(2056698793, new byte[]{}, -1457962397, false)) > 1 ? 1
                : 0]));
    }

    /**
     * Persists a failure record made of the shared tag, the current lastLog, the given content and
     * the error category.
     */
    private void saveAppLog(String content, ServiceCodes.E_SAVEAPPLOG errorCode) {
        LogWriter.saveAppLog(getContext(), StringDecoder.decodeSmall(422132593, new byte[]{}, -1515006085, false),
                lastLog, content, errorCode);
    }

    @SneakyThrows
    private void saveException(Exception ex, ServiceCodes.E_SAVEAPPLOG errorCode) {
        LogWriter.saveException(getContext(), StringDecoder.decodeSmall(422132593, new byte[]{}, -1515006085, false),
                lastLog,
                (String) ThrowableCalls.invoke(ex, ThrowableCalls.GET_MESSAGE,
                new Object[Integer.parseInt(StringDecoder.decodeSmall(2056698793, new byte[]{}, -1457962397, false)) > 1 ? 1
                : 0]), errorCode);
    }

    /**
     * Records one command and its response as hex strings together with the current status slot.
     * process calls it after every exchange, including the follow-up fetch.
     */
    private void saveTraffic(byte[] apdu, byte[] response) {
        LogWriter.saveTraffic(getContext(), StringDecoder.decodeSmall(422132593, new byte[]{}, -1515006085, false),
                lastLog, toHexString(apdu), toHexString(response),
                status[Integer.parseInt(StringDecoder.decodeSmall(2056698793, new byte[]{}, -1457962397, false)) > 1 ? 1 : 0]);
    }

    /**
     * Writes prefix plus the given text to the log without touching lastLog, so these messages
     * never appear as the step in saved records.
     */
    @SneakyThrows
    private void logMessage(String tag) {
        String logTag = StringDecoder.decodeSmall(422132593, new byte[]{}, -1515006085, false);
        StringBuilder builder = new StringBuilder();
        String prefix = StringDecoder.decodeBytes(new byte[]{}, 1151229354, 1982685247, false);
        Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeWide(-1763436403, -1613373473, 1328074904,
                789906779, new byte[]{}, false)) > 0 ? 1 : 0];
        prefixArgs[Integer.parseInt(StringDecoder.decodeSmall(2056698793, new byte[]{}, -1457962397, false)) > 1 ? 1 : 0] = prefix;
        StringBuilder withPrefix = (StringBuilder) StringBuilderCalls.invoke(builder, StringBuilderCalls.APPEND_STRING,
                prefixArgs);
        Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeWide(-1763436403, -1613373473, 1328074904,
                789906779, new byte[]{}, false)) > 0 ? 1 : 0];
        messageArgs[Integer.parseInt(StringDecoder.decodeSmall(2056698793, new byte[]{}, -1457962397, false)) > 1 ? 1 : 0] = tag;
        LogWriter.logLine(logTag,
                (String) StringBuilderCalls.invoke((StringBuilder) StringBuilderCalls.invoke(withPrefix,
                StringBuilderCalls.APPEND_STRING, messageArgs), StringBuilderCalls.TO_STRING,
                new Object[Integer.parseInt(StringDecoder.decodeSmall(2056698793, new byte[]{}, -1457962397, false)) > 1 ? 1
                : 0]));
    }

    /**
     * Lazily creates the singleton with double-checked locking. Only the first caller's Context is
     * kept; the Context passed on later calls is ignored.
     */
    public static UsimKtUfinManager getInstance(Context context) {
        if (instance == null) {
            synchronized (UsimKtUfinManager.class) {
                if (instance == null) {
                    instance = new UsimKtUfinManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Finalizes and drops the library. The finally block clears usimLib even when UFIN_Finalize
     * throws, so the next prepare always builds a fresh instance; the exception is only logged.
     */
    private void releaseLib() {
        if (usimLib == null) return;
        try {
            logMessage(StringDecoder.decodeBytes(new byte[]{}, 699527690, 537920652, false));
            usimLib.UFIN_Finalize();
        } catch (Exception e) {
            logMessage(e.getMessage());
        } finally {
            usimLib = null;
        }
    }

    /**
     * Starts the asynchronous connect and returns at once. Success or failure arrives later
     * through connectionCallback or ConnectTimeoutTask, each of which reports it with
     * notifyProgress.
     */
    @Override
    public void prepare() {
        logMessage(StringDecoder.decodeSpan(-1623643555, new byte[]{}, -628570052, -949552113, -53895228, false));
        try {
            // Both keys are read before any library work, so a failure here is caught by the outer
            // catch and reported as a CREATE error.
            ufinKey = UsimUtility.getInstance(getContext()).getUfinKey();
            ufinSecret = UsimUtility.getInstance(getContext()).getAppKey();

            // Releases a library left over from an earlier prepare so that two instances are never
            // alive and the old one is finalized first.
            if (usimLib != null) releaseLib();

            try {
                logStep(StringDecoder.decodeMixed(-1685433856, 1715400559, new byte[]{}, 1204662539, -1979992241, false));
                usimLib = new UsimLib();

                // The 3000 ms timeout is armed before UFIN_Initialize, so a callback that fires
                // early still finds a timer to stop instead of leaving the timeout to fire after
                // success.
                startTimer(StringDecoder.decodeSmall(422132593, new byte[]{}, -1515006085, false),
                        StringDecoder.decodeBytes(new byte[]{}, 1151229354, 1982685247, false),
                        new ConnectTimeoutTask(), 3000);

                logStep(StringDecoder.decodePair(-1957695631, 1419164160, new byte[]{}, 2127325890, false));
                // Passes connectionCallback, whose methods report the connect result; this method
                // itself does not wait for that result.
                usimLib.UFIN_Initialize(getContext(), ufinKey,
                        Integer.parseInt(StringDecoder.decodeWide(-1763436403, -1613373473, 1328074904, 789906779,
                        new byte[]{}, false)) > 0, connectionCallback);
            } catch (Exception e) {
                // The inner and outer catch blocks both save a CREATE error and call
                // notifyProgress with a ternary result of -1 or -2.
                saveException(e, ServiceCodes.E_SAVEAPPLOG.CREATE);
                notifyProgress(Integer.parseInt(StringDecoder.decodeFlag(1723170155, -1822161579, new byte[]{}, false))
                        > -2 ? -1 : -2);
            }
        } catch (Exception e) {
            saveException(e, ServiceCodes.E_SAVEAPPLOG.CREATE);
            notifyProgress(Integer.parseInt(StringDecoder.decodeFlag(1723170155, -1822161579, new byte[]{}, false))
                    <= -2 ? -2 : -1);
        }
    }

    /**
     * Opens a session and returns status[0], which is positive on success. On failure it returns
     * -1 when no handle can be obtained, or whatever status holds after a failed open or after
     * finish has reset it.
     */
    @Override
    @SneakyThrows
    public int getRequestCode() {
        StringBuilder builder = new StringBuilder();
        String prefix = StringDecoder.decodePair(-1111802288, 546078374, new byte[]{}, -445157462, false);
        Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeWide(-1763436403, -1613373473, 1328074904,
                789906779, new byte[]{}, false)) > 0 ? 1 : 0];
        prefixArgs[Integer.parseInt(StringDecoder.decodeSmall(2056698793, new byte[]{}, -1457962397, false)) > 1 ? 1 : 0] = prefix;
        StringBuilder withPrefix = (StringBuilder) StringBuilderCalls.invoke(builder, StringBuilderCalls.APPEND_STRING,
                prefixArgs);
        byte currentStatus = status[Integer.parseInt(StringDecoder.decodeSmall(2056698793, new byte[]{}, -1457962397,
                false)) > 1 ? 1 : 0];
        Object[] statusArgs = new Object[Integer.parseInt(StringDecoder.decodeWide(-1763436403, -1613373473, 1328074904,
                789906779, new byte[]{}, false)) > 0 ? 1 : 0];
        statusArgs[Integer.parseInt(StringDecoder.decodeSmall(2056698793, new byte[]{}, -1457962397, false)) > 1 ? 1 : 0]
                = (int) currentStatus;
        StringBuilder withStatus = (StringBuilder) StringBuilderCalls.invoke(withPrefix, StringBuilderCalls.APPEND_INT,
                statusArgs);
        String suffix = StringDecoder.decodeWide(-2114487294, -479832256, 1609935534, 1053248286, new byte[]{}, false);
        Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decodeWide(-1763436403, -1613373473, 1328074904,
                789906779, new byte[]{}, false)) > 0 ? 1 : 0];
        suffixArgs[Integer.parseInt(StringDecoder.decodeSmall(2056698793, new byte[]{}, -1457962397, false)) > 1 ? 1 : 0] = suffix;
        logMessage((String) StringBuilderCalls.invoke((StringBuilder) StringBuilderCalls.invoke(withStatus,
                StringBuilderCalls.APPEND_STRING, suffixArgs), StringBuilderCalls.TO_STRING,
                new Object[Integer.parseInt(StringDecoder.decodeSmall(2056698793, new byte[]{}, -1457962397, false)) > 1 ? 1
                : 0]));
        // Closes any session still marked open before taking a new handle. finish also resets
        // status to a negative value, so UFIN_Open below starts from a known state.
        if (status[Integer.parseInt(StringDecoder.decodeSmall(2056698793, new byte[]{}, -1457962397, false)) > 1 ? 1 : 0] > 0) {
            finish();
        }

        try {
            logStep(StringDecoder.decodeBytes(new byte[]{}, -892573963, -262356520, false));
            // The handle must be obtained before every other session call, because UFIN_GetICCID,
            // UFIN_Open, UFIN_Transmit and UFIN_Close all take handleBuffer.
            long ret = usimLib.UFIN_GetHandle(handleBuffer, handleOut);

            // A nonzero result means no handle, so the method stops and reports -1 without trying
            // to open.
            if (ret != 0) {
                saveAppLog(StringDecoder.decodeSpan(1930961791, new byte[]{}, 624215002, -1315848379, 1344005464, false)
                        + ret
                        + StringDecoder.decodeWide(-2114487294, -479832256, 1609935534, 1053248286, new byte[]{}, false),
                        ServiceCodes.E_SAVEAPPLOG.OPEN);
                return -1;
            }

            // The ICCID is only read on Android P or later, and a read failure is logged but does
            // not stop the open.
            if (DeviceInfoHelper.isAndroidPOrLater()) {
                byte[] APP_serial = new byte[64];
                int[] APP_serialLength = new int[Integer.parseInt(StringDecoder.decodeWide(-1763436403, -1613373473,
                        1328074904, 789906779, new byte[]{}, false)) > 0 ? 1 : 0];
                logStep(StringDecoder.decodeTriple(395295979, -990722548, 499170339, new byte[]{}, false));
                long ufinRes = usimLib.UFIN_GetICCID(handleBuffer, APP_serial, APP_serialLength);
                // The string is built from the length the library wrote, before the result code is
                // checked.
                String deviceSerial = new String(APP_serial, 0, APP_serialLength[0]);

                if (ufinRes == 0) {
                    logMessage(StringDecoder.decodeSpan(-1669544316, new byte[]{}, -452371050, 1204816129, -1333136009,
                            false) + ufinRes
                            + StringDecoder.decodeMixed(-1169178637, -1602402161, new byte[]{}, 194294486, 612769710, false)
                            + APP_serialLength[0]
                            + StringDecoder.decodePair(1451287305, -1060855339, new byte[]{}, -1478796140, false)
                            + deviceSerial
                            + StringDecoder.decodeWide(-2114487294, -479832256, 1609935534, 1053248286, new byte[]{}, false));
                    // Only a successful read passes the ICCID to CardManager2.
                    CardManager2.getInstance(getContext()).setIccid(deviceSerial);
                } else {
                    saveAppLog(StringDecoder.decodeSpan(1930961791, new byte[]{}, 624215002, -1315848379, 1344005464,
                            false) + ufinRes
                            + StringDecoder.decodeWide(-2114487294, -479832256, 1609935534, 1053248286, new byte[]{}, false),
                            ServiceCodes.E_SAVEAPPLOG.OPEN);
                }
            }

            logStep(StringDecoder.decodeSpan(-599664989, new byte[]{}, 761584756, -235905755, -1099216969, false));
            // UFIN_Open writes the session value into status, which is what this method returns,
            // which finish tests, and which process ORs into commands.
            ret = usimLib.UFIN_Open(handleBuffer, status, openOut);

            // A failed open is logged, but the method still returns status[0] as UFIN_Open left
            // it.
            if (ret != 0) {
                saveAppLog(StringDecoder.decodeSpan(1930961791, new byte[]{}, 624215002, -1315848379, 1344005464, false)
                        + ret
                        + StringDecoder.decodeWide(-2114487294, -479832256, 1609935534, 1053248286, new byte[]{}, false),
                        ServiceCodes.E_SAVEAPPLOG.OPEN);
            }
        } catch (Exception e) {
            // After an exception the session is closed if open and status is reset, so the
            // returned status[0] is the negative reset value.
            saveException(e, ServiceCodes.E_SAVEAPPLOG.OPEN);
            finish();
        }
        return status[0];
    }

    /**
     * Reports the current session value without touching the card. A positive status with a live
     * library is returned as is, and every other state gives -1, or -2 if logging throws.
     */
    @Override
    @SneakyThrows
    public int getResponseCode() {
        String step = StringDecoder.decodeBytes(new byte[]{}, -688155803, -118935523, false);
        StringBuilder builder = new StringBuilder();
        String prefix = StringDecoder.decodeShort(-1448978381, 399029031, -100212511, new byte[]{}, -298000709, false);
        Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeWide(-1763436403, -1613373473, 1328074904,
                789906779, new byte[]{}, false)) > 0 ? 1 : 0];
        prefixArgs[Integer.parseInt(StringDecoder.decodeSmall(2056698793, new byte[]{}, -1457962397, false)) > 1 ? 1 : 0] = prefix;
        StringBuilder withPrefix = (StringBuilder) StringBuilderCalls.invoke(builder, StringBuilderCalls.APPEND_STRING,
                prefixArgs);
        byte currentStatus = status[Integer.parseInt(StringDecoder.decodeSmall(2056698793, new byte[]{}, -1457962397,
                false)) > 1 ? 1 : 0];
        Object[] statusArgs = new Object[Integer.parseInt(StringDecoder.decodeWide(-1763436403, -1613373473, 1328074904,
                789906779, new byte[]{}, false)) > 0 ? 1 : 0];
        statusArgs[Integer.parseInt(StringDecoder.decodeSmall(2056698793, new byte[]{}, -1457962397, false)) > 1 ? 1 : 0]
                = (int) currentStatus;
        StringBuilder withStatus = (StringBuilder) StringBuilderCalls.invoke(withPrefix, StringBuilderCalls.APPEND_INT,
                statusArgs);
        String suffix = StringDecoder.decodeWide(-2114487294, -479832256, 1609935534, 1053248286, new byte[]{}, false);
        Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decodeWide(-1763436403, -1613373473, 1328074904,
                789906779, new byte[]{}, false)) > 0 ? 1 : 0];
        suffixArgs[Integer.parseInt(StringDecoder.decodeSmall(2056698793, new byte[]{}, -1457962397, false)) > 1 ? 1 : 0] = suffix;
        writeLog(step, (String) StringBuilderCalls.invoke((StringBuilder) StringBuilderCalls.invoke(withStatus,
                StringBuilderCalls.APPEND_STRING, suffixArgs), StringBuilderCalls.TO_STRING,
                new Object[Integer.parseInt(StringDecoder.decodeSmall(2056698793, new byte[]{}, -1457962397, false)) > 1 ? 1
                : 0]));

        try {
            if (usimLib != null && status[Integer.parseInt(StringDecoder.decodeSmall(2056698793, new byte[]{},
                    -1457962397, false)) > 1 ? 1 : 0] > 0) {
                return status[Integer.parseInt(StringDecoder.decodeSmall(2056698793, new byte[]{}, -1457962397, false))
                        > 1 ? 1 : 0];
            }

            // The saved text tells the two failure cases apart: a missing library, or a library
            // whose status is not positive, with that status included.
            saveAppLog(usimLib == null
                    ? StringDecoder.decodeBytes(new byte[]{}, 918623750, -986346727, false)
                    : StringDecoder.decodeTriple(-1334073570, -1329700959, 457651884, new byte[]{}, false)
                    + String.valueOf(status[0])
                    + StringDecoder.decodeWide(-2114487294, -479832256, 1609935534, 1053248286, new byte[]{}, false),
                    ServiceCodes.E_SAVEAPPLOG.OPEN);
            return -1;
        } catch (Exception e) {
            saveException(e, ServiceCodes.E_SAVEAPPLOG.OPEN);
            return -2;
        }
    }

    /**
     * Closes the session only when status is positive. Whatever happens, the finally block puts
     * status back to a negative value, so a second call does nothing; the return in the catch
     * still runs the finally block.
     */
    @Override
    public void finish() {
        try {
            logMessage(new StringBuilder()
                    .append(StringDecoder.decodeSpan(283056478, new byte[]{}, 1228147437, -2040193651, -1147016126, false))
                    .append(status[Integer.parseInt(StringDecoder.decodeSmall(2056698793, new byte[]{}, -1457962397,
                    false)) > 1 ? 1 : 0])
                    .append(StringDecoder.decodeWide(-2114487294, -479832256, 1609935534, 1053248286, new byte[]{}, false))
                    .toString());

            // A non-positive status means no session was opened, so UFIN_Close is skipped.
            if (status[Integer.parseInt(StringDecoder.decodeSmall(2056698793, new byte[]{}, -1457962397, false)) > 1 ? 1 : 0] > 0) {
                long ret = usimLib.UFIN_Close(handleBuffer,
                        status[Integer.parseInt(StringDecoder.decodeSmall(2056698793, new byte[]{}, -1457962397, false))
                        > 1 ? 1 : 0]);
                logMessage(StringDecoder.decodeSpan(1930961791, new byte[]{}, 624215002, -1315848379, 1344005464, false)
                        + ret
                        + StringDecoder.decodeWide(-2114487294, -479832256, 1609935534, 1053248286, new byte[]{}, false));
            }

        } catch (Exception e) {
            logMessage(e.getMessage());
            return;
        } finally {
            // This reset runs after both normal and exceptional exits, so getResponseCode sees no
            // open session after a failed close.
            status[Integer.parseInt(StringDecoder.decodeSmall(2056698793, new byte[]{}, -1457962397, false)) <= 1 ? 0 : 1]
                    = Integer.parseInt(StringDecoder.decodeFlag(1723170155, -1822161579, new byte[]{}, false)) <= -2
                    ? (byte) -2 : (byte) -1;
        }
    }

    /**
     * Sends one command APDU over the open session and returns the card's response, or null after
     * an exception, in which case finish has already closed the session.
     */
    @Override
    public byte[] process(byte[] apdu) {
        try {
            // The first command shows that the connection is in use, so the connect timeout is
            // stopped here as well.
            stopTimer(StringDecoder.decodeSmall(422132593, new byte[]{}, -1515006085, false),
                    StringDecoder.decodeBytes(new byte[]{}, 1151229354, 1982685247, false));
            // The caller's array is changed in place: the session value from UFIN_Open is ORed
            // into one of its first two bytes before it is sent.
            apdu[Integer.parseInt(StringDecoder.decodeSmall(2056698793, new byte[]{}, -1457962397, false)) > 1 ? 1 : 0]
                    = (byte) (apdu[Integer.parseInt(StringDecoder.decodeSmall(2056698793, new byte[]{}, -1457962397,
                    false)) > 1 ? 1 : 0]
                    | status[Integer.parseInt(StringDecoder.decodeSmall(2056698793, new byte[]{}, -1457962397, false))
                    > 1 ? 1 : 0]);
            // The buffer and length slot are reallocated for each call, so a response never keeps
            // bytes from an earlier exchange.
            receiveBuffer = new byte[1024];
            receiveLength = new int[Integer.parseInt(StringDecoder.decodeWide(-1763436403, -1613373473, 1328074904,
                    789906779, new byte[]{}, false)) > 0 ? 1 : 0];
            long ret;
            String step;
            String detail;

            // -92 is 0xA4 as a signed byte, the ISO 7816-4 SELECT instruction. A SELECT of this
            // form goes through UFIN_Select with the app secret instead of being sent raw.
            if (apdu[Integer.parseInt(StringDecoder.decodeWide(-1763436403, -1613373473, 1328074904, 789906779,
                    new byte[]{}, false)) > 0 ? 1 : 0] == -92
                    && apdu[Integer.parseInt(StringDecoder.decodeTriple(157287267, 1402890196, 2145206663, new byte[]{},
                    false)) > 1 ? 2 : 1] == (Integer.parseInt(StringDecoder.decodeSpan(-1029013233, new byte[]{},
                    882500278, -263233994, -1789238315, false)) > 3 ? 4 : 3)) {
                // Seven bytes of the command's data field are copied out as the application
                // identifier for UFIN_Select.
                byte[] appId = new byte[7];
                System.arraycopy(apdu,
                        Integer.parseInt(StringDecoder.decodeShort(373062166, -1508572499, 1804999893, new byte[]{},
                        930016782, false)) > 6 ? 6 : 5, appId,
                        Integer.parseInt(StringDecoder.decodeSmall(2056698793, new byte[]{}, -1457962397, false)) > 1 ? 1
                        : 0, 7);
                // UFIN_Select also writes status, so the session value ORed into later commands
                // can change after a select.
                ret = usimLib.UFIN_Select(handleBuffer, appId, ufinSecret, receiveBuffer, receiveLength, status);
                step = StringDecoder.decodeWide(2074523762, 2021564434, -1560382836, 1632771636, new byte[]{}, false);
                detail = StringDecoder.decodeSpan(-60483060, new byte[]{}, -2033073832, -1751322105, -112668198, false)
                        + ret
                        + StringDecoder.decodeWide(-2114487294, -479832256, 1609935534, 1053248286, new byte[]{}, false);
            } else {
                // Every other command is passed whole to UFIN_Transmit.
                ret = usimLib.UFIN_Transmit(handleBuffer, apdu, apdu.length, receiveBuffer, receiveLength);
                step = StringDecoder.decodeSpan(1656633693, new byte[]{}, 692696402, 1602126959, -814535513, false);
                detail = StringDecoder.decodeSpan(-60483060, new byte[]{}, -2033073832, -1751322105, -112668198, false)
                        + ret
                        + StringDecoder.decodeWide(-2114487294, -479832256, 1609935534, 1053248286, new byte[]{}, false);
            }

            // The step is logged first so that saveTraffic below stores this step in lastLog.
            writeLog(step, detail);

            // The response is trimmed to the length the library reports; a length larger than 1024
            // would make the copy throw and end in the catch block.
            int length = receiveLength[Integer.parseInt(StringDecoder.decodeSmall(2056698793, new byte[]{}, -1457962397,
                    false)) > 1 ? 1 : 0];
            byte[] response = new byte[length];
            System.arraycopy(receiveBuffer, 0, response, 0, receiveLength[0]);
            saveTraffic(apdu, response);

            // Status 0x61 xx: the card holds xx more bytes, fetch them with a follow-up command
            if (length == 2 && response[0] == 97) {
                // The follow-up asks for exactly response[1] bytes, the count the card reported;
                // for example a response of 61 1A asks for 26 bytes.
                byte[] verifyApdu = PacketBuilder.build(20, (byte) 0, (byte) 0, (byte) 0, 0, response[1]);
                // Like the original command, the follow-up carries the session value ORed into its
                // first byte.
                verifyApdu[0] |= status[0];
                ret = usimLib.UFIN_Transmit(handleBuffer, verifyApdu, verifyApdu.length, receiveBuffer, receiveLength);
                writeLog(StringDecoder.decodeSpan(1656633693, new byte[]{}, 692696402, 1602126959, -814535513, false),
                        StringDecoder.decodeSpan(-60483060, new byte[]{}, -2033073832, -1751322105, -112668198, false)
                        + ret
                        + StringDecoder.decodeWide(-2114487294, -479832256, 1609935534, 1053248286, new byte[]{}, false));
                // The follow-up's response replaces the two-byte status, so the caller receives
                // the data rather than 61 xx. Only one follow-up is sent, even if that response
                // again starts with 0x61.
                int verifyLength = receiveLength[0];
                response = new byte[verifyLength];
                System.arraycopy(receiveBuffer, 0, response, 0, verifyLength);
                saveTraffic(verifyApdu, response);
            }
            return response;
        } catch (Exception e) {
            saveException(e, ServiceCodes.E_SAVEAPPLOG.TRANSMIT);
            finish();
        }
        return null;
    }

    /**
     * Drops the library without closing a session first, then reports a result built from a
     * ternary comparison.
     */
    @Override
    public void reset() {
        logMessage(StringDecoder.decodeWide(1964589512, 990906797, -1541094458, 401241312, new byte[]{}, false));
        releaseLib();
        notifyResult(Integer.parseInt(StringDecoder.decodeWide(-1763436403, -1613373473, 1328074904, 789906779,
                new byte[]{}, false)) > 0);
    }

    /**
     * Logs the library reference and then treats the library as ready only when UFIN_GetHandle
     * returns 0. A null library, a nonzero result and an exception all return the same other
     * expression.
     */
    @Override
    @SneakyThrows
    public boolean isReady() {
        StringBuilder builder = new StringBuilder();
        String prefix = StringDecoder.decodeTail(new byte[]{}, -2095186026, 1010342645, 277040940, false);
        Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeWide(-1763436403, -1613373473, 1328074904,
                789906779, new byte[]{}, false)) > 0 ? 1 : 0];
        prefixArgs[Integer.parseInt(StringDecoder.decodeSmall(2056698793, new byte[]{}, -1457962397, false)) > 1 ? 1 : 0] = prefix;
        StringBuilder withPrefix = (StringBuilder) StringBuilderCalls.invoke(builder, StringBuilderCalls.APPEND_STRING,
                prefixArgs);
        UsimLib lib = usimLib;
        Object[] libArgs = new Object[Integer.parseInt(StringDecoder.decodeWide(-1763436403, -1613373473, 1328074904,
                789906779, new byte[]{}, false)) > 0 ? 1 : 0];
        libArgs[Integer.parseInt(StringDecoder.decodeSmall(2056698793, new byte[]{}, -1457962397, false)) > 1 ? 1 : 0] = lib;
        StringBuilder withLib = (StringBuilder) StringBuilderCalls.invoke(withPrefix, StringBuilderCalls.APPEND_OBJECT,
                libArgs);
        String suffix = StringDecoder.decodeWide(-2114487294, -479832256, 1609935534, 1053248286, new byte[]{}, false);
        Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decodeWide(-1763436403, -1613373473, 1328074904,
                789906779, new byte[]{}, false)) > 0 ? 1 : 0];
        suffixArgs[Integer.parseInt(StringDecoder.decodeSmall(2056698793, new byte[]{}, -1457962397, false)) > 1 ? 1 : 0] = suffix;
        logMessage((String) StringBuilderCalls.invoke((StringBuilder) StringBuilderCalls.invoke(withLib,
                StringBuilderCalls.APPEND_STRING, suffixArgs), StringBuilderCalls.TO_STRING,
                new Object[Integer.parseInt(StringDecoder.decodeSmall(2056698793, new byte[]{}, -1457962397, false)) > 1 ? 1
                : 0]));

        // The field is copied once so the null check and the call use the same reference.
        UsimLib currentLib = usimLib;
        if (currentLib != null) {
            try {
                long ret = currentLib.UFIN_GetHandle(handleBuffer, handleOut);
                writeLog(StringDecoder.decodeBytes(new byte[]{}, -892573963, -262356520, false),
                        StringDecoder.decodeSpan(-60483060, new byte[]{}, -2033073832, -1751322105, -112668198, false)
                        + ret
                        + StringDecoder.decodeWide(-2114487294, -479832256, 1609935534, 1053248286, new byte[]{}, false));

                if (ret == 0) {
                    return Integer.parseInt(StringDecoder.decodeWide(-1763436403, -1613373473, 1328074904, 789906779,
                            new byte[]{}, false)) > 0;
                }
            } catch (Exception e) {
                // An exception is saved as an ISCREATE error and reported as not ready instead of
                // being thrown.
                saveException(e, ServiceCodes.E_SAVEAPPLOG.ISCREATE);
                return Integer.parseInt(StringDecoder.decodeSmall(2056698793, new byte[]{}, -1457962397, false)) > 1;
            }
        }
        return Integer.parseInt(StringDecoder.decodeSmall(2056698793, new byte[]{}, -1457962397, false)) > 1;
    }

    /**
     * Receives the outcome of UFIN_Initialize started in prepare. Each path calls stopTimer first
     * and then reports the outcome with notifyProgress.
     */
    public UFinConnection connectionCallback = new UFinConnection() {
        @Override
        @SneakyThrows
        public void onServiceConnectFail(String message) {
            // stopTimer runs before anything else in this handler; the failure is then saved as a
            // CREATE error with the library's message.
            stopTimer(StringDecoder.decodeWide(1652629565, 506705656, -473118334, 469686405, new byte[]{}, false),
                    StringDecoder.decodeMixed(-309569489, -50156085, new byte[]{}, 1178585317, 724102356, false));
            StringBuilder builder = new StringBuilder();
            String failPrefix = StringDecoder.decodeHead(-1732944539, new byte[]{}, 1548157009, 1520975413, false);
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeMixed(223523806, -239126818,
                    new byte[]{}, -412019467, 226117121, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decodeShort(-1682421044, 747063843, 101587648, new byte[]{},
                    1036604058, false)) > 1 ? 1 : 0] = failPrefix;
            StringBuilder withPrefix = (StringBuilder) StringBuilderCalls.invoke(builder,
                    StringBuilderCalls.APPEND_STRING, prefixArgs);
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeMixed(223523806, -239126818,
                    new byte[]{}, -412019467, 226117121, false)) > 0 ? 1 : 0];
            messageArgs[Integer.parseInt(StringDecoder.decodeShort(-1682421044, 747063843, 101587648, new byte[]{},
                    1036604058, false)) > 1 ? 1 : 0] = message;
            StringBuilder withMessage = (StringBuilder) StringBuilderCalls.invoke(withPrefix,
                    StringBuilderCalls.APPEND_STRING, messageArgs);
            String suffix = StringDecoder.decodeWide(241056979, 631908765, 1600129907, 12823307, new byte[]{}, false);
            Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decodeMixed(223523806, -239126818,
                    new byte[]{}, -412019467, 226117121, false)) > 0 ? 1 : 0];
            suffixArgs[Integer.parseInt(StringDecoder.decodeShort(-1682421044, 747063843, 101587648, new byte[]{},
                    1036604058, false)) > 1 ? 1 : 0] = suffix;
            saveAppLog((String) StringBuilderCalls.invoke((StringBuilder) StringBuilderCalls.invoke(withMessage,
                    StringBuilderCalls.APPEND_STRING, suffixArgs), StringBuilderCalls.TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decodeShort(-1682421044, 747063843, 101587648, new byte[]{},
                    1036604058, false)) > 1 ? 1 : 0]), ServiceCodes.E_SAVEAPPLOG.CREATE);
            // The failure message is converted to a number and passed on as the progress code.
            notifyProgress(NumberUtil.toInt(message));
        }

        @Override
        @SneakyThrows
        public void onServiceConnected() {
            // stopTimer runs first, then the library version is queried as a check on the new
            // connection.
            stopTimer(StringDecoder.decodeWide(1652629565, 506705656, -473118334, 469686405, new byte[]{}, false),
                    StringDecoder.decodeMixed(-309569489, -50156085, new byte[]{}, 1178585317, 724102356, false));
            logMessage(StringDecoder.decodeHead(-1188651491, new byte[]{}, 121158943, -750545378, false));

            StringBuilder versionBuilder = new StringBuilder();
            UsimLib lib = usimLib;
            Object[] versionArgs = new Object[Integer.parseInt(StringDecoder.decodeMixed(223523806, -239126818,
                    new byte[]{}, -412019467, 226117121, false)) > 0 ? 1 : 0];
            versionArgs[Integer.parseInt(StringDecoder.decodeShort(-1682421044, 747063843, 101587648, new byte[]{},
                    1036604058, false)) > 1 ? 1 : 0] = versionBuilder;
            // The version is requested through UsimLibCalls with versionBuilder as its argument;
            // only the returned code is examined.
            long ret = (Long) UsimLibCalls.invoke(lib, UsimLibCalls.GET_LIB_VERSION, versionArgs);

            String step = StringDecoder.decodeTail(new byte[]{}, 227986760, -403497611, -1051567880, false);
            StringBuilder builder = new StringBuilder();
            String resultPrefix = StringDecoder.decodeFlag(-1320067145, 1301818802, new byte[]{}, false);
            Object[] prefixArgs = new Object[Integer.parseInt(StringDecoder.decodeMixed(223523806, -239126818,
                    new byte[]{}, -412019467, 226117121, false)) > 0 ? 1 : 0];
            prefixArgs[Integer.parseInt(StringDecoder.decodeShort(-1682421044, 747063843, 101587648, new byte[]{},
                    1036604058, false)) > 1 ? 1 : 0] = resultPrefix;
            StringBuilder withPrefix = (StringBuilder) StringBuilderCalls.invoke(builder,
                    StringBuilderCalls.APPEND_STRING, prefixArgs);
            Object[] resultArgs = new Object[Integer.parseInt(StringDecoder.decodeMixed(223523806, -239126818,
                    new byte[]{}, -412019467, 226117121, false)) > 0 ? 1 : 0];
            resultArgs[Integer.parseInt(StringDecoder.decodeShort(-1682421044, 747063843, 101587648, new byte[]{},
                    1036604058, false)) > 1 ? 1 : 0] = ret;
            StringBuilder withResult = (StringBuilder) StringBuilderCalls.invoke(withPrefix,
                    StringBuilderCalls.APPEND_LONG, resultArgs);
            String suffix = StringDecoder.decodeWide(241056979, 631908765, 1600129907, 12823307, new byte[]{}, false);
            Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decodeMixed(223523806, -239126818,
                    new byte[]{}, -412019467, 226117121, false)) > 0 ? 1 : 0];
            suffixArgs[Integer.parseInt(StringDecoder.decodeShort(-1682421044, 747063843, 101587648, new byte[]{},
                    1036604058, false)) > 1 ? 1 : 0] = suffix;
            writeLog(step,
                    (String) StringBuilderCalls.invoke((StringBuilder) StringBuilderCalls.invoke(withResult,
                    StringBuilderCalls.APPEND_STRING, suffixArgs), StringBuilderCalls.TO_STRING,
                    new Object[Integer.parseInt(StringDecoder.decodeShort(-1682421044, 747063843, 101587648, new byte[]{},
                    1036604058, false)) > 1 ? 1 : 0]));

            // A zero version result reports progress from a ternary that gives 1 or 0. Any other
            // result saves a CREATE error and passes the library's code on as the progress value.
            if (ret == 0L) {
                notifyProgress(Integer.parseInt(StringDecoder.decodeShort(-1682421044, 747063843, 101587648, new byte[]{},
                        1036604058, false)) > 1 ? 1 : 0);
            } else {
                StringBuilder failBuilder = new StringBuilder();
                // The failure text is just the result code; the appends that take empty argument
                // arrays add nothing visible in this code.
                StringBuilder withCode = (StringBuilder) StringBuilderCalls.invoke(
                        (StringBuilder) StringBuilderCalls.invoke(failBuilder, StringBuilderCalls.APPEND_STRING,
                        new Object[]{}), StringBuilderCalls.APPEND_LONG, new Object[]{ret});
                saveAppLog((String) StringBuilderCalls.invoke((StringBuilder) StringBuilderCalls.invoke(withCode,
                        StringBuilderCalls.APPEND_STRING, new Object[]{}), StringBuilderCalls.TO_STRING, new Object[0]),
                        ServiceCodes.E_SAVEAPPLOG.CREATE);
                // The long code is narrowed to int, so only its low 32 bits reach notifyProgress.
                notifyProgress((int) ret);
            }
        }
    };

    /**
     * An inner class, so it can call the manager's stopTimer, logMessage and notifyProgress. Only
     * this class creates it, in prepare.
     */
    public class ConnectTimeoutTask extends TimerTask {
        private ConnectTimeoutTask() {
        }

        /**
         * Runs when neither callback method has stopped the timer within 3000 ms. It stops the
         * timer so it does not repeat, logs the timeout and reports progress from a ternary of -1
         * or -2.
         */
        @Override
        public void run() {
            stopTimer(StringDecoder.decodeTriple(-1405331363, -1806713125, 931392646, new byte[]{}, false),
                    StringDecoder.decodePair(554506067, 358312623, new byte[]{}, 34168546, false));
            logMessage(StringDecoder.decodeTail(new byte[]{}, -150512579, 638777456, 1869948747, false));
            notifyProgress(Integer.parseInt(StringDecoder.decodeSpan(219284161, new byte[]{}, -179784350, 425808511,
                    995178507, false)) > -2 ? -1 : -2);
        }
    }
}
