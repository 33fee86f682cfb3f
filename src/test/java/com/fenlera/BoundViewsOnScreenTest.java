package com.fenlera;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;

import android.support.v4.view.ViewPager;

import com.fenlera.activity.MainPrePaidTutorialActivity;
import com.fenlera.activity.PopupActivity;
import com.fenlera.svc.gift.activity.GiftTutorialActivity;
import com.fenlera.svc.point.activity.PointTutorialActivity;
import com.fenlera.svc.settings.lockscreen.activity.LockScreenCheckActivity;
import com.fenlera.svc.widget.WidgetSetting_4x2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Screens whose layouts had image views with no art (0x0) and pagers or plain views that took all the height: each
 * image, button, pager and plain view that the screen binds and leaves shown has a size and lies inside the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BoundViewsOnScreenTest {

    @Test
    public void boundViewsHaveASizeAndStayOnScreen() {
        Class<?>[] screens = {WidgetSetting_4x2.class, MainPrePaidTutorialActivity.class, LockScreenCheckActivity.class,
                PopupActivity.class, PointTutorialActivity.class, GiftTutorialActivity.class};
        for (Class<?> screen : screens) {
            Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            check(screen.getSimpleName(), content, content);
        }
    }

    private static void check(String screen, ViewGroup content, View view) {
        if (!view.isShown()) return;
        if (view.getId() != View.NO_ID && (view instanceof ImageView || view instanceof CompoundButton
                || view instanceof android.widget.Button || view instanceof ViewPager || view.getClass() == View.class)) {
            int[] at = new int[2], top = new int[2];
            view.getLocationInWindow(at);
            content.getLocationInWindow(top);
            int x = at[0] - top[0], y = at[1] - top[1];
            String name = screen + " #" + view.getResources().getResourceEntryName(view.getId())
                    + " at " + x + "," + y + " " + view.getWidth() + "x" + view.getHeight();
            assertTrue(name + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
            assertTrue(name + " is off screen", x >= 0 && y >= 0
                    && x + view.getWidth() <= content.getWidth() && y + view.getHeight() <= content.getHeight());
        }
        if (view instanceof ViewGroup && !(view instanceof ViewPager)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) check(screen, content, ((ViewGroup) view).getChildAt(i));
        }
    }
}
