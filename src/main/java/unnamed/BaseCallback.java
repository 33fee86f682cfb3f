package unnamed;

/** The code and message of a card SDK answer ({@link CodeProvider}) under the name the contactless payment results extend. */
public interface BaseCallback extends CodeProvider {
}
