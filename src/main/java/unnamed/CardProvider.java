package unnamed;

/** The code and message of a card SDK answer ({@link CodeProvider}) under its callers' name. */
public interface CardProvider extends CodeProvider {
}
