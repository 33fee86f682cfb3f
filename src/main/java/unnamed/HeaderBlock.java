package unnamed;

/** The applet's reply to the step-10 command (90 40 01 00), read as a {@link ShortHeaderBlock}. */
public class HeaderBlock extends ShortHeaderBlock {

    public HeaderBlock(byte[] reply) {
        super(reply);
    }
}
