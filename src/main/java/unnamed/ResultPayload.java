package unnamed;

/**
 * The result of a card SDK call as the call runner and the request queue hand it on: every answer has a code
 * ({@link ResultHolder}, {@link CodeProvider}, {@link CodedItem}, the contactless payment's result).
 */
public interface ResultPayload {
    int getCode();
}
