package unnamed;

/** The app logger ({@link AppLog}) under the name the tagless pay helper calls. */
public class TmoneyLog extends AppLog {
}
