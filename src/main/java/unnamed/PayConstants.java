package unnamed;

/** The server APIs ({@link ApiConstants}) under another name. */
public class PayConstants extends ApiConstants {
}
