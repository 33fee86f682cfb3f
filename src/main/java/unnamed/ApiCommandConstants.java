package unnamed;

/** The server APIs ({@link ApiConstants}) under the name its callers use. */
public class ApiCommandConstants extends ApiConstants {
}
