package unnamed;

/**
 * The login's use-limit status (useLtnStatus): the statuses that ask for the customer's details again (EDD) are
 * the ones EddHelper pages.
 */
public final class StatusUtil {

    private StatusUtil() {
    }

    public static boolean isEddRequired(String useLtnStatus) {
        return EddHelper.isSupportedLang(useLtnStatus);
    }
}
