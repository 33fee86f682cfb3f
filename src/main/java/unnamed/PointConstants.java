package unnamed;

/**
 * The channel a point screen was opened through: PARAM is the extra's key, PUSH and LOCK its values.
 */
public interface PointConstants {

    /** Extra key: how a point screen's link is displayed. */
    String KEY_DISPLAY_LINK_TYPE = "DISPLAY_LINK_TYPE";

    enum EPOINT_CHANNEL {
        PARAM, PUSH, LOCK;

        public String Get() {
            return name();
        }
    }
}
