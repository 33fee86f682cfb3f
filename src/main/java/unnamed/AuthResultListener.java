/*
 * Reacts to a request's outcome by clearing and saving the card store of the parent's sync helper,
 * then showing the code held by the auth data; errors follow the same path.
 */
package unnamed;

import com.fenlera.v3.suf.ErrorList;

public class AuthResultListener implements TodoListener {
    public final CardInfoProvider4 authenticateData;
    public final ParentCallback parentCallback;

    public AuthResultListener(ParentCallback parentCallback, CardInfoProvider4 authenticateData) {
        this.parentCallback = parentCallback;
        this.authenticateData = authenticateData;
    }

    @Override
    public void onTodoResult(TmoneyManager.CallbackResult response) {
        this.parentCallback.cardSyncHelper.cardStore.clearCache();
        this.parentCallback.cardSyncHelper.cardStore.save();
        this.parentCallback.cardSyncHelper.showErrorCode(this.authenticateData.getCode());
    }

    @Override
    public void onTodoError(ErrorList response) {
        // Errors go through the success handler with a null result, which that handler does not
        // read, so both outcomes end the same way.
        onTodoResult((TmoneyManager.CallbackResult) null);
    }
}
