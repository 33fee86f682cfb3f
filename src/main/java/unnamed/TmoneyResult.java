package unnamed;

/** How a manager request that HceManager sent ended: succeeded or not, and the failure's message. */
public class TmoneyResult {

    private final boolean success;
    private final String message;

    public TmoneyResult(boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
