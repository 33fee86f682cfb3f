package unnamed;

/** Who started a background check: the tag the check's worker receives. */
public final class CallTag {

    public enum CALL_TAG {
        INTRO("intro"), RECEIVER("receiver"), ALARM("alarm");

        private final String tag;

        CALL_TAG(String tag) {
            this.tag = tag;
        }

        public String getTag() {
            return tag;
        }
    }

    private CallTag() {
    }
}
