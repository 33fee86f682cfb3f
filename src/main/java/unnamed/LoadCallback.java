/*
 * Reports a load's result: rows with counts, or an error.
 */
package unnamed;

import java.util.ArrayList;

public interface LoadCallback {
    void onSuccess(String title, String content, int count, ArrayList<TransactionItem> rows);
    void onError(String title, String message);
}
