/*
 * Callback that reports either success with a string result or an error with no details.
 */
package unnamed;

public interface StatusCallback {

    public void onSuccess(String res);

    public void onError();
}
