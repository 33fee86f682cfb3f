package unnamed;

/**
 * Errors of the server calls, as the Rx flows deliver them: each carries the message to show.
 */
public final class ApiErrors {

    private ApiErrors() {
    }

    public static class ApiError extends Exception {
        public final String message;

        public ApiError(String message) {
            super(message);
            this.message = message;
        }
    }

    public static class ApiException extends Exception {
        public final String message;
        public final String errorMessage;

        public ApiException(String message) {
            super(message);
            this.message = message;
            this.errorMessage = message;
        }
    }
}
