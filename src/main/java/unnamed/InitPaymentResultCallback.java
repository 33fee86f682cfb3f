/*
 * Completes a queued initPaymentAndTagless request by handing it back to finishRequest with no
 * result, passing the SDK error only on failure. The success flag each branch passes is computed
 * by parsing a string and comparing it against 0 or 1, rather than written as a literal.
 */
package unnamed;

import com.fenlera.v3.suf.ErrorList;
import com.fenlera.v3.suf.TmoneyCallback;

import kotlin.Unit;

public class InitPaymentResultCallback implements TmoneyCallback<Unit> {
    public final TmoneyManager.Request request;
    public final TmoneyTaglessManager outer;

    public InitPaymentResultCallback(TmoneyTaglessManager outer, TmoneyManager.Request request) {
        this.outer = outer;
        this.request = request;
    }

    @Override
    public void onSuccess(Unit d) {
        outer.finishRequest(request,
            Integer.parseInt(STLnhx.STLnin(new byte[]{-12}, 969703377, -201318455, 2125818690, false)) > 0,
            null, null);
    }

    @Override
    public void onFailed(ErrorList e) {
        outer.finishRequest(request,
            Integer.parseInt(STLnhx.STLnio(-7144020, new byte[]{-33}, 94017188, 910133293, false)) > 1,
            null, e);
    }
}
