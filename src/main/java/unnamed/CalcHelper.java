package unnamed;

/** The web view and number helpers (WebViewHelper) under the name its caller uses: a percent of an amount. */
public class CalcHelper extends WebViewHelper {
}
