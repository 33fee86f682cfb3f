package com.fenlera.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import android.support.v4.view.ViewPager;

import com.fenlera.preferences.MainData;
import com.lorvito.tmoney.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The home's tutorials (postpaid and prepaid), as the home screen opens them: a page per tutorial image with its dot,
 * "not again today" checked (kept in the main data), the start button on the last page, which ends the tutorial.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTutorialActivityTest {

    @Test
    public void postpaidTutorialPagesTodayFlagAndStart() {
        ActivityController<MainPostPaidTutorialActivity> controller =
                Robolectric.buildActivity(MainPostPaidTutorialActivity.class).setup();
        MainPostPaidTutorialActivity activity = controller.get();
        MainData mainData = MainData.getInstance(activity);

        assertEquals(3, ((LinearLayout) activity.findViewById(R.id.paging_layer)).getChildCount());
        assertEquals(1, mainData.getPostTutorial());

        ((CheckBox) activity.findViewById(R.id.checkBox_today)).setChecked(false);
        assertEquals(0, mainData.getPostTutorial());

        ViewPager pager = activity.findViewById(R.id.pager);
        pager.setCurrentItem(2);
        View start = activity.findViewById(R.id.start_main);
        assertEquals(View.VISIBLE, start.getVisibility());
        assertTrue(((LinearLayout) activity.findViewById(R.id.paging_layer)).getChildAt(2).isSelected());

        start.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void prepaidTutorialStartsOnItsFirstPage() {
        MainPrePaidTutorialActivity activity = Robolectric.buildActivity(MainPrePaidTutorialActivity.class).setup().get();
        LinearLayout dots = activity.findViewById(R.id.paging_layer);
        assertTrue(dots.getChildCount() > 0);
        assertTrue(dots.getChildAt(0).isSelected());
        assertFalse(activity.isFinishing());
    }
}
