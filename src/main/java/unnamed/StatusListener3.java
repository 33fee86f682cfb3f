/*
 * Callback contract reporting either a failure with codes, or completion.
 */
package unnamed;

public interface StatusListener3 {

    public void onFailed(int errorCode, String statusCode);
    public void onFinished();
}
