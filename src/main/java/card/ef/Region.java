/*
 * Maps region codes 1 to 7 to labels for record dumps; any other code returns the four-letter
 * string "null", not a null reference.
 */
package card.ef;

public abstract class Region {
    public static String getRegionName(int regionCode) {
        switch (regionCode) {
            case 1:
                return "SEOUL";
            case 2:
                return "JEJU";
            case 3:
                return "LOCAL_COMMON";
            case 4:
                return "POHANG";
            case 5:
                return "LIMOUSINE";
            case 6:
                return "DAEJEON_SEJONG";
            case 7:
                return "UNKNOWN";
            default:
                return "null";
        }
    }
}
