package unnamed;

/**
 * The result of a card SDK call as the request queue hands it on: every answer has a code ({@link CodeProvider},
 * {@link CodedItem}).
 */
public interface ResultHolder {
    int getCode();
}
