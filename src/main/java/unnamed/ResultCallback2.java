/*
 * Receives a call's outcome: response with balance, or failure.
 */
package unnamed;

public interface ResultCallback2 {
    void onResponse(String resCode, String resMsg, int balance, int balanceType);
    void onFailure(String errCode, String errMsg);
}
