package unnamed;

/**
 * Keys of the extras that a deep link's intent carries.
 */
public final class Extras {

    /** The encoded value of the deep link's query. */
    public static final String EXTRA_KEY = "EXTRA_KEY";

    private Extras() {
    }
}
