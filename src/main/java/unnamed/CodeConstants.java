package unnamed;

/**
 * Integer codes from minus three to four, with codeNone equal to codeZero, plus a label and prefix
 * string filled by static initializer methods and three small byte arrays, shared with any type
 * implementing ServiceCodes.
 */
public interface CodeConstants extends ServiceCodes {
    int codeZero = 0;
    int codeOne = 1;
    int codeTwo = 2;
    int codeThree = 3;
    int codeFour = 4;

    int codeNone = codeZero;

    int codeMinusOne = -1;
    int codeMinusTwo = -2;
    int codeMinusThree = -3;

    String label = initLabel();
    String prefix = initPrefix();

    static String initLabel() {
        return "STLosk";
    }

    static String initPrefix() {
        return "";
    }

    byte[] keyBytesA = { -1, -6 };
    byte[] keyBytesB = { -1, -5 };

    byte[] emptyKey = { };
}
