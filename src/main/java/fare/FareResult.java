package fare;

import app.error.PaymentErrorType;
import com.fenlera.vtms.mobile.result.MtaResult;

/**
 * Result of a fare check or payment, with its error type.
 */
public interface FareResult extends MtaResult {
    PaymentErrorType getResultType();
}
