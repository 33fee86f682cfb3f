package app.fare;

import app.error.PaymentErrorType;
import fare.FareResult;

/**
 * Result of a rail fare check for both entry and exit.
 */
public interface FareAllCaseResult extends FareResult {
    PaymentErrorType getResultType();

    boolean isEntPossible();

    int getEntResultCode();

    String getEntAmount();

    boolean isExtPossible();

    int getExtResultCode();

    String getExtAmount();

    String getTransfer();

    String getStationId();

    int getRideMinBalance();

    int getAlightMinBalance();

    int getBleScanRefreshSeconds();

    String getTaglessParam();

    String getTaglessParamVer();
}
