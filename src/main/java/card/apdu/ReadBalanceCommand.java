/*
 * Header 90 4C 00 00 with Le 4, giving five bytes that ask for four reply bytes.
 */
package card.apdu;

public final class ReadBalanceCommand extends ApduCommand {
    public ReadBalanceCommand() {
        super("Read Balance");
        setHeader((byte) 0x90, (byte) 0x4C, (byte) 0x00, (byte) 0x00, 4);
    }
}
