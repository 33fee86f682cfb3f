package unnamed;

/** A request telegram (IssueRequest): its telegram code, and its bytes as they are sent. */
public abstract class BaseCommand {

    public final String code;

    public BaseCommand(String code) {
        this.code = code;
    }

    public abstract byte[] build();
}
