package unnamed;

/** The T-money manager's answer to a request made from the pay sign-in (init, affiliate join): a TodoListener. */
public interface SdkCallback extends TodoListener {
}
