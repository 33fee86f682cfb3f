package unnamed;

/**
 * The result of a card SDK call as the request queue hands it on ({@link ResultPayload}): every answer has a code
 * ({@link CodeProvider}, {@link CodedItem}).
 */
public interface ResultHolder extends ResultPayload {
}
