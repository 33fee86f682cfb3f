package unnamed;

/**
 * Listener of a server request's answer: the answer's DTO, or the error's parameters.
 */
public interface ISSLResponseListener<T> {

    void onResponseSuccess(T response);

    void onResponseError(ErrorParams errorParams);
}
