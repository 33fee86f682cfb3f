/*
 * Groups named integer codes as interface fields, which are implicitly public static final, for
 * implementers or callers to reference. Values range from 0 to 1001 and are not declared in
 * numeric order.
 */
package unnamed;

public interface EventCodes {

    public int CODE_0 = 0;
    public int CODE_10 = 10;
    public int CODE_20 = 20;
    public int CODE_21 = 21;
    public int CODE_22 = 22;
    public int CODE_23 = 23;
    public int CODE_24 = 24;
    public int CODE_25 = 25;
    public int CODE_26 = 26;
    public int CODE_27 = 27;
    public int CODE_28 = 28;
    public int CODE_29 = 29;
    public int CODE_30 = 30;
    public int CODE_31 = 31;
    public int CODE_32 = 32;
    public int CODE_52 = 52;
    public int CODE_500 = 500;
    public int CODE_1000 = 1000;
    public int CODE_1001 = 1001;
    public int CODE_53 = 53;
    public int CODE_54 = 54;

}
