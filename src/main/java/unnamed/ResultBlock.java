package unnamed;

/** The applet's reply to a command the server sent, read as a {@link ShortHeaderBlock}: its value and status word. */
public class ResultBlock extends ShortHeaderBlock {

    public ResultBlock(byte[] reply) {
        super(reply);
    }

    public boolean isValid() {
        return isStatusOk();
    }

    /** The status word as four hex digits. */
    public String getTailText() {
        return getStatus();
    }

    /** The value the reply carries (see {@link #getNumber()}). */
    public int getCode() {
        return getNumber();
    }
}
