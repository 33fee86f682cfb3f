package unnamed;

/** The server APIs ({@link ApiConstants}) under another name. */
public class AppConst extends ApiConstants {
}
