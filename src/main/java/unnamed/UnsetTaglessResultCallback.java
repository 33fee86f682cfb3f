/*
 * Completes a queued unsetTagless request by calling finishRequest with no result, adding the SDK
 * error on failure. finishRequest then reports to the request's callback or the user, clears busy
 * and starts the next queued request. The success flag is computed from a parsed string.
 */
package unnamed;

import com.fenlera.v3.suf.ErrorList;
import com.fenlera.v3.suf.TmoneyCallback;

import kotlin.Unit;

public class UnsetTaglessResultCallback implements TmoneyCallback<Unit> {
    public final TmoneyManager.Request request;
    public final TmoneyTaglessManager outer;

    public UnsetTaglessResultCallback(TmoneyTaglessManager outer, TmoneyManager.Request request) {
        this.outer = outer;
        this.request = request;
    }

    @Override public void onSuccess(Unit d) {
        outer.finishRequest(request,
            Integer.parseInt(STLnhx.STLnip(-1622800578, 886293053, new byte[]{117}, 1912762666, false)) > 0,
            null, null);
    }

    @Override public void onFailed(ErrorList e) {
        outer.finishRequest(request,
            Integer.parseInt(STLnhx.STLniu(889480185, 1395294096, 1642630000, new byte[]{23}, 210408116, false)) > 1,
            null, e);
    }
}
