/*
 * Lists transaction command kinds, each tied to a one-byte code. fromCode searches values() in
 * order and returns null for a code no constant carries. toString prints the name followed by the
 * code in hex.
 */
package card.ef;

import com.obsavan.vcms.mobile.zeros.util.HexString;

public enum CommandType {
    PURCHASE((byte) 0x01),
    LOAD((byte) 0x02),
    UNLOAD((byte) 0x03),
    CANCEL_LOAD((byte) 0x04),
    CANCEL((byte) 0x40),
    AUTO_LOAD((byte) 0x05),
    POSTPAY_PURCHASE((byte) 0x06),
    POSTPAY_PURCHASE_CANCEL((byte) 0x07),
    PASSCARD_UPDATE((byte) 0x81),
    PASSCARD_UPDATE_CANCEL((byte) 0x82);

    public final byte code;

    CommandType(byte code) {
        this.code = code;
    }

    public static CommandType fromCode(byte code) {
        CommandType[] values = values();
        for (CommandType cmd : values) {
            if (cmd.code == code) {
                return cmd;
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        return name() + " (" + HexString.byteToHexString(this.code) + ")";
    }
}
