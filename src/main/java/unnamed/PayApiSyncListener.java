/*
 * Receives the pay API result that carries a sync parameter and hands it to the CardSyncHelper.
 * Errors are forwarded with their message and code, and the title is dropped. On success, a
 * MethodDispatcher check on the sync parameter decides between posting an empty result and
 * starting a forward card sync with that parameter.
 */
package unnamed;

import com.fenlera.tmoneymanager.TMSyncEventType;
import com.garsato.sslio.dto.response.PayCommonResponse;
import com.garsato.sslio.dto.response.PayMPZC3030Response;
import com.garsato.sslio.instance.PayAPIInstance;

/**
 * 결제 API 응답 콜백 리스너
 */
public class PayApiSyncListener implements PayAPIInstance.OnPayApiListener {

    public final CardSyncHelper cardSyncHelper;

    public PayApiSyncListener(CardSyncHelper cardSyncHelper) {
        this.cardSyncHelper = cardSyncHelper;
    }

    @Override
    public void onPayAPIError(String errorTitle, String errorMsg, String errorCode) {
        cardSyncHelper.sendToHandler(errorMsg, errorCode);
    }

    @Override
    public void onPayAPISuccess(PayCommonResponse response) {
        try {
            // The cast requires a PayMPZC3030Response. Any other response type throws
            // ClassCastException, which rethrow passes on.
            PayMPZC3030Response res3030 = (PayMPZC3030Response) response;
            String syncParam = res3030.resbody.syncParam;
            int methodId = MethodDispatcher.CHECK_METHOD_ID;
            // 인자 배열의 크기와 인덱스는 디코딩된 값으로 정해짐
            Object[] args = new Object[Integer.parseInt(Compat.decodeText(-957657028, new byte[]{-67}, -572874104,
                    362244802, 283467277, false)) > 0 ? 1 : 0];
            args[Integer.parseInt(Compat.decodeText(new byte[]{-13}, 1554292017, -584313335, -583551683, false)) > 1
                    ? 1 : 0] = syncParam;
            // A true check ends the flow with an empty result. Otherwise the same syncParam is
            // forwarded through startCardSync.
            if ((Boolean) MethodDispatcher.dispatchCall(null, methodId, args)) {
                cardSyncHelper.postEmptyResult();
            } else {
                // The last argument comes from the same parsed value that picks the args slot
                // above. It is true only when that value exceeds 1.
                cardSyncHelper.startCardSync(
                        cardSyncHelper.getSdkApi(),
                        TMSyncEventType.SYNC_PARAM_FORWARD,
                        res3030.resbody.syncParam,
                        Integer.parseInt(Compat.decodeText(new byte[]{-13}, 1554292017, -584313335, -583551683,
                        false)) > 1
                );
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Always throws its argument unchanged, letting checked exceptions leave an override that
     * declares none.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
