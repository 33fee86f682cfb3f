/*
 * Handles the card list returned by the Samsung Pay SDK. It logs each card id and looks for one
 * equal to the manager's cardNo. What follows depends on currentApi. During API_CHECK_EXIST_CARD
 * it reports success or an error to the listener. For API_ADD_CARD it reports success on a match
 * and otherwise calls onCardMissing. Any other API continues with onCardReady or onCardMissing. A
 * failure resolves a message, notifies the listener and finishes with an error, except during the
 * existence check.
 */
package unnamed;

import android.os.Bundle;

import com.samsung.android.sdk.samsungpay.v2.card.Card;
import com.samsung.android.sdk.samsungpay.v2.card.GetCardListener;

import java.util.Iterator;
import java.util.List;

import lombok.SneakyThrows;

public class CardListListener implements GetCardListener {
    public final SpayPaymentManager outer;

    public CardListListener(SpayPaymentManager outerInstance) {
        this.outer = outerInstance;
    }

    @Override
    @SneakyThrows
    public void onSuccess(List<Card> cards) {
        String tag = StringDecoder.decodeTwoKeysBytesKey(1001064899, 1789982049, new byte[]{}, 2101190333, false);
        TraceLog.logInfo(tag, StringDecoder.decodeKeyBytesTwoKeys(-263693402, new byte[]{}, 44705868, 1414266344,
                false) + cards.size());
        // match does not start as false. It starts from a decoded comparison, and the loop below
        // can only set it to true.
        boolean match = Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-870238549, -1429776186, 1321713923,
                new byte[]{-104}, 738943, false)) > 1;
        // An empty list skips the search, so match keeps its starting value.
        if (((Integer) cards.size()).intValue() > 0) {
            Iterator<Card> iter = cards.iterator();
            while (iter.hasNext()) {
                Card card = iter.next();
                tag = StringDecoder.decodeTwoKeysBytesKey(1001064899, 1789982049, new byte[]{}, 2101190333, false);
                // The log line is built by appending to a fresh StringBuilder through
                // OperationDispatcher, then appending the card id and converting the result to a
                // string.
                StringBuilder line = (StringBuilder) OperationDispatcher.invokeOperation(new StringBuilder(),
                        OperationDispatcher.APPEND_STRING_ID, new Object[0]);
                Object[] cardIdArgs = new Object[]{
                        (String) MethodDispatcher2.invokeByCode(card, MethodDispatcher2.CARD_GET_ID, new Object[0]) };
                TraceLog.logInfo(tag, (String) OperationDispatcher.invokeOperation(
                        OperationDispatcher.invokeOperation(line, OperationDispatcher.APPEND_STRING_ID, cardIdArgs),
                        OperationDispatcher.TO_STRING_ID, new Object[0]));
                // The loop stops at the first card whose id equals cardNo. Cards after it are
                // neither logged nor compared.
                if (MethodDispatcher2.invokeByCode(card, MethodDispatcher2.CARD_GET_ID, new Object[0]).equals(outer.cardNo)) {
                    match = true;
                    break;
                }
            }
        }
        // There are three outcomes: the existence check (else branch), add-card, and every other
        // API, which falls through to onCardReady or onCardMissing.
        if (this.outer.currentApi != SpayPaymentManager.SPAY_API_CONST.API_CHECK_EXIST_CARD) {
            if (this.outer.currentApi == SpayPaymentManager.SPAY_API_CONST.API_ADD_CARD) {
                if (!match) {
                    outer.onCardMissing();
                } else {
                    Bundle resultData = new Bundle();
                    ApiCallDispatcher2.dispatchCall(resultData, ApiCallDispatcher2.BUNDLE_PUT_ID, new Object[0]);
                    this.outer.listener.onSuccess(0, resultData);
                }
                // Returning here keeps the generic onCardReady/onCardMissing branch below from
                // also running for add-card.
                return;
            }
            if (match) {
                outer.onCardReady();
            } else {
                outer.onCardMissing();
            }
        } else {
            // During the existence check with no listener set, nothing is reported and the flow is
            // not finished.
            if (outer.listener == null) return;
            if (match) {
                Bundle resultData = new Bundle();
                ApiCallDispatcher2.dispatchCall(resultData, ApiCallDispatcher2.BUNDLE_PUT_ID, new Object[0]);

                this.outer.listener.onSuccess(0, resultData);
                return;
            }
            // A missing card is reported as an error with code -1. The same decoded string is used
            // for both text arguments.
            outer.listener.onError(
                    StringDecoder.decodeFourKeysBytes(1878560780, 790352049, 1281131719, 1737639535, new byte[0], false),
                    StringDecoder.decodeFourKeysBytes(1878560780, 790352049, 1281131719, 1737639535, new byte[0], false),
                    -1);
        }
    }

    @Override
    @SneakyThrows
    public void onFail(int errorCode, Bundle data) {
        // resolveMessage gets mode 2 or 1, chosen by comparing a decoded number with 1.
        String message = outer.resolveMessage(Integer.parseInt(StringDecoder.decodeThreeKeysBytes(1915511653,
                -342085661, -182377838, new byte[]{16}, false)) > 1 ? 2 : 1, errorCode, data);
        String tag = StringDecoder.decodeTwoKeysBytesKey(1001064899, 1789982049, new byte[]{}, 2101190333, false);
        TraceLog.logInfo(tag, StringDecoder.decodeBytesTwoKeys(new byte[]{}, -875670978, -1825340938, false) + message);
        if (outer.listener != null) outer.listener.onFail(errorCode, message, data);
        // A failure during the existence check only reaches the listener; finishWithError is not
        // called.
        if (outer.currentApi != SpayPaymentManager.SPAY_API_CONST.API_CHECK_EXIST_CARD) {
            outer.finishWithError(Integer.parseInt(StringDecoder.decodeThreeKeysBytesKey(-870238549, -1429776186,
                    1321713923, new byte[]{-104}, 738943, false)) > 1 ? 1 : 0, message);
        }
    }
}
