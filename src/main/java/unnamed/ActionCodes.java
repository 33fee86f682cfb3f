/*
 * Holds string action codes as public static fields, grouped by their leading digit, plus named
 * aliases for the 1000-series codes. Every field is non-final, so any caller can reassign one at
 * run time.
 */
package unnamed;

public class ActionCodes {
    /**
     * Each value is ACT followed by the digits in the field's name; for example, action1001 holds
     * ACT1001, so a name and its value stay in step only if both are edited together.
     */
    public static String action1001 = "ACT1001";
    public static String action1002 = "ACT1002";
    public static String action1003 = "ACT1003";
    public static String action1004 = "ACT1004";
    public static String action1005 = "ACT1005";
    public static String action1006 = "ACT1006";
    public static String action1007 = "ACT1007";

    public static String action2001 = "ACT2001";
    public static String action2002 = "ACT2002";
    public static String action2003 = "ACT2003";
    public static String action2004 = "ACT2004";
    public static String action2005 = "ACT2005";
    public static String action2006 = "ACT2006";
    public static String action2007 = "ACT2007";
    public static String action2008 = "ACT2008";
    public static String action2009 = "ACT2009";
    public static String action2010 = "ACT2010";
    public static String action2011 = "ACT2011";
    public static String action2012 = "ACT2012";
    public static String action2013 = "ACT2013";
    public static String action2014 = "ACT2014";
    public static String action2015 = "ACT2015";

    public static String action3001 = "ACT3001";
    public static String action3003 = "ACT3003";
    public static String action3004 = "ACT3004";

    public static String action4002 = "ACT4002";
    public static String action4004 = "ACT4004";
    public static String action4005 = "ACT4005";
    public static String action4006 = "ACT4006";
    public static String action4007 = "ACT4007";

    public static String action5001 = "ACT5001";
    public static String action5002 = "ACT5002";

    public static String action6001 = "ACT6001";
    public static String action6002 = "ACT6002";

    public static String action7001 = "ACT7001";

    public static String action8001 = "ACT8001";
    public static String action8003 = "ACT8003";

    /**
     * Each alias copies the value of its source field once, during class initialization.
     * Reassigning action1001 later leaves SHOW_PROGRESS holding ACT1001, and reassigning an alias
     * leaves its source field unchanged.
     */
    public static String SHOW_PROGRESS = action1001;
    public static String STOP_PROGRESS = action1002;
    public static String GO_BACK = action1003;
    public static String OPEN_BROWSER = action1005;
    public static String GO_MAIN = action1007;
    /** The two web view actions of the 1000 series that had no name: the order in the web view's handler. */
    public static String NOTIFY_EVENT = action1004;
    /**
     * With GO_INTRO, each of action1001 to action1007 has exactly one alias, and no other series
     * has any.
     */
    public static String GO_INTRO = action1006;
}
