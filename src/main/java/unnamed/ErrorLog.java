package unnamed;

/** The app logger ({@link AppLog}) under another name. */
public class ErrorLog extends AppLog {
}
