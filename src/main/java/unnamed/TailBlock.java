package unnamed;

/** The applet's reply to the last command of an exchange (a load or an unload), read as a {@link ShortHeaderBlock}. */
public class TailBlock extends ShortHeaderBlock {

    public TailBlock(byte[] reply) {
        super(reply);
    }

    public boolean isValid() {
        return isStatusOk();
    }

    /** The status word as four hex digits. */
    public String getCode() {
        return getStatus();
    }
}
