/*
 * Holds shared result codes as constants only: integer codes grouped under OUS-prefixed names plus
 * a few two-character string codes, with no behavior of its own.
 */
package unnamed;

/**
 * Result code constants.
 */
 public interface ApiResultCodes {

    /**
     * String codes such as this one and the two-character codes further down must be compared with
     * equals, not against the int constants.
     */
    public static final String CODE_ZERO = "00";

    /**
     * Integer values run from 1 to 17 but skip 10 and 13, and the group prefixes do not follow
     * numeric order.
     */
    public static final int OUS000_CODE_ONE = 1;
    public static final int OUS000_CODE_TWO = 2;
    public static final int OUS000_CODE_EIGHT = 8;

    public static final int OUS002_CODE_THREE = 3;
    public static final int OUS002_CODE_FOUR = 4;
    public static final int OUS002_CODE_FIVE = 5;
    public static final int OUS002_CODE_SIX = 6;
    public static final int OUS002_CODE_SEVEN = 7;

    public static final int CODE_NINE = 9;

    public static final int OUS003_CODE_ELEVEN = 11;
    public static final int OUS003_CODE_TWELVE = 12;

    public static final int OUS004_CODE_FOURTEEN = 14;

    public static final int OUS005_CODE_SIXTEEN = 16;

    public static final int OUS006_CODE_SEVENTEEN = 17;

    public static final int OUS007_CODE_FIFTEEN = 15;

    public static final String FIRST_BLANK_CODE = "";
    public static final String SECOND_BLANK_CODE = "";
    public static final String THIRD_BLANK_CODE = "";
    public static final String FOURTH_BLANK_CODE = "";
    public static final String FIFTH_BLANK_CODE = "";

    public static final String CODE_SIXTY_TWO = "62";
    public static final String CODE_SIXTY_THREE = "63";

}
