package unnamed;

/**
 * Errors a server instance emits on its response subject: the API, the answer code and message
 * (an {@link ApiErrors.ApiError} to its subscribers).
 */
public final class ConnectionErrors {

    private ConnectionErrors() {
    }

    public static class ConnectionError extends ApiErrors.ApiError {
        public final ApiConstants.EAPI_CONST eApi;
        public final String code;

        public ConnectionError(ApiConstants.EAPI_CONST eApi, String code, String message) {
            super(message);
            this.eApi = eApi;
            this.code = code;
        }
    }

    public static class ApiError extends ApiErrors.ApiError {
        public final ApiConstants.EAPI_CONST eApi;
        public final String code;

        public ApiError(ApiConstants.EAPI_CONST eApi, String code, String message) {
            super(message);
            this.eApi = eApi;
            this.code = code;
        }
    }
}
