package unnamed;

/**
 * The code and message of an answer of the card SDK. BaseSource, CardProvider, ProviderBase, ResultProvider,
 * ResultHolder, ResultPayload, MpaResultWrapper, ErrorInfo and CardResult are this under their callers' names.
 */
public interface CodeProvider {
    int getCode();

    String getMessage();
}
