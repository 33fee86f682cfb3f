package com.fenlera.svc.gift;

import static org.junit.Assert.assertEquals;

import com.fenlera.dto.SimpleSetupInfoResultData;
import com.fenlera.svc.gift.adapter.GiftSimpleSetupKingListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/**
 * The simple gift setup list: changing its rows, first or again with the rows it holds, shows those rows.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftSimpleSetupKingListAdapterTest {

    @Test
    public void changeListShowsTheGivenRows() {
        GiftSimpleSetupKingListAdapter adapter = new GiftSimpleSetupKingListAdapter(RuntimeEnvironment.getApplication());
        ArrayList<SimpleSetupInfoResultData> rows = new ArrayList<>();
        rows.add(new SimpleSetupInfoResultData());

        adapter.changeList(rows);
        assertEquals(1, adapter.getCount());

        adapter.changeList(adapter.getList());
        assertEquals(1, adapter.getCount());
    }
}
