package unnamed;

/**
 * The error of a server request: its answer code and message.
 */
public class ErrorParams {

    public final String code;
    public final String message;

    public ErrorParams(String code, String message) {
        this.code = code;
        this.message = message;
    }

    /** The error as a throwable for an Rx emitter. */
    public Throwable getCustomThrowable() {
        return new CustomRuntimeErrorException(code, message);
    }

    /** A setup already under way: an error class below 3 (as the ready states) and the SE user state 3. */
    public static boolean isAlreadyInProgress(int errorClassCode, int seUserState) {
        return errorClassCode < 3 && seUserState == 3;
    }
}
