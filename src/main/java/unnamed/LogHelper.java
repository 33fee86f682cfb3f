package unnamed;

/** The app logger ({@link Logger}) under another name. */
public class LogHelper extends Logger {
}
