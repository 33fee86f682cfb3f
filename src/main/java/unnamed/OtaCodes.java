package unnamed;

/** States of a T-money card issue over the air (OTA): not issued, being issued, issued. */
public final class OtaCodes {

    public enum EOTA_STATUS {
        NOT("0"), ING("1"), OK("2");

        private final String code;

        EOTA_STATUS(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }

    private OtaCodes() {
    }
}
