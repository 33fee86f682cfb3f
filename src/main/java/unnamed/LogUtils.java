package unnamed;

/** The app logger ({@link Logger}) under another name. */
public class LogUtils extends Logger {
}
