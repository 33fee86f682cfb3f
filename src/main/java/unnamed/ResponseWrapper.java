package unnamed;

/**
 * Errors a server instance emits on its response subject: the API, the answer code and message
 * (an {@link ApiErrors.ApiError} to its subscribers).
 */
public final class ResponseWrapper {

    private ResponseWrapper() {
    }

    public static class ErrorInfo extends ApiErrors.ApiError {
        public final ApiConstants.EAPI_CONST eApi;
        public final String code;

        public ErrorInfo(ApiConstants.EAPI_CONST eApi, String code, String message) {
            super(message);
            this.eApi = eApi;
            this.code = code;
        }
    }
}
