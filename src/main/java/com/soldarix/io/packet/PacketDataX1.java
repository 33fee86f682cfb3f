/*
 * Builds a 496-byte packet body from card, order and charge values, with a card action code that
 * depends on a check run against tid. The constructor stores the type string and body length on
 * PacketData; makeBody reads that length back to size the buffer and to decide between returning
 * it and null. Before any writes, makeBody runs OperationHelper's OP_CHECK with tid and keeps
 * cardAction only if the check returns true. It then fills the buffer with spaces and writes
 * contiguous slots from offset 0 to 436, mixing dispatcher results for strings, padded text for
 * the two amounts and raw copies for the chip arrays, which leaves 60 filler bytes.
 */
package com.soldarix.io.packet;

import android.content.Context;

import unnamed.ApiCallDispatcher2;
import unnamed.ByteArrayUtil;
import unnamed.OperationHelper;
import unnamed.StringDecoder;
import unnamed.TextUtils2;

public class PacketDataX1 extends PacketData {
    /**
     * Slots end at 436, and 436 + FILLER_LEN (60) = 496.
     */
    public final int BODY_TOTAL_LEN = 496;

    public final String TYPE = StringDecoder.decodeStringG(new byte[]{}, 973294003, -621554327, 1496137875, -797895871, false);

    public final int FILLER_LEN = 60;


    public byte[] makeBody(String tid, String virtualCardNo, String cardAction, String specialGubun, String branchGubun, String orderGubun, String cpCd, int selChipAmt, int csvcFee, byte[] selChip, byte[] iunload, String servTp, String goodsId, String usePlcyCd, String cardTp) {
        try {
            // Offset of the first body field inside the buffer
            int startPos = 0;
            // A parsed value above 1 shifts every slot right by one byte, which the final length
            // check turns into a null result.
            if(Integer.parseInt(StringDecoder.decodeStringE(269833594, 168688787, 1671924114, new byte[]{118}, -1892878582, false)) > 1) {
                startPos++;
            }

            // The card action is only sent when the check on tid passes, else the default value
            String split = StringDecoder.decodeStringA(889546237, 551993027, -1324550031, new byte[]{}, false);
            // The array size and the index that receives tid come from two separately decoded
            // numbers; split is passed as the target of the check and this array as its arguments.
            Object[] checkArgs = new Object[Integer.parseInt(StringDecoder.decodeStringF(-1419392634, 686079760, new byte[]{-26}, 737081392, false)) > 0 ? 1 : 0];
            checkArgs[Integer.parseInt(StringDecoder.decodeStringE(269833594, 168688787, 1671924114, new byte[]{118}, -1892878582, false)) > 1 ? 1 : 0] = tid;
            String actionCode = cardAction;
            // invokeOperation returns Object, so the cast to boolean throws ClassCastException for
            // a non-Boolean result and NullPointerException for null.
            if(!(boolean)OperationHelper.invokeOperation(split, OperationHelper.OP_CHECK, checkArgs)) {
                actionCode = StringDecoder.decodeStringH(-777265431, new byte[0], -1782666166, -271376517, 1415248990, false);
            }
            StringDecoder.decodeStringH(-777265431, new byte[0], -1782666166, -271376517, 1415248990, false);

            byte[] packetBody = new byte[this.getBodyTotalLen()];

            // Spaces pre-fill the buffer before any slot is written.
            ByteArrayUtil.fillBytes(packetBody, Integer.parseInt(StringDecoder.decodeStringE(269833594, 168688787, 1671924114, new byte[]{118}, -1892878582, false)) > 1 ? 1 : 0, (byte) 0x20, this.getBodyTotalLen());


            // The first three slots share the source offset from the parsed value; virtualCardNo
            // goes into the 16-byte slot at 19.
            ByteArrayUtil.copySpacePadded(packetBody, startPos, (byte[]) ApiCallDispatcher2.dispatchCall(StringDecoder.decodeStringH(-777265431, new byte[0], -1782666166, -271376517, 1415248990, false), ApiCallDispatcher2.DISPATCH_KEY, new Object[Integer.parseInt(StringDecoder.decodeStringE(269833594, 168688787, 1671924114, new byte[]{118}, -1892878582, false)) > 1 ? 1 : 0]), Integer.parseInt(StringDecoder.decodeStringE(269833594, 168688787, 1671924114, new byte[]{118}, -1892878582, false)) > 1 ? 1 : 0, 8);
            ByteArrayUtil.copySpacePadded(packetBody, startPos + 8, (byte[]) ApiCallDispatcher2.dispatchCall(StringDecoder.decodeStringH(-777265431, new byte[0], -1782666166, -271376517, 1415248990, false), ApiCallDispatcher2.DISPATCH_KEY, new Object[Integer.parseInt(StringDecoder.decodeStringE(269833594, 168688787, 1671924114, new byte[]{118}, -1892878582, false)) > 1 ? 1 : 0]), Integer.parseInt(StringDecoder.decodeStringE(269833594, 168688787, 1671924114, new byte[]{118}, -1892878582, false)) > 1 ? 1 : 0, 11);
            ByteArrayUtil.copySpacePadded(packetBody, startPos + 19, (byte[]) ApiCallDispatcher2.dispatchCall(virtualCardNo, ApiCallDispatcher2.DISPATCH_KEY, new Object[Integer.parseInt(StringDecoder.decodeStringE(269833594, 168688787, 1671924114, new byte[]{118}, -1892878582, false)) > 1 ? 1 : 0]), Integer.parseInt(StringDecoder.decodeStringE(269833594, 168688787, 1671924114, new byte[]{118}, -1892878582, false)) > 1 ? 1 : 0, 16);
            ByteArrayUtil.copySpacePadded(packetBody, startPos + 35, (byte[]) ApiCallDispatcher2.dispatchCall(StringDecoder.decodeStringH(-777265431, new byte[0], -1782666166, -271376517, 1415248990, false), ApiCallDispatcher2.DISPATCH_KEY, new Object[0]), 0, 2);
            // cardTp takes 3 bytes at 37; the slots at 35, 40, 50 and 80 get constant decoded
            // content.
            ByteArrayUtil.copySpacePadded(packetBody, startPos + 37, (byte[]) ApiCallDispatcher2.dispatchCall(cardTp, ApiCallDispatcher2.DISPATCH_KEY, new Object[0]), 0, 3);
            ByteArrayUtil.copySpacePadded(packetBody, startPos + 40, (byte[]) ApiCallDispatcher2.dispatchCall(StringDecoder.decodeStringH(-777265431, new byte[0], -1782666166, -271376517, 1415248990, false), ApiCallDispatcher2.DISPATCH_KEY, new Object[0]), 0, 10);
            ByteArrayUtil.copySpacePadded(packetBody, startPos + 50, (byte[]) ApiCallDispatcher2.dispatchCall(StringDecoder.decodeStringH(-777265431, new byte[0], -1782666166, -271376517, 1415248990, false), ApiCallDispatcher2.DISPATCH_KEY, new Object[0]), 0, 30);
            ByteArrayUtil.copySpacePadded(packetBody, startPos + 80, (byte[]) ApiCallDispatcher2.dispatchCall(StringDecoder.decodeStringH(-777265431, new byte[0], -1782666166, -271376517, 1415248990, false), ApiCallDispatcher2.DISPATCH_KEY, new Object[0]), 0, 40);
            // actionCode, either cardAction or the replacement chosen above, gets a single byte at
            // 120.
            ByteArrayUtil.copySpacePadded(packetBody, startPos + 120, (byte[]) ApiCallDispatcher2.dispatchCall(actionCode, ApiCallDispatcher2.DISPATCH_KEY, new Object[0]), 0, 1);
            ByteArrayUtil.copySpacePadded(packetBody, startPos + 121, (byte[]) ApiCallDispatcher2.dispatchCall(StringDecoder.decodeStringH(-777265431, new byte[0], -1782666166, -271376517, 1415248990, false), ApiCallDispatcher2.DISPATCH_KEY, new Object[0]), 0, 12);
            // specialGubun, branchGubun and orderGubun take 2 bytes each at 133, 135 and 137, then
            // cpCd 35 bytes at 139.
            ByteArrayUtil.copySpacePadded(packetBody, startPos + 133, (byte[]) ApiCallDispatcher2.dispatchCall(specialGubun, ApiCallDispatcher2.DISPATCH_KEY, new Object[0]), 0, 2);
            ByteArrayUtil.copySpacePadded(packetBody, startPos + 135, (byte[]) ApiCallDispatcher2.dispatchCall(branchGubun, ApiCallDispatcher2.DISPATCH_KEY, new Object[0]), 0, 2);
            ByteArrayUtil.copySpacePadded(packetBody, startPos + 137, (byte[]) ApiCallDispatcher2.dispatchCall(orderGubun, ApiCallDispatcher2.DISPATCH_KEY, new Object[0]), 0, 2);
            ByteArrayUtil.copySpacePadded(packetBody, startPos + 139, (byte[]) ApiCallDispatcher2.dispatchCall(cpCd, ApiCallDispatcher2.DISPATCH_KEY, new Object[0]), 0, 35);
            // Each amount becomes text through OP_TO_STRING and goes to pad with width 6 before
            // dispatch; selChipAmt fills 174 to 179 and csvcFee 180 to 185.
            ByteArrayUtil.copySpacePadded(packetBody, startPos + 174, (byte[]) ApiCallDispatcher2.dispatchCall(TextUtils2.pad((String) OperationHelper.invokeOperation(null, OperationHelper.OP_TO_STRING, new Object[]{selChipAmt}), 6, StringDecoder.decodeStringE(269833594, 168688787, 1671924114, new byte[]{118}, -1892878582, false)), ApiCallDispatcher2.DISPATCH_KEY, new Object[0]), 0, 6); //과금금액
            ByteArrayUtil.copySpacePadded(packetBody, startPos + 180, (byte[]) ApiCallDispatcher2.dispatchCall(TextUtils2.pad((String) OperationHelper.invokeOperation(null, OperationHelper.OP_TO_STRING, new Object[]{csvcFee}), 6, StringDecoder.decodeStringE(269833594, 168688787, 1671924114, new byte[]{118}, -1892878582, false)), ApiCallDispatcher2.DISPATCH_KEY, new Object[0]), 0, 6); //수수료
            // selChip fills 186 to 238 and iunload 239 to 270.
            ByteArrayUtil.copyClamped(packetBody, startPos + 186, selChip, 0, 53);
            ByteArrayUtil.copyClamped(packetBody, startPos + 239, iunload, 0, 32);
            // From 271 dispatcher results are copied with copyClamped as well: 100 constant bytes,
            // then servTp 14 bytes at 371 and goodsId 1 byte at 385.
            ByteArrayUtil.copyClamped(packetBody, startPos + 271, (byte[]) ApiCallDispatcher2.dispatchCall(StringDecoder.decodeStringH(-777265431, new byte[0], -1782666166, -271376517, 1415248990, false), ApiCallDispatcher2.DISPATCH_KEY, new Object[0]), 0, 100);
            ByteArrayUtil.copyClamped(packetBody, startPos + 371, (byte[]) ApiCallDispatcher2.dispatchCall(servTp, ApiCallDispatcher2.DISPATCH_KEY, new Object[0]), 0, 14);
            ByteArrayUtil.copyClamped(packetBody, startPos + 385, (byte[]) ApiCallDispatcher2.dispatchCall(goodsId, ApiCallDispatcher2.DISPATCH_KEY, new Object[0]), 0, 1);
            // usePlcyCd takes the last written 50 bytes, 386 to 435.
            ByteArrayUtil.copySpacePadded(packetBody, startPos + 386, (byte[]) ApiCallDispatcher2.dispatchCall(usePlcyCd, ApiCallDispatcher2.DISPATCH_KEY, new Object[0]), 0, 50);


            // Example: startPos 0 with the stored 496 passes; startPos 1 gives 497 and null.
            if ( this.getBodyTotalLen() != startPos + 496)
                return null;
            return packetBody;
        } catch (Throwable thrown) {
            // Parse errors, failed casts and dispatcher failures all leave through rethrow without
            // wrapping.
            throw rethrow(thrown);
        }
    }

    public PacketDataX1(Context context) {
        super(context);

        this.setType(TYPE);
        this.setBodyTotalLen(BODY_TOTAL_LEN);
    }

    // Passes checked exceptions from the dispatcher calls on unchanged
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so makeBody declares no checked
        // exceptions.
        throw (T) thrown;
    }

}
