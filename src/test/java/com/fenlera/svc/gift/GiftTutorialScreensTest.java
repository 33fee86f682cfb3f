package com.fenlera.svc.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.fenlera.preferences.TempData;
import com.fenlera.svc.gift.activity.GiftSimpleSetupTutorialActivity;
import com.fenlera.svc.gift.activity.GiftTutorialActivity;
import com.lorvito.tmoney.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The gift tutorials: one page each, "not again" checked and kept in the temp data (the gift screens read it to
 * skip the tutorial), unchecking it clears it, and the start image ends the tutorial.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftTutorialScreensTest {

    @Test
    public void giftTutorialKeepsItsNotAgainChoiceAndEndsOnStart() {
        GiftTutorialActivity activity = Robolectric.buildActivity(GiftTutorialActivity.class).setup().get();
        TempData tempData = TempData.getInstance(activity);

        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_today).getVisibility());
        assertEquals(1, ((LinearLayout) activity.findViewById(R.id.paging_layer)).getChildCount());
        assertTrue(tempData.getGiftTutorial());

        ((CheckBox) activity.findViewById(R.id.checkBox_today)).setChecked(false);
        assertFalse(tempData.getGiftTutorial());

        activity.findViewById(R.id.start_main).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void simpleSetupTutorialKeepsItsNotAgainChoiceAndEndsOnClose() {
        GiftSimpleSetupTutorialActivity activity =
                Robolectric.buildActivity(GiftSimpleSetupTutorialActivity.class).setup().get();
        TempData tempData = TempData.getInstance(activity);

        assertTrue(tempData.getGiftSimpleSetupTutorial());
        ((CheckBox) activity.findViewById(R.id.checkBox_today)).setChecked(false);
        assertFalse(tempData.getGiftSimpleSetupTutorial());

        activity.findViewById(R.id.finish_ad_content8).performClick();
        assertTrue(activity.isFinishing());
    }
}
