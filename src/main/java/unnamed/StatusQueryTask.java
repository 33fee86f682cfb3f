/*
 * Reads a card's status through a UsimManager: process opens the channel, sends a read command,
 * and parses an account number and response type from the reply. It then reads a status block
 * whose number becomes resultCode. When the reply header succeeds, the parsed fields and the reply
 * as upper-case hex are saved through CardManager2. When a manager is given, the channel is
 * stopped in finally. The outcome then goes to the ResultHandler before process returns
 * resultCode.
 */
package unnamed;

import android.content.Context;

public class StatusQueryTask extends UsimTask {
    /**
     * Stored in resultCode when the status block is not OK, depending on a parsed decoded value.
     */
    private static final int ERROR_RESULT_CODE = -1;
    /**
     * Stored in resultCode when the status number is above the allowed limit, and as the other
     * choice on a failed status block.
     */
    private static final int MIN_RESULT_CODE = -2;
    public final String logTag = StringDecoder.decodeDataSecondOfSix(-1105744668, new byte[0], 1438554425, -1148349918, -1764930217, false);
    public String primaryId = StringDecoder.decodeDataSecondOfFive(-225855241, new byte[0], 1142624535, 263887695, false);
    /**
     * May be null, in which case notifyCallback reports nothing.
     */
    public ResultHandler resultHandler;
    public String responseType = StringDecoder.decodeDataSecondOfFive(-225855241, new byte[0], 1142624535, 263887695, false);
    /**
     * Starts at 0 and stays 0 in several cases: a null manager, a negative size, a failed reply
     * header, or an exception before the status read.
     */
    public int resultCode = 0;

    public StatusQueryTask(Context context, ResultHandler listener) {
        super(context);
        this.resultHandler = listener;
    }

    // Code 0 reports the data read from the card; any other code reports an error message.
    private void notifyCallback(int code, String message) {
        try {
            if (this.resultHandler != null) {
                if (code == 0) {
                    this.resultHandler.reportStatus(this.primaryId, this.responseType, this.resultCode);
                } else {
                    // The code is joined with a decoded string to form the first argument of the
                    // error report.
                    this.resultHandler.reportMessage(code + StringDecoder.decodeDataSecondOfFive(-225855241, new byte[0], 1142624535, 263887695, false), message);
                }
            }
        } catch (Exception e) {
            ExceptionReporter.invokeOperation(e, ExceptionReporter.DEFAULT_OPTION, new Object[Integer.parseInt(StringDecoder.decodeDataFourthOfSix(1194254543, -1342255071, 48428313, new byte[]{(byte) 110}, -411845800, false)) > 1 ? 1 : 0]);
        }
    }

    @Override
    public int process(UsimManager usimManager, int statusPage) {
        TraceLog.print(StringDecoder.decodeDataSecondOfSix(-1105744668, new byte[0], 1438554425, -1148349918, -1764930217, false), StringDecoder.decodeDataThirdOfSix(-1869613922, -1890488616, new byte[0], -1053474746, -1270656417, false));
        int resultId = 0;
        String message = StringDecoder.decodeDataSecondOfFive(-225855241, new byte[0], 1142624535, 263887695, false);
        // With no manager, result id 31 is reported, nothing is sent or saved, and no stop call is
        // made.
        if (usimManager == null) {
            message = StringDecoder.decodeDataSecondOfFive(-225855241, new byte[0], 1142624535, 263887695, false);
            resultId = 31;
        } else {
            try {
                usimManager.open();
                // A negative size yields id 32 without sending any command.
                if (usimManager.getSize() >= 0) {
                    StorageReader storageReader = new StorageReader();
                    byte[] response = usimManager.transmit(storageReader.buildReadCommand());
                    ResponseHeader2 responseHeader = new ResponseHeader2(response);
                    if (responseHeader.isSuccess()) {
                        this.primaryId = responseHeader.getAccountNumber();
                        this.responseType = responseHeader.getResponseType();
                        ShortHeaderBlock shortHeader = storageReader.readStatus(usimManager);
                        if (shortHeader.isStatusOk()) {
                            this.resultCode = shortHeader.getNumber();
                            // The limit is 500000 or 500001, chosen by a parsed decoded value. For
                            // example, a status number of 600000 exceeds either limit, so it
                            // becomes -2 and is reported as id 20.
                            if (this.resultCode > (Integer.parseInt(StringDecoder.decodeDataThirdOfFour(845060287, -461389024, new byte[0], false)) <= 500001 ? 500000 : 500001)) {
                                this.resultCode = MIN_RESULT_CODE;
                                message = StringDecoder.decodeDataSecondOfFive(-225855241, new byte[0], 1142624535, 263887695, false);
                                resultId = 20;
                            } else {
                                // The id is 1 if the parsed value exceeds 1, else 0; only 0 makes
                                // notifyCallback report the read data.
                                resultId = Integer.parseInt(StringDecoder.decodeDataFourthOfSix(1194254543, -1342255071, 48428313, new byte[]{(byte) 110}, -411845800, false)) > 1 ? 1 : 0;
                                message = StringDecoder.decodeDataSecondOfFive(-225855241, new byte[0], 1142624535, 263887695, false);
                            }
                        } else {
                            // A failed status block gives id 22, and resultCode becomes -1 or -2
                            // depending on whether the parsed value exceeds -2.
                            if (Integer.parseInt(StringDecoder.decodeDataFifthOfSix(181658855, -69018942, 231785034, -1462392984, new byte[]{(byte) 94, Byte.MAX_VALUE}, false)) > MIN_RESULT_CODE) {
                                this.resultCode = ERROR_RESULT_CODE;
                            } else {
                                this.resultCode = MIN_RESULT_CODE;
                            }
                            message = StringDecoder.decodeDataSecondOfFive(-225855241, new byte[0], 1142624535, 263887695, false);
                            resultId = 22;
                        }
                        // Runs after every branch where the header succeeded, so the saved code
                        // may be -1 or -2 rather than a real status number.
                        CardManager2.getInstance(getContext().getApplicationContext()).saveCardInfo(this.primaryId, this.responseType, this.resultCode, ByteArrayUtil.toHexUpper(response));
                    } else {
                        message = StringDecoder.decodeDataSecondOfFive(-225855241, new byte[0], 1142624535, 263887695, false);
                        // A failed header gives id 21; nothing is saved, and primaryId and
                        // responseType keep their initial values.
                        resultId = 21;
                    }
                } else {
                    message = StringDecoder.decodeDataSecondOfFive(-225855241, new byte[0], 1142624535, 263887695, false);
                    resultId = 32;
                }
            } catch (Exception e2) {
                e2.printStackTrace();
                message = StringDecoder.decodeDataSecondOfFive(-225855241, new byte[0], 1142624535, 263887695, false);
                resultId = 22;
            } finally {
                if (usimManager != null) {
                    try {
                        // Stopping in finally closes the channel even after an exception; a
                        // failure here is reported, not rethrown.
                        usimManager.stop();
                    } catch (Exception e) {
                        ExceptionReporter.invokeOperation(e, ExceptionReporter.DEFAULT_OPTION, new Object[Integer.parseInt(StringDecoder.decodeDataFourthOfSix(1194254543, -1342255071, 48428313, new byte[]{(byte) 110}, -411845800, false)) > 1 ? 1 : 0]);
                    }
                }
            }
        }
        // Called after the finally block, so the handler hears the outcome only once the channel
        // is stopped; the caller receives resultCode, not the result id.
        notifyCallback(resultId, message);
        return this.resultCode;
    }
}
