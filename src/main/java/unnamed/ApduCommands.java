package unnamed;

import com.fenlera.v3.internal.nfc.apdu.ApduBuilder;

/** APDU commands the USIM channels send as they are: the check that the T-money applet still answers (its SELECT). */
public final class ApduCommands {

    public static final byte[] CHECK_COMMAND = ApduBuilder.buildCommand(0, (byte) 0x00, 0);

    private ApduCommands() {
    }
}
