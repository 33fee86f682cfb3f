/*
 * Callback contract that adds a payment error type to BaseCallbackExt.
 */
package unnamed;

import com.fenlera.tmoneymanager.callback.type.TMMpaPaymentErrorType;

public interface PaymentErrorProvider extends BaseCallbackExt {
	public TMMpaPaymentErrorType getErrorType();
}
