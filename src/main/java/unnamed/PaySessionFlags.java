package unnamed;

/** Flags of the current pay session: sdkCheckRequested is set once the sign-in asked whether cards need syncing. */
public final class PaySessionFlags {

    public static boolean sdkCheckRequested;

    private PaySessionFlags() {
    }
}
