package unnamed;

/** Counts read from text ({@link NumberParser}) under another name. */
public class CountParser extends NumberParser {
}
