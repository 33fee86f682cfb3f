/*
 * Device task whose constructor picks how results are reported. Mode 1 reports to a ResultHandler
 * and mode 2 to an EventReporter. process reads from the UsimManager with a StorageReader through
 * one of two branches: a header read that yields a number, or a block read parsed for serial, card
 * number and balance. process stops the device in finally and reports a status code to the handler
 * or listener that matches the mode. It returns resultCode, which holds the read number, the
 * balance or a negative marker.
 */
package unnamed;

import android.content.Context;

public class TransactionTask extends BaseTask {
    public String cardNumber;
    public String serialNumber;
    public String virtualCardRefId;
	public final String tag = StringDecoder.decodeF(new byte[] {}, 474782462, 816286906, -978675821, false);
    /**
     * These fields hold the same values as the literals 1 and 2 that the constructors store in
     * mode and that process checks when it reports.
     */
    public final int modeResultHandler = 1;
    public final int modeEventReporter = 2;
    /**
     * process does not assign stanStart or stanEnd, so their initial values are what gets
     * reported.
     */
    public String stanStart = StringDecoder.decodeG(-1199005821, -1270921259, new byte[] {}, false);
    public String stanEnd = StringDecoder.decodeG(-1199005821, -1270921259, new byte[] {}, false);
    /**
     * Stays 0 when there is no device. It becomes -1 or -2 on failures, or holds the read number
     * or balance.
     */
    public int resultCode = 0;
    public ResultHandler resultHandler;
    public int mode;
    public EventReporter listener;

    public TransactionTask(Context context, ResultHandler resultHandler) {
        super(context);
        this.resultHandler = resultHandler;
        this.mode = 1;
    }

    public TransactionTask(Context context, EventReporter eventReporter) {
        super(context);
        this.listener = eventReporter;
        this.mode = 2;
    }

    /**
     * With status 0, all six result fields go to reportEvent. Otherwise the code as text and the
     * message go to reportStatus. A null listener means nothing is sent. Listener exceptions are
     * caught and printed.
     */
    private void notifyListener(int code, String message) {
        try {
            try {
                if (this.listener != null) {
                    if (code == 0) {
                        this.listener.reportEvent(this.stanStart, this.stanEnd, this.resultCode, this.virtualCardRefId, this.cardNumber, this.serialNumber);
                    } else {
                        this.listener.reportStatus(code + StringDecoder.decodeG(-1199005821, -1270921259, new byte[] {}, false), message);
                    }
                }
            } catch (Exception e) {
                Invoker.invokeOperation(e, Invoker.PRINT_STACK_TRACE_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeF(new byte[] {}, 1164134218, -1032318078, -1861298136, false)) > 1 ? 1 : 0]);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Mode-1 counterpart of notifyListener. Status 0 reports the two STAN fields and resultCode,
     * and any other status reports the code as text with the message.
     */
    private void notifyHandler(int code, String message) {
        try {
            try {
                if (this.resultHandler != null) {
                    if (code == 0) {
                        this.resultHandler.reportStatus(this.stanStart, this.stanEnd, this.resultCode);
                    } else {
                        this.resultHandler.reportMessage(code + StringDecoder.decodeG(-1199005821, -1270921259, new byte[] {}, false), message);
                    }
                }
            } catch (Exception e) {
                Invoker.invokeOperation(e, Invoker.PRINT_STACK_TRACE_METHOD_ID,
                        new Object[Integer.parseInt(StringDecoder.decodeF(new byte[] {}, 1164134218, -1032318078, -1861298136, false)) > 1 ? 1 : 0]);
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public int process(UsimManager devManager, int profileId) {
        try {
            String logTag = StringDecoder.decodeF(new byte[] {}, 474782462, 816286906, -978675821, false);
            StringBuilder builder = new StringBuilder();
            String logPrefix = StringDecoder.decodeD(64849298, -111736177, new byte[] {}, 1963627342, false);
            // Builds the log line "prefix + mode" through Invoker operations on a StringBuilder:
            // append the string, append the int, then toString.
            Object[] appendArgs = new Object[Integer.parseInt(StringDecoder.decodeI(new byte[] {}, 1794170481, 1819476941, false)) > 0 ? 1 : 0];
            appendArgs[Integer.parseInt(StringDecoder.decodeF(new byte[] {}, 1164134218, -1032318078, -1861298136, false)) > 1 ? 1 : 0] = logPrefix;
            StringBuilder prefixed = (StringBuilder) Invoker.invokeOperation(builder, Invoker.APPEND_METHOD_ID, appendArgs);
            int currentMode = this.mode;
            Object[] appendIntArgs = new Object[Integer.parseInt(StringDecoder.decodeI(new byte[] {}, 1794170481, 1819476941, false)) > 0 ? 1 : 0];
            appendIntArgs[Integer.parseInt(StringDecoder.decodeF(new byte[] {}, 1164134218, -1032318078, -1861298136, false)) > 1 ? 1 : 0] = currentMode;
            DebugLog.log(logTag, (String) Invoker.invokeOperation((StringBuilder) Invoker.invokeOperation(prefixed, Invoker.APPEND_INT_METHOD_ID, appendIntArgs), Invoker.TO_STRING_METHOD_ID,
                    new Object[Integer.parseInt(StringDecoder.decodeF(new byte[] {}, 1164134218, -1032318078, -1861298136, false)) > 1 ? 1 : 0]));
            int resultCode2 = 0;
            String resultMessage = StringDecoder.decodeG(-1199005821, -1270921259, new byte[] {}, false);
            // Without a device nothing is read. The status is 31 and the returned resultCode stays
            // at its current value.
            if (devManager == null) {
                resultCode2 = 31;
                resultMessage = StringDecoder.decodeG(-1199005821, -1270921259, new byte[] {}, false);
            } else {
                int statusCode;
                try {
                    StorageReader streamReader = new StorageReader();

                    if (this.mode == (Integer.parseInt(StringDecoder.decodeI(new byte[] {}, 1794170481, 1819476941, false)) > 0 ? 1 : 0)) {
                        ShortHeaderBlock readHeader = streamReader.readHeader(devManager);
                        // Only a header with an OK status is trusted. Otherwise resultCode becomes
                        // -1 or -2 and the status becomes 22.
                        if (readHeader.isStatusOk()) {
                            this.resultCode = readHeader.getNumber();
                            // A number above the threshold chosen by the expression (500000 or
                            // 500001) is replaced by -2 and reported with status 20.
                            if (this.resultCode > (Integer.parseInt(StringDecoder.decodeF(new byte[] {}, 1231208041, 1561474754, -983627685, false)) > 500001 ? 500001 : 500000)) {
                                this.resultCode = -2;
                                resultMessage = StringDecoder.decodeG(-1199005821, -1270921259, new byte[] {}, false);
                                statusCode = 20;
                            } else {
                                statusCode = Integer.parseInt(StringDecoder.decodeF(new byte[] {}, 1164134218, -1032318078, -1861298136, false)) > 1 ? 1 : 0;
                                resultMessage = StringDecoder.decodeG(-1199005821, -1270921259, new byte[] {}, false);
                            }
                        } else {
                            this.resultCode = Integer.parseInt(StringDecoder.decodeString(1955581871, new byte[] {}, 1812312610, false)) > -2 ? -1 : -2;
                            resultMessage = StringDecoder.decodeG(-1199005821, -1270921259, new byte[] {}, false);
                            statusCode = 22;
                        }
                    } else if (this.mode == (Integer.parseInt(StringDecoder.decodeI(new byte[] {}, 938189613, -163626214, false)) > 3 ? 3 : 2)) {
                        byte[] readBlock = streamReader.readBlock(devManager);
                        DebugLog.logDetail(StringDecoder.decodeF(new byte[] {}, 474782462, 816286906, -978675821, false), StringDecoder.decodeF(new byte[] {}, -1681866103, -1999316288, 1216867622, false) + ByteArrayUtil.toHexUpper(readBlock));
                        try {
                            // Starts at -1, so a block without a card-number field returns -1.
                            this.resultCode = -1;
                            // fields are tag byte, length byte, then the value
                            int offset;
                            // Example block 28,2,A,B,36,3,x,y,z: the serial is hex of A,B, and
                            // offset becomes 4. Size bytes are signed, so a length of 128 or more
                            // reads as negative and is skipped.
                            if (readBlock[0] == 28) {
                                byte size = readBlock[1];
                                DebugLog.logDetail(StringDecoder.decodeF(new byte[] {}, 474782462, 816286906, -978675821, false), StringDecoder.decodeI(new byte[] {}, -861850171, 1831876971, false) + size);
                                offset = 2;
                                if (size > 0) {
                                    byte[] buffer = new byte[size];
                                    System.arraycopy(readBlock, 2, buffer, 0, size);
                                    offset = 2 + size;
                                    this.serialNumber = ByteArrayUtil.toHexUpper(buffer);
                                    DebugLog.log(StringDecoder.decodeF(new byte[] {}, 474782462, 816286906, -978675821, false), StringDecoder.decodeD(-446524931, -1339703996, new byte[] {}, 742307724, false) + this.serialNumber);
                                }
                            } else {
                                // Without the serial tag, the first byte is skipped and the
                                // card-number tag is looked for at index 1.
                                offset = 1;
                            }
                            // offset2 points at the length byte. offset then moves past the tag
                            // and length to the value.
                            int offset2 = offset + 1;
                            if (readBlock[offset] == 36) {
                                offset += 2;
                                byte size2 = readBlock[offset2];
                                DebugLog.logDetail(StringDecoder.decodeF(new byte[] {}, 474782462, 816286906, -978675821, false), StringDecoder.decodeC(-1611174258, -1626285244, 615302640, new byte[] {}, false) + size2);
                                if (size2 > 0) {
                                    byte[] buffer2 = new byte[size2];
                                    System.arraycopy(readBlock, offset, buffer2, 0, size2);
                                    this.cardNumber = ByteArrayUtil.toHexUpper(buffer2);
                                    DebugLog.log(StringDecoder.decodeF(new byte[] {}, 474782462, 816286906, -978675821, false), StringDecoder.decodeJ(1685889545, new byte[] {}, 1758369676, -380305327, 670300759, false) + this.cardNumber);
                                    // In this branch resultCode is replaced by the balance that
                                    // BalanceReply parses from the card-number bytes.
                                    this.resultCode = new BalanceReply(buffer2).getBalance();
                                }
                            }
                        } catch (Exception e) {
                            DebugLog.logError(StringDecoder.decodeF(new byte[] {}, 474782462, 816286906, -978675821, false), StringDecoder.decodeI(new byte[] {}, 653379266, 1964835871, false) + e.toString());
                        }
                        resultMessage = StringDecoder.decodeG(-1199005821, -1270921259, new byte[] {}, false);
                        statusCode = 0;
                    } else {
                        resultMessage = StringDecoder.decodeG(-1199005821, -1270921259, new byte[] {}, false);
                        statusCode = 32;
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                    resultMessage = StringDecoder.decodeG(-1199005821, -1270921259, new byte[] {}, false);
                    statusCode = 22;
                } finally {
                    if (devManager != null) {
                        try {
                            // Runs whether or not the read threw, so the device is released before
                            // anyone is notified.
                            devManager.stop();
                        } catch (Exception ex2) {
                            Invoker.invokeOperation(ex2, Invoker.PRINT_STACK_TRACE_METHOD_ID, new Object[0]);
                        }
                    }
                }

                resultCode2 = statusCode;

            }

            // A constructor sets only one of resultHandler and listener. The notify method chosen
            // here is the one whose target is set.
            if (this.mode == 1) {
                notifyHandler(resultCode2, resultMessage);
            } else if (this.mode == 2) {
                notifyListener(resultCode2, resultMessage);
            }
            // The status code goes only to the handler or listener. The caller gets the number,
            // balance or negative marker.
            return this.resultCode;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The generic cast lets a checked Throwable pass without a throws clause. The declared
        // RuntimeException is never returned.
        throw (T) thrown;
    }
}
