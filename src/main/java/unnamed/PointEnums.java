package unnamed;

/**
 * Point codes under the name the notice list uses. The channel values the point pages take are not in
 * the tree (hidden strings), so each value is the constant's own name.
 */
public interface PointEnums {

    /** The channel a point page is opened from, and the parameter that names it. */
    enum EPOINT_CHANNEL {
        PARAM, PUSH, MAIN, MENU, BANNER;

        public String Get() {
            return name();
        }
    }
}
