package unnamed;

/**
 * Errors a server instance emits on its response subject: the API, the answer code and message
 * (an {@link ApiErrors.ApiError} to its subscribers).
 */
public final class ResponseEvents {

    private ResponseEvents() {
    }

    public static class ErrorEvent extends ApiErrors.ApiError {
        public final ApiConstants.EAPI_CONST eApi;
        public final String code;

        public ErrorEvent(ApiConstants.EAPI_CONST eApi, String code, String message) {
            super(message);
            this.eApi = eApi;
            this.code = code;
        }
    }
}
