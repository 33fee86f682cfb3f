package unnamed;

/**
 * Errors a server instance emits on its response subject: the API, the answer code and message
 * (an {@link ApiErrors.ApiException} to its subscribers).
 */
public final class ResponseErrors {

    private ResponseErrors() {
    }

    public static class ErrorInfo extends ApiErrors.ApiException {
        public final ApiConstants.EAPI_CONST eApi;
        public final String code;

        public ErrorInfo(ApiConstants.EAPI_CONST eApi, String code, String message) {
            super(message);
            this.eApi = eApi;
            this.code = code;
        }
    }

    public static class ApiError extends ApiErrors.ApiException {
        public final ApiConstants.EAPI_CONST eApi;
        public final String code;

        public ApiError(ApiConstants.EAPI_CONST eApi, String code, String message) {
            super(message);
            this.eApi = eApi;
            this.code = code;
        }
    }
}
