package unnamed;

/**
 * The display link type of a deep link's query parameter. Its text is one of the app's hidden strings:
 * this member is the hidden-string stand-in (see {@link StringDecoder}).
 */
public final class LinkTypeConverter {

    private LinkTypeConverter() {
    }

    public static String decodeQ(String s) {
        return StringDecoder.decodeString(s);
    }
}
