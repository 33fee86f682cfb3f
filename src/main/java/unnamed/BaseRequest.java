package unnamed;

/**
 * A server request (CommandRequest): its log tag, and the answer's handler, given the URL and the body, or the
 * error and no body when the request failed.
 */
public abstract class BaseRequest {

    public abstract String getLogTag();

    public abstract void onResponse(String url, byte[] data);
}
