package unnamed;

/** The app logger ({@link AppLog}) under another name. */
public class MessageLogger extends AppLog {
}
