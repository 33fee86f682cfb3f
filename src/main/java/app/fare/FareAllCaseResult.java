package app.fare;

import app.error.PaymentErrorType;
import com.fenlera.vtms.mobile.result.MtaResult;

/**
 * Result of a rail fare check for both entry and exit.
 */
public interface FareAllCaseResult extends MtaResult {
    PaymentErrorType getResultType();

    boolean isEntPossible();

    int getEntResultCode();

    String getEntAmount();

    boolean isExtPossible();

    int getExtResultCode();

    String getExtAmount();

    String getTransfer();

    String getStationId();
}
