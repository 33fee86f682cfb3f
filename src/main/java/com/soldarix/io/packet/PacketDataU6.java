/*
 * Builds the fixed-length byte body of another packet type from a virtual card number, a gubun
 * code, a transaction number, three result or APDU byte arrays, a signature string, a request
 * string and a fee. The constructor stores the type string and a 396-byte length on PacketData,
 * and makeBody reads that length back to size and then check its buffer. makeBody fills the buffer
 * with spaces and writes contiguous slots from offset 0 to 320, leaving 76 bytes, the FILLER_LEN
 * width, after them.
 */
package com.soldarix.io.packet;

import android.content.Context;

import unnamed.ApiCallDispatcher2;
import unnamed.ByteArrayUtil;
import unnamed.StringDecoder;

public class PacketDataU6 extends PacketData {

    /**
     * Slots written by makeBody end at 320; adding FILLER_LEN (76) gives this 396.
     */
    public final int BODY_TOTAL_LEN = 396;

    public final String TYPE = StringDecoder.decodeStringC(-912908707, new byte[]{}, -667126820, 237474004, false);

    public final int GUBUN_LEN = 1;
    public final int TR_NO_LEN = 20;
    public final int IUNLOAD_RESULT_LEN = 32;
    public final int UNLOAD_RESULT_LEN = 10;
    public final int UNLOAD_APDU_LEN = 22;
    public final int TSIGN1_LEN = 100;
    public final int REQ_DH_LEN = 14;
    public final int FILLER_LEN = 76;


    public byte[] makeBody(String virtualCardNo, String gubun, String tr_no, byte[] iunload_result, byte[] unload_result, byte[] unload_apdu, String tsign1, String reqDh, String fee) {
        try {
            // Offset of the first body field inside the buffer
            int startPos = 0;
            // A parsed value above 1 moves every slot one byte to the right and later makes the
            // length check fail.
            if(Integer.parseInt(StringDecoder.decodeStringD(-2137875234, 442699210, new byte[]{70}, false)) > 1) {
                startPos++;
            }

            byte[] packetBody = new byte[this.getBodyTotalLen()];

            // Spaces pre-fill the buffer so slot bytes the writes below leave untouched read as
            // 0x20.
            ByteArrayUtil.fillBytes(packetBody, Integer.parseInt(StringDecoder.decodeStringD(-2137875234, 442699210, new byte[]{70}, false)) > 1 ? 1 : 0, (byte) 0x20, this.getBodyTotalLen());


            // The first four slots (8, 11, 16, 2 bytes) share the source offset chosen by the
            // parsed value; virtualCardNo sits in the 16-byte slot at 19.
            ByteArrayUtil.copySpacePadded(packetBody, startPos, (byte[]) ApiCallDispatcher2.dispatchCall(StringDecoder.decodeStringD(2108101397, 856789086, new byte[0], false), ApiCallDispatcher2.DISPATCH_KEY, new Object[Integer.parseInt(StringDecoder.decodeStringD(-2137875234, 442699210, new byte[]{70}, false)) > 1 ? 1 : 0]), Integer.parseInt(StringDecoder.decodeStringD(-2137875234, 442699210, new byte[]{70}, false)) > 1 ? 1 : 0, 8);
            ByteArrayUtil.copySpacePadded(packetBody, startPos + 8, (byte[]) ApiCallDispatcher2.dispatchCall(StringDecoder.decodeStringD(2108101397, 856789086, new byte[0], false), ApiCallDispatcher2.DISPATCH_KEY, new Object[Integer.parseInt(StringDecoder.decodeStringD(-2137875234, 442699210, new byte[]{70}, false)) > 1 ? 1 : 0]), Integer.parseInt(StringDecoder.decodeStringD(-2137875234, 442699210, new byte[]{70}, false)) > 1 ? 1 : 0, 11);
            ByteArrayUtil.copySpacePadded(packetBody, startPos + 19, (byte[]) ApiCallDispatcher2.dispatchCall(virtualCardNo, ApiCallDispatcher2.DISPATCH_KEY, new Object[Integer.parseInt(StringDecoder.decodeStringD(-2137875234, 442699210, new byte[]{70}, false)) > 1 ? 1 : 0]), Integer.parseInt(StringDecoder.decodeStringD(-2137875234, 442699210, new byte[]{70}, false)) > 1 ? 1 : 0, 16);
            ByteArrayUtil.copySpacePadded(packetBody, startPos + 35, (byte[]) ApiCallDispatcher2.dispatchCall(StringDecoder.decodeStringD(2108101397, 856789086, new byte[0], false), ApiCallDispatcher2.DISPATCH_KEY, new Object[Integer.parseInt(StringDecoder.decodeStringD(-2137875234, 442699210, new byte[]{70}, false)) > 1 ? 1 : 0]), Integer.parseInt(StringDecoder.decodeStringD(-2137875234, 442699210, new byte[]{70}, false)) > 1 ? 1 : 0, 2);
            // Constant slots of 3, 10, 30 and 40 bytes cover offsets 37 to 119.
            ByteArrayUtil.copySpacePadded(packetBody, startPos + 37, (byte[]) ApiCallDispatcher2.dispatchCall(StringDecoder.decodeStringD(2108101397, 856789086, new byte[0], false), ApiCallDispatcher2.DISPATCH_KEY, new Object[0]), 0, 3);
            ByteArrayUtil.copySpacePadded(packetBody, startPos + 40, (byte[]) ApiCallDispatcher2.dispatchCall(StringDecoder.decodeStringD(2108101397, 856789086, new byte[0], false), ApiCallDispatcher2.DISPATCH_KEY, new Object[0]), 0, 10);
            ByteArrayUtil.copySpacePadded(packetBody, startPos + 50, (byte[]) ApiCallDispatcher2.dispatchCall(StringDecoder.decodeStringD(2108101397, 856789086, new byte[0], false), ApiCallDispatcher2.DISPATCH_KEY, new Object[0]), 0, 30);
            ByteArrayUtil.copySpacePadded(packetBody, startPos + 80, (byte[]) ApiCallDispatcher2.dispatchCall(StringDecoder.decodeStringD(2108101397, 856789086, new byte[0], false), ApiCallDispatcher2.DISPATCH_KEY, new Object[0]), 0, 40);
            // gubun gets 1 byte at 120 and tr_no 20 bytes at 121, matching GUBUN_LEN and
            // TR_NO_LEN.
            ByteArrayUtil.copySpacePadded(packetBody, startPos + 120, (byte[]) ApiCallDispatcher2.dispatchCall(gubun, ApiCallDispatcher2.DISPATCH_KEY, new Object[0]), 0, 1);
            ByteArrayUtil.copySpacePadded(packetBody, startPos + 121, (byte[]) ApiCallDispatcher2.dispatchCall(tr_no, ApiCallDispatcher2.DISPATCH_KEY, new Object[0]), 0, 20);
            // iunload_result fills 141 to 172, IUNLOAD_RESULT_LEN bytes.
            ByteArrayUtil.copyClamped(packetBody, startPos + 141, iunload_result, 0, 32);
            // A 2-byte unload_result goes at the end of its 10-byte slot, 173 + 8 = 181, ending at
            // 182 with 173 to 180 left as spaces; null or any other length is copied from the slot
            // start with a 10-byte limit.
            if(unload_result == null || unload_result.length != 2) {
                ByteArrayUtil.copyClamped(packetBody, startPos + 173, unload_result, 0, 10);
            } else {
                ByteArrayUtil.copyClamped(packetBody, startPos + 173 + 8, unload_result, 0, 2);
            }
            // unload_apdu takes 183 to 204, the UNLOAD_APDU_LEN width, directly after the 10-byte
            // result slot.
            ByteArrayUtil.copyClamped(packetBody, startPos + 183, unload_apdu, 0, 22);
            // tsign1 gets 100 bytes (TSIGN1_LEN), reqDh 14 (REQ_DH_LEN) at 305, and fee 1 byte at
            // 319, the last written position.
            ByteArrayUtil.copySpacePadded(packetBody, startPos + 205, (byte[]) ApiCallDispatcher2.dispatchCall(tsign1, ApiCallDispatcher2.DISPATCH_KEY, new Object[0]), 0, 100);
            ByteArrayUtil.copySpacePadded(packetBody, startPos + 305, (byte[]) ApiCallDispatcher2.dispatchCall(reqDh, ApiCallDispatcher2.DISPATCH_KEY, new Object[0]), 0, 14);
            ByteArrayUtil.copySpacePadded(packetBody, startPos + 319, (byte[]) ApiCallDispatcher2.dispatchCall(fee, ApiCallDispatcher2.DISPATCH_KEY, new Object[0]), 0, 1);

            // Example: startPos 0 with the stored 396 passes; startPos 1 gives 397 and null.
            if ( this.getBodyTotalLen() != startPos + 396)
                return null;
            return packetBody;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public PacketDataU6(Context context) {
        super(context);

        // Field initializers have already run here, so TYPE holds its decoded value.
        this.setType(TYPE);
        this.setBodyTotalLen(BODY_TOTAL_LEN);
    }

    // Passes checked exceptions from the dispatcher calls on unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the throw rethrow(...) call, so the compiler asks
        // for no throws clause on makeBody.
        throw (T) thrown;
    }

}
