/*
 * Runs one load of value onto a card reached through a UsimManager. It reads the card's header and
 * a value record as APDUs, checks the planned amount against a limit, and asks a server over
 * IOExecuter for a load command. It then sends that command to the card and reports the card's
 * answer back to the server. process drives the whole sequence and turns each outcome into a
 * status code and message that notifyResult passes to the ResultCallback. The constructor fields
 * feed the first server packet, while sessionId, responseType, offset and resultValue are filled
 * during process and read by notifyResult, so setCallback must come before process for results to
 * reach anyone.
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
 * Each instance holds one server connection, created in the constructor, and the card state read
 * during process; process closes both the card and the executor in its finally block on every
 * path.
 */
public class CardPaymentTerminal extends TerminalBase {
    /**
     * Sent unchanged to the server inside the first packet body, together with the other
     * constructor strings.
     */
    public String merchantId;
    /**
     * Replaced by the header's account number once the card header reads successfully, then sent
     * in both server packets and handed to onRangeSelected on success.
     */
    public String sessionId = StringDecoder.decodeA(2023988090, 511708111, new byte[0], 1015927422, 1592030854, false);
    /**
     * Replaced by the header's response type at the same step as sessionId, and reported only
     * through onRangeSelected.
     */
    public String responseType = StringDecoder.decodeA(2023988090, 511708111, new byte[0], 1015927422, 1592030854, false);
    /**
     * Base amount for the load; process may add countStep to it when expectedTag matches a fixed
     * decoded value.
     */
    public int startCount = 0;
    /**
     * Extra amount added to startCount only in the expectedTag case, for example 5000 + 500 giving
     * 5500 as the planned change.
     */
    public int countStep = 0;
    /**
     * Compared with a decoded constant to decide whether the limit check runs; also sent in the
     * first packet.
     */
    public String cardType;
    public String extraInfo;
    public String terminalId;
    public String siteCode;
    public String expectedTag;
    public String deviceCode;
    public String moduleId;
    /**
     * Card value read from the value-record APDU, written during process and used in the limit and
     * balance checks and in the success callback.
     */
    public int offset = 0;
    /**
     * Card balance accepted after a load whose result matches offset plus the planned change;
     * process returns it, and nothing here resets it between calls.
     */
    public int resultValue = 0;
    /**
     * When positive, the value the card's current value plus the planned change must add up to
     * exactly; zero or negative turns the check off.
     */
    public int limit = 0;
    /**
     * Built once in the constructor from host, port and timeout; process and fetchBytes both close
     * it in their finally blocks.
     */
    public IOExecuter executor;
    /**
     * Supplies the command bytes sent first to the card in both process and fetchBytes.
     */
    public StorageReader commandBuilder = new StorageReader();
    public ResultCallback callback;
    public final String logTag = StringDecoder.decodeA(1411266153, 1097461456, new byte[]{}, 409349283, 28781778, false);
    public final String sessionTag = StringDecoder.decodeB(new byte[]{}, 1627163003, -197499812, 586081261, 347944671, false);
    public final String emptyValue = StringDecoder.decodeC(-299671130, 197562016, new byte[]{}, false);
    public final String zeroValue = StringDecoder.decodeD(new byte[]{-128}, 442806024, -1235468293, 1513251485, false);

    /**
     * Stores every argument as given, with no checks, and opens nothing on the card; only the
     * IOExecuter is built here.
     */
    public CardPaymentTerminal(Context context, String host, int port, int timeout,
                               String merchantId, String terminalId, String siteCode,
                               String expectedTag, String deviceCode, String moduleId,
                               int startCount, int countStep, String cardType, String extraInfo, int limit) {
        super(context);
        executor = new IOExecuter(host, port, timeout);
        this.merchantId = merchantId;
        this.terminalId = terminalId;
        this.siteCode = siteCode;
        this.expectedTag = expectedTag;
        this.deviceCode = deviceCode;
        this.moduleId = moduleId;
        this.startCount = startCount;
        this.countStep = countStep;
        this.cardType = cardType;
        this.extraInfo = extraInfo;
        this.limit = limit;
    }

    /**
     * Reads one more response from the card for the report packet, returning null if the header
     * step fails or any exception occurs. The parameter offset shadows the field of the same name
     * and goes into the second command built by buildPacketAlt. The card is stopped before opening
     * so the read starts fresh, and stopped again in finally. The executor is also closed here,
     * alongside the card.
     */
    private byte[] fetchBytes(UsimManager usim, int offset) {
        try {
            // Stop errors here are routed to ErrorDispatcher and ignored, so a card that was not
            // open does not block the read.
            usim.stop();
        } catch (Exception error) {
            ErrorDispatcher.invokeByCode(error, ErrorDispatcher.logExceptionCode,
                    new Object[Integer.parseInt(StringDecoder.decodeD(new byte[]{-81}, 345996105, -1929502484, -81201164,
                            false)) > 1 ? 1 : 0]);
        }

        // Stays null unless the header reports success and the second transmit returns.
        byte[] result = null;
        try {
            usim.open();
            byte[] response = usim.transmit(commandBuilder.readData());
            ResponseHeader2 header = new ResponseHeader2(response);

            // Only a successful header leads to the second command; otherwise the method returns
            // null without further card traffic.
            if (header.isSuccess()) {
                // The command's first two arguments are chosen by comparing parsed decoded
                // numbers, giving 4 or 5 and byte 0 or 1; the third is the caller's offset.
                byte[] packet = PacketBuilder.buildPacketAlt(
                        Integer.parseInt(StringDecoder.decodeE(503920704, new byte[]{40}, 1580175231, 529220650,
                                877616584, false)) > 4 ? 5 : 4,
                        Integer.parseInt(StringDecoder.decodeD(new byte[]{-81}, 345996105, -1929502484, -81201164,
                                false)) > 1 ? (byte) 1 : (byte) 0,
                        offset);
                result = usim.transmit(packet);
            }
        } catch (Exception error) {
            // Any failure here is only printed, so callers see null rather than an exception.
            error.printStackTrace();
        } finally {
            if (usim != null) {
                try {
                    usim.stop();
                } catch (Exception error) {
                    ErrorDispatcher.invokeByCode(error, ErrorDispatcher.logExceptionCode,
                            new Object[Integer.parseInt(StringDecoder.decodeD(new byte[]{-81}, 345996105, -1929502484,
                                    -81201164, false)) > 1 ? 1 : 0]);
                }
            }

            try {
                if (executor != null) executor.close();
            } catch (Exception error) {
                ErrorDispatcher.invokeByCode(error, ErrorDispatcher.logExceptionCode,
                        new Object[Integer.parseInt(StringDecoder.decodeD(new byte[]{-81}, 345996105, -1929502484,
                                -81201164, false)) > 1 ? 1 : 0]);
            }
        }
        return result;
    }

    /**
     * Replaces any earlier callback; with none set, notifyResult drops every result.
     */
    public void setCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public int process(UsimManager usim, int repeatCount) {
        TraceLog.log(logTag, StringDecoder.decodeB(new byte[]{}, 923889173, 2116562166, -1483970601, 639754078, false));
        // Held as atomics so they can be handed to MethodDispatcher2 by reference in the null-card
        // branch and read back the same way at the end.
        AtomicInteger status = new AtomicInteger(10);
        AtomicReference message = new AtomicReference<String>(StringDecoder.decodeA(2023988090, 511708111, new byte[0], 1015927422, 1592030854, false));
        String dispatchKey = StringDecoder.decodeA(2023988090, 511708111, new byte[0], 1015927422, 1592030854, false);
        int dispatchCode = ApiCallDispatcher2.dispatchCode;
        byte[] imei = (byte[]) ApiCallDispatcher2.dispatchCall(dispatchKey, dispatchCode,
                new Object[Integer.parseInt(StringDecoder.decodeD(new byte[]{-81}, 345996105, -1929502484, -81201164, false))
                        > 1 ? 1 : 0]);
        StringDecoder.decodeA(2023988090, 511708111, new byte[0], 1015927422, 1592030854, false);

        // With no card there is nothing to talk to, so status 31 and an empty-string message are
        // stored through MethodDispatcher2's set codes instead of set.
        if (usim == null) {
            int setIntCode = MethodDispatcher2.setIntCode;
            Object[] statusArgs = new Object[Integer.parseInt(StringDecoder.decodeWithLastArray(1667650301, -2053094951,
                    -867339952, -1478686336, new byte[]{92}, false)) > 0 ? 1 : 0];
            statusArgs[Integer.parseInt(StringDecoder.decodeD(new byte[]{-81}, 345996105, -1929502484, -81201164, false)) > 1
                    ? 1 : 0] = 31;
            MethodDispatcher2.invokeByCode(status, setIntCode, statusArgs);
            String emptyMessage = StringDecoder.decodeA(2023988090, 511708111, new byte[0], 1015927422, 1592030854, false);
            int setReferenceCode = MethodDispatcher2.setReferenceCode;
            Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeWithLastArray(1667650301, -2053094951,
                    -867339952, -1478686336, new byte[]{92}, false)) > 0 ? 1 : 0];
            messageArgs[Integer.parseInt(StringDecoder.decodeD(new byte[]{-81}, 345996105, -1929502484, -81201164, false)) <= 1
                    ? 0 : 1] = emptyMessage;
            MethodDispatcher2.invokeByCode(message, setReferenceCode, messageArgs);
        } else {
            // Set only by the limit check; it changes the argument array the finally block passes
            // to ErrorDispatcher when closing fails.
            boolean limitMismatch = false;
            try {
                usim.open();

                // A negative size from the opened card ends the run with status 32 before any
                // command is sent.
                if (usim.getSize() < 0) {
                    status.set(32);
                    message.set(StringDecoder.decodeA(2023988090, 511708111, new byte[0], 1015927422, 1592030854, false));
                } else {
                    // The timestamp is taken once here so both server packets carry the same date
                    // string.
                    String date = DateUtils.formatNow(StringDecoder.decodeCompact(
                            new byte[]{-121, -105, -26, 26, -77, -93, -5, 7, -106, -122, -14, 14, -115, -99},
                            1025148597, -744296734, false));
                    // Worked example: startCount 5000 and countStep 500 give 5500 when expectedTag
                    // matches the decoded value, otherwise 5000.
                    int changedOffset = this.startCount;
                    if (StringDecoder.decodeE(328082158, new byte[]{-122, 62}, -1969169979, 970568090, 1559852587, false).equals(this.expectedTag)) {
                        changedOffset = this.startCount + this.countStep;
                    }
                    // First card command; the raw headerResponse is kept because it goes into the
                    // first server packet as well as being parsed.
                    byte[] request = commandBuilder.readData();
                    byte[] headerResponse = usim.transmit(request);
                    ResponseHeader2 header = new ResponseHeader2(headerResponse);

                    TraceLog.log(StringDecoder.decodeA(1411266153, 1097461456,
                            new byte[]{-123, 20, 23, -63, -89, 23, 29, -16, -77, 40, 28, -26, -66, 8, 18, -4, -82, 52, 28,
                                    -12, -82, 61, 11, -16, -87, 13, 7, -16, -72}, 409349283, 28781778, false),
                            StringDecoder.decodeWithTrailingArray(-2116361255, 683731575, 1916377401, new byte[]{}, false)
                                    + header.isSuccess());
                    TraceLog.log(StringDecoder.decodeA(1411266153, 1097461456,
                            new byte[]{-123, 20, 23, -63, -89, 23, 29, -16, -77, 40, 28, -26, -66, 8, 18, -4, -82, 52, 28,
                                    -12, -82, 61, 11, -16, -87, 13, 7, -16, -72}, 409349283, 28781778, false),
                            StringDecoder.decodeWithTrailingArray(-2116361255, 683731575, 1916377401, new byte[]{}, false)
                                    + header.getResultCode());

                    // A failed header ends the run with status 21, leaving sessionId and
                    // responseType as they were.
                    if (!header.isSuccess()) {
                        status.set(21);
                        message.set(StringDecoder.decodeA(2023988090, 511708111, new byte[0], 1015927422, 1592030854, false));
                    } else {
                        sessionId = header.getAccountNumber();
                        responseType = header.getResponseType();

                        // The first command argument is picked the same way as in fetchBytes,
                        // giving 3 or 4 here, and changedOffset is the third argument.
                        int p1 = Integer.parseInt(StringDecoder.decodeB(new byte[]{-88}, -838222090, 1610818142, 700162880,
                                720890657, false)) > 4 ? 4 : 3;
                        request = PacketBuilder.buildPacketAlt(
                                p1,
                                Integer.parseInt(StringDecoder.decodeD(new byte[]{-81}, 345996105, -1929502484, -81201164,
                                        false)) > 1 ? (byte) 1 : (byte) 0,
                                changedOffset);
                        // The raw response is kept for both server packets, and ApduResponse2
                        // parses it for the status word and value.
                        byte[] response = usim.transmit(request);
                        ApduResponse2 apduResponse = new ApduResponse2(response);

                        TraceLog.log(StringDecoder.decodeA(1411266153, 1097461456,
                                new byte[]{-123, 20, 23, -63, -89, 23, 29, -16, -77, 40, 28, -26, -66, 8, 18, -4, -82, 52, 28,
                                        -12, -82, 61, 11, -16, -87, 13, 7, -16, -72}, 409349283, 28781778, false),
                                StringDecoder.decodeC(1688259372, 2098202056, new byte[]{}, false) + apduResponse.isSuccess());
                        TraceLog.log(StringDecoder.decodeA(1411266153, 1097461456,
                                new byte[]{-123, 20, 23, -63, -89, 23, 29, -16, -77, 40, 28, -26, -66, 8, 18, -4, -82, 52, 28,
                                        -12, -82, 61, 11, -16, -87, 13, 7, -16, -72}, 409349283, 28781778, false),
                                StringDecoder.decodeC(1688259372, 2098202056, new byte[]{}, false) + apduResponse.getStatusWordHex());

                        // A failed value-record read ends the run with status 23 before anything
                        // is sent to the server.
                        if (!apduResponse.isSuccess()) {
                            status.set(23);
                            message.set(StringDecoder.decodeA(2023988090, 511708111, new byte[0], 1015927422, 1592030854, false));
                        } else {
                            // Stored in the field so notifyResult can report it and the limit and
                            // balance checks below can use it.
                            offset = apduResponse.getIntValue();

                            TraceLog.log(StringDecoder.decodeA(1411266153, 1097461456,
                                    new byte[]{-123, 20, 23, -63, -89, 23, 29, -16, -77, 40, 28, -26, -66, 8, 18, -4, -82, 52, 28,
                                            -12, -82, 61, 11, -16, -87, 13, 7, -16, -72}, 409349283, 28781778, false),
                                    StringDecoder.decodeWithMiddleArray(-961018391, 1599753742,
                                            new byte[]{-82, 124, 107, -78, -82, 98, 20, -36, -44, 23, 10, -59, -34, 11, 1, -45,
                                                    -36, 13, 20, -56, -80, 47, 25, -29, -15, 38, 24, -19, -24, 3, 56, -8, -83},
                                            -815143494, false) + limit);
                            TraceLog.log(StringDecoder.decodeA(1411266153, 1097461456,
                                    new byte[]{-123, 20, 23, -63, -89, 23, 29, -16, -77, 40, 28, -26, -66, 8, 18, -4, -82, 52, 28,
                                            -12, -82, 61, 11, -16, -87, 13, 7, -16, -72}, 409349283, 28781778, false),
                                    StringDecoder.decodeD(
                                            new byte[]{121, 39, 28, -66, 121, 57, 99, -48, 3, 76, 125, -55, 9, 80, 118, -33, 11,
                                                    86, 99, -60, 103, 120, 79, -17, 50, 119, 86, -67},
                                            879465223, -1082381553, 391611755, false) + changedOffset);
                            TraceLog.log(StringDecoder.decodeA(1411266153, 1097461456,
                                    new byte[]{-123, 20, 23, -63, -89, 23, 29, -16, -77, 40, 28, -26, -66, 8, 18, -4, -82, 52, 28,
                                            -12, -82, 61, 11, -16, -87, 13, 7, -16, -72}, 409349283, 28781778, false),
                                    StringDecoder.decodeB(
                                            new byte[]{-19, -117, -4, -99, -19, -107, -125, -13, -105, -32, -99, -22, -99, -4,
                                                    -106, -4, -97, -6, -125, -25, -13, -40, -128, -58, -75, -38, -80, -58, -111,
                                                    -44, -82, -62, -67, -42, -89, -98},
                                            1660963010, 60095986, 671664856, -1213894653, false) + offset);

                            // The requested amount must fit the remaining limit unless the card type is exempt
                            if (!TextUtils.equals(cardType, StringDecoder.decodeC(-104432575, 1786865203, new byte[]{-35}, false))) {
                                // Worked example: limit 10000 with offset 3000 passes only if
                                // changedOffset is 7000. A changedOffset of 5000 reports code 19
                                // and returns offset at once, skipping the server calls. The
                                // finally block still stops the card and closes the executor.
                                int currentLimit = limit;
                                if (currentLimit > 0 && currentLimit - offset != changedOffset) {
                                    notifyResult(19, StringDecoder.decodeA(2023988090, 511708111, new byte[0], 1015927422,
                                            1592030854, false));
                                    limitMismatch = true;
                                    return offset;
                                }
                            }

                            // The first packet carries every constructor field, both card
                            // responses, the shared date and the settings with defaults applied,
                            // and goes out under request code 0xFA1.
                            PacketDataX1 packetX1 = new PacketDataX1(getContext());
                            AtomicReference packet = new AtomicReference<>(new Packet(packetX1.getType(), packetX1.getBodyTotalLenByte()));
                            ((Packet) packet.get()).setBody(packetX1.makeBody(merchantId, sessionId, terminalId, siteCode, expectedTag, deviceCode, moduleId, startCount, countStep,
                                    headerResponse, response, date, cardType, extraInfo, LayoutHelper.of(getContext()).getSettings().withDefaults(Integer.parseInt(StringDecoder.decodeD(new byte[]{-81}, 345996105, -1929502484, -81201164, false)) > 1)));
                            byte[] recvCode = executor.execute(0xFA1, ((Packet) packet.get()).getBytes());
                            // A null result or null code falls through both branches below,
                            // leaving status 10 and the initial message.
                            Result1XDTO result1X = (Result1XDTO) new Parser1X(getContext()).execute(recvCode);

                            // Only this server code leads to writing the server-supplied load APDU
                            // to the card; the same decoded value is checked again on the report
                            // result.
                            if (result1X != null && result1X.getCode() != null
                                    && StringDecoder.decodeB(new byte[]{-7, -32}, 1616132038, 182436005, -1058513762, -1812826411, false).equals(result1X.getCode())) {
                                // loadResponse is kept raw for the report packet, and LoadResponse
                                // parses its status and balance.
                                byte[] loadResponse = usim.transmit(result1X.getLoadApdu());
                                LoadResponse apduStatus = new LoadResponse(loadResponse);
                                TraceLog.log(StringDecoder.decodeA(1411266153, 1097461456,
                                        new byte[]{-123, 20, 23, -63, -89, 23, 29, -16, -77, 40, 28, -26, -66, 8, 18, -4, -82, 52,
                                                28, -12, -82, 61, 11, -16, -87, 13, 7, -16, -72}, 409349283, 28781778, false),
                                        StringDecoder.decodeD(
                                                new byte[]{-67, 93, -28, -16, -67, 67, -82, -93, -20, 13, -65, -73, -62, 19, -66,
                                                        -69, -47, 6, -87, -126, -20, 2, -66, -32, -22, 16, -72, -100, -26, 16, -98,
                                                        -81, -9, 2, -14, -25, -93, 89, -6},
                                                -142575752, 419363637, -1708378486, false) + apduStatus.isSuccess());
                                TraceLog.log(StringDecoder.decodeA(1411266153, 1097461456,
                                        new byte[]{-123, 20, 23, -63, -89, 23, 29, -16, -77, 40, 28, -26, -66, 8, 18, -4, -82, 52,
                                                28, -12, -82, 61, 11, -16, -87, 13, 7, -16, -72}, 409349283, 28781778, false),
                                        StringDecoder.decodeB(
                                                new byte[]{38, 39, -56, -88, 38, 57, -126, -5, 119, 119, -109, -17, 89, 105, -110,
                                                        -29, 74, 124, -123, -38, 119, 120, -110, -72, 127, 124, -126, -59, 79, 49,
                                                        -33, -74, 34, 57},
                                                -362168168, -354060718, -1361971892, -814506711, false) + apduStatus.getResultCode());

                                // key tells the report which outcome occurred: a failed load, a
                                // balance mismatch, or a match. The match branch uses the same
                                // decoder call as sessionTag's initialiser, and the mismatch
                                // branch the same call as zeroValue's.
                                String key;
                                if (!apduStatus.isSuccess()) {
                                    key = StringDecoder.decodeC(-299671130, 197562016, new byte[]{-105}, false);
                                    // Status 500 with the server's message for a load the card
                                    // rejected.
                                    status.set(500);
                                    message.set(result1X.getMessage());
                                } else if (apduStatus.getBalance() != offset + changedOffset) {
                                    key = StringDecoder.decodeD(new byte[]{-128}, 442806024, -1235468293, 1513251485, false);
                                } else {
                                    // resultValue only changes when the balance equals offset +
                                    // changedOffset.
                                    resultValue = apduStatus.getBalance();
                                    TraceLog.log(StringDecoder.decodeA(1411266153, 1097461456,
                                            new byte[]{-123, 20, 23, -63, -89, 23, 29, -16, -77, 40, 28, -26, -66, 8, 18, -4, -82,
                                                    52, 28, -12, -82, 61, 11, -16, -87, 13, 7, -16, -72}, 409349283, 28781778, false),
                                            StringDecoder.decodeB(
                                                    new byte[]{94, 26, -9, -92, 94, 4, -85, -5, 12, 123, -91, -11, 1, 64, -23, -96, 64},
                                                    -1762412277, 1704756002, 395681051, 2133125774, false) + resultValue);
                                    key = StringDecoder.decodeB(new byte[]{}, 1627163003, -197499812, 586081261, 347944671, false);
                                }

                                // Report the load result to the server
                                try {
                                    // Defaults to the bytes of the shared empty-value decoder
                                    // call, used as the order id when the load matched.
                                    byte[] orderId = StringDecoder.decodeA(2023988090, 511708111, new byte[0], 1015927422, 1592030854, false).getBytes();

                                    // Only a failed or mismatched load triggers the extra card
                                    // read; fetchBytes may return null, which is then passed into
                                    // the report body unchanged.
                                    if (!key.equals(StringDecoder.decodeB(new byte[]{}, 1627163003, -197499812, 586081261, 347944671, false))) {
                                        orderId = fetchBytes(usim, 0);
                                        if (orderId != null) {
                                            TraceLog.log(StringDecoder.decodeA(1411266153, 1097461456,
                                                    new byte[]{-123, 20, 23, -63, -89, 23, 29, -16, -77, 40, 28, -26, -66, 8, 18,
                                                            -4, -82, 52, 28, -12, -82, 61, 11, -16, -87, 13, 7, -16, -72},
                                                    409349283, 28781778, false),
                                                    StringDecoder.decodeD(new byte[]{16, -46, -71, -95, 65, -115, -29, -110, 92, -119, -28, -94, 92, -120, -89, -9, 14}, 1889119205, -512096597, 931296944, false) + ByteArrayUtil.toHexDigits(orderId));
                                        }
                                    }

                                    // The report reuses the same AtomicReference, now holding a
                                    // second packet type, and goes out under request code 0xFA2.
                                    PacketDataX2 packetX2 = new PacketDataX2(getContext());
                                    packet.set(new Packet(packetX2.getType(), packetX2.getBodyTotalLenByte()));
                                    ((Packet) packet.get()).setBody(packetX2.makeBody(
                                            sessionId,
                                            key,
                                            result1X.getTrNo(),
                                            response,
                                            loadResponse,
                                            result1X.getLoadApdu(),
                                            orderId,
                                            date
                                    ));
                                    byte[] resultCode = executor.execute(0xFA2, ((Packet) packet.get()).getBytes());
                                    ResultDTO apResult = (ResultDTO) new Parser2X(getContext()).execute(resultCode);
                                    // The card is stopped right after the report reply arrives,
                                    // before the reply is checked.
                                    if (usim != null) {
                                        usim.stop();
                                    }

                                    // Both branches set status 0; they differ only in the message,
                                    // which is the decoded empty value when the server code
                                    // matches and the server's own message otherwise, if there is
                                    // one.
                                    if (apResult != null && apResult.getCode() != null
                                            && StringDecoder.decodeB(new byte[]{-7, -32}, 1616132038, 182436005, -1058513762, -1812826411, false).equals(apResult.getCode())) {
                                        status.set(0);
                                        message.set(StringDecoder.decodeA(2023988090, 511708111, new byte[0], 1015927422, 1592030854, false));
                                    } else {
                                        status.set(0);
                                        if (apResult != null) {
                                            message.set(apResult.getMessage());
                                        }
                                    }
                                } catch (Exception errorMsg) {
                                    status.set(31);
                                    message.set(StringDecoder.decodeA(2023988090, 511708111, new byte[0], 1015927422, 1592030854, false));
                                }
                            } else if (result1X != null) {
                                if (StringDecoder.decodeA(1833753838, 1309398829, new byte[]{79, 127, -67, -114}, 1056203806, -525324299, false).equals(result1X.getCode())) {
                                    status.set(1005);
                                } else {
                                    status.set(500);
                                }
                                message.set(result1X.getMessage());
                            }
                        }
                    }
                }
            } catch (IOException errorMsg) {
                errorMsg.printStackTrace();
                status.set(52);
                message.set(StringDecoder.decodeA(2023988090, 511708111, new byte[0], 1015927422, 1592030854, false));
            } catch (TimeoutException errorMsg) {
                status.set(53);
                message.set(StringDecoder.decodeA(2023988090, 511708111, new byte[0], 1015927422, 1592030854, false));
                errorMsg.printStackTrace();
            } catch (Exception errorMsg) {
                errorMsg.printStackTrace();
                status.set(31);
                message.set(StringDecoder.decodeA(2023988090, 511708111, new byte[0], 1015927422, 1592030854, false));
            } finally {
                try {
                    if (usim != null) {
                        usim.stop();
                    }
                } catch (Exception errorMsg) {
                    ErrorDispatcher.invokeByCode(errorMsg, ErrorDispatcher.logExceptionCode, limitMismatch
                            ? new Object[Integer.parseInt(StringDecoder.decodeD(new byte[]{-81}, 345996105, -1929502484,
                                    -81201164, false)) > 1 ? 1 : 0]
                            : new Object[0]);
                }

                try {
                    if (executor != null) {
                        executor.close();
                    }
                } catch (Exception errorMsg) {
                    ErrorDispatcher.invokeByCode(errorMsg, ErrorDispatcher.logExceptionCode, limitMismatch
                            ? new Object[Integer.parseInt(StringDecoder.decodeD(new byte[]{-81}, 345996105, -1929502484,
                                    -81201164, false)) > 1 ? 1 : 0]
                            : new Object[0]);
                }
            }
        }

        // Values are read through MethodDispatcher2's get codes, mirroring how the null-card
        // branch stored them.
        int statusValue = (Integer) MethodDispatcher2.invokeByCode(status, MethodDispatcher2.getIntCode, new Object[0]);
        Object messageValue = MethodDispatcher2.invokeByCode(message, MethodDispatcher2.getReferenceCode, new Object[0]);
        notifyResult(statusValue, (String) messageValue);

        // Returns resultValue, which keeps its earlier value when this run did not reach a matched
        // balance.
        return resultValue;
    }

    /**
     * Code 0 reports sessionId, responseType, offset and resultValue through onRangeSelected. Any
     * other code reports the code as a string with the given message. An empty or null message is
     * replaced by MessageManager's text, looked up with the code joined to a decoded suffix.
     * Nothing is sent when no callback is set, and exceptions thrown by the callback are only
     * logged through ErrorDispatcher.
     */
    private void notifyResult(int code, String message) {
        try {
            if (callback != null) {
                if (code == 0) {
                    callback.onRangeSelected(sessionId, responseType, offset, resultValue);
                } else {
                    String content = TextUtils.isEmpty(message) ? MessageManager.getMsg(getContext(), code + StringDecoder.decodeA(2023988090, 511708111, new byte[0], 1015927422, 1592030854, false)) : message;
                    callback.onMessageReceived(Integer.toString(code), content);
                }
            }
        } catch (Exception errorMsg) {
            ErrorDispatcher.invokeByCode(errorMsg, ErrorDispatcher.logExceptionCode,
                    new Object[Integer.parseInt(StringDecoder.decodeD(new byte[]{-81}, 345996105, -1929502484, -81201164,
                            false)) > 1 ? 1 : 0]);
        }
    }
}
