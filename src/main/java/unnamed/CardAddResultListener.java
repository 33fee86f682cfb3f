/*
 * Routes the result of an add-card request back to the shared SpayPaymentManager. On success, if
 * the manager's currentApi is API_ADD_CARD, it builds a result Bundle and reports success to the
 * manager's listener; for any other API it continues the card flow through onCardReady. On failure
 * it resolves an error message and passes it to the listener when one is set, then always ends the
 * flow through finishWithError. Progress events are only logged.
 */
package unnamed;

import android.os.Bundle;

import com.samsung.android.sdk.samsungpay.v2.card.AddCardListener;
import com.samsung.android.sdk.samsungpay.v2.card.Card;

import lombok.SneakyThrows;

public class CardAddResultListener implements AddCardListener {
    /**
     * Manager that every callback reads for currentApi and listener and calls back into. It is set
     * once in the constructor and never replaced.
     */
    public final SpayPaymentManager outer;

    public CardAddResultListener(SpayPaymentManager outerInstance) {
        this.outer = outerInstance;
    }

    @Override
    @SneakyThrows
    public void onSuccess(int status, Card card) {
        String tag = StringDecoder.decodeTwoKeysBytes(-40990981, -1789484633, new byte[]{}, false);
        TraceLog.logInfo(tag, StringDecoder.decodeKeyBytesThreeKeys(-1591883935, new byte[]{}, 1501002087, 2001666870,
                -907905797, false) + status);
        // Only an add-card request ends its flow here with a Bundle result. Every other API
        // continues through onCardReady.
        if (outer.currentApi == SpayPaymentManager.SPAY_API_CONST.API_ADD_CARD) {
            Bundle resultData = new Bundle();
            ApiCallDispatcher2.dispatchCall(resultData, ApiCallDispatcher2.BUNDLE_PUT_ID, new Object[]{
                    StringDecoder.decodeThreeKeysBytes(1976831201, 2023490384, 663960813, new byte[]{}, false),
                    Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-553548841, -27323340, 447033976,
                            new byte[]{35}, 1039085297, false)) > 0 });
            // The first argument is 1 or 0, depending on whether a decoded number is greater than
            // 1.
            outer.listener.onSuccess(Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(665616475, 790293419,
                    new byte[]{54}, 1557901437, false)) > 1 ? 1 : 0, resultData);
        }
        else outer.onCardReady();
    }

    @Override
    @SneakyThrows
    public void onFail(int errorCode, Bundle data) {
        SpayPaymentManager outerInstance = outer;
        // resolveMessage gets mode 3 or 4, chosen by comparing a decoded number with 4, together
        // with the SDK error code and its extras.
        String errorMessage = outerInstance.resolveMessage(Integer.parseInt(StringDecoder.decodeBytesTwoKeys(
                new byte[]{}, 1838094088, 151882851, false)) <= 4 ? 3 : 4, errorCode, data);
        String tag = StringDecoder.decodeTwoKeysBytes(-40990981, -1789484633, new byte[]{}, false);
        TraceLog.logInfo(tag, StringDecoder.decodeKeyBytesTwoKeys(-81162482, new byte[]{}, -1890532082, -722339936,
                false) + errorMessage);
        // The listener is optional here, but finishWithError below runs whether or not it is set.
        if (outer.listener != null) outer.listener.onFail(errorCode, errorMessage, data);
        outer.finishWithError(Integer.parseInt(StringDecoder.decodeTwoKeysBytesKey(665616475, 790293419,
                new byte[]{54}, 1557901437, false)) > 1 ? 1 : 0, errorMessage);
    }

    @Override
    @SneakyThrows
    public void onProgress(int currentCount, int totalCount, Bundle data) {
        String tag = StringDecoder.decodeTwoKeysBytes(-40990981, -1789484633, new byte[]{}, false);
        TraceLog.logInfo(tag, StringDecoder.decodeBytesTwoKeys(new byte[]{}, 308226741, 787031045, false) + currentCount
                + StringDecoder.decodeKeyBytesThreeKeys(-965814527, new byte[]{}, 1906657161, 1481406070, 1113928788,
                false) + totalCount);
    }
}
