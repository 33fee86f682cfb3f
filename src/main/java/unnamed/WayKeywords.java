package unnamed;

/**
 * Keywords by which the load screen tells a load way from its data. The keywords are the app's hidden strings,
 * whose data is not in the source: the list is empty, so no load way is told from the data.
 */
public final class WayKeywords {

    public static final String[] keywords = {};

    private WayKeywords() {
    }
}
