package unnamed;

/**
 * Whether the card SDK reported itself initialised at the intro's login check.
 */
public class TrackerState {

    public static boolean isSdkInitialized = false;
}
