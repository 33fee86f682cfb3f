package unnamed;

/** The digit-only amount parsing of {@link WebViewHelper} under another name. */
public class AmountUtil extends WebViewHelper {
}
