package unnamed;

import android.content.Context;

import com.fenlera.kscc.sslio.dto.response.ResultTMCR0008RowDTO;

import java.util.List;

/** The T-money card's monthly use list (TMCR0008 rows): the usage history adapter under its caller's name. */
public class MonthlyHistoryAdapter extends UsageHistoryAdapter {

    public MonthlyHistoryAdapter(Context context, int resource, List<ResultTMCR0008RowDTO> rows) {
        super(context, resource, rows);
    }
}
