/*
 * Watches the transaction sync result on the shared activity and clears the stored label only when
 * the sync succeeded and created a new transaction.
 */
package unnamed;

public class BizSyncTxCallback implements TmoneyManager.Callback {
    @Override
    public void onSuccess(TmoneyManager.CallbackResult result) {
        result.getLiveData().observe(BizAutoLogin.activity, bizSyncTxResponse -> {
            if (bizSyncTxResponse.isSuccess() && bizSyncTxResponse.getCreatedNewTx()) {
                BizAutoLogin.sessionStore.clearStoredLabel();
            }
        });
    }

    @Override
    public void onFailure(Exception e) {

    }
}
