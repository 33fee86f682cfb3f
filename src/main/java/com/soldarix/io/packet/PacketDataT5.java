/*
 * Builds the 696-byte body for another packet type. The constructor registers a decoded type code
 * and the body length with PacketData. makeBody fills a buffer with spaces, then writes the user
 * number, card and terminal codes, two mileage counts padded to six characters, raw SAM and
 * signature bytes, a memo, and an optional sPrer block followed by authInfoType at a variable
 * offset. Each string is converted with MethodInvoker GET_BYTES. Checked exceptions from the
 * reflective calls are rethrown unchanged.
 */
package com.soldarix.io.packet;

import android.content.Context;

import unnamed.ByteUtil;
import unnamed.Logger;
import unnamed.MethodInvoker;
import unnamed.ReflectionInvoker;
import unnamed.StringDecoder;
import unnamed.StringUtil;

public class PacketDataT5 extends PacketData
{
    /* ====[ Constants ]======================================================================================================================================================== */

    public final String TYPE = StringDecoder.decodeString(new byte[]{},-1696754919,-1880173783,-1456080344,-854293398,false);
    public final int BODY_TOTAL_LEN = 696;
    /**
     * With no sPrer, authInfoType starts at 586, and a short value fills only 50 bytes, up to 636;
     * 696 - 636 = 60, the bytes left as filler.
     */
    public final int FILLER_LEN = 60;

    /* ====[ Public ]=========================================================================================================================================================== */

    public PacketDataT5(Context context)
    {
        super(context);
        setType(StringDecoder.decodeString(new byte[]{},-1696754919,-1880173783,-1456080344,-854293398,false));
        setBodyTotalLen(BODY_TOTAL_LEN);
    }

    public byte[] makeBody(
            String userNo,
            String markRegTranCol,
            String cardDealNo,
            String markTVM,
            String tranTercod,
            String fcardInfo1,
            int pCreMileage,
            int normalUseAllow,
            byte[] recmTranSam,
            byte[] iSign1,
            String truProxMill,
            String otcTCode,
            String memo,
            String sPrer,
            String authInfoType)
    {
        try
        {
            // leading offset of the body (0 or 1)
            int pad = Integer.parseInt(StringDecoder.decodeNumber(-2125912873,new byte[]{(byte)0x8B},501864371,1695201514,false)) > 1 ? 1 : 0;

            byte[] ret = new byte[getBodyTotalLen()];
            // The buffer starts as 0x20 (ASCII space) bytes, so short fields and unused slots stay
            // blank.
            ByteUtil.fill(ret, pad, (byte)0x20, getBodyTotalLen());

            // Each offset equals the previous one plus the previous call's last argument: decoded
            // constants take 8 and 11 bytes, userNo takes 16 at 19, and more constants take 2, 3,
            // 10, 30 and 40 bytes, ending at 120.
            ByteUtil.copyBytes(ret, pad, (byte[]) MethodInvoker.invoke(StringDecoder.decodeText(new byte[]{},882680478,-1084968752,-1166805867,false), MethodInvoker.GET_BYTES, new Object[pad]), pad, 8);
            ByteUtil.copyBytes(ret, pad+8, (byte[]) MethodInvoker.invoke(StringDecoder.decodeText(new byte[]{},882680478,-1084968752,-1166805867,false), MethodInvoker.GET_BYTES, new Object[pad]), pad, 11);
            ByteUtil.copyBytes(ret, pad+19, (byte[]) MethodInvoker.invoke(userNo, MethodInvoker.GET_BYTES, new Object[pad]), pad, 16);
            ByteUtil.copyBytes(ret, pad+35, (byte[]) MethodInvoker.invoke(StringDecoder.decodeText(new byte[]{},882680478,-1084968752,-1166805867,false), MethodInvoker.GET_BYTES, new Object[pad]), pad, 2);

            ByteUtil.copyBytes(ret, pad+37, (byte[]) MethodInvoker.invoke(StringDecoder.decodeText(new byte[]{},882680478,-1084968752,-1166805867,false), MethodInvoker.GET_BYTES, new Object[0]), 0, 3);
            ByteUtil.copyBytes(ret, pad+40, (byte[]) MethodInvoker.invoke(StringDecoder.decodeText(new byte[]{},882680478,-1084968752,-1166805867,false), MethodInvoker.GET_BYTES, new Object[0]), 0, 10);
            ByteUtil.copyBytes(ret, pad+50, (byte[]) MethodInvoker.invoke(StringDecoder.decodeText(new byte[]{},882680478,-1084968752,-1166805867,false), MethodInvoker.GET_BYTES, new Object[0]), 0, 30);
            ByteUtil.copyBytes(ret, pad+80, (byte[]) MethodInvoker.invoke(StringDecoder.decodeText(new byte[]{},882680478,-1084968752,-1166805867,false), MethodInvoker.GET_BYTES, new Object[0]), 0, 40);

            // From 120 on: the one-byte mark, 12 bytes of constant, cardDealNo, markTVM and
            // tranTercod at 2 bytes each from 133, and fcardInfo1 in 35 bytes from 139 to 173.
            ByteUtil.copyBytes(ret, pad+120, (byte[]) MethodInvoker.invoke(markRegTranCol, MethodInvoker.GET_BYTES, new Object[0]), 0, 1);
            ByteUtil.copyBytes(ret, pad+121, (byte[]) MethodInvoker.invoke(StringDecoder.decodeText(new byte[]{},882680478,-1084968752,-1166805867,false), MethodInvoker.GET_BYTES, new Object[0]), 0, 12);
            ByteUtil.copyBytes(ret, pad+133, (byte[]) MethodInvoker.invoke(cardDealNo, MethodInvoker.GET_BYTES, new Object[0]), 0, 2);
            ByteUtil.copyBytes(ret, pad+135, (byte[]) MethodInvoker.invoke(markTVM, MethodInvoker.GET_BYTES, new Object[0]), 0, 2);
            ByteUtil.copyBytes(ret, pad+137, (byte[]) MethodInvoker.invoke(tranTercod, MethodInvoker.GET_BYTES, new Object[0]), 0, 2);
            ByteUtil.copyBytes(ret, pad+139, (byte[]) MethodInvoker.invoke(fcardInfo1, MethodInvoker.GET_BYTES, new Object[0]), 0, 35);
            // Each int is turned into a string through VALUE_OF and left-padded to width 6 with
            // the decoded character, so the two counts fill 174 to 179 and 180 to 185.
            ByteUtil.copyBytes(ret, pad+174, (byte[]) MethodInvoker.invoke(StringUtil.padLeft((String) MethodInvoker.invoke(null, MethodInvoker.VALUE_OF, new Object[]{pCreMileage}), 6,
                    StringDecoder.decodeNumber(-2125912873,new byte[]{(byte)0x8B},501864371,1695201514,false)), MethodInvoker.GET_BYTES, new Object[0]), 0, 6);
            ByteUtil.copyBytes(ret, pad+180, (byte[]) MethodInvoker.invoke(StringUtil.padLeft((String) MethodInvoker.invoke(null, MethodInvoker.VALUE_OF, new Object[]{normalUseAllow}), 6,
                    StringDecoder.decodeNumber(-2125912873,new byte[]{(byte)0x8B},501864371,1695201514,false)), MethodInvoker.GET_BYTES, new Object[0]), 0, 6);
            // Byte arrays go through copyBytesRaw with no string conversion: 53 bytes of
            // recmTranSam at 186, then 32 bytes of iSign1 at 239.
            ByteUtil.copyBytesRaw(ret, pad+186, recmTranSam, 0, 53);
            ByteUtil.copyBytesRaw(ret, pad+239, iSign1, 0, 32);
            // Then 100 bytes of constant at 271, truProxMill in 14 bytes at 371, and otcTCode in
            // one byte at 385, so the memo starts at 386.
            ByteUtil.copyBytesRaw(ret, pad+271, (byte[]) MethodInvoker.invoke(StringDecoder.decodeText(new byte[]{},882680478,-1084968752,-1166805867,false), MethodInvoker.GET_BYTES, new Object[0]), 0, 100);
            ByteUtil.copyBytesRaw(ret, pad+371, (byte[]) MethodInvoker.invoke(truProxMill, MethodInvoker.GET_BYTES, new Object[0]), 0, 14);
            ByteUtil.copyBytesRaw(ret, pad+385, (byte[]) MethodInvoker.invoke(otcTCode, MethodInvoker.GET_BYTES, new Object[0]), 0, 1);

            // The memo slot is 200 bytes, which puts the end of the fixed part at 586.
            ByteUtil.copyBytes(ret, pad+386, (byte[]) MethodInvoker.invoke(memo, MethodInvoker.GET_BYTES, new Object[0]), 0, 200);

            // From here the layout varies, so offset tracks where authInfoType will be written.
            int offset = pad + 586;
            // sPrer is written only when it is non-null and its LENGTH is not zero; in that case
            // it takes 50 bytes at 586 and moves offset to 636.
            if (sPrer != null && ((Integer) ReflectionInvoker.invoke(sPrer, ReflectionInvoker.LENGTH, new Object[0])).intValue() != 0)
            {
                ByteUtil.copyBytes(ret, offset, (byte[]) MethodInvoker.invoke(sPrer, MethodInvoker.GET_BYTES, new Object[0]), 0, 50);
                offset = pad + 636;
                String tag = StringDecoder.decodeTag(1500607007,1611903755,-65572541,new byte[]{},-1477483348,false);
                StringBuilder builder = new StringBuilder();
                String message = StringDecoder.decodeMessage(422385863,new byte[]{},-668430162,998985079,-382406183,false);
                // The log line is the decoded message followed by the new offset, built with
                // StringBuilder append and toString through ReflectionInvoker.
                Logger.log(tag, (String) ReflectionInvoker.invoke((StringBuilder) ReflectionInvoker.invoke((StringBuilder) ReflectionInvoker.invoke(builder,
                        ReflectionInvoker.APPEND_STRING, new Object[]{message}), ReflectionInvoker.APPEND_INT, new Object[]{offset}), ReflectionInvoker.TO_STRING,
                        new Object[0]));
            }
            // When authInfoType encodes to more than 50 bytes, the copy uses a 110-byte slot;
            // otherwise it uses a 50-byte slot.
            if (authInfoType != null && ((byte[]) MethodInvoker.invoke(authInfoType, MethodInvoker.GET_BYTES, new Object[0])).length > 50)
            {
                ByteUtil.copyBytes(ret, offset, (byte[]) MethodInvoker.invoke(authInfoType, MethodInvoker.GET_BYTES, new Object[0]), 0, 110);
            }
            else
            {
                ByteUtil.copyBytes(ret, offset, (byte[]) MethodInvoker.invoke(authInfoType, MethodInvoker.GET_BYTES, new Object[0]), 0, 50);
            }

            // The end is taken as offset + 110 and compared with the registered 696-byte length,
            // and null is returned when they differ; with pad 0 and no sPrer, 586 + 110 = 696 and
            // the buffer is returned.
            int len = offset + 110;
            if (getBodyTotalLen() != len)
            {
                return null;
            }
            return ret;
        }
        catch (Throwable thrown)
        {
            // Failures from the parse or from the reflective calls leave with their own type and
            // are not wrapped.
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions of the reflective calls without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

}
