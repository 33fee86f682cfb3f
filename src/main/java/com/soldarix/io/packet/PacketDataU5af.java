/*
 * Builds the fixed-length byte body of one packet type from a bank code, an amount, two chip byte
 * arrays, a gubun code and a fee. The constructor stores the type string and a 378-byte body
 * length on the PacketData base, and makeBody reads that length back through getBodyTotalLen to
 * size the buffer and to check it at the end. makeBody first fills the buffer with ASCII spaces,
 * then writes each value into a fixed slot, each slot starting where the previous one ends, from
 * offset 0 up to 325. String values pass through ApiCallDispatcher2.dispatchCall and the byte[] it
 * returns is copied, while the chip arrays are copied directly with copyClamped.
 */
package com.soldarix.io.packet;

import android.content.Context;

import unnamed.ApiCallDispatcher2;
import unnamed.ByteArrayUtil;
import unnamed.OperationHelper;
import unnamed.StringDecoder;
import unnamed.TextUtils2;

public class PacketDataU5af extends PacketData {
    /**
     * Written slots end at offset 325; adding FILLER_LEN (53) gives 378, and makeBody compares the
     * stored length against startPos plus this value.
     */
    public final int BODY_TOTAL_LEN = 378;

    public final int USER_NO_LEN = 12;
    public final int NAME_LEN = 20;

    /**
     * Initialized per instance right after super(context) returns, so it already holds its value
     * when the constructor passes it to setType.
     */
    public final String TYPE = StringDecoder.decodeString(new byte[]{}, 970513080, 1888791665, false);

    public final int BANK_CD_LEN = 3;
    public final int BANK_NAME_LEN = 50;
    public final int ACCOUNT_NO_LEN = 20;
    public final int AMT_LEN = 6;
    public final int FEE_LEN = 6;
    /**
     * Same width as the selChip slot at offset 237 in makeBody.
     */
    public final int SEL_CHIP_LEN = 53;
    /**
     * Same width as the iunload slot at offset 290 in makeBody.
     */
    public final int IUNLOAD_LEN = 32;
    /**
     * Number of bytes left after the last written slot, which ends at offset 325.
     */
    public final int FILLER_LEN = 53;
    public final int GUBUN_LEN = 2;


    public byte[] makeBody(String bankCd, int amt, byte[] selChip, byte[] iunload, String gubun, String fee) {
        try {
            // Offset of the first body field inside the buffer
            int startPos = 0;
            // startPos becomes 1 only when the decoded text parses to a number above 1;
            // non-numeric text makes parseInt throw NumberFormatException, which reaches the catch
            // block.
            if(Integer.parseInt(StringDecoder.decodeStringA(-1798450949, 682800013, 1948545013, new byte[]{-75}, false)) > 1) {
                startPos++;
            }

            // Sized from the length stored on the base class, not from BODY_TOTAL_LEN directly.
            byte[] packetBody = new byte[this.getBodyTotalLen()];

            // Pre-fills with 0x20, ASCII space, so any part of a slot that the writes below leave
            // untouched holds a space; the start index comes from the same test as startPos.
            ByteArrayUtil.fillBytes(packetBody, Integer.parseInt(StringDecoder.decodeStringA(-1798450949, 682800013, 1948545013, new byte[]{-75}, false)) > 1 ? 1 : 0, (byte) 0x20, this.getBodyTotalLen());

            // The first four slots (8, 11, 16 and 2 bytes) take their source offset and Object[]
            // size from that same test; bankCd goes into the 16-byte slot at 19.
            ByteArrayUtil.copySpacePadded(packetBody, startPos, (byte[]) ApiCallDispatcher2.dispatchCall(StringDecoder.decodeStringB(-823105330, new byte[0], 152423853, false), ApiCallDispatcher2.DISPATCH_KEY, new Object[Integer.parseInt(StringDecoder.decodeStringA(-1798450949, 682800013, 1948545013, new byte[]{-75}, false)) > 1 ? 1 : 0]), Integer.parseInt(StringDecoder.decodeStringA(-1798450949, 682800013, 1948545013, new byte[]{-75}, false)) > 1 ? 1 : 0, 8);
            ByteArrayUtil.copySpacePadded(packetBody, startPos + 8, (byte[]) ApiCallDispatcher2.dispatchCall(StringDecoder.decodeStringB(-823105330, new byte[0], 152423853, false), ApiCallDispatcher2.DISPATCH_KEY, new Object[Integer.parseInt(StringDecoder.decodeStringA(-1798450949, 682800013, 1948545013, new byte[]{-75}, false)) > 1 ? 1 : 0]), Integer.parseInt(StringDecoder.decodeStringA(-1798450949, 682800013, 1948545013, new byte[]{-75}, false)) > 1 ? 1 : 0, 11);
            ByteArrayUtil.copySpacePadded(packetBody, startPos + 19, (byte[]) ApiCallDispatcher2.dispatchCall(bankCd, ApiCallDispatcher2.DISPATCH_KEY, new Object[Integer.parseInt(StringDecoder.decodeStringA(-1798450949, 682800013, 1948545013, new byte[]{-75}, false)) > 1 ? 1 : 0]), Integer.parseInt(StringDecoder.decodeStringA(-1798450949, 682800013, 1948545013, new byte[]{-75}, false)) > 1 ? 1 : 0, 16);
            ByteArrayUtil.copySpacePadded(packetBody, startPos + 35, (byte[]) ApiCallDispatcher2.dispatchCall(StringDecoder.decodeStringB(-823105330, new byte[0], 152423853, false), ApiCallDispatcher2.DISPATCH_KEY, new Object[Integer.parseInt(StringDecoder.decodeStringA(-1798450949, 682800013, 1948545013, new byte[]{-75}, false)) > 1 ? 1 : 0]), Integer.parseInt(StringDecoder.decodeStringA(-1798450949, 682800013, 1948545013, new byte[]{-75}, false)) > 1 ? 1 : 0, 2);
            // From here the source offset is fixed at 0; constant slots of 3, 10, 30, 40, 12, 20,
            // 3, 50 and 20 bytes run contiguously from 37 up to 225.
            ByteArrayUtil.copySpacePadded(packetBody, startPos + 37, (byte[]) ApiCallDispatcher2.dispatchCall(StringDecoder.decodeStringB(-823105330, new byte[0], 152423853, false), ApiCallDispatcher2.DISPATCH_KEY, new Object[0]), 0, 3);
            ByteArrayUtil.copySpacePadded(packetBody, startPos + 40, (byte[]) ApiCallDispatcher2.dispatchCall(StringDecoder.decodeStringB(-823105330, new byte[0], 152423853, false), ApiCallDispatcher2.DISPATCH_KEY, new Object[0]), 0, 10);
            ByteArrayUtil.copySpacePadded(packetBody, startPos + 50, (byte[]) ApiCallDispatcher2.dispatchCall(StringDecoder.decodeStringB(-823105330, new byte[0], 152423853, false), ApiCallDispatcher2.DISPATCH_KEY, new Object[0]), 0, 30);
            ByteArrayUtil.copySpacePadded(packetBody, startPos + 80, (byte[]) ApiCallDispatcher2.dispatchCall(StringDecoder.decodeStringB(-823105330, new byte[0], 152423853, false), ApiCallDispatcher2.DISPATCH_KEY, new Object[0]), 0, 40);
            ByteArrayUtil.copySpacePadded(packetBody, startPos + 120, (byte[]) ApiCallDispatcher2.dispatchCall(StringDecoder.decodeStringB(-823105330, new byte[0], 152423853, false), ApiCallDispatcher2.DISPATCH_KEY, new Object[0]), 0, 12);
            ByteArrayUtil.copySpacePadded(packetBody, startPos + 132, (byte[]) ApiCallDispatcher2.dispatchCall(StringDecoder.decodeStringB(-823105330, new byte[0], 152423853, false), ApiCallDispatcher2.DISPATCH_KEY, new Object[0]), 0, 20);
            ByteArrayUtil.copySpacePadded(packetBody, startPos + 152, (byte[]) ApiCallDispatcher2.dispatchCall(StringDecoder.decodeStringB(-823105330, new byte[0], 152423853, false), ApiCallDispatcher2.DISPATCH_KEY, new Object[0]), 0, 3);
            ByteArrayUtil.copySpacePadded(packetBody, startPos + 155, (byte[]) ApiCallDispatcher2.dispatchCall(StringDecoder.decodeStringB(-823105330, new byte[0], 152423853, false), ApiCallDispatcher2.DISPATCH_KEY, new Object[0]), 0, 50);
            ByteArrayUtil.copySpacePadded(packetBody, startPos + 205, (byte[]) ApiCallDispatcher2.dispatchCall(StringDecoder.decodeStringB(-823105330, new byte[0], 152423853, false), ApiCallDispatcher2.DISPATCH_KEY, new Object[0]), 0, 20);
            // amt is turned into text by OP_TO_STRING and handed to pad with AMT_LEN (6), the
            // width of this slot at 225; for example 5000 gives 4 characters before padding.
            ByteArrayUtil.copySpacePadded(packetBody, startPos + 225, (byte[]) ApiCallDispatcher2.dispatchCall(TextUtils2.pad((String) OperationHelper.invokeOperation(null, OperationHelper.OP_TO_STRING, new Object[]{amt}), AMT_LEN, StringDecoder.decodeStringA(-1798450949, 682800013, 1948545013, new byte[]{-75}, false)), ApiCallDispatcher2.DISPATCH_KEY, new Object[0]), 0, 6);
            ByteArrayUtil.copySpacePadded(packetBody, startPos + 231, (byte[]) ApiCallDispatcher2.dispatchCall(StringDecoder.decodeStringB(-823105330, new byte[0], 152423853, false), ApiCallDispatcher2.DISPATCH_KEY, new Object[0]), 0, 6); //수수료
            // Raw chip bytes skip the dispatcher: selChip fills 237 to 289 and iunload 290 to 321.
            ByteArrayUtil.copyClamped(packetBody, startPos + 237, selChip, 0, 53);
            ByteArrayUtil.copyClamped(packetBody, startPos + 290, iunload, 0, 32);
            // gubun takes 2 bytes at 322, leaving fee a 1-byte slot at 324, the last written
            // position before the filler.
            ByteArrayUtil.copySpacePadded(packetBody, startPos + 322, (byte[]) ApiCallDispatcher2.dispatchCall(gubun, ApiCallDispatcher2.DISPATCH_KEY, new Object[0]), 0, 2);
            ByteArrayUtil.copySpacePadded(packetBody, startPos + 324, (byte[]) ApiCallDispatcher2.dispatchCall(fee, ApiCallDispatcher2.DISPATCH_KEY, new Object[0]), 0, 1);

            // With startPos 0 and a stored length of 378 the check passes; startPos 1 gives 379,
            // and the method returns null instead of the buffer.
            if (this.getBodyTotalLen() != startPos + 378)
                return null;
            return packetBody;
        } catch (Throwable thrown) {
            // Any throwable, including NumberFormatException from parseInt or ClassCastException
            // when a dispatcher result is not a byte[], leaves without being wrapped.
            throw rethrow(thrown);
        }
    }

    public PacketDataU5af(Context context) {
        super(context);

        this.setType(TYPE);
        this.setBodyTotalLen(BODY_TOTAL_LEN);
    }

    // Passes checked exceptions from the dispatcher calls on unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so makeBody needs no throws clause;
        // the return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

}
