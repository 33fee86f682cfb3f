package com.fenlera.svc.point;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.fenlera.preferences.PointData;
import com.fenlera.svc.point.activity.PointTutorialActivity;
import com.lorvito.tmoney.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The point zone's tutorial, as the point screen opens it when the tutorial flag is not set: the flag is set (so the
 * point screen does not open it again), unchecking "not again" clears it, the dot follows the page, start ends it.
 */
@RunWith(RobolectricTestRunner.class)
public class PointTutorialActivityTest {

    @Test
    public void tutorialSetsItsFlagFollowsThePagesAndEndsOnStart() {
        PointData pointData = PointData.getInstance(RuntimeEnvironment.getApplication());
        pointData.setPointTutorial(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PointTutorialActivity.class);
        PointTutorialActivity activity = Robolectric.buildActivity(PointTutorialActivity.class, intent).setup().get();

        assertEquals(1, pointData.getPointTutorial());
        ((CheckBox) activity.findViewById(R.id.point_checkBox)).setChecked(false);
        assertEquals(0, pointData.getPointTutorial());

        LinearLayout dots = activity.findViewById(R.id.paging_layer);
        assertEquals(2, dots.getChildCount());
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(1);
        assertFalse(dots.getChildAt(0).isSelected());
        assertTrue(dots.getChildAt(1).isSelected());

        activity.findViewById(R.id.start_main).performClick();
        assertTrue(activity.isFinishing());
    }
}
