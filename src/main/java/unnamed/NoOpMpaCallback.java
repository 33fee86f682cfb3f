package unnamed;

import com.obsavan.vcms.mobile.callback.MpaCallback;
import com.obsavan.vcms.mobile.result.MpaResult;

public class NoOpMpaCallback implements MpaCallback<MpaResult> {
    public final CardSyncHelper this$0;

    public NoOpMpaCallback(CardSyncHelper cardSyncHelper) {
        this.this$0 = cardSyncHelper;
    }

    @Override
    public void success(MpaResult mpaResult) {
    }

    @Override
    public void failure(MpaResult mpaResult) {
    }
}
