package unnamed;

/**
 * Errors a server instance emits on its response subject: the API, the answer code and message
 * (an {@link ApiErrors.ApiException} to its subscribers).
 */
public final class ConnectionResults {

    private ConnectionResults() {
    }

    public static class ConnectionError extends ApiErrors.ApiException {
        public final ApiConstants.EAPI_CONST eApi;
        public final String code;

        public ConnectionError(ApiConstants.EAPI_CONST eApi, String code, String message) {
            super(message);
            this.eApi = eApi;
            this.code = code;
        }
    }

    public static class ErrorResult extends ApiErrors.ApiException {
        public final ApiConstants.EAPI_CONST eApi;
        public final String code;

        public ErrorResult(ApiConstants.EAPI_CONST eApi, String code, String message) {
            super(message);
            this.eApi = eApi;
            this.code = code;
        }
    }
}
