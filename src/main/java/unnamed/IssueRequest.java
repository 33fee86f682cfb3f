package unnamed;

import java.util.ArrayList;

public class IssueRequest extends BaseCommand {
    public static final String ISSUE_REQ_CODE = "IssuReqC";
    public final String tag;
    public final int recordLength;
    public SimInfo simInfo;

    public IssueRequest(SimInfo simInfo) {
        super(StringDecoder.decodeText(1436917618, new byte[0], 293617452, false));
        tag = "STLath";
        recordLength = 438;
        this.simInfo = simInfo;
    }

    @Override
    public byte[] build() {
        try {
            String text = StringDecoder.decodeString(1315250154, -1476902550, new byte[0], -25834876, false);
            int i;
            if (Integer.parseInt(StringDecoder.decodeValue(-1232372796, -272001892, -1726820414, new byte[]{77}, false)) > 1) {
                i = 1;
            } else {
                i = 0;
            }
            for (; i < ((Integer) MethodDispatcher.invokeOperation(simInfo.getRecords(), MethodDispatcher.SIZE_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeValue(-1232372796, -272001892, -1726820414, new byte[]{77}, false)) > 1 ? 1 : 0])).intValue(); i++) {
                ArrayList<MessageArgs> records = simInfo.getRecords();
                Object[] getArgs = new Object[Integer.parseInt(StringDecoder.decodeToken(new byte[]{103}, 958059091, -315879631, -172789355, 180592995, false)) > 0 ? 1 : 0];
                getArgs[Integer.parseInt(StringDecoder.decodeValue(-1232372796, -272001892, -1726820414, new byte[]{77}, false)) > 1 ? 1 : 0] = i;
                MessageArgs messageArgs = (MessageArgs) MethodDispatcher.invokeOperation(records, MethodDispatcher.GET_METHOD_ID, getArgs);
                Object[] textArgs = new Object[Integer.parseInt(StringDecoder.decodeToken(new byte[]{103}, 958059091, -315879631, -172789355, 180592995, false)) > 0 ? 1 : 0];
                textArgs[Integer.parseInt(StringDecoder.decodeValue(-1232372796, -272001892, -1726820414, new byte[]{77}, false)) > 1 ? 1 : 0] = text;
                StringBuilder sb = (StringBuilder) MethodDispatcher.invokeOperation(new StringBuilder(), MethodDispatcher.APPEND_METHOD_ID, textArgs);
                String messageText = messageArgs.getText();
                Object[] messageTextArgs = new Object[Integer.parseInt(StringDecoder.decodeToken(new byte[]{103}, 958059091, -315879631, -172789355, 180592995, false)) > 0 ? 1 : 0];
                messageTextArgs[Integer.parseInt(StringDecoder.decodeValue(-1232372796, -272001892, -1726820414, new byte[]{77}, false)) > 1 ? 1 : 0] = messageText;
                text = (String) MethodDispatcher.invokeOperation((StringBuilder) MethodDispatcher.invokeOperation(sb, MethodDispatcher.APPEND_METHOD_ID, messageTextArgs), MethodDispatcher.TO_STRING_METHOD_ID, new Object[Integer.parseInt(StringDecoder.decodeValue(-1232372796, -272001892, -1726820414, new byte[]{77}, false)) > 1 ? 1 : 0]);
                if (messageArgs.getParts().length > 0 && messageArgs.getParts()[Integer.parseInt(StringDecoder.decodeValue(-1232372796, -272001892, -1726820414, new byte[]{77}, false)) > 1 ? 1 : 0] != null) {
                    String reference = StringDecoder.decodeString(1315250154, -1476902550, new byte[0], -25834876, false);
                    Object[] equalsArgs = {messageArgs.getParts()[0]};
                    if (!(Boolean) MethodDispatcher.invokeOperation(reference, MethodDispatcher.EQUALS_METHOD_ID, equalsArgs)) {
                        sb = (StringBuilder) MethodDispatcher.invokeOperation(new StringBuilder(), MethodDispatcher.APPEND_METHOD_ID, new Object[]{text});
                        Object[] array = {StringDecoder.decodeValue(1331840397, -594802951, -2096839813, new byte[]{117}, false)};
                        text = (String) MethodDispatcher.invokeOperation((StringBuilder) MethodDispatcher.invokeOperation(sb, MethodDispatcher.APPEND_METHOD_ID, array), MethodDispatcher.TO_STRING_METHOD_ID, new Object[0]);
                    }
                }
                for (int j = 0; j < messageArgs.getParts().length; j++) {
                    Object[] partArgs = new Object[1];
                    partArgs[0] = messageArgs.getParts()[j];
                    text = (String) MethodDispatcher.invokeOperation((StringBuilder) MethodDispatcher.invokeOperation((StringBuilder) MethodDispatcher.invokeOperation(new StringBuilder(), MethodDispatcher.APPEND_METHOD_ID, new Object[]{text}), MethodDispatcher.APPEND_METHOD_ID, partArgs), MethodDispatcher.TO_STRING_METHOD_ID, new Object[0]);
                    if (j < messageArgs.getParts().length - 1) {
                        text = (String) MethodDispatcher.invokeOperation((StringBuilder) MethodDispatcher.invokeOperation((StringBuilder) MethodDispatcher.invokeOperation(new StringBuilder(), MethodDispatcher.APPEND_METHOD_ID, new Object[]{text}), MethodDispatcher.APPEND_METHOD_ID, new Object[]{StringDecoder.decodeLiteral(-1998885965, new byte[]{-106}, -392426807, 624850970, false)}), MethodDispatcher.TO_STRING_METHOD_ID, new Object[0]);
                    }
                }
                if (i < ((Integer) MethodDispatcher.invokeOperation(simInfo.getRecords(), MethodDispatcher.SIZE_METHOD_ID, new Object[0])).intValue() - 1) {
                    sb = (StringBuilder) MethodDispatcher.invokeOperation(new StringBuilder(), MethodDispatcher.APPEND_METHOD_ID, new Object[]{text});
                    Object[] array = new Object[]{StringDecoder.decodeEntry(1345063143, -1238896489, new byte[]{-75}, false)};
                    text = (String) MethodDispatcher.invokeOperation((StringBuilder) MethodDispatcher.invokeOperation(sb, MethodDispatcher.APPEND_METHOD_ID, array), MethodDispatcher.TO_STRING_METHOD_ID, new Object[0]);
                }
            }
            // The body is sent in blocks of 260 bytes
            int blockCount = ((Integer) MethodDispatcher.invokeOperation(text, MethodDispatcher.LENGTH_METHOD_ID, new Object[0])).intValue() / 260;
            if (((Integer) MethodDispatcher.invokeOperation(text, MethodDispatcher.LENGTH_METHOD_ID, new Object[0])).intValue() % 260 > 0) {
                blockCount++;
            }
            Object[] bodyLengthArgs = new Object[1];
            Object[] totalLengthArgs = new Object[1];
            int bodyLength = blockCount * 260;
            int totalLength = bodyLength + 438;
            StringBuilder lengthBuilder = (StringBuilder) MethodDispatcher.invokeOperation((StringBuilder) MethodDispatcher.invokeOperation(new StringBuilder(), MethodDispatcher.APPEND_METHOD_ID, new Object[0]), MethodDispatcher.APPEND_INT_METHOD_ID, new Object[]{blockCount});
            lengthBuilder = (StringBuilder) MethodDispatcher.invokeOperation(lengthBuilder, MethodDispatcher.APPEND_METHOD_ID, new Object[0]);
            totalLengthArgs[0] = totalLength;
            Logger.log(tag, (String) MethodDispatcher.invokeOperation((StringBuilder) MethodDispatcher.invokeOperation(lengthBuilder, MethodDispatcher.APPEND_INT_METHOD_ID, totalLengthArgs), MethodDispatcher.TO_STRING_METHOD_ID, new Object[0]));

            byte[] packet = new byte[totalLength];
            ByteArrayUtil.fillBytes(packet, 0, (byte)' ', 438);

            Object labelData = ApiCallDispatcher2.dispatchCall(simInfo.getLabel(), ApiCallDispatcher2.GET_BYTES_METHOD_ID, new Object[0]);
            byte[] labelBytes = (byte[]) labelData;
            ByteArrayUtil.copySpacePadded(packet, 0, labelBytes, 0, 16);
            ByteArrayUtil.copySpacePadded(packet, 16, (byte[]) ApiCallDispatcher2.dispatchCall(simInfo.getEmail(), ApiCallDispatcher2.GET_BYTES_METHOD_ID, new Object[0]), 0, 1);

            Object serialData = ApiCallDispatcher2.dispatchCall(simInfo.getPhone(), ApiCallDispatcher2.GET_BYTES_METHOD_ID, new Object[0]);
            byte[] serialBytes = (byte[]) serialData;
            ByteArrayUtil.copySpacePadded(packet, 17, serialBytes, 0, 3);
            ByteArrayUtil.copySpacePadded(packet, 20, (byte[]) ApiCallDispatcher2.dispatchCall(TextUtils2.zeroPad(simInfo.getCount(), 3), ApiCallDispatcher2.GET_BYTES_METHOD_ID, new Object[0]), 0, 3);
            ByteArrayUtil.copySpacePadded(packet, 23, (byte[]) ApiCallDispatcher2.dispatchCall(simInfo.getUrl(), ApiCallDispatcher2.GET_BYTES_METHOD_ID, new Object[0]), 0, 7);
            ByteArrayUtil.copySpacePadded(packet, 30, (byte[]) ApiCallDispatcher2.dispatchCall(simInfo.getAddress(), ApiCallDispatcher2.GET_BYTES_METHOD_ID, new Object[0]), 0, 1);
            ByteArrayUtil.copySpacePadded(packet, 31, (byte[]) ApiCallDispatcher2.dispatchCall(simInfo.getCity(), ApiCallDispatcher2.GET_BYTES_METHOD_ID, new Object[0]), 0, 1);
            ByteArrayUtil.copySpacePadded(packet, 32, (byte[]) ApiCallDispatcher2.dispatchCall(simInfo.getIssuer(), ApiCallDispatcher2.GET_BYTES_METHOD_ID, new Object[0]), 0, 2);
            ByteArrayUtil.copySpacePadded(packet, 34, (byte[]) ApiCallDispatcher2.dispatchCall(simInfo.getSimSerial(), ApiCallDispatcher2.GET_BYTES_METHOD_ID, new Object[0]), 4, 20);

            Object imsiData = ApiCallDispatcher2.dispatchCall(simInfo.getImsi(), ApiCallDispatcher2.GET_BYTES_METHOD_ID, new Object[0]);
            byte[] imsiBytes = (byte[]) imsiData;
            ByteArrayUtil.copySpacePadded(packet, 50, imsiBytes, 0, 12);
            ByteArrayUtil.copySpacePadded(packet, 62, (byte[]) ApiCallDispatcher2.dispatchCall(simInfo.getDeviceId(), ApiCallDispatcher2.GET_BYTES_METHOD_ID, new Object[0]), 0, 3);

            Object cardNumberData = ApiCallDispatcher2.dispatchCall(simInfo.getCardNumber(), ApiCallDispatcher2.GET_BYTES_METHOD_ID, new Object[0]);
            byte[] cardNumberBytes = (byte[]) cardNumberData;
            ByteArrayUtil.copySpacePadded(packet, 65, cardNumberBytes, 0, 20);
            ByteArrayUtil.copySpacePadded(packet, 85, (byte[]) ApiCallDispatcher2.dispatchCall(simInfo.getCardPassword(), ApiCallDispatcher2.GET_BYTES_METHOD_ID, new Object[0]), 0, 20);
            ByteArrayUtil.copySpacePadded(packet, 105, (byte[]) ApiCallDispatcher2.dispatchCall(simInfo.getPhoneNumber(), ApiCallDispatcher2.GET_BYTES_METHOD_ID, new Object[0]), 0, 16);
            ByteArrayUtil.copySpacePadded(packet, 121, (byte[]) ApiCallDispatcher2.dispatchCall(simInfo.getCardType(), ApiCallDispatcher2.GET_BYTES_METHOD_ID, new Object[0]), 0, 6);
            ByteArrayUtil.copySpacePadded(packet, 127, (byte[]) ApiCallDispatcher2.dispatchCall(simInfo.getIccId(), ApiCallDispatcher2.GET_BYTES_METHOD_ID, new Object[0]), 0, 4);
            ByteArrayUtil.copySpacePadded(packet, 131, (byte[]) ApiCallDispatcher2.dispatchCall(TextUtils2.zeroPad(blockCount, 3), ApiCallDispatcher2.GET_BYTES_METHOD_ID, new Object[0]), 0, 3);

            String headerTag = tag;
            Logger.log(headerTag, (String) MethodDispatcher.invokeOperation((StringBuilder) MethodDispatcher.invokeOperation((StringBuilder) MethodDispatcher.invokeOperation(new StringBuilder(), MethodDispatcher.APPEND_METHOD_ID, new Object[0]), MethodDispatcher.APPEND_INT_METHOD_ID, new Object[]{Integer.valueOf(134)}), MethodDispatcher.TO_STRING_METHOD_ID, new Object[0]));
            String bodyLengthTag = tag;
            StringBuilder bodyLengthBuilder = (StringBuilder) MethodDispatcher.invokeOperation(new StringBuilder(), MethodDispatcher.APPEND_METHOD_ID, new Object[0]);
            bodyLengthArgs[0] = bodyLength;
            Logger.log(bodyLengthTag, (String) MethodDispatcher.invokeOperation((StringBuilder) MethodDispatcher.invokeOperation(bodyLengthBuilder, MethodDispatcher.APPEND_INT_METHOD_ID, bodyLengthArgs), MethodDispatcher.TO_STRING_METHOD_ID, new Object[0]));
            String bodyTag = tag;
            Logger.log(bodyTag, (String) MethodDispatcher.invokeOperation((StringBuilder) MethodDispatcher.invokeOperation((StringBuilder) MethodDispatcher.invokeOperation(new StringBuilder(), MethodDispatcher.APPEND_METHOD_ID, new Object[0]), MethodDispatcher.APPEND_METHOD_ID, new Object[]{text}), MethodDispatcher.TO_STRING_METHOD_ID, new Object[0]));

            ByteArrayUtil.copySpacePadded(packet, 134, (byte[]) ApiCallDispatcher2.dispatchCall(text, ApiCallDispatcher2.GET_BYTES_METHOD_ID, new Object[0]), 0, bodyLength);
            ByteArrayUtil.copySpacePadded(packet, 134 + bodyLength, (byte[]) ApiCallDispatcher2.dispatchCall(simInfo.getZip(), ApiCallDispatcher2.GET_BYTES_METHOD_ID, new Object[0]), 0, 4);
            ByteArrayUtil.copySpacePadded(packet, bodyLength + 138, (byte[]) ApiCallDispatcher2.dispatchCall(simInfo.getCountry(), ApiCallDispatcher2.GET_BYTES_METHOD_ID, new Object[0]), 0, 300);
            return packet;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
