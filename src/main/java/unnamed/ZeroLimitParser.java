package unnamed;

/** The zero-fee charge limits ({@link LimitParser}) under another name. */
public class ZeroLimitParser extends LimitParser {
}
