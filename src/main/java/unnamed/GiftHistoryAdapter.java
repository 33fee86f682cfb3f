package unnamed;

import android.app.Activity;

import com.fenlera.dto.GiftResponseListData;

import java.util.List;

/** The recent gift list of a gift box page (sent, received ...): the gift list adapter under its caller's name. */
public class GiftHistoryAdapter extends GiftListAdapter {

    public GiftHistoryAdapter(Activity activity, ServiceCodes.GIFT gift) {
        super(activity, gift);
    }

    /** Adds a page of the list (the page's rows follow those shown). */
    public void setList(List<GiftResponseListData> rows) {
        addItems(rows);
    }
}
