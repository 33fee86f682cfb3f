package unnamed;

/**
 * The code and message of an answer of the card SDK. BaseSource, CardProvider, ProviderBase, ResultProvider,
 * ResultPayload, MpaResultWrapper, ErrorInfo and CardResult are this under their callers' names.
 */
public interface CodeProvider extends ResultHolder {
    int getCode();

    String getMessage();
}
