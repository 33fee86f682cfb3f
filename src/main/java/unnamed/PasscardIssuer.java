package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.garsato.sslio.dto.response.HceOffPaymentData;

/**
 * CardSyncHelper under the name the off-card charge and the pass card recharge use: the charge the server prepared is
 * paid with the off card and confirmed by its stan, the pass card the server prepared is issued and confirmed by its
 * stan. Their listeners hear the results as onSuccess, and the failures as onFailure (or onError).
 */
public class PasscardIssuer extends CardSyncHelper {

    public interface PaymentCallback extends CardSyncHelper.PaymentCallback {
        default void onSuccess(ServiceCodes.SDK_API_CONST api, Bundle result) {
        }

        default void onFailure(ServiceCodes.SDK_API_CONST api, String code, String message) {
        }

        @Override
        default void onApiSuccess(ServiceCodes.SDK_API_CONST api, Bundle result) {
            onSuccess(api, result);
        }

        @Override
        default void onSdkFailure(ServiceCodes.SDK_API_CONST api, String code, String message) {
            onFailure(api, code, message);
        }
    }

    public interface IssueListener extends PaymentCallback {
    }

    public PasscardIssuer(Context context, CardSyncHelper.PaymentCallback callback) {
        super(context, callback);
    }

    public void requestPayment(HceOffPaymentData paymentData) {
        requestPayOffCardPayment(cardStore.getEtcTypeKey(), paymentData);
    }

    public void requestPaymentConfirm(String stan) {
        confirmPayOffCardPayment(cardStore.getEtcTypeKey(), stan);
    }

    public void issueCard(HceOffPaymentData paymentData) {
        requestIssuePassCard(paymentData);
    }

    public void sendStan(String stan) {
        confirmIssuePassCard(stan);
    }
}
