package unnamed;

/**
 * Pages of the zero-fee charge service: DEFAULT_TYPE for members the service does not match (its page address is in
 * ServiceUrls); the page for matched members is not in the tree, so MATCHED_TYPE is the blank address.
 */
public final class ZeroServiceType {

    public static final String DEFAULT_TYPE = ServiceUrls.zeroServicePageUrl;
    public static final String MATCHED_TYPE = ServiceUrls.blankUrl;

    private ZeroServiceType() {
    }
}
