package unnamed;

/**
 * The app's code sets (ServiceCodes) under the name its callers use.
 */
public interface CardTypes extends ServiceCodes {
}
