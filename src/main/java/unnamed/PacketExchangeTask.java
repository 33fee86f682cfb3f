/*
 * Talks to a card through the given manager and to a server through ioExecuter. It opens the card,
 * reads a storage block and a short header, and then takes one of two paths. If the header's
 * number is zero, it sends a single request that carries both card replies. If the number is
 * positive, it reads a header block and sends a first request; it then passes the server's
 * returned bytes to the card as a command and reports the card's reply in a second request. Each
 * failure sets a numeric code and message, and notifyResult reports them to the callback after the
 * finally block releases the card and the executor.
 */
package unnamed;

import android.content.Context;

import com.soldarix.io.content.IOExecuter;
import com.soldarix.io.dto.Result0RDTO;
import com.soldarix.io.dto.Result5UDTO;
import com.soldarix.io.dto.ResultDTO;
import com.soldarix.io.packet.Packet;
import com.soldarix.io.packet.PacketDataR0;
import com.soldarix.io.packet.PacketDataU5af;
import com.soldarix.io.packet.PacketDataU6;
import com.soldarix.io.parser.Parser0R;
import com.soldarix.io.parser.Parser5U;
import com.soldarix.io.parser.Parser6U;

import java.io.IOException;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * getContext() from ContextTask supplies the Android context to every packet builder and parser
 * used below.
 */
public class PacketExchangeTask extends ContextTask {
    /**
     * Decoded once per instance and used as the tag of every AppLog line.
     */
    public final String logTag = StringDecoder.decodeWithTwoKeys(236140513, 984436306, new byte[]{}, false);

    /**
     * Both values go only into the request built when the short header number is zero.
     */
    public String serviceCode, terminalId;
    /**
     * Used for all three server requests. It is closed in the finally block of process, but only
     * on the path where a card manager was given.
     */
    public IOExecuter ioExecuter;

    /**
     * May stay null. notifyResult then reports nothing, so set it with setCallback before calling
     * process.
     */
    public MessageListener callback;

    /**
     * Both start as a decoded default. They are replaced from the storage header only when that
     * header reports success, and they reach the callback only when the final code is 0.
     */
    public String
            sessionKey = StringDecoder.decodeWithFourKeys(622434889, 1168419097, 1935868244, 1942847730, new byte[]{}, false),
            sessionType = StringDecoder.decodeWithFourKeys(622434889, 1168419097, 1935868244, 1942847730, new byte[]{}, false);

    /**
     * Returned by process. It stays 0 when no manager is given and takes the short header number
     * when that header is read. It becomes -1 if the short header status is not ok, and it may be
     * replaced by the tail block number after the card runs the server's command.
     */
    public int resultCode = 0;

    /**
     * deviceId is sent only by the zero-number request. appData and accessKey are sent by both
     * paths, and accessKey also goes into the follow-up request.
     */
    public String deviceId, appData, accessKey;
    public PacketExchangeTask(Context context, String host, int port, int timeout, String serviceCode, String terminalId, String deviceId, String appData, String accessKey) {
        super(context);

        ioExecuter = new IOExecuter(host, port, timeout);

        this.serviceCode = serviceCode;
        this.terminalId = terminalId;

        this.deviceId = deviceId;
        // A null appData is replaced by a decoded default, so request bodies never receive null
        // here. deviceId is stored as given, even if it is null.
        this.appData = appData != null ? appData : StringDecoder.decodeWithFourKeys(622434889, 1168419097, 1935868244, 1942847730, new byte[]{}, false);

        // A null accessKey is likewise swapped for a decoded default before any request is built.
        if (accessKey != null) {
            this.accessKey = accessKey;
        } else {
            this.accessKey = StringDecoder.decodeWithThreeAndOneKey(-1279998516, -2015925760, -255675739, new byte[]{-80}, 1938047214, false);
        }
    }

    @Override
    public int process(UsimManager usimManager, int keyUsage) {
        try {
            AppLog.info(logTag, StringDecoder.decodeWithSplitKeys(-829979037, -844553242, new byte[]{}, 703155585, false));

            // Starts at 10, and most branches overwrite it. If the short header is ok but its
            // number is negative, neither the zero branch nor the positive branch runs, so 10 is
            // what gets reported.
            AtomicInteger codeNo = new AtomicInteger(10);
            AtomicReference<String> message = new AtomicReference<>(StringDecoder.decodeWithFourKeys(622434889, 1168419097, 1935868244, 1942847730, new byte[]{}, false));

            // Computed before any card access and used only in the body of the 6006 follow-up
            // request.
            String formattedText = TextFormatter.format(StringDecoder.decodeWithTrailingKeys(new byte[]{}, 1547316725, 801950918, false));

            // With no manager, the card and server are never touched. The finally block belongs to
            // the else branch, so on this path neither the card nor ioExecuter is closed.
            if (usimManager == null) {
                // The array length and the slot that receives 31 are each chosen by comparing a
                // decoded number. The value written into codeNo depends on those comparisons.
                Object[] codeArgs = new Object[Integer.parseInt(StringDecoder.decodeWithTwoAndTwoKeys(-1939263330, -766568965, new byte[]{}, 108684201, 720908937, false)) > 0 ? 1 : 0];
                codeArgs[Integer.parseInt(StringDecoder.decodeWithThreeAndOneKey(-1279998516, -2015925760, -255675739, new byte[]{-80}, 1938047214, false)) > 1 ? 1 : 0] = 31;
                AtomicDispatcher.invoke(codeNo, AtomicDispatcher.SET_INT, codeArgs);
                String messageText = StringDecoder.decodeWithFourKeys(622434889, 1168419097, 1935868244, 1942847730, new byte[]{}, false);
                Object[] messageArgs = new Object[Integer.parseInt(StringDecoder.decodeWithTwoAndTwoKeys(-1939263330, -766568965, new byte[]{}, 108684201, 720908937, false)) > 0 ? 1 : 0];
                messageArgs[Integer.parseInt(StringDecoder.decodeWithThreeAndOneKey(-1279998516, -2015925760, -255675739, new byte[]{-80}, 1938047214, false)) <= 1 ? 0 : 1] = messageText;
                AtomicDispatcher.invoke(message, AtomicDispatcher.SET_REFERENCE, messageArgs);
            } else {
                try {
                    // The card must be opened before getSize and transceive are called.
                    usimManager.open();

                    int fileSize = usimManager.getSize();

                    // A negative size ends the exchange with code 32 before any command is sent.
                    if (fileSize >= 0) {
                        StorageReader storageReader = new StorageReader();
                        // These storage bytes are kept for later. The same array goes into the
                        // request body on either path.
                        byte[] storage = usimManager.transceive(storageReader.readStorageCommand());

                        ResponseHeader2 shb = new ResponseHeader2(storage);

                        AppLog.info(logTag, StringDecoder.decodeWithLeadingKey(-1580255188, new byte[]{}, 744646936, -1578454250, false) + shb.isSuccess());
                        AppLog.info(logTag, StringDecoder.decodeWithLeadingKey(-1580255188, new byte[]{}, 744646936, -1578454250, false) + shb.getResultCode());

                        // Only a successful storage header supplies the session key and type.
                        // Otherwise the code is 21 and the defaults remain.
                        if (shb.isSuccess()) {
                            sessionKey = shb.getAccountNumber();
                            sessionType = shb.getResponseType();

                            // A second card read through the same manager. Its number decides
                            // which path follows.
                            ShortHeaderBlock sfhb = storageReader.readShortHeader(usimManager);

                            if (sfhb.isStatusOk()) {
                                resultCode = sfhb.getNumber();

                                if (resultCode == 0) {
                                    // Each of the three arguments is picked by comparing a decoded
                                    // number. The card's reply to this command is sent verbatim in
                                    // the request body.
                                    byte[] resultCommand = PacketBuilder.buildPacketAlt(
                                            Integer.parseInt(StringDecoder.decodeWithFourKeys(1976205207, -184509226, -1740698067, -342137702, new byte[]{5}, false)) > 2 ? 3 : 2,
                                            Integer.parseInt(StringDecoder.decodeWithThreeAndOneKey(-1279998516, -2015925760, -255675739, new byte[]{-80}, 1938047214, false)) > 1 ? (byte) 1 : (byte) 0,
                                            Integer.parseInt(StringDecoder.decodeWithTwoAndTwoKeys(-1939263330, -766568965, new byte[]{}, 108684201, 720908937, false)) > 0 ? 1 : 0);
                                    byte[] resultResponse = usimManager.transceive(resultCommand);

                                    ShortHeaderBlock ap = new ShortHeaderBlock(resultResponse);

                                    AppLog.info(logTag, StringDecoder.decodeWithTwoAndTwoKeys(1616719920, 1371076619, new byte[]{}, 2080444166, 399718935, false) + ap.isStatusOk());
                                    AppLog.info(logTag, StringDecoder.decodeWithTwoAndTwoKeys(1616719920, 1371076619, new byte[]{}, 2080444166, 399718935, false) + ap.getStatus());

                                    // A bad status on this reply gives code 23 without any server
                                    // request.
                                    if (ap.isStatusOk()) {
                                        PacketDataR0 pd0 = new PacketDataR0(getContext());

                                        // The packet type and body length come from PacketDataR0,
                                        // and the body then fills that packet.
                                        Packet packet = new Packet(pd0.getType(), pd0.getBodyTotalLenByte());
                                        packet.setBody(pd0.makeBody(serviceCode, terminalId, sessionKey, deviceId, resultCode,
                                                Integer.parseInt(StringDecoder.decodeWithThreeAndOneKey(-1279998516, -2015925760, -255675739, new byte[]{-80}, 1938047214, false)) > 1 ? 1 : 0,
                                                storage, resultResponse, appData, accessKey));

                                        // The request is tagged 6013. The bytes received back are
                                        // handed straight to Parser0R.
                                        byte[] rcvData = ioExecuter.execute(6013, packet.getBytes());
                                        Parser0R parser = new Parser0R(getContext());
                                        // If the parser returns another type, the cast throws
                                        // ClassCastException, and the generic catch below turns
                                        // that into code 31.
                                        Result0RDTO result = (Result0RDTO) parser.execute(rcvData);

                                        // Success needs a non-null result whose code equals a
                                        // decoded string. A null result still gives 500 but keeps
                                        // the message set at the start.
                                        if (result != null && result.getCode() != null && StringDecoder.decodeWithTrailingKeys(new byte[]{}, 35677081, 731494550, false).equals(result.getCode())) {
                                            // Whether this sets 0 or 1 depends on a decoded
                                            // comparison. notifyResult takes the success callback
                                            // only for 0.
                                            codeNo.set(Integer.parseInt(StringDecoder.decodeWithThreeAndOneKey(-1279998516, -2015925760, -255675739, new byte[]{-80}, 1938047214, false)) > 1 ? 1 : 0);
                                            message.set(StringDecoder.decodeWithFourKeys(622434889, 1168419097, 1935868244, 1942847730, new byte[]{}, false));
                                        } else {
                                            codeNo.set(500);
                                            if (result != null) {
                                                message.set(result.getMessage());
                                            }
                                        }
                                    } else {
                                        codeNo.set(23);
                                        message.set(StringDecoder.decodeWithFourKeys(622434889, 1168419097, 1935868244, 1942847730, new byte[]{}, false));
                                    }
                                } else if (resultCode > 0) {
                                    // Positive-number path. It reads a header block with a command
                                    // built from 10, and the raw reply is reused in both later
                                    // requests.
                                    byte[] headerCommand = PacketBuilder.buildSimplePacket(10);
                                    byte[] headerResponse = usimManager.transceive(headerCommand);
                                    HeaderBlock hb = new HeaderBlock(headerResponse);

                                    AppLog.info(logTag, StringDecoder.decodeWithThreeKeys(-1103778443, 460381354, -237344425, new byte[]{}, false) + hb.isStatusOk());
                                    AppLog.info(logTag, StringDecoder.decodeWithThreeKeys(-1103778443, 460381354, -237344425, new byte[]{}, false) + hb.getStatus());

                                    // A bad header status ends this path with code 28.
                                    if (hb.isStatusOk()) {
                                        PacketDataU5af pdu = new PacketDataU5af(getContext());

                                        Packet upacket = new Packet(pdu.getType(), pdu.getBodyTotalLenByte());
                                        upacket.setBody(pdu.makeBody(sessionKey, resultCode, storage, headerResponse, appData, accessKey));

                                        // The first request of this path is tagged 6005, and its
                                        // body carries the storage bytes and the header reply.
                                        byte[] rcvData = ioExecuter.execute(6005, upacket.getBytes());
                                        Parser5U p5 = new Parser5U(getContext());
                                        Result5UDTO r5 = (Result5UDTO) p5.execute(rcvData);

                                        if (r5 != null && r5.getCode() != null && StringDecoder.decodeWithTrailingKeys(new byte[]{}, 35677081, 731494550, false).equals(r5.getCode())) {
                                            // Any exception from the card command, the 6006
                                            // request or its parsing is caught here as code 52. So
                                            // an IOException or TimeoutException in this block
                                            // never reaches the outer catches, and this block can
                                            // never yield 53.
                                            try {
                                                // The server's unload bytes are sent to the card as
                                                // a command. Both the command and the card's reply
                                                // are sent back in the next request.
                                                byte[] unloadEnd = usimManager.transceive(r5.getUnload());

                                                TailBlock tb = new TailBlock(unloadEnd);

                                                PacketDataU6 pdu2 = new PacketDataU6(getContext());
                                                Packet rpacket6 = new Packet(pdu2.getType(), pdu2.getBodyTotalLenByte());

                                                String t;

                                                // The tail status picks one of two decoded strings
                                                // for the report. resultCode is updated only when
                                                // the status is ok; otherwise it keeps the short
                                                // header number.
                                                if (tb.isStatusOk()) {
                                                    t = StringDecoder.decodeWithTwoAndTwoKeys(-1939263330, -766568965, new byte[]{}, 108684201, 720908937, false);
                                                    resultCode = tb.getNumber();
                                                } else {
                                                    t = StringDecoder.decodeWithLeadingKeyThenThree(-882925515, new byte[]{75}, 825082497, -1744893536, -1195273155, false);
                                                }

                                                rpacket6.setBody(pdu2.makeBody(sessionKey, t, r5.getTrNo(), headerResponse, unloadEnd, r5.getUnload(), StringDecoder.decodeWithFourKeys(622434889, 1168419097, 1935868244, 1942847730, new byte[]{}, false), formattedText, accessKey));
                                                // The follow-up request is tagged 6006, and its
                                                // reply is parsed by Parser6U.
                                                byte[] rcvData6 = ioExecuter.execute(6006, rpacket6.getBytes());

                                                Parser6U p6 = new Parser6U(getContext());
                                                ResultDTO r6 = (ResultDTO) p6.execute(rcvData6);

                                                // Same success test as the earlier replies. A null
                                                // r6 gives 500 with the message left unchanged.
                                                if (r6 != null && r6.getCode() != null && StringDecoder.decodeWithTrailingKeys(new byte[]{}, 35677081, 731494550, false).equals(r6.getCode())) {
                                                    codeNo.set(Integer.parseInt(StringDecoder.decodeWithThreeAndOneKey(-1279998516, -2015925760, -255675739, new byte[]{-80}, 1938047214, false)) > 1 ? 1 : 0);
                                                    message.set(StringDecoder.decodeWithFourKeys(622434889, 1168419097, 1935868244, 1942847730, new byte[]{}, false));
                                                } else {
                                                    codeNo.set(500);
                                                    if (r6 != null) {
                                                        message.set(r6.getMessage());
                                                    }
                                                }
                                            } catch (Exception e) {
                                                codeNo.set(52);
                                                message.set(StringDecoder.decodeWithFourKeys(622434889, 1168419097, 1935868244, 1942847730, new byte[]{}, false));
                                            }
                                        } else {
                                            // The first server reply of this path failed, so the
                                            // card command is never sent.
                                            codeNo.set(500);
                                            if (r5 != null) {
                                                message.set(r5.getMessage());
                                            }
                                        }
                                    } else {
                                        codeNo.set(28);
                                        message.set(StringDecoder.decodeWithFourKeys(622434889, 1168419097, 1935868244, 1942847730, new byte[]{}, false));
                                    }
                                }
                            } else {
                                resultCode = -1;
                                codeNo.set(22);
                                message.set(StringDecoder.decodeWithFourKeys(622434889, 1168419097, 1935868244, 1942847730, new byte[]{}, false));
                            }
                        } else {
                            codeNo.set(21);
                            message.set(StringDecoder.decodeWithFourKeys(622434889, 1168419097, 1935868244, 1942847730, new byte[]{}, false));
                        }
                    } else {
                        codeNo.set(32);
                        message.set(StringDecoder.decodeWithFourKeys(622434889, 1168419097, 1935868244, 1942847730, new byte[]{}, false));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    codeNo.set(52);
                    message.set(StringDecoder.decodeWithFourKeys(622434889, 1168419097, 1935868244, 1942847730, new byte[]{}, false));
                } catch (TimeoutException e) {
                    codeNo.set(53);
                    message.set(StringDecoder.decodeWithFourKeys(622434889, 1168419097, 1935868244, 1942847730, new byte[]{}, false));
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                    codeNo.set(31);
                    message.set(StringDecoder.decodeWithFourKeys(622434889, 1168419097, 1935868244, 1942847730, new byte[]{}, false));
                } finally {
                    // Runs after every outcome of the card path. Errors from stop or close go to
                    // ExceptionDispatcher, so they do not replace the code already set.
                    if (usimManager != null) {
                        try {
                            usimManager.stop();
                        } catch (Exception e) {
                            ExceptionDispatcher.invoke(e, ExceptionDispatcher.HANDLE, new Object[0]);
                        }
                    }
                    try {
                        if (ioExecuter != null) {
                            ioExecuter.close();
                        }
                    } catch (Exception e) {
                        ExceptionDispatcher.invoke(e, ExceptionDispatcher.HANDLE, new Object[0]);
                    }
                }
            }

            // Reads back the code and message through the same dispatcher that may have written
            // them on the null-manager path.
            int finalCode = (Integer) AtomicDispatcher.invoke(codeNo, AtomicDispatcher.GET_INT, new Object[0]);
            Object finalMessage = AtomicDispatcher.invoke(message, AtomicDispatcher.GET_REFERENCE, new Object[0]);
            notifyResult(finalCode, (String) finalMessage);

            // Returns the resultCode field, not codeNo. A caller needs the callback to learn
            // whether the exchange succeeded.
            return resultCode;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Must be set before process runs, because notifyResult reads the field only once, at the end.
     */
    public void setCallback(MessageListener callback) {
        this.callback = callback;
    }

    /**
     * A code of 0 reports sessionKey, sessionType and resultCode. Any other code goes out as a
     * decimal string with the message, for example 500 as "500". A callback exception is handed to
     * ExceptionDispatcher with an array whose length depends on a decoded comparison.
     */
    private void notifyResult(int codeNo, String message) {
        try {
            try {
                if (callback != null) {
                    if (codeNo == 0) {
                        callback.onMessageWithCode(sessionKey, sessionType, resultCode);
                    } else {
                        callback.onMessage(Integer.toString(codeNo), message);
                    }
                }
            } catch (Exception e) {
                ExceptionDispatcher.invoke(e, ExceptionDispatcher.HANDLE,
                        new Object[Integer.parseInt(StringDecoder.decodeWithThreeAndOneKey(-1279998516, -2015925760, -255675739, new byte[]{-80}, 1938047214, false)) <= 1 ? 0 : 1]);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
