/*
 * Completes a queued getTagless request and hands control back to finishRequest, which reports to
 * the request's callback or the user and then starts the next queued request. On success it packs
 * the card type, the getTmcrNo value and the affiliate code from the SDK result into a
 * CallbackResult. On failure it passes the error instead.
 */
package unnamed;

import com.fenlera.v3.suf.ErrorList;
import com.fenlera.v3.suf.GetTaglessDto;
import com.fenlera.v3.suf.TmoneyCallback;

public class GetTaglessCallback implements TmoneyCallback<GetTaglessDto> {
    public final TmoneyManager.Request request;
    public final TmoneyTaglessManager outer;

    public GetTaglessCallback(TmoneyTaglessManager outer, TmoneyManager.Request request) {
        this.outer = outer;
        this.request = request;
    }

    @Override public void onSuccess(GetTaglessDto d) {
        TmoneyManager.CallbackResult cb = new TmoneyManager.CallbackResult(
            d.getCardType(), d.getTmcrNo(), d.getAffiliateCd()
        );
        outer.finishRequest(request,
            Integer.parseInt(STLnhx.STLnio(-587230677, new byte[]{-1}, 1357578702, -269269073, false)) > 0,
            cb, null);
    }

    @Override public void onFailed(ErrorList e) {
        outer.finishRequest(request,
            Integer.parseInt(STLnhx.STLnil(-978674151, new byte[]{69}, 1240217081, false)) > 1,
            null, e);
    }
}
