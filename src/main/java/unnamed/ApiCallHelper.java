package unnamed;

/**
 * Runs a request with the common API (CommonApiClient's service with its default timeout), as the request helpers
 * call it.
 */
public final class ApiCallHelper {

    private ApiCallHelper() {
    }

    public interface ApiAction {
        void run(CommonApiClient.CommonAPI api);
    }

    public static void runWithApi(ApiAction action) {
        action.run(CommonApiClient.getCommonApi());
    }
}
