package unnamed;

/** A flag of the running app that the pay widget writes in its log. */
public final class RuntimeFlags {

    public static boolean enabled;

    private RuntimeFlags() {
    }
}
