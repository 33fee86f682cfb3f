package unnamed;

/** Failures a server request ends with, as the NFC balance transfer reports them. */
public final class ApiFailures {

    private ApiFailures() {
    }

    /** A request the server refused: its service code and the message to show. */
    public static class Failure extends RuntimeException {
        public final String serviceCode;
        public final String message;

        public Failure(String serviceCode, String message) {
            super(serviceCode + ": " + message);
            this.serviceCode = serviceCode;
            this.message = message;
        }
    }
}
