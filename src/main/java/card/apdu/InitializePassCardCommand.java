/*
 * Header-only command 90 74 00 00 with Le 23, matching the 23 reply bytes that PassCardLoadFlow
 * reads.
 */
package card.apdu;

public final class InitializePassCardCommand extends ApduCommand {
    public InitializePassCardCommand() {
        super();
        setName("InitializePassCard for " + "Purchase");
        setHeader((byte) 0x90, (byte) 0x74, (byte) 0x00, (byte) 0x00, 23);
    }
}
