/*
 * Runs one card transaction between a USIM and a remote server, then reports the outcome to a
 * listener. process opens the USIM and sends the reader's read command, then a build command, and
 * forwards both card replies in an X4 packet through the executer. A success code from the server
 * yields a transaction number and an APDU, which is relayed to the card; a simple command follows,
 * and the earlier replies go out in a Y7 packet. Result fields fill in as steps succeed,
 * notifyListener reads them after cleanup, and the USIM and executer are closed in a finally block
 * whenever a USIM manager was given.
 */
package unnamed;

import android.content.Context;

import com.soldarix.io.content.IOExecuter;
import com.soldarix.io.dto.Result4XDTO;
import com.soldarix.io.dto.ResultDTO;
import com.soldarix.io.packet.Packet;
import com.soldarix.io.packet.PacketDataX4;
import com.soldarix.io.packet.PacketDataY7;
import com.soldarix.io.parser.Parser4X;
import com.soldarix.io.parser.Parser7Y;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

/**
 * Holds the request inputs given to the constructor and the results gathered during process; every
 * field is public and mutable, so callers can read or replace them between calls.
 */
public class CardTransactor extends BaseCardTask {

    /**
     * Optional callback; notifyListener skips it while it is null.
     */
    public RecordListener listener;

    public final String logTag = StringDecoder.decodeText(309728085, 2076839334, -847677159, new byte[]{}, false);

    /**
     * Built in the constructor from the address and the two mode values; process closes it in its
     * finally block.
     */
    public IOExecuter executer;
    /**
     * Sent unchanged in the X4 body; no constructor argument sets it.
     */
    public String keyVersion = StringDecoder.decodeShort(new byte[]{-19}, 1421987481, -635355383, -2737115, false);
    /**
     * Passed both to the build command and to the X4 body, so the card and the server receive the
     * same value.
     */
    public int mode = 0;

    /**
     * Request fields start from a decoded default and are replaced by the constructor arguments.
     */
    public String merchantNo = StringDecoder.decodeBytes(-238721526, new byte[0], 4356708, 390144128, false);
    public String terminalNo = StringDecoder.decodeBytes(-238721526, new byte[0], 4356708, 390144128, false);
    public String tradeDate = StringDecoder.decodeBytes(-238721526, new byte[0], 4356708, 390144128, false);

    public String orderNo = StringDecoder.decodeBytes(-238721526, new byte[0], 4356708, 390144128, false);
    public String cardNo = StringDecoder.decodeBytes(-238721526, new byte[0], 4356708, 390144128, false);
    public String authCode = StringDecoder.decodeBytes(-238721526, new byte[0], 4356708, 390144128, false);

    /**
     * Result fields start from the same decoded default; process overwrites each one only when the
     * step that yields it succeeds, so after a failure they keep their earlier values.
     */
    public String cardUid = StringDecoder.decodeBytes(-238721526, new byte[0], 4356708, 390144128, false);
    public String responseType = StringDecoder.decodeBytes(-238721526, new byte[0], 4356708, 390144128, false);
    /**
     * amount holds the card's amount from the build reply; result starts equal to it and is
     * replaced by the simple reply's amount once the server confirms the Y7 packet; result is what
     * process returns.
     */
    public int amount = 0;
    public int result = 0;
    public String keySerial = StringDecoder.decodeBytes(-238721526, new byte[0], 4356708, 390144128, false);
    public String transactionNo = StringDecoder.decodeBytes(-238721526, new byte[0], 4356708, 390144128, false);
    /**
     * Supplies the first command sent to the card.
     */
    public StorageReader reader = new StorageReader();

    /**
     * address, mode1 and ioMode configure only the executer; the remaining arguments become the
     * request fields, while keyVersion and the result fields keep their defaults.
     */
    public CardTransactor(Context context, String address, int mode1, int ioMode, String merchantNo, String terminalNo, int mode, String orderNo, String cardNo, String tradeDate, String authCode) {
        super(context);
        this.executer = new IOExecuter(address, mode1, ioMode);
        this.merchantNo = merchantNo;
        this.terminalNo = terminalNo;
        this.mode = mode;
        this.orderNo = orderNo;
        this.cardNo = cardNo;
        this.tradeDate = tradeDate;
        this.authCode = authCode;
    }

    /**
     * Passes the state and message along with the current result fields; an Exception thrown by
     * the listener is caught and handed to ErrorReporter, so it does not leave process.
     */
    private void notifyListener(int state, String message) {
        try {
            if (listener != null) {
                listener.onRecord(state,
                        transactionNo,
                        keySerial,
                        amount,
                        result,
                        cardUid,
                        message);
            }
        } catch (Exception e) {
            // The report array has zero or one slot, depending on how a decoded number compares
            // with 1.
            ErrorReporter.invokeOperation(e, ErrorReporter.errorOp,
                    new Object[Integer.parseInt(StringDecoder.decodeNum(1658513161, 240643942, new byte[]{101}, 1387057034, false)) <= 1 ? 0 : 1]);
        }
    }

    @Override
    public int process(UsimManager usimManager, int retries) {
        AppLog.log(StringDecoder.decodeText(309728085, 2076839334, -847677159, new byte[]{}, false),
                StringDecoder.decodeBytes(1801361715, new byte[]{}, -278038851, 1338160782, false));
        // The starting state comes from comparing a decoded number with -2; only the Y7 stage
        // assigns state again.
        int state = Integer.parseInt(StringDecoder.decodeText(-223736533, -906162271, 457115159, new byte[]{}, false)) > -2 ? -1 : -2;
        String message = StringDecoder.decodeBytes(-238721526, new byte[0], 4356708, 390144128, false);
        // Without a USIM manager nothing is opened or closed, but the listener is still notified
        // with this message.
        if (usimManager == null) {
            message = StringDecoder.decodeBytes(-238721526, new byte[0], 4356708, 390144128, false);
        }
        else {
            // Set only after the whole try body finishes, so the finally block can tell a run that
            // threw from one that ended normally.
            boolean completed = false;
            try {
                usimManager.open();
                // A negative size skips every card and server exchange and leaves only a fallback
                // message.
                if (usimManager.getSize() >= 0) {
                    // readBuffer is kept: it is parsed below and later sent raw inside the X4
                    // body.
                    byte[] readBuffer = usimManager.transmit(reader.readCommand());

                    // The success flag of this parsed read reply gates every later step.
                    ResponseHeader2 readHeader = new ResponseHeader2(readBuffer);
                    byte[] readLogBytes = new byte[]{-120, -113, -99, 61, -120, -111, -60, 102, -62, -11, -62, 119, -41, -111};
                    AppLog.log(StringDecoder.decodeText(309728085, 2076839334, -847677159, new byte[]{}, false),
                            StringDecoder.decodeBlock(1011496146,
                                    readLogBytes,
                                    16073232,
                                    -518161880,
                                    -430669422,
                                    false) + readHeader.isSuccess());
                    AppLog.log(StringDecoder.decodeText(309728085, 2076839334, -847677159, new byte[]{}, false),
                            StringDecoder.decodeBlock(1011496146,
                                    new byte[]{-120, -113, -99, 61, -120, -111, -60, 102, -62, -11, -62, 119, -41, -111},
                                    16073232,
                                    -518161880,
                                    -430669422,
                                    false) + readHeader.getResultCode());
                    if (readHeader.isSuccess()) {
                        // The account number read from the card becomes cardUid, which goes into
                        // both server bodies and the listener report.
                        this.cardUid = readHeader.getAccountNumber();
                        this.responseType = readHeader.getResponseType();

                        // transact 명령어 생성
                        int prefix = Integer.parseInt(StringDecoder.decodeInt(-247495496,
                                new byte[]{-27},
                                -1876351177,
                                false)) > 6 ? 6 : 5;
                        // prefix and requestType are each picked by comparing a decoded number
                        // with a threshold, giving 6 or 5 and 1 or 0.
                        byte requestType = Integer.parseInt(StringDecoder.decodeNum(1658513161,
                                240643942,
                                new byte[]{101},
                                1387057034,
                                false)) > 1 ? (byte) 1 : (byte) 0;
                        // cmdBytes, the card's reply to the build command, is used three times:
                        // parsed for the amount, and sent raw in both the X4 and Y7 bodies.
                        byte[] cmdBytes = usimManager.transmit(
                                PacketBuilder.buildPacketAlt(prefix, requestType, mode));

                        ApduResponse response1 = new ApduResponse(cmdBytes);
                        byte[] responseLogBytes = new byte[]{-30, 23, -41, -32, -30, 9, -88, -114, -104, 124, -74, -105, -110, 96, -67, -127, -116, 124, -69, -99, -108, 104, -70, -101, -4};
                        AppLog.log(StringDecoder.decodeText(309728085, 2076839334, -847677159, new byte[]{}, false),
                                StringDecoder.decodeBytes(2054611516,
                                        responseLogBytes,
                                        -1386158663,
                                        656427480,
                                        false) + response1.isSuccess());
                        AppLog.log(StringDecoder.decodeText(309728085, 2076839334, -847677159, new byte[]{}, false),
                                StringDecoder.decodeBytes(2054611516,
                                        new byte[]{-30, 23, -41, -32, -30, 9, -88, -114, -104, 124, -74, -105, -110, 96, -67, -127, -116, 124, -69, -99, -108, 104, -70, -101, -4},
                                        -1386158663,
                                        656427480,
                                        false) + response1.getStatusWord());
                        if (response1.isSuccess()) {
                            // The chained assignment gives amount and result the same card amount;
                            // result may be replaced later from the simple reply.
                            this.result = this.amount = response1.getAmount();

                            PacketDataX4 packetX4 = new PacketDataX4(getContext());
                            // The header takes its type and total body length from the same
                            // packetX4 that builds the body next.
                            Packet packet1 = new Packet(packetX4.getType(),
                                    packetX4.getBodyTotalLenByte());

                            int requestType2 = Integer.parseInt(StringDecoder.decodeNum(1658513161,
                                    240643942,
                                    new byte[]{101},
                                    1387057034,
                                    false)) > 1 ? 1 : 0;
                            // The X4 body combines the card UID, key version, mode, request fields
                            // and the two raw card replies.
                            byte[] body = packetX4.makeBody(this.cardUid, keyVersion, mode, requestType2, merchantNo, terminalNo, orderNo,
                                    cardNo, tradeDate, authCode,
                                    readBuffer, cmdBytes);
                            packet1.setBody(body);
                            // An IOException or TimeoutException from this exchange skips the
                            // remaining steps and only sets the message in its catch.
                            byte[] resultBytes = executer.execute(4004, packet1.getBytes());
                            // The cast expects Parser4X to return a Result4XDTO; any other type
                            // throws ClassCastException, which the general catch handles.
                            Result4XDTO dto = (Result4XDTO) new Parser4X(getContext()).execute(resultBytes);
                            // Success needs a non-null code equal to the decoded key; a null dto
                            // leaves the message unchanged, while a dto with another code supplies
                            // its own message.
                            if ((dto != null) && (dto.getCode() != null) && StringDecoder.decodeKey(new byte[]{-39, -27}, -376854354, -793102056, false).equals(dto.getCode())) {
                                this.transactionNo = dto.getTr_no();
                                // The server's APDU is relayed to the card as given; the card's
                                // reply feeds tagRecord, keySerial and the Y7 body.
                                byte[] apduResponse = usimManager.transmit(dto.getApdu_cmd());
                                TagRecord tagRecord = new TagRecord(apduResponse);
                                byte[] tagLogBytes = new byte[]{-82, 22, 104, 32, -97, 2, 84, 38, -107, 11, 119, 39, -108, 28, 87, 47, -125, 22, 98, 32, -114, 62, 127, 43, -103, 14, 115, 43, -120};
                                AppLog.log(StringDecoder.decodeText(309728085, 2076839334, -847677159, tagLogBytes, false),
                                        StringDecoder.decodeBlock(-680526138,
                                                new byte[]{1, 66, 112, -44, 1, 92, 58, -121, 80, 18, 43, -109, 126, 12, 42, -97, 109, 25, 61, -70, 74, 14, 45, -126, 94, 15, 43, -60, 86, 15, 44, -72, 90, 15, 10, -117, 75, 29, 102, -61, 31, 70, 110},
                                                -900816134,
                                                76805605,
                                                123399449,
                                                false) + tagRecord.isFlagged());
                                tagLogBytes = new byte[]{-82, 22, 104, 32, -97, 2, 84, 38, -107, 11, 119, 39, -108, 28, 87, 47, -125, 22, 98, 32, -114, 62, 127, 43, -103, 14, 115, 43, -120};
                                AppLog.log(StringDecoder.decodeText(309728085, 2076839334, -847677159, tagLogBytes, false),
                                        StringDecoder.decodeNum(-529282466,
                                                -272347150,
                                                new byte[]{87, 100, 75, -45, 87, 122, 1, -128, 6, 52, 16, -108, 40, 42, 17, -104, 59, 63, 6, -67, 28, 40, 22, -123, 8, 41, 16, -61, 14, 63, 1, -66, 62, 114, 92, -51, 83, 122},
                                                -1379355398,
                                                false) + tagRecord.getCode());

                                // prefix2 is 1 or 0 depending on whether the decoded number is
                                // above zero.
                                int prefix2 = Integer.parseInt(StringDecoder.decodeShort(new byte[]{-19},
                                        1421987481,
                                        -635355383,
                                        -2737115,
                                        false)) > 0 ? 1 : 0;
                                // simple 명령어 생성
                                byte[] simpleBytes = usimManager.transmit(PacketBuilder.buildSimplePacket(prefix2));
                                ShortHeaderBlock shortHeaderBlock = new ShortHeaderBlock(simpleBytes);
                                ResultDTO dto2 = null;
                                // A failed simple reply sets the fallback message and leaves
                                // state, keySerial and result untouched.
                                if (!shortHeaderBlock.isSuccess()) {
                                    message = StringDecoder.decodeBytes(-238721526, new byte[0], 4356708, 390144128, false);
                                } else {
                                    // keySerial is a slice of the upper-case hex of apduResponse
                                    // from index 1 or 0 to index 8, then lowered; for bytes 0A 1B
                                    // 2C 3D 4E and start 0, the hex 0A1B2C3D4E gives 0a1b2c3d. A
                                    // reply under four bytes yields fewer than eight hex
                                    // characters, so substring throws and the general catch sets
                                    // the message.
                                    this.keySerial = ByteArrayUtil.toHexUpper(apduResponse)
                                            .substring(Integer.parseInt(StringDecoder.decodeNum(1658513161, 240643942, new byte[]{101}, 1387057034, false)) > 1 ? 1 : 0, 8)
                                            .toLowerCase();
                                    PacketDataY7 packetY7 = new PacketDataY7(getContext());
                                    Packet packet2 = new Packet(packetY7.getType(), packetY7.getBodyTotalLenByte());

                                    // The Y7 body uses the transaction number straight from dto,
                                    // the same value stored in transactionNo, followed by the
                                    // build, APDU and simple replies in that order.
                                    body = packetY7.makeBody(this.cardUid, dto.getTr_no(), cmdBytes, apduResponse, simpleBytes, StringDecoder.decodeBytes(-238721526, new byte[0], 4356708, 390144128, false));
                                    packet2.setBody(body);
                                    resultBytes = executer.execute(5007, packet2.getBytes());
                                    dto2 = (ResultDTO) new Parser7Y(getContext()).execute(resultBytes);
                                    // Same success test as for the X4 reply; on failure the
                                    // server's message is used only when a dto exists.
                                    if ((dto2 == null) || (dto2.getCode() == null) || !StringDecoder.decodeKey(new byte[]{-39, -27}, -376854354, -793102056, false).equals(dto2.getCode())) {
                                        state = Integer.parseInt(StringDecoder.decodeNum(1658513161, 240643942, new byte[]{101}, 1387057034, false)) > 1 ? 1 : 0;
                                        if (dto2 != null) {
                                            message = dto2.getMessage();
                                        }
                                    } else {
                                        // Only a confirmed Y7 reply replaces result with the
                                        // simple reply's amount, which process then returns.
                                        this.result = shortHeaderBlock.getAmount();
                                        state = Integer.parseInt(StringDecoder.decodeNum(1658513161, 240643942, new byte[]{101}, 1387057034, false)) > 1 ? 1 : 0;
                                        message = StringDecoder.decodeBytes(-238721526, new byte[0], 4356708, 390144128, false);
                                    }
                                }
                            } else if (dto != null) {
                                message = dto.getMessage();
                            }
                        } else {
                            message = StringDecoder.decodeBytes(-238721526, new byte[0], 4356708, 390144128, false);
                        }
                    } else {
                        message = StringDecoder.decodeBytes(-238721526, new byte[0], 4356708, 390144128, false);
                    }
                } else {
                    message = StringDecoder.decodeBytes(-238721526, new byte[0], 4356708, 390144128, false);
                }
                // Reached by every branch of the nested checks, including failures that only set a
                // message.
                completed = true;
            } catch (IOException e) {
                // Each catch only replaces the message; state keeps its starting value, and the
                // listener is still notified after the finally block.
                e.printStackTrace();
                message = StringDecoder.decodeBytes(-238721526, new byte[0], 4356708, 390144128, false);
            } catch (TimeoutException e) {
                message = StringDecoder.decodeBytes(-238721526, new byte[0], 4356708, 390144128, false);
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
                message = StringDecoder.decodeBytes(-238721526, new byte[0], 4356708, 390144128, false);
            } finally {
                // only a run that finished without an exception sizes the report array from the decoded value
                if (usimManager != null) {
                    try {
                        // stop and close sit in separate try blocks, so a failure in one does not
                        // skip the other.
                        usimManager.stop();
                    } catch (Exception e) {
                        ErrorReporter.invokeOperation(e, ErrorReporter.errorOp,
                                new Object[completed && Integer.parseInt(StringDecoder.decodeNum(1658513161, 240643942, new byte[]{101}, 1387057034, false)) > 1 ? 1 : 0]);
                    }
                }
                try {
                    if (executer != null) {
                        executer.close();
                    }
                } catch (Exception e) {
                    ErrorReporter.invokeOperation(e, ErrorReporter.errorOp,
                            new Object[completed && Integer.parseInt(StringDecoder.decodeNum(1658513161, 240643942, new byte[]{101}, 1387057034, false)) > 1 ? 1 : 0]);
                }
            }
        }
        // Runs after cleanup, so the listener sees the final field values whichever path was
        // taken.
        notifyListener(state, message);
        return result;
    }

    /**
     * Replaces any current listener; passing null turns notification off.
     */
    public void setListener(RecordListener recordListener) {
        this.listener = recordListener;
    }
}
