/*
 * Runs one card exchange as a task. process opens the UsimManager it is given and sends the APDU
 * built by the StorageReader. If that reply passes ResponseHeader2, it sends the key command that
 * CardManager2 returns for keyIndex. The second reply is cut into four fixed slices, each stored
 * as upper-case hex in the fields. The result code and message are kept in fields and handed to
 * reportResult, which passes them to the listener set by setCallback; only then is the reader
 * stopped. setCallback must be called before process, or the outcome is dropped.
 */
package unnamed;

import android.content.Context;

public class CardAuthTask
        extends BaseTask {
    public final String LOG_TAG = StringDecoder.decodeBytesThird(1446319823, 1038445175, new byte[0], -756637537, false);
    /**
     * Receives the outcome in reportResult; while it is null, reportResult neither logs nor
     * notifies anything.
     */
    public ResultListener callback;
    public String cardSerial;
    public String challengeRandom;
    public StorageReader apduBuilder = new StorageReader();
    public String authCode;
    /**
     * Passed unchanged to CardManager2.getKey to choose the key command sent after the first
     * exchange succeeds.
     */
    public byte keyIndex;
    public UsimManager reader;
    /**
     * Set to 10 at the start of process and overwritten on every path: 31 for a missing reader or
     * a thrown exception, 32 when getSize is negative, 30 when the first reply fails
     * ResponseHeader2, otherwise the value computed in the key branch.
     */
    public int resultCode;
    public String resultMessage;
    public String sessionKey;

    public CardAuthTask(Context paramContext, byte paramByte) {
        super(paramContext);
        this.keyIndex = paramByte;
    }

    /**
     * Only a code of 0 calls onEvent with the four hex fields; any other code goes to onErrorCode
     * with the message. An exception thrown by the listener is handed to MethodInvoker instead of
     * leaving process.
     */
    private void reportResult(int paramInt, String paramString) {
        try {
            try {
                if (this.callback != null) {
                    AppLog.write(StringDecoder.decodeBytesThird(1446319823, 1038445175, new byte[0], -756637537, false), StringDecoder.decodeBytesFourth(-1529999958, 736404491, 544821194, new byte[0], false) + paramInt);
                    if (paramInt == 0) {
                        AppLog.write(StringDecoder.decodeBytesThird(1446319823, 1038445175, new byte[0], -756637537, false), StringDecoder.decodeBytesFirstLong(new byte[0], -846890830, 1398867052, -1281696117, 2018656315, false) + this.challengeRandom);
                        this.callback.onEvent(this.cardSerial, this.challengeRandom, this.authCode, this.sessionKey);
                        return;
                    }
                    this.callback.onErrorCode(paramInt, paramString);
                }
            } catch (Exception localException) {
                MethodInvoker.invokeOperation(localException, MethodInvoker.ERROR_METHOD, new Object[Integer.parseInt(StringDecoder.decodeBytesSecond(235454286, new byte[]{-125}, 984950297, 1013893797, false)) > 1 ? 1 : 0]);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public int process(UsimManager paramReader, int paramInt) {
        try {
            AppLog.write(StringDecoder.decodeBytesThird(1446319823, 1038445175, new byte[0], -756637537, false), StringDecoder.decodeBytesThirdShort(101748178, -1450240255, new byte[0], false));
            this.reader = paramReader;
            this.resultCode = 10;
            this.resultMessage = StringDecoder.decodeBytesFirst(new byte[0], -634498883, 472478195, -260245676, false);
            // A null reader skips all card I/O and is reported as 31.
            if (this.reader == null) {
                this.resultCode = 31;
                this.resultMessage = StringDecoder.decodeBytesFirst(new byte[0], -634498883, 472478195, -260245676, false);
            } else {
                try {
                    this.reader.open();
                    // A negative size is reported as 32 without sending any command.
                    if (this.reader.getSize() >= 0) {
                        byte[] response = this.reader.transmit(this.apduBuilder.build());
                        if (new ResponseHeader2(response).isSuccess()) {
                            try {
                                // Any exception in this block, including an index error when the
                                // reply is shorter than 66 bytes, lands in the catch below rather
                                // than in the outer handler that reports 31.
                                byte[] keyCommand = CardManager2.getInstance(getContext()).getKey(this.keyIndex);
                                byte[] arrayOfByte1 = this.reader.transmit(keyCommand);
                                byte[] arrayOfByte2 = new byte[6];
                                byte[] arrayOfByte3 = new byte[8];
                                byte[] arrayOfByte4 = new byte[Integer.parseInt(StringDecoder.decodeBytesSecondLong(1034145719, new byte[]{8}, -543962610, 1704474916, 528814159, false)) <= 5 ? 4 : 5];
                                byte[] arrayOfByte5 = new byte[48];
                                // Split the card response into serial, challenge, auth code and session key
                                System.arraycopy(arrayOfByte1, Integer.parseInt(StringDecoder.decodeBytesSecond(235454286, new byte[]{-125}, 984950297, 1013893797, false)) > 1 ? 1 : 0, arrayOfByte2, Integer.parseInt(StringDecoder.decodeBytesSecond(235454286, new byte[]{-125}, 984950297, 1013893797, false)) > 1 ? 1 : 0, 6);
                                // Slice layout: 8 bytes from offset 6 become the challenge, the
                                // bytes from offset 14 the auth code, and 48 bytes from offset 18
                                // the session key, so 18 + 48 = 66 bytes are read at most.
                                System.arraycopy(arrayOfByte1, 6, arrayOfByte3, Integer.parseInt(StringDecoder.decodeBytesSecond(235454286, new byte[]{-125}, 984950297, 1013893797, false)) > 1 ? 1 : 0, 8);
                                System.arraycopy(arrayOfByte1, 14, arrayOfByte4, Integer.parseInt(StringDecoder.decodeBytesSecond(235454286, new byte[]{-125}, 984950297, 1013893797, false)) > 1 ? 1 : 0, Integer.parseInt(StringDecoder.decodeBytesSecondLong(1034145719, new byte[]{8}, -543962610, 1704474916, 528814159, false)) > 3 ? 4 : 3);
                                System.arraycopy(arrayOfByte1, 18, arrayOfByte5, Integer.parseInt(StringDecoder.decodeBytesSecond(235454286, new byte[]{-125}, 984950297, 1013893797, false)) > 1 ? 1 : 0, 48);
                                // Each byte becomes two hex characters, so the 6-byte serial
                                // yields 12 characters and the 48-byte key 96 characters.
                                this.cardSerial = ByteArrayUtil.toHexUpper(arrayOfByte2);
                                this.challengeRandom = ByteArrayUtil.toHexUpper(arrayOfByte3);
                                this.authCode = ByteArrayUtil.toHexUpper(arrayOfByte4);
                                this.sessionKey = ByteArrayUtil.toHexUpper(arrayOfByte5);
                                this.resultCode = Integer.parseInt(StringDecoder.decodeBytesSecond(235454286, new byte[]{-125}, 984950297, 1013893797, false)) > 1 ? 1 : 0;
                                this.resultMessage = StringDecoder.decodeBytesFirst(new byte[0], -634498883, 472478195, -260245676, false);
                            } catch (Exception localException) {
                                localException.printStackTrace();
                                this.resultCode = Integer.parseInt(StringDecoder.decodeBytesSecond(235454286, new byte[]{-125}, 984950297, 1013893797, false)) > 1 ? 1 : 0;
                                this.resultMessage = StringDecoder.decodeBytesFirst(new byte[0], -634498883, 472478195, -260245676, false);
                            }
                        } else {
                            this.resultCode = 30;
                            this.resultMessage = StringDecoder.decodeBytesFirst(new byte[0], -634498883, 472478195, -260245676, false);
                        }
                    } else {
                        this.resultCode = 32;
                        this.resultMessage = StringDecoder.decodeBytesFirst(new byte[0], -634498883, 472478195, -260245676, false);
                    }
                } catch (Exception localException) {
                    MethodInvoker.invokeOperation(localException, MethodInvoker.ERROR_METHOD, new Object[Integer.parseInt(StringDecoder.decodeBytesSecond(235454286, new byte[]{-125}, 984950297, 1013893797, false)) <= 1 ? 0 : 1]);
                    this.resultCode = 31;
                    this.resultMessage = StringDecoder.decodeBytesFirst(new byte[0], -634498883, 472478195, -260245676, false);
                }
            }
            // Reporting comes before stopping, so the listener runs while the reader is still
            // open.
            reportResult(this.resultCode, this.resultMessage);
            try {
                // Guarded because the null-reader path also reaches here; a failure to stop goes
                // to MethodInvoker and leaves the returned 0 unchanged.
                if (this.reader != null) {
                    this.reader.stop();
                }
            } catch (Exception localException1) {
                MethodInvoker.invokeOperation(localException1, MethodInvoker.ERROR_METHOD, new Object[0]);
            }
            return 0;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public void setCallback(ResultListener paramReceived) {
        this.callback = paramReceived;
    }

    /**
     * Throws the given Throwable unchecked. The cast to T is erased, so checked exceptions pass
     * out of methods that do not declare them. The RuntimeException return type lets callers write
     * throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
