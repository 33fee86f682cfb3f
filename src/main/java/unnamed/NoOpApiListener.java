/*
 * Implements TmoneyManager.ResultCallback with empty handlers, so responses and exceptions are
 * both dropped, and the stored CardSyncHelper is never read.
 */
package unnamed;

public class NoOpApiListener implements TmoneyManager.ResultCallback {

    public final CardSyncHelper cardSyncHelper;

    public NoOpApiListener(CardSyncHelper cardSyncHelper) {
        this.cardSyncHelper = cardSyncHelper;
    }

    @Override
    public void onResponse(TmoneyManager.CallbackResult callbackResult) {
        // do nothing
    }

    @Override
    public void onException(Exception e) {
        // do nothing
    }

}
