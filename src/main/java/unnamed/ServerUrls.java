package unnamed;

/** Server addresses under the name their callers use; the addresses are ServiceUrls'. */
public abstract class ServerUrls extends ServiceUrls {

    /** Base address of the REST clients (Retrofit wants it to end with a slash). */
    public static final String BASE_URL = baseUrl + "/";
    public static final String serverUrl = baseUrl;
    public static final String ADVAS_BASE_URL = baseUrl;
    public static final String GALVOVEX_URL = baseUrl;

    /** Whether the app talks to the production server. */
    public static boolean isAdvasServer() {
        try {
            return checkBaseUrl();
        } catch (Throwable thrown) {
            return false;
        }
    }
}
