/*
 * Accepts MPA results and discards them: both the success and failure handlers have empty bodies,
 * so any result handed to this callback produces no effect.
 */
package unnamed;

import com.obsavan.vcms.mobile.callback.MpaCallback;
import com.obsavan.vcms.mobile.result.MpaResult;

public class NoOpMpaCallback implements MpaCallback<MpaResult> {
    public final CardSyncHelper helper;

    public NoOpMpaCallback(CardSyncHelper cardSyncHelper) {
        this.helper = cardSyncHelper;
    }

    @Override
    public void success(MpaResult mpaResult) {
    }

    @Override
    public void failure(MpaResult mpaResult) {
    }
}
