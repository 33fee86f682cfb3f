/*
 * Handles the server reply to a card registration request. On success it reads the returned
 * rpCardNo into the manager's cardNo and starts the KB flow. On error it logs the message and
 * reports it to the listener, if any, through onError.
 */
package unnamed;

import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC3854Response;
import com.garsato.sslio.instance.PayAPIInstance;

import lombok.SneakyThrows;

public class CardRegisterListener implements PayAPIInstance.OnPayApiListener {
    public final SpayPaymentManager outer;

    public CardRegisterListener(SpayPaymentManager outerInstance) {
        this.outer = outerInstance;
    }

    @Override
    public void onPayAPISuccess(PayCommonResponse response) {
        // The cast assumes the response belongs to this registration call. Any other response type
        // throws ClassCastException.
        PayMPZC3854Response r = (PayMPZC3854Response) response;
        // cardNo must be stored before startKbFlow, because the later card-list matching compares
        // against it.
        outer.cardNo = r.resbody.rpCardNo;
        outer.startKbFlow();
    }

    @Override
    @SneakyThrows
    public void onPayAPIError(String errorCode, String consId, String errorMsg) {
        String tag = StringDecoder.decodeBytesTwoKeys(new byte[]{}, -449699364, -1040193070, false);
        TraceLog.logError(tag, StringDecoder.decodeThreeKeysBytes(459694477, 102543967, -745797898, new byte[]{}, false)
                + errorMsg);
        if (outer.listener != null) outer.listener.onError(
                StringDecoder.decodeFourKeysBytes(-1434012670, 574950828, 401737256, -619547888, new byte[0], false),
                errorMsg,
                Integer.parseInt(StringDecoder.decodeTwoKeysBytes(-2026147404, 687061863, new byte[]{}, false)) > -2
                        ? -1 : -2);
    }
}
