package unnamed;

/**
 * A run-time error with its code: a server answer code, or one of the app's own codes below.
 */
public class CustomRuntimeErrorException extends RuntimeException {

    /** The USIM setup state answered is none that the app can go on with. */
    public static final String USIM_SET_ERROR = "USIM_SET_ERROR";

    public final String code;

    public CustomRuntimeErrorException(String code, String message) {
        super(message);
        this.code = code;
    }
}
