package unnamed;

/** Number parsing under the name its callers use; the parsing is NumberParser's. */
public class NumberUtil extends NumberParser {
}
