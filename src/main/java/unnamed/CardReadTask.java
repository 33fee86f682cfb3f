/*
 * Reads a transit card over a USIM session in one of two modes, picked by the constructor. The
 * read-status constructor leaves balanceRead false. In that mode, process opens the session and
 * reads the header, short header, records and footer through storageReader, then stops the session
 * and sends the data to UCAD0001Instance. The server's answer comes back through
 * connectionListener, and sendResult posts it to messageHandler, which calls callback on the main
 * thread. The boolean constructor sets balanceRead, so process hands off to readCard. readCard
 * uses the cardReader created by setListener, saves the answer through CardManager2 and reports
 * straight to the StatusListener2.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.UCAD0001Instance;

import java.util.List;

import lombok.SneakyThrows;

public class CardReadTask extends BaseCardTask {

    public final String logTag = StringDecoder.decode(2001118191, 1347383156, new byte[]{}, -1998783712, false);

    /**
     * Set from the response header on a successful full read; messageHandler passes this and
     * responseType to onStatusWithCode.
     */
    public String tradeId = StringDecoder.decode(98495544, -684987690, -2107226001, -852811149, new byte[0], false);
    public String responseType = StringDecoder.decode(98495544, -684987690, -2107226001, -852811149, new byte[0], false);
    /**
     * Holds the number from the short header on a full read, or a fallback when the short header
     * status is not ok; process returns it on every path that ends without an exception.
     */
    public int resultCode = 0;


    /**
     * Uppercase hex of the raw header block; execute sends it to the server together with
     * recordValues, errorDetail and footerHex.
     */
    public String responseHex;
    /**
     * One uppercase hex string per record read. When the first record matches the special-length
     * branch in process, this becomes an empty array.
     */
    public String[] recordValues;
    public String footerHex;
    public String errorDetail;

    // 콜백
    public ReadStatusListener callback;
    /**
     * Guards release so the session is stopped only once per process run; process clears it again
     * at the start of each run.
     */
    public boolean finished;
    /**
     * The session given to the latest process call; release stops it.
     */
    public UsimManager session;

    // 상태
    public int status = 10;

    // 결과 메시지
    public String message = StringDecoder.decode(98495544, -684987690, -2107226001, -852811149, new byte[0], false);

    // 인증 정보 (setCredentials로 설정) 및 요청 식별자
    public String credentialId = null;
    public String authToken = null;
    /**
     * Holds the requestId from the read-status constructor and is the first argument of the server
     * request.
     */
    public String appId = null;

    /**
     * Used only by the full-read path; the balance path uses cardReader instead.
     */
    public StorageReader storageReader = new StorageReader();

    // Balance read (readCard): listener, reader and what the card answered.
    public StatusListener2 listener;
    /**
     * Stays null until setListener runs. If readCard runs before that, the call on it throws
     * inside the try block and the result is reported with code 31.
     */
    public StorageReader cardReader;

    /**
     * Last status string from the card: first the header result code, then the short header status
     * once the header succeeds. It is passed to onMessageReceived on failure.
     */
    public String responseCode;
    public String payId = StringDecoder.decodeSeventh(new byte[0], 1618868967, 1396844981, -2058999138, false);
    public String payType = StringDecoder.decodeSeventh(new byte[0], 1618868967, 1396844981, -2058999138, false);
    /**
     * Stays -1 until a short header reports ok. readCard returns it on every path, so a failed
     * read on a fresh task returns -1, while a reused task returns the earlier balance.
     */
    public int cardBalance = -1;
    public int extraCode = 0;

    /**
     * When true, readCard also asks cardReader.findEntry for an extra entry and takes extraCode
     * from it.
     */
    public boolean useExtra;
    // Made for the balance read (the task CardReadTask.2 held): its work is readCard
    public boolean balanceRead;

    /**
     * Builds a full-read task. Results reach callback through messageHandler on the main looper,
     * and requestId is what execute sends as its first argument.
     */
    public CardReadTask(Context context, ReadStatusListener callback, String requestId) {
        super(context);
        this.callback = callback;
        this.appId = requestId;
    }

    /**
     * Builds a balance-only task. callback stays null here, so messageHandler would skip any
     * callback call, and results come only through the StatusListener2 given to setListener.
     */
    public CardReadTask(Context context, boolean useExtra) {
        super(context);
        this.useExtra = useExtra;
        this.balanceRead = true;
    }

    /**
     * Opens the session, sends cardReader's command and parses the reply header. On success it
     * reads the short header for the balance and, if useExtra is set, the extra entry. It then
     * saves the result, stops the session in finally and reports through reportResult. Error
     * codes: 31 for a null session or any exception, 32 for a negative size, and 30 when the card
     * refuses the header or short header.
     */
    @SneakyThrows
    public int readCard(UsimManager tmoneyUsim, int maxConnAttempt) {
        DebugLog.log(logTag, StringDecoder.decodeFirst(2104773524, 1293912400, -1714256016, new byte[]{ }, false));

        int iotime = 0;
        String errMsg = StringDecoder.decodeSeventh(new byte[0], 1618868967, 1396844981, -2058999138, false);

        // A null session skips open and stop entirely. It reports code 31 and returns the current
        // cardBalance, which is -1 on a fresh task.
        if (tmoneyUsim == null) {
            errMsg = StringDecoder.decodeSeventh(new byte[0], 1618868967, 1396844981, -2058999138, false);
            iotime = 31;
            reportResult(iotime, errMsg);
            return cardBalance;
        }

        try {
            tmoneyUsim.open();
            // A negative size means the card storage could not be used; that path reports code 32
            // and saves nothing.
            if (tmoneyUsim.getSize() >= 0) {
                byte[] tmoneyCmd = cardReader.buildCommand();
                byte[] resp = tmoneyUsim.transceive(tmoneyCmd);

                ResponseHeader2 respHeader = new ResponseHeader2(resp);
                responseCode = respHeader.getResultCode();
                // Set to 30 before the checks; it changes only when the short header is ok, so a
                // rejected header or short header reports 30.
                iotime = 30;
                if (respHeader.isSuccess()) {
                    payId = respHeader.getAccountNumber();
                    payType = respHeader.getResponseType();

                    ShortHeaderBlock shortHeader = cardReader.readShortHeader(tmoneyUsim);
                    responseCode = shortHeader.getStatus();
                    if (shortHeader.isStatusOk()) {
                        cardBalance = shortHeader.getNumber();

                        ApduResponse2 balanceResp = null;
                        if (useExtra) {
                            balanceResp = cardReader.findEntry(tmoneyUsim);
                        }
                        // Uses the extra entry's value when useExtra found one; otherwise it falls
                        // back to the fixed expression.
                        extraCode = (balanceResp != null) ? balanceResp.getIntValue() : Integer.parseInt(StringDecoder.decodeFourth(-1028184500, new byte[]{ -116 }, -197528233, 1465445436, false)) > 1 ? 1 : 0;
                        // reportResult treats the result as success, calling onStatusChanged, only
                        // if this expression yields 0.
                        iotime = Integer.parseInt(StringDecoder.decodeFourth(-1028184500, new byte[]{ -116 }, -197528233, 1465445436, false)) > 1 ? 1 : 0;
                        errMsg = StringDecoder.decodeSeventh(new byte[0], 1618868967, 1396844981, -2058999138, false);
                    } else {
                        errMsg = StringDecoder.decodeSeventh(new byte[0], 1618868967, 1396844981, -2058999138, false);
                    }
                } else {
                    errMsg = StringDecoder.decodeSeventh(new byte[0], 1618868967, 1396844981, -2058999138, false);
                }

                // Runs after both a successful and a rejected header. On rejection, payId, payType
                // and cardBalance keep their earlier values, and only the raw response hex is new.
                CardManager2.getInstance(getContext().getApplicationContext()).saveResult(payId, payType, cardBalance, ByteArrayUtil.toHexUpper(resp));
            } else {
                errMsg = StringDecoder.decodeSeventh(new byte[0], 1618868967, 1396844981, -2058999138, false);
                iotime = 32;
            }
        } catch (Exception e) {
            e.printStackTrace();
            errMsg = StringDecoder.decodeSeventh(new byte[0], 1618868967, 1396844981, -2058999138, false);
            iotime = 31;
        } finally {
            // The session is stopped whether the read succeeded or not. A failure to stop is only
            // logged and does not change iotime or errMsg.
            if (tmoneyUsim != null) {
                try {
                    tmoneyUsim.stop();
                } catch (Exception e) {
                    OperationInvoker.invokeOperation(e, OperationInvoker.printStackTraceOp, new Object[ Integer.parseInt(StringDecoder.decodeFourth(-1028184500, new byte[]{ -116 }, -197528233, 1465445436, false)) > 1 ? 1 : 0 ]);
                }
            }
        }

        // Reports only after the session is stopped, so the listener never runs while the card is
        // still open.
        this.reportResult(iotime, errMsg);

        return cardBalance;
    }

    /**
     * Also creates a fresh cardReader each call. readCard depends on it, so call this first.
     */
    public void setListener(StatusListener2 listener) {
        this.listener = listener;

        cardReader = new StorageReader();
    }

    /**
     * A code of 0 sends the card fields to onStatusChanged. Any other code goes to
     * onMessageReceived as iotime followed by a fixed suffix; for example, 31 becomes "31" plus
     * the suffix. Without a listener nothing happens, and an exception thrown by the listener is
     * logged, not passed on.
     */
    @SneakyThrows
    private void reportResult(int iotime, String errMsg) {
        try {
            if (listener != null) {
                if (iotime == 0) {
                    listener.onStatusChanged(payId, payType, cardBalance, extraCode);
                } else {
                    listener.onMessageReceived(iotime + StringDecoder.decodeSeventh(new byte[0], 1618868967, 1396844981, -2058999138, false), errMsg, responseCode);
                }
            }
        } catch (Exception e) {
            OperationInvoker.invokeOperation(e, OperationInvoker.printStackTraceOp, new Object[ Integer.parseInt(StringDecoder.decodeFourth(-1028184500, new byte[]{ -116 }, -197528233, 1465445436, false)) > 1 ? 1 : 0 ]);
        }
    }

    /**
     * Must be called before process reaches the server request, because UCAD0001Instance is built
     * with these values.
     */
    public void setCredentials(String credentialId, String authToken) {
        this.credentialId = credentialId;
        this.authToken = authToken;
    }

    /**
     * apduHelper is passed to readCard as maxConnAttempt when balanceRead is set. On the full-read
     * path it is not read.
     */
    @Override
    public int process(UsimManager session, int apduHelper) {
        if (balanceRead) {
            return readCard(session, apduHelper);
        }
        try {
            AppLog.debug(logTag, StringDecoder.decode(940960017, 1029036843, new byte[]{}, 715338656, false));

            // 상태 초기화
            this.session = session;
            // Resetting status, message and finished lets the same task run process again; without
            // the finished reset, release would skip stopping the new session.
            this.status = 10;
            this.message = StringDecoder.decode(98495544, -684987690, -2107226001, -852811149, new byte[0], false);
            this.finished = Integer.parseInt(StringDecoder.decode(new byte[]{22}, -802475674, -1703832682, false)) > 1;

            // A null session is reported through sendResult with status 31, without touching the
            // card.
            if (this.session == null) {
                this.status = 31;
                this.message = StringDecoder.decode(98495544, -684987690, -2107226001, -852811149, new byte[0], false);
            } else {
                try {
                    this.session.open();
                    if (this.session.getSize() >= 0) {
                        // Reads storageReader.getBlockSize() bytes and parses them as the response
                        // header, which decides the rest of the path.
                        byte[] rawData = this.session.readData(storageReader.getBlockSize());
                        ResponseHeader2 headerData = new ResponseHeader2(rawData);
                        AppLog.debug(logTag, StringDecoder.decode(new byte[]{}, 1117839624, -723250122, 1330871048, 1495260405, false) + headerData.isSuccess());
                        AppLog.debug(logTag, StringDecoder.decode(-1337806100, new byte[]{}, -1622001662, 599921896, false) + headerData.getResultCode());

                        // The success branch returns early without calling sendResult; the caller
                        // then hears only through connectionListener once the server answers.
                        if (headerData.isSuccess()) {
                            this.tradeId = headerData.getAccountNumber();
                            this.responseType = headerData.getResponseType();

                            ShortHeaderBlock shortHeader = storageReader.readShortHeader(this.session);
                            if (shortHeader.isStatusOk()) {
                                this.resultCode = shortHeader.getNumber();
                            } else {
                                this.resultCode = Integer.parseInt(StringDecoder.decode(47473178, 628371330, new byte[]{}, -1895458703, false)) > -2 ? -1 : -2;
                            }

                            // offset marks where the next record's bytes go in allData. Each
                            // normal record adds 28, so 560 bytes hold 20 records. A 21st would
                            // push arraycopy past the end and send control to the catch with
                            // status 22.
                            int offset = Integer.parseInt(StringDecoder.decode(new byte[]{22}, -802475674, -1703832682, false)) > 1 ? 1 : 0;
                            byte[] allData = new byte[560];
                            for (int i = Integer.parseInt(StringDecoder.decode(new byte[]{22}, -802475674, -1703832682, false)) > 1 ? 1 : 0; i < allData.length; ++i) {
                                allData[i] = Integer.parseInt(StringDecoder.decode(new byte[]{22}, -802475674, -1703832682, false)) > 1 ? (byte) 1 : (byte) 0;
                            }

                            // recordValues is sized to the record count, so slots past a break
                            // stay null, though the special branch replaces the whole array
                            // anyway.
                            List<byte[]> allRecords = storageReader.readRecords(this.session);
                            this.recordValues = new String[allRecords.size()];
                            this.errorDetail = StringDecoder.decode(new byte[]{}, -479950366, 1029891992, -314643670, -2031831799, false);

                            // Every pass first checks the length of the first record, not record
                            // i. If it has the special length, two bytes are copied, the record's
                            // hex is compared with a fixed string to choose errorDetail,
                            // recordValues is emptied and the loop stops.
                            for (int i = Integer.parseInt(StringDecoder.decode(new byte[]{22}, -802475674, -1703832682, false)) > 1 ? 1 : 0; i < allRecords.size(); ++i) {
                                // 첫 레코드 길이가 특수한 경우 해당 레코드만 처리하고 종료
                                if (allRecords.get(Integer.parseInt(StringDecoder.decode(new byte[]{22}, -802475674, -1703832682, false)) > 1 ? 1 : 0).length
                                        == (Integer.parseInt(StringDecoder.decode(new byte[]{}, -479950366, 1029891992, -314643670, -2031831799, false)) > 1 ? 2 : 1)) {
                                    System.arraycopy(allRecords.get(Integer.parseInt(StringDecoder.decode(new byte[]{22}, -802475674, -1703832682, false)) > 1 ? 1 : 0),
                                            Integer.parseInt(StringDecoder.decode(new byte[]{22}, -802475674, -1703832682, false)) > 1 ? 1 : 0, allData, offset, 2);
                                    this.recordValues[0] = new String(ByteArrayUtil.toHexUpper(allRecords.get(0)));

                                    if (TextUtils.equals(this.recordValues[0], StringDecoder.decode(new byte[]{}, 177831737, -181034550, -1006572443, 561208227, false))) {
                                        this.errorDetail = StringDecoder.decode(-1890979928, new byte[]{}, 991395111, false);
                                        this.recordValues = new String[0];
                                    } else {
                                        this.errorDetail = StringDecoder.decode(new byte[]{}, -479950366, 1029891992, -314643670, -2031831799, false);
                                        this.recordValues = new String[0];
                                    }
                                    break;
                                }

                                // Copies exactly 28 bytes, so a record shorter than 28 bytes
                                // throws and the read ends with status 22.
                                System.arraycopy(allRecords.get(i), 0, allData, offset, 28);
                                offset += 28;
                                this.recordValues[i] = new String(ByteArrayUtil.toHexUpper(allRecords.get(i)));
                                this.errorDetail = StringDecoder.decode(new byte[]{22}, -802475674, -1703832682, false);
                            }

                            this.responseHex = ByteArrayUtil.toHexUpper(rawData);
                            // The footer is optional. When readFooter returns null, footerHex
                            // keeps its earlier value, which is null on a fresh task.
                            byte[] footerData = storageReader.readFooter(this.session);
                            if (footerData != null) {
                                this.footerHex = ByteArrayUtil.toHexUpper(footerData);
                            }

                            // Stops the session before the network call, so the card is not held
                            // open during the request. It also sets finished, so the release
                            // inside a later sendResult does nothing.
                            this.release();
                            // Sends the collected card data to the server; the outcome arrives at
                            // connectionListener, which calls sendResult.
                            UCAD0001Instance instance = new UCAD0001Instance(
                                    this.getContext(), this.credentialId, this.authToken, this.connectionListener);
                            instance.execute(this.appId, this.responseHex,
                                    this.recordValues, this.errorDetail, this.footerHex);
                            return this.resultCode;
                        }

                        // Header rejected by the card: reported as status 21.
                        this.status = 21;
                        this.message = StringDecoder.decode(98495544, -684987690, -2107226001, -852811149, new byte[0], false);
                    } else {
                        this.status = 32;
                        this.message = StringDecoder.decode(98495544, -684987690, -2107226001, -852811149, new byte[0], false);
                    }
                } catch (Exception e) {
                    CallDispatcher.invoke(e, CallDispatcher.REPORT_EXCEPTION, new Object[0]);
                    this.status = 22;
                    this.message = StringDecoder.decode(98495544, -684987690, -2107226001, -852811149, new byte[0], false);
                }
            }

            // Builds the result code as the status number followed by a fixed suffix. For status
            // 32 that is "32" plus the suffix, and sendResult then posts it to the main thread.
            StringBuilder builder = new StringBuilder();
            StringBuilder withStatus = (StringBuilder) CallDispatcher.invoke(builder, CallDispatcher.APPEND_INT, new Object[]{this.status});
            String code = (String) CallDispatcher.invoke(
                    (StringBuilder) CallDispatcher.invoke(withStatus, CallDispatcher.APPEND_STRING,
                            new Object[]{StringDecoder.decode(98495544, -684987690, -2107226001, -852811149, new byte[0], false)}),
                    CallDispatcher.TO_STRING, new Object[0]);
            this.sendResult(code, this.message);
            return this.resultCode;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * onConnectionError passes the server's code and message through unchanged.
     * onConnectionSuccess sets status and message, then builds the code the same way process does,
     * status followed by suffix.
     */
    public APIInstance.OnConnectionListener connectionListener = new APIInstance.OnConnectionListener() {
        @Override
        public void onConnectionError(ApiConstants.EAPI_CONST apiConst, String code, String errorMessage) {
            sendResult(code, errorMessage);
        }

        @Override
        public void onConnectionSuccess(String result, ResponseDTO response) {
            try {
                status = Integer.parseInt(StringDecoder.decode(-523836065, -1940258233, new byte[]{}, -365033736, false)) > 1 ? 1 : 0;
                message = StringDecoder.decode(-610746460, -1229430618, new byte[0], -1823547528, false);

                // 상태 코드 문자열 생성
                StringBuilder builder = new StringBuilder();
                int currentStatus = status;
                Object[] statusArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -821853159, -228863627, -676482154, false)) > 0 ? 1 : 0];
                statusArgs[Integer.parseInt(StringDecoder.decode(-523836065, -1940258233, new byte[]{}, -365033736, false)) > 1 ? 1 : 0] = currentStatus;
                StringBuilder withStatus = (StringBuilder) CallDispatcher.invoke(builder, CallDispatcher.APPEND_INT, statusArgs);
                String suffix = StringDecoder.decode(-610746460, -1229430618, new byte[0], -1823547528, false);
                Object[] suffixArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -821853159, -228863627, -676482154, false)) > 0 ? 1 : 0];
                suffixArgs[Integer.parseInt(StringDecoder.decode(-523836065, -1940258233, new byte[]{}, -365033736, false)) > 1 ? 1 : 0] = suffix;
                String code = (String) CallDispatcher.invoke(
                        (StringBuilder) CallDispatcher.invoke(withStatus, CallDispatcher.APPEND_STRING, suffixArgs),
                        CallDispatcher.TO_STRING,
                        new Object[Integer.parseInt(StringDecoder.decode(-523836065, -1940258233, new byte[]{}, -365033736, false)) <= 1 ? 0 : 1]);
                sendResult(code, message);
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    };

    /**
     * Runs on the main looper, so callback methods always run on the UI thread. It reads a code
     * and a message from the Bundle. A code equal to the fixed success string sends the stored
     * tradeId, responseType and resultCode to onStatusWithCode; any other code goes to onStatus.
     * Exceptions from callback are reported, not rethrown.
     */
    public Handler messageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            try {
                Bundle bundle = (Bundle) msg.obj;
                String statusKey = StringDecoder.decode(858289341, -1376756758, -1183049709, new byte[]{}, false);
                Object[] statusArgs = new Object[Integer.parseInt(StringDecoder.decode(1029881041, -267054829, new byte[]{60}, false)) > 0 ? 1 : 0];
                statusArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-35}, 298105298, -432022375, false)) > 1 ? 1 : 0] = statusKey;
                String statusCode = (String) CallDispatcher.invoke(bundle, CallDispatcher.GET_STRING, statusArgs);
                String messageKey = StringDecoder.decode(1464968680, new byte[]{}, -371263506, 548179299, -698678522, false);
                Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(1029881041, -267054829, new byte[]{60}, false)) > 0 ? 1 : 0];
                messageArgs[Integer.parseInt(StringDecoder.decode(new byte[]{-35}, 298105298, -432022375, false)) > 1 ? 1 : 0] = messageKey;
                String message = (String) CallDispatcher.invoke(bundle, CallDispatcher.GET_STRING, messageArgs);

                try {
                    if (callback != null) {
                        if (StringDecoder.decode(new byte[]{-35}, 298105298, -432022375, false).equals(statusCode)) {
                            callback.onStatusWithCode(tradeId, responseType, resultCode);
                        } else {
                            callback.onStatus(statusCode, message);
                        }
                    }
                } catch (Exception e) {
                    CallDispatcher.invoke(e, CallDispatcher.REPORT_EXCEPTION,
                            new Object[Integer.parseInt(StringDecoder.decode(new byte[]{-35}, 298105298, -432022375, false)) > 1 ? 1 : 0]);
                }
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }
    };

    // 결과 코드와 메시지를 번들에 담아 메인 스레드 핸들러로 전달
    private void sendResult(String code, String msg) {
        try {
            // Packs code and msg into a Bundle under two fixed keys and sends it to
            // messageHandler. This is how results from both worker and network threads reach the
            // main thread.
            Message msgObj = (Message) MessageCallDispatcher.invoke(null, MessageCallDispatcher.OBTAIN_MESSAGE,
                    new Object[Integer.parseInt(StringDecoder.decode(new byte[]{22}, -802475674, -1703832682, false)) > 1 ? 1 : 0]);
            Bundle bundle = new Bundle();
            String codeKey = StringDecoder.decode(1373964576, new byte[]{}, 321325181, false);
            Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -479950366, 1029891992, -314643670, -2031831799, false)) > 3 ? 3 : 2];
            codeArgs[Integer.parseInt(StringDecoder.decode(new byte[]{22}, -802475674, -1703832682, false)) > 1 ? 1 : 0] = codeKey;
            codeArgs[Integer.parseInt(StringDecoder.decode(-1890979928, new byte[]{}, 991395111, false)) > 0 ? 1 : 0] = code;
            CallDispatcher.invoke(bundle, CallDispatcher.PUT_STRING, codeArgs);
            String messageKey = StringDecoder.decode(new byte[]{}, 25907439, 1472718270, 2090031725, false);
            Object[] emptyCheckArgs = new Object[Integer.parseInt(StringDecoder.decode(-1890979928, new byte[]{}, 991395111, false)) > 0 ? 1 : 0];
            emptyCheckArgs[Integer.parseInt(StringDecoder.decode(new byte[]{22}, -802475674, -1703832682, false)) > 1 ? 1 : 0] = msg;
            // An empty msg is swapped for a fixed default string, so the handler always gets a
            // message value.
            String extractedMsg = !((Boolean) CallDispatcher.invoke(null, CallDispatcher.IS_EMPTY, emptyCheckArgs)).booleanValue() ? msg
                    : StringDecoder.decode(98495544, -684987690, -2107226001, -852811149, new byte[0], false);
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decode(new byte[]{}, -479950366, 1029891992, -314643670, -2031831799, false)) > 3 ? 3 : 2];
            messageArgs[Integer.parseInt(StringDecoder.decode(new byte[]{22}, -802475674, -1703832682, false)) > 1 ? 1 : 0] = messageKey;
            messageArgs[Integer.parseInt(StringDecoder.decode(-1890979928, new byte[]{}, 991395111, false)) > 0 ? 1 : 0] = extractedMsg;
            CallDispatcher.invoke(bundle, CallDispatcher.PUT_STRING, messageArgs);
            msgObj.obj = bundle;

            Object[] sendArgs = new Object[Integer.parseInt(StringDecoder.decode(-1890979928, new byte[]{}, 991395111, false)) <= 0 ? 0 : 1];
            sendArgs[0] = msgObj;
            ((Boolean) MessageCallDispatcher.invoke(messageHandler, MessageCallDispatcher.SEND_MESSAGE, sendArgs)).booleanValue();
            // Releases the session after posting. If the success path or an earlier call already
            // released it, finished makes this a no-op.
            release();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // 세션 해제 및 종료 처리
    private void release() {
        try {
            if (finished) {
                return;
            }
            // finished is set before stop is tried, so even if stop throws, later calls return at
            // once instead of stopping again.
            finished = Integer.parseInt(StringDecoder.decode(-1890979928, new byte[]{}, 991395111, false)) > 0;
            try {
                UsimManager current = session;
                if (current != null) {
                    current.stop();
                }
            } catch (Exception e) {
                CallDispatcher.invoke(e, CallDispatcher.REPORT_EXCEPTION,
                        new Object[Integer.parseInt(StringDecoder.decode(new byte[]{22}, -802475674, -1703832682, false)) <= 1 ? 0 : 1]);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // 검사 예외를 선언 없이 그대로 다시 던진다
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable, checked ones included, is rethrown unchanged
        // without a throws clause. The RuntimeException return type lets callers write throw
        // rethrow(t).
        throw (T) thrown;
    }
}
