package unnamed;

import com.fenlera.v3.suf.ErrorList;

public class AuthResultListener implements TodoListener {
    public final CardInfoProvider4 $authenticateData;
    public final ParentCallback this$1;

    public AuthResultListener(ParentCallback parentCallback, CardInfoProvider4 authenticateData) {
        this.this$1 = parentCallback;
        this.$authenticateData = authenticateData;
    }

    @Override
    public void onTodoResult(TmoneyManager.CallbackResult response) {
        this.this$1.cardSyncHelper.cardStore.clearCache();
        this.this$1.cardSyncHelper.cardStore.save();
        this.this$1.cardSyncHelper.showErrorCode(this.$authenticateData.getCode());
    }

    @Override
    public void onTodoError(ErrorList response) {
        onTodoResult((TmoneyManager.CallbackResult) null);
    }
}
