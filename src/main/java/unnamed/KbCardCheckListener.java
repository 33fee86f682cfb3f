/*
 * Handles the server reply that says whether the user's card goes down the KB path. If kbCardYn
 * equals a decoded flag, it stores rpCardNo on the manager and calls startKbFlow. Otherwise,
 * outside the existence check, it calls startNonKbFlow; during the existence check it reports an
 * error to the listener instead. Server errors are logged and sent to the listener through
 * onError.
 */
package unnamed;

import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC3850Response;
import com.garsato.sslio.instance.PayAPIInstance;

import lombok.SneakyThrows;

public class KbCardCheckListener implements PayAPIInstance.OnPayApiListener {
    public final SpayPaymentManager outer;

    public KbCardCheckListener(SpayPaymentManager outerInstance) {
        this.outer = outerInstance;
    }

    @Override
    @SneakyThrows
    public void onPayAPISuccess(PayCommonResponse response) {
        PayMPZC3850Response r = (PayMPZC3850Response) response;
        // equals is called on the decoded constant, so a null kbCardYn simply fails the test.
        if (StringDecoder.decodeBytesTwoKeys(new byte[]{-17}, -1150426045, 1249398912, false).equals(r.resbody.kbCardYn)) {
            // cardNo is stored before startKbFlow so that the following steps use the number the
            // server returned.
            outer.cardNo = r.resbody.rpCardNo;
            outer.startKbFlow();
        }
        else if (outer.currentApi != SpayPaymentManager.SPAY_API_CONST.API_CHECK_EXIST_CARD) outer.startNonKbFlow();
        else if (outer.listener != null) outer.listener.onError(
                StringDecoder.decodeTwoKeysBytesTwoKeys(-1593827385, 649132384, new byte[0], 628361799, -301631024, false),
                StringDecoder.decodeTwoKeysBytesTwoKeys(-1593827385, 649132384, new byte[0], 628361799, -301631024, false),
                Integer.parseInt(StringDecoder.decodeKeyBytesTwoKeys(-945739732, new byte[]{}, -1493138233, -744046612,
                        false)) > -2 ? -1 : -2);
    }

    @Override
    @SneakyThrows
    public void onPayAPIError(String errorCode, String consId, String errorMsg) {
        String tag = StringDecoder.decodeThreeKeysBytesKey(-1069891539, -1262671540, 619766606, new byte[]{},
                -1677455410, false);
        TraceLog.logError(tag, StringDecoder.decodeTwoKeysBytes(-437757652, 85155518, new byte[]{}, false) + errorMsg);
        // This reuses the label and the -1/-2 code choice from the no-match case above, but passes
        // the server's own message.
        if (outer.listener != null) outer.listener.onError(
                StringDecoder.decodeTwoKeysBytesTwoKeys(-1593827385, 649132384, new byte[0], 628361799, -301631024, false),
                errorMsg,
                Integer.parseInt(StringDecoder.decodeKeyBytesTwoKeys(-945739732, new byte[]{}, -1493138233, -744046612,
                        false)) > -2 ? -1 : -2);
    }
}
