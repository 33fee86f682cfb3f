/*
 * Picks a concrete transaction record class for one raw card record and parses it. When the first
 * byte matches the tag, the two bytes at offsets 9 and 10 pick one of the transaction layouts. If
 * the first byte does not match, or the number falls outside every listed range, it falls back to
 * LegacyTransFile. The chosen instance receives the bytes and their length, then parses itself, so
 * the caller gets back a ready EfTransaction.
 */
package card.ef;

import app.card.element.HexStringElement;

import com.obsavan.vcms.mobile.zeros.util.ByteUtil;
import com.obsavan.vcms.mobile.zeros.util.HexString;

import org.slf4j.LoggerFactory;

public abstract class EfFactory
{

    /**
     * Set once in the static block to the hex string "01". It is compared with the hex rendering
     * of the record's first byte.
     */
    public static final HexStringElement tag;

    /**
     * data must be non-null and hold at least one byte, or eleven when the first byte matches the
     * tag, or System.arraycopy throws.
     */
    public static EfTransaction parse(byte[] data)
    {
        EfTransaction file;
        byte[] buffer = new byte[1];

        System.arraycopy(data, 0, buffer, 0, 1);
        String responseType = HexString.bytesToHexString(buffer);
        if (responseType.equals(tag.value))
        {
            buffer = new byte[2];
            System.arraycopy(data, 9, buffer, 0, 2);
            // The ranges below never overlap, so the order of the branches does not change the
            // result. For example, 824 gives EfTransactionDelta, 819 gives EfTransactionGamma, and
            // 820 misses every range and gives LegacyTransFile.
            int waterMark = ByteUtil.byteArrayToInt(buffer);
            // The two bytes at offset 9 select the record layout
            if (100 <= waterMark && waterMark <= 600)
            {
                file = new TransFile();
            }
            else if (990 <= waterMark && waterMark <= 999)
            {
                file = new EfTransactionBeta();
            }
            else if (704 <= waterMark && waterMark <= 761)
            {
                file = new EfTransactionDelta();
            }
            else if (824 == waterMark)
            {
                file = new EfTransactionDelta();
            }
            else if (944 <= waterMark && waterMark <= 948)
            {
                file = new EfTransactionDelta();
            }
            else if (701 == waterMark || 702 == waterMark)
            {
                file = new EfTransactionEpsilon();
            }
            else if (811 <= waterMark && waterMark < 820)
            {
                file = new EfTransactionGamma();
            }
            else if (673 <= waterMark && waterMark <= 683)
            {
                file = new EfTransactionAlpha();
            }
            else if (828 <= waterMark && waterMark <= 853)
            {
                file = new EfTransactionAlpha();
            }
            else
            {
                file = new LegacyTransFile();
            }
        }
        else
        {
            file = new LegacyTransFile();
        }

        // The bytes and length are stored before parse() runs, because parse works on this
        // record's state. parse() runs last, so the object is returned fully populated.
        file.data = data;
        file.length = data.length;
        file.parse();

        return file;
    }
    static
    {
        LoggerFactory.getLogger(EfFactory.class);
        tag = new HexStringElement(4);
        tag.value = "01";
    }
}
