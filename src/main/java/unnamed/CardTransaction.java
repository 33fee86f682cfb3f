/*
 * Runs one card load from start to finish. process opens the card through UsimManager and reads
 * its select and balance replies. It then asks the server through ioExecuter for a load command,
 * sends that command to the card, and reports the outcome to the server in a second packet. The
 * constructor fixes the connection and request values, and setCallback must be called before
 * process for any result to reach a listener. process fills sessionId, responseType, resultValue
 * and statusValue as it goes, and notifyResult hands them to resultCallback.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.soldarix.io.content.IOExecuter;
import com.soldarix.io.dto.Result1XDTO;
import com.soldarix.io.dto.ResultDTO;
import com.soldarix.io.packet.Packet;
import com.soldarix.io.packet.PacketDataX1;
import com.soldarix.io.packet.PacketDataX2;
import com.soldarix.io.parser.Parser1X;
import com.soldarix.io.parser.Parser2X;
import com.fenlera.content.instance.MessageManager;

import java.io.IOException;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Extends ContextBase, whose getContext supplies the Android context used for building packets,
 * parsing replies and looking up messages.
 */
public class CardTransaction extends ContextBase {
    public final String logTag = StringDecoder.decodeValue1(265201804, -55623643,
            new byte[]{}, -1319947669, -1389129667, false);
    public final String keyA = StringDecoder.decodeValue2(-1614076899, new byte[]{41}, 22218982, -1018608200, false);
    public final String keyB = StringDecoder.decodeValue3(new byte[]{-100}, 616310796, -1941626839, 527142930, false);
    public final String keyC = StringDecoder.decodeValue1(-1985903178, -166946537, new byte[]{}, 687888169, 372535050, false);
    
    /**
     * Shared connection: PacketExchange sends through it via its owner, process sends the report
     * on it, and both fetchBytes and process close it in their finally blocks.
     */
    public IOExecuter ioExecuter;
    public String textOne;
    public String textTwo;
    public String textThree;
    public String textFour;
    public String textFive;
    public String textSix;
    /**
     * Load amount sent in the first server packet and used in the limit check; extraValue is added
     * to it for the card command only when textFour matches.
     */
    public int baseValue = 0;
    public int extraValue = 0;
    public String sessionId = StringDecoder.decodeValue4(-1227061575, 1222382647, -1123518562, new byte[0], false);
    public String responseType = StringDecoder.decodeValue4(-1227061575, 1222382647, -1123518562, new byte[0], false);
    /**
     * Card balance before the load, read from the balance reply; it is also what process returns
     * when the limit check fails.
     */
    public int resultValue = 0;
    public String textSeven;
    public String textEight;
    /**
     * Balance after the load, set only when the card's reported balance equals resultValue plus
     * the amount; otherwise it keeps its previous value, 0 on a fresh object.
     */
    public int statusValue = 0;

    public ResultCallback resultCallback;
    /**
     * Supplies the first card command, both at the start of process and again in fetchBytes.
     */
    public StorageReader stateHolder = new StorageReader();

    /**
     * Only stores values and builds the IOExecuter from ip, port and timeout; no card or network
     * traffic happens until process runs.
     */
    public CardTransaction(Context context, String ip, int port, int timeout, String tag, String category, String name,
                           String regType, String cardType, String cardId, int amount, int balance, String yearMonth, String serial) {
        super(context);

        ioExecuter = new IOExecuter(ip, port, timeout);
        textOne = tag;
        textTwo = category;
        textThree = name;
        textFour = regType;
        textFive = cardType;
        textSix = cardId;
        baseValue = amount;
        extraValue = balance;
        textSeven = yearMonth;
        textEight = serial;
    }

    /**
     * Sends the outcome to resultCallback, or does nothing if no callback was set. Code 0 passes
     * the session fields and the two balances; any other code passes the code as text with a
     * message.
     */
    private void notifyResult(int resultCode, String message) {
        try {
            if (resultCallback != null) {
                if (resultCode == 0) {
                    resultCallback.onRangeSelected(sessionId, responseType, resultValue, statusValue);
                } else {
                    String logMsg = message;
                    if (TextUtils.isEmpty(logMsg)) {
                        // An empty message is replaced by a lookup through MessageManager, keyed
                        // by the result code concatenated with a StringDecoder result.
                        logMsg = MessageManager.getMsg(getContext(), resultCode + StringDecoder.decodeValue4(-1227061575, 1222382647, -1123518562, new byte[0], false));
                    }
                    resultCallback.onMessageReceived(Integer.toString(resultCode), logMsg);
                }
            }
        } catch (Exception e) {
            // Exceptions thrown by the listener are handed to OperationInvoker instead of being
            // rethrown, so a failing callback cannot change what process returns.
            OperationInvoker.invokeOperation(e, OperationInvoker.errorCode,
                    new Object[Integer.parseInt(StringDecoder.decodeValue5(new byte[]{-31}, -1880610491, 952272875,
                            -1266831564, -1942432319, false)) > 1 ? 1 : 0]);
        }
    }

    // the answer codes isRetryCode reports as "try again" (1003): the tree holds none of them
    static final String[] CHECK_NAMES = {};

    /**
     * Decides whether a server answer code maps to result 1003. The loop would pass errorCode to
     * OperationInvoker with each CHECK_NAMES entry and stop at the first true answer. Because
     * CHECK_NAMES is empty, the loop body never runs, and the result comes only from the final
     * comparison.
     */
    private boolean isRetryCode(String errorCode) {
        int loop = Integer.parseInt(StringDecoder.decodeValue5(new byte[]{-31}, -1880610491, 952272875, -1266831564,
                -1942432319, false)) > 1 ? 1 : 0;
        for (; loop < CHECK_NAMES.length; loop++) {
            String codeSet = CHECK_NAMES[loop];
            Object[] args = new Object[Integer.parseInt(StringDecoder.decodeValue6(1662370154, 532855334, -1492872336,
                    new byte[]{-14}, -680237027, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringDecoder.decodeValue5(new byte[]{-31}, -1880610491, 952272875, -1266831564,
                    -1942432319, false)) > 1 ? 1 : 0] = errorCode;
            // The check is run by OperationInvoker with checkId. errorCode sits in a one- or
            // zero-length args array whose size and index come from parsed StringDecoder results.
            if ((Boolean) OperationInvoker.invokeOperation(codeSet, OperationInvoker.checkId, args)) {
                return Integer.parseInt(StringDecoder.decodeValue6(1662370154, 532855334, -1492872336,
                        new byte[]{-14}, -680237027, false)) > 0;
            }
        }
        return Integer.parseInt(StringDecoder.decodeValue5(new byte[]{-31}, -1880610491, 952272875, -1266831564,
                -1942432319, false)) > 1;
    }

    /**
     * Reads extra card data for the report. It restarts the card session, resends the stateHolder
     * command and, only if that reply succeeds, sends a second command built with callType. It
     * returns that reply, or null on any failure.
     */
    private byte[] fetchBytes(UsimManager usimManager, int callType) {
        try {
            // Stops the card first so that open starts from a closed state. A failure here is only
            // passed to OperationInvoker.
            usimManager.stop();
        } catch (Exception e) {
            OperationInvoker.invokeOperation(e, OperationInvoker.errorCode,
                    new Object[Integer.parseInt(StringDecoder.decodeValue5(new byte[]{-31}, -1880610491, 952272875,
                            -1266831564, -1942432319, false)) > 1 ? 1 : 0]);
        }

        byte[] responseData = null;
        try {
            usimManager.open();
            byte[] cmdAuth = stateHolder.nextRequest();
            byte[] response = usimManager.transceive(cmdAuth);
            // The second command is skipped when the first reply fails, which leaves responseData
            // null.
            if (new ResponseHeader2(response).isSuccess()) {
                cmdAuth = PacketBuilder.buildPacketAlt(
                        Integer.parseInt(StringDecoder.decodeValue7(new byte[]{66}, -597890496, 2120589196, false)) <= 6 ? 5 : 6,
                        Integer.parseInt(StringDecoder.decodeValue5(new byte[]{-31}, -1880610491, 952272875,
                                -1266831564, -1942432319, false)) > 1 ? (byte) 1 : (byte) 0,
                        callType);
                responseData = usimManager.transceive(cmdAuth);
            }
        } catch (Exception e) {
            // Any exception is printed and swallowed, so the caller sees only a null result.
            e.printStackTrace();
        } finally {
            if (usimManager != null) {
                try {
                    usimManager.stop();
                } catch (Exception e) {
                    OperationInvoker.invokeOperation(e, OperationInvoker.errorCode,
                            new Object[Integer.parseInt(StringDecoder.decodeValue5(new byte[]{-31}, -1880610491,
                                    952272875, -1266831564, -1942432319, false)) > 1 ? 1 : 0]);
                }
            }

            // Also closes ioExecuter, even though the caller may still use it afterwards for the
            // report packet.
            try {
                if (ioExecuter != null) {
                    ioExecuter.close();
                }
            } catch (Exception e) {
                OperationInvoker.invokeOperation(e, OperationInvoker.errorCode,
                        new Object[Integer.parseInt(StringDecoder.decodeValue5(new byte[]{-31}, -1880610491,
                                952272875, -1266831564, -1942432319, false)) > 1 ? 1 : 0]);
            }
        }
        return responseData;
    }

    /**
     * Performs the whole load and returns statusValue. Every outcome ends in notifyResult, except
     * the limit failure, which reports code 20 and returns early. Codes: 32 for a bad card size,
     * 21 for a failed select, 23 for a failed balance read, 1003, 1006 or 500 for a refused server
     * request, 500 for a failed card load, 0 after a sent report, 52 for IOException, 53 for
     * timeout, and 31 for a null card or any other error.
     */
    @Override
    public int process(UsimManager usimManager, int callType) {
        TraceLog.trace(logTag, StringDecoder.decodeValue1(-1170611376, -1514724522,
                new byte[]{}, -1191635079, 338701596, false));
        
        // Holders for the code and message that the nested branches update; the final values are
        // read back at the end and passed to notifyResult.
        AtomicInteger resultCode = new AtomicInteger(10);
        AtomicReference<String> message = new AtomicReference<>(StringDecoder.decodeValue4(-1227061575, 1222382647, -1123518562, new byte[0], false));
        String menuDescription = StringDecoder.decodeValue4(-1227061575, 1222382647, -1123518562, new byte[0], false);
        byte[] menuData = (byte[]) ApiCallDispatcher2.dispatchCall(menuDescription, ApiCallDispatcher2.dispatchId,
                new Object[Integer.parseInt(StringDecoder.decodeValue5(new byte[]{-31}, -1880610491, 952272875, -1266831564, -1942432319, false)) > 1 ? 1 : 0]);
        StringDecoder.decodeValue4(-1227061575, 1222382647, -1123518562, new byte[0], false);
        // A null usimManager skips all traffic and goes to the else branch, which sets code 31.
        if (usimManager != null) {
            try {
                usimManager.open();
                // A negative size is treated as an unusable card and gives code 32.
                if (usimManager.getSize() < 0) {
                    resultCode.set(32);
                    message.set(StringDecoder.decodeValue4(-1227061575, 1222382647, -1123518562, new byte[0], false));
                } else {
                    // Current time formatted with a pattern from StringDecoder; the same value
                    // goes into both the load request and the report.
                    String lookupValue = DateUtils.formatNow(StringDecoder.decodeValue8(-751493954, -1878287703,
                            new byte[]{95, -104, 77, -80, 107, -84, 80, -83, 78, -119, 89, -92, 85, -110}, -962128612, false));
                    int amount = baseValue;
                    // Example: with baseValue 10000 and extraValue 2000, amount is 12000 when
                    // textFour matches and 10000 otherwise.
                    if (StringDecoder.decodeValue2(447842648, new byte[]{-125, 124}, 1206329786, 118143585, false).equals(textFour)) {
                        amount = extraValue + baseValue;
                    }

                    // The select reply is kept whole because it is sent to the server again inside
                    // the load request body.
                    byte[] responseSelect = usimManager.transceive(stateHolder.nextRequest());
                    ResponseHeader2 resSelect = new ResponseHeader2(responseSelect);
                    TraceLog.trace(StringDecoder.decodeValue1(265201804, -55623643,
                                    new byte[]{53, 21, -27, 100, 23, 22, -17, 85, 3, 53, -18, 81, 30, 60, -7, 85, 25, 12, -11, 85, 8},
                                    -1319947669, -1389129667, false),
                            StringDecoder.decodeValue10(152902713, -1609267488, -1731708132, -1031148238,
                                    new byte[]{85, -93, 4, -2, 85, -67, 93, -91, 31, -39, 91, -76, 10, -67}, false)
                                    + resSelect.isSuccess());
                    TraceLog.trace(StringDecoder.decodeValue1(265201804, -55623643,
                                    new byte[]{53, 21, -27, 100, 23, 22, -17, 85, 3, 53, -18, 81, 30, 60, -7, 85, 25, 12, -11, 85, 8},
                                    -1319947669, -1389129667, false),
                            StringDecoder.decodeValue10(152902713, -1609267488, -1731708132, -1031148238,
                                    new byte[]{85, -93, 4, -2, 85, -67, 93, -91, 31, -39, 91, -76, 10, -67}, false)
                                    + resSelect.getResultCode());

                    // A failed select stops the flow with code 21, before any server contact.
                    if (!resSelect.isSuccess()) {
                        resultCode.set(21);
                        message.set(StringDecoder.decodeValue4(-1227061575, 1222382647, -1123518562, new byte[0], false));
                    } else {
                        // Taken from the select reply and kept in fields, so they reach the
                        // callback on success and go into both server packets.
                        sessionId = resSelect.getAccountNumber();
                        responseType = resSelect.getResponseType();
                        // Balance command built by buildPacketAlt with amount as its last
                        // argument; the first two arguments come from comparisons on parsed
                        // StringDecoder results.
                        byte[] responseGetBalance = usimManager.transceive(PacketBuilder.buildPacketAlt(
                                Integer.parseInt(StringDecoder.decodeValue9(-1237232099, -1258148104, new byte[]{109}, false)) > 4 ? 4 : 3,
                                Integer.parseInt(StringDecoder.decodeValue5(new byte[]{-31}, -1880610491, 952272875, -1266831564, -1942432319, false)) > 1 ? (byte) 1 : (byte) 0,
                                amount));
                        ApduResponse2 resGetBalance = new ApduResponse2(responseGetBalance);

                        TraceLog.trace(StringDecoder.decodeValue1(265201804, -55623643,
                                        new byte[]{53, 21, -27, 100, 23, 22, -17, 85, 3, 53, -18, 81, 30, 60, -7, 85, 25, 12, -11, 85, 8},
                                        -1319947669, -1389129667, false),
                                StringDecoder.decodeValue11(2141966768,
                                        new byte[]{-87, -118, 17, -49, -87, -108, 110, -95, -45, -31, 112, -72, -39, -3, 123, -82, -37, -5, 110, -75, -73},
                                        -420390834, -1903868509, 106731514, false) + resGetBalance.isSuccess());
                        TraceLog.trace(StringDecoder.decodeValue1(265201804, -55623643,
                                        new byte[]{53, 21, -27, 100, 23, 22, -17, 85, 3, 53, -18, 81, 30, 60, -7, 85, 25, 12, -11, 85, 8},
                                        -1319947669, -1389129667, false),
                                StringDecoder.decodeValue11(2141966768,
                                        new byte[]{-87, -118, 17, -49, -87, -108, 110, -95, -45, -31, 112, -72, -39, -3, 123, -82, -37, -5, 110, -75, -73},
                                        -420390834, -1903868509, 106731514, false) + resGetBalance.getStatusWordHex());

                        // A failed balance reply gives code 23 and sends nothing to the server.
                        if (!resGetBalance.isSuccess()) {
                            resultCode.set(23);
                            message.set(StringDecoder.decodeValue4(-1227061575, 1222382647, -1123518562, new byte[0], false));
                        } else {
                            // Adds baseValue alone to the card balance, so extraValue is not part
                            // of this limit check. Example: balance 480000 plus baseValue 30000
                            // gives 510000, which exceeds the limit of 500000 or 500001.
                            int VACO = (resultValue = resGetBalance.getIntValue()) + baseValue;
                            byte[] requestId = new byte[]{78, 43, -41, 27, 75, 43};
                            // Balance plus amount over the limit: report error 20 and stop here
                            if (VACO > (Integer.parseInt(StringDecoder.decodeValue7(requestId, 1838022524, 152886926, false)) > 500001 ? 500001 : 500000)) {
                                // Reports code 20 directly; the return inside the try still runs
                                // the finally block, which stops the card and closes ioExecuter,
                                // and it skips the closing notifyResult.
                                notifyResult(20, StringDecoder.decodeValue4(-1227061575, 1222382647, -1123518562, new byte[0], false));
                                return resultValue;
                            }

                            // The load request carries the constructor values, the session id,
                            // both raw card replies, the timestamp and a settings flag from
                            // LayoutHelper.
                            PacketDataX1 dataX1 = new PacketDataX1(getContext());
                            Packet packet = new Packet(dataX1.getType(), dataX1.getBodyTotalLenByte());
                            packet.setBody(dataX1.makeBody(textOne
                                    , sessionId
                                    , textTwo
                                    , textThree
                                    , textFour
                                    , textFive
                                    , textSix
                                    , baseValue
                                    , extraValue
                                    , responseSelect
                                    , responseGetBalance
                                    , lookupValue
                                    , textSeven
                                    , textEight
                                    , LayoutHelper.forContext(getContext()).getSettings().withDefaults(false)));
                            // The constructor sends the packet immediately with 4001. Any
                            // exception it throws falls to the outer catch blocks as 52, 53 or 31.
                            PacketExchange credit = new PacketExchange(this, packet);
                            final Result1XDTO credit1XDTO = (Result1XDTO) new Parser1X(getContext()).execute(credit.response);
                            String code = credit1XDTO.getCode();
                            // Only an answer code equal to this StringDecoder result counts as
                            // approval; the same comparison is used again for the report reply.
                            if (credit1XDTO != null && code != null
                                    && StringDecoder.decodeValue9(-1390409068, 1762641009, new byte[]{-13, 127}, false).equals(code)) {
                                // Sends the server-supplied load command to the card; this same
                                // command is also sent back in the report.
                                byte[] responseCredit = usimManager.transceive(credit1XDTO.getLoadApdu());
                                LoadResponse resCredit = new LoadResponse(responseCredit);
                                TraceLog.trace(StringDecoder.decodeValue1(265201804, -55623643,
                                                new byte[]{53, 21, -27, 100, 23, 22, -17, 85, 3, 53, -18, 81, 30, 60, -7, 85, 25, 12, -11, 85, 8},
                                                -1319947669, -1389129667, false),
                                        StringDecoder.decodeValue7(new byte[]{18, -101, -63, -26, 18, -123, -117, -75, 67, -53, -102, -95,
                                                109, -43, -101, -83, 126, -64, -116, -108, 67, -60, -101, -10, 69, -42, -99, -118, 73, -42,
                                                -69, -71, 88, -60, -41, -15, 12, -97, -33}, 895134503, 1433086839, false)
                                                + resCredit.isSuccess());
                                TraceLog.trace(StringDecoder.decodeValue1(265201804, -55623643,
                                                new byte[]{53, 21, -27, 100, 23, 22, -17, 85, 3, 53, -18, 81, 30, 60, -7, 85, 25, 12, -11, 85, 8},
                                                -1319947669, -1389129667, false),
                                        StringDecoder.decodeValue5(new byte[]{28, -88, -9, -9, 28, -74, -67, -92, 77, -8, -84, -80, 99,
                                                -26, -83, -68, 112, -13, -70, -123, 77, -9, -83, -25, 69, -13, -67, -102, 117, -66, -32,
                                                -23, 24, -74}, -1974607855, -1240775650, 641697338, 500520668, false)
                                                + resCredit.getResultCode());

                                // Load outcome sent back to the server
                                String loadState;
                                // loadState takes one of three values, made by the same decoder
                                // calls as keyB, keyC and keyA. keyB marks a failed load, which
                                // also gives code 500 with the server's message.
                                if (!resCredit.isSuccess()) {
                                    loadState = StringDecoder.decodeValue3(new byte[]{-100}, 616310796, -1941626839, 527142930, false);
                                    resultCode.set(500);
                                    message.set(credit1XDTO.getMessage());
                                } else if (resCredit.getBalance() != resultValue + amount) {
                                    loadState = StringDecoder.decodeValue1(-1985903178, -166946537, new byte[]{}, 687888169, 372535050, false);
                                } else {
                                    // The only place statusValue is set, so process returns a
                                    // nonzero balance only after a verified load.
                                    statusValue = resCredit.getBalance();
                                    TraceLog.trace(StringDecoder.decodeValue1(265201804, -55623643,
                                                    new byte[]{53, 21, -27, 100, 23, 22, -17, 85, 3, 53, -18, 81, 30, 60, -7, 85, 25, 12, -11, 85, 8},
                                                    -1319947669, -1389129667, false),
                                            StringDecoder.decodeValue4(2059015603, -491764585, -876739744,
                                                    new byte[]{86, -44, 105, 41, 86, -54, 53, 118, 4, -75, 59, 120, 9, -114, 119, 45, 72},
                                                    false) + statusValue);
                                    loadState = StringDecoder.decodeValue2(-1614076899, new byte[]{41}, 22218982, -1018608200, false);
                                }

                                try {
                                    // Extra card data is read only when the state differs from the
                                    // keyA value, so mismatched and failed loads carry it. If
                                    // fetchBytes fails, menuBytes becomes null and is passed as
                                    // is.
                                    byte[] menuBytes = StringDecoder.decodeValue4(-1227061575, 1222382647, -1123518562, new byte[0], false).getBytes();
                                    if (!loadState.equals(StringDecoder.decodeValue2(-1614076899, new byte[]{41}, 22218982, -1018608200, false))) {
                                        menuBytes = fetchBytes(usimManager, 0);
                                        if (menuBytes != null) {
                                            TraceLog.trace(StringDecoder.decodeValue1(265201804, -55623643,
                                                            new byte[]{53, 21, -27, 100, 23, 22, -17, 85, 3, 53, -18, 81, 30, 60, -7, 85, 25, 12, -11, 85, 8},
                                                            -1319947669, -1389129667, false),
                                                    StringDecoder.decodeValue6(1187664070, -781857192, -1720410190,
                                                            new byte[]{18, -99, -113, 97, 67, -62, -43, 82, 94, -58, -46, 98, 94, -57, -111, 55, 12},
                                                            1471844325, false) + ByteHelper.toHexString(menuBytes));
                                        }
                                    }

                                    PacketDataX2 dataX2 = new PacketDataX2(getContext());
                                    Packet reportPacket = new Packet(dataX2.getType(), dataX2.getBodyTotalLenByte());
                                    // The report ties the load to the server's transaction number
                                    // and carries the card replies before and after the load, the
                                    // load command, the extra data and the same timestamp.
                                    reportPacket.setBody(dataX2.makeBody(sessionId, loadState, credit1XDTO.getTrNo(),
                                            responseGetBalance, responseCredit, credit1XDTO.getLoadApdu(), menuBytes, lookupValue));
                                    // Sent with 4002, and the reply overwrites credit.response.
                                    credit.response = ioExecuter.execute(4002, reportPacket.getBytes());
                                    ResultDTO reportDTO = (ResultDTO) new Parser2X(getContext()).execute(credit.response);
                                    // Both branches set code 0. An approved report sets the
                                    // message to a StringDecoder result; otherwise the message
                                    // comes from the report, or stays as it was when reportDTO is
                                    // null.
                                    if (reportDTO != null && reportDTO.getCode() != null
                                            && StringDecoder.decodeValue9(-1390409068, 1762641009, new byte[]{-13, 127}, false).equals(reportDTO.getCode())) {
                                        resultCode.set(0);
                                        message.set(StringDecoder.decodeValue4(-1227061575, 1222382647, -1123518562, new byte[0], false));
                                    } else {
                                        resultCode.set(0);
                                        if (reportDTO != null) {
                                            message.set(reportDTO.getMessage());
                                        }
                                    }
                                } catch (Exception e) {
                                    // Any error while building or sending the report gives code
                                    // 31, even if the card was already loaded and statusValue
                                    // already set.
                                    resultCode.set(31);
                                    message.set(StringDecoder.decodeValue4(-1227061575, 1222382647, -1123518562, new byte[0], false));
                                }
                            } else {
                                // A refused request is sorted as 1003 (retry set), 1006 (one
                                // specific answer code) or 500, and the server's message is kept
                                // when one came back.
                                if (isRetryCode(code)) {
                                    resultCode.set(1003);
                                } else if (StringDecoder.decodeValue9(1647047673, -599575088, new byte[]{125, -120}, false).equals(code)) {
                                    resultCode.set(1006);
                                } else {
                                    resultCode.set(500);
                                }
                                if (credit1XDTO != null) {
                                    message.set(credit1XDTO.getMessage());
                                }
                            }
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                // Network failures map to 52 and timeouts to 53, and any other exception maps to
                // 31 below; each also resets the message.
                resultCode.set(52);
                message.set(StringDecoder.decodeValue4(-1227061575, 1222382647, -1123518562, new byte[0], false));
            } catch (TimeoutException e) {
                resultCode.set(53);
                message.set(StringDecoder.decodeValue4(-1227061575, 1222382647, -1123518562, new byte[0], false));
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
                resultCode.set(31);
                message.set(StringDecoder.decodeValue4(-1227061575, 1222382647, -1123518562, new byte[0], false));
            } finally {
                // Runs on every path, including the early limit return, so the card is stopped and
                // the connection closed before notifyResult.
                if (usimManager != null) {
                    try {
                        usimManager.stop();
                    } catch (Exception e) {
                        OperationInvoker.invokeOperation(e, OperationInvoker.errorCode, new Object[0]);
                    }
                }
                try {
                    if (ioExecuter != null) {
                        ioExecuter.close();
                    }
                } catch (Exception e) {
                    OperationInvoker.invokeOperation(e, OperationInvoker.errorCode, new Object[0]);
                }
            }
        } else {
            // Sets code 31 and an empty-message value through AtomicAccessor; the array sizes and
            // indexes come from parsed StringDecoder results.
            Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeValue6(1662370154, 532855334, -1492872336,
                    new byte[]{-14}, -680237027, false)) > 0 ? 1 : 0];
            codeArgs[Integer.parseInt(StringDecoder.decodeValue5(new byte[]{-31}, -1880610491, 952272875, -1266831564,
                    -1942432319, false)) > 1 ? 1 : 0] = 31;
            AtomicAccessor.invoke(resultCode, AtomicAccessor.setIntId, codeArgs);
            String emptyMessage = StringDecoder.decodeValue4(-1227061575, 1222382647, -1123518562, new byte[0], false);
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeValue6(1662370154, 532855334, -1492872336,
                    new byte[]{-14}, -680237027, false)) > 0 ? 1 : 0];
            messageArgs[Integer.parseInt(StringDecoder.decodeValue5(new byte[]{-31}, -1880610491, 952272875, -1266831564,
                    -1942432319, false)) > 1 ? 1 : 0] = emptyMessage;
            AtomicAccessor.invoke(message, AtomicAccessor.setRefId, messageArgs);
        }
        // Reads the held code and message back through AtomicAccessor to pass them to the single
        // notifyResult call.
        int finalCode = (Integer) AtomicAccessor.invoke(resultCode, AtomicAccessor.getIntId, new Object[0]);
        Object finalMessage = AtomicAccessor.invoke(message, AtomicAccessor.getRefId, new Object[0]);
        notifyResult(finalCode, (String) finalMessage);
        // The return value is the post-load balance, while the outcome itself goes to the callback
        // through notifyResult.
        return statusValue;

    }

    /**
     * Must be called before process; otherwise notifyResult finds no listener and the outcome is
     * lost.
     */
    public void setCallback(ResultCallback onResultListener) {
        resultCallback = onResultListener;
    }
}
