/*
 * Callback pair: onResult receives type, message, size and ResultTRDR0003RowDTO rows; onError
 * receives two strings.
 */
package unnamed;

import com.fenlera.kscc.sslio.dto.response.ResultTRDR0003RowDTO;

import java.util.ArrayList;

public interface TradeResultCallback {
    void onResult(String type, String message, int size, ArrayList<ResultTRDR0003RowDTO> trdrList,  byte[] stackTrace);
    void onError(String encrypted, String tag);
}
