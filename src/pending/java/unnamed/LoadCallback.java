package unnamed;

import java.util.ArrayList;

public interface LoadCallback {
    void onLoaded(String title, String content, int count, ArrayList<HistoryRow> rows);
    void onError(String title, String message);
}
