package unnamed;

/** Extras of the secure keypad screen: its title, description, token and the longest input it takes. */
public class ConfigKeys {

    public static final String KEY_TITLE = "keypadTitle";
    public static final String KEY_DESC = "keypadDesc";
    public static final String KEY_TOKEN = KeypadKeys.TOKEN_KEY;
    public static final String KEY_MAX_LEN = "keypadMaxLen";
}
