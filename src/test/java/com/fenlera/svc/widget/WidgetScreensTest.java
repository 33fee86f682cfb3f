package com.fenlera.svc.widget;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.fenlera.dto.PointResultData;
import com.fenlera.dto.ServerCertResponse;
import com.fenlera.dto.TransportInfo;
import com.fenlera.preferences.WidgetData;
import com.fenlera.utils.MagicSEUtil;
import com.fenlera.utils.NFilterHelper;
import com.lorvito.tmoney.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The widgets' screens: the calendar and T smart pay notices a widget opens, and the five widget setting screens the
 * home screen opens for a new widget (colour, transparency, then the widget's look is kept and the widget updated).
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetScreensTest {

    /** The calendar widget with no calendar app: the notice offers the store page of the calendar app. */
    @Test
    public void calendarNoticeOpensTheCalendarStorePage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TmoneyWidgetDialog.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        TmoneyWidgetDialog dialog = Robolectric.buildActivity(TmoneyWidgetDialog.class, intent).setup().get();

        assertEquals(dialog.getString(R.string.calendar_not_install),
                ((TextView) dialog.findViewById(R.id.dialog_content)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.dialog_double_layer).getVisibility());
        assertFalse(dialog.findViewById(R.id.dialog_single).isShown());

        dialog.findViewById(R.id.dialog_right).performClick();
        Intent store = shadowOf(dialog).getNextStartedActivity();
        assertTrue(store.getDataString().endsWith(dialog.getString(R.string.calendar_package)));

        dialog.findViewById(R.id.dialog_left).performClick();
        assertTrue(dialog.isFinishing());
    }

    /** The T smart pay notice shows the widget's message and, with the app missing, installs it from the store. */
    @Test
    public void tsmartpayNoticeShowsTheMessageAndOpensTheStore() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TsmartpayWidgetDialog.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("WidgetDialogMessage", "pay app needed");
        TsmartpayWidgetDialog dialog = Robolectric.buildActivity(TsmartpayWidgetDialog.class, intent).setup().get();

        assertEquals("pay app needed", ((TextView) dialog.findViewById(R.id.dialog_content)).getText().toString());
        TextView right = dialog.findViewById(R.id.dialog_right);
        assertEquals(dialog.getString(R.string.btn_install), right.getText().toString());

        right.performClick();
        Intent store = shadowOf(dialog).getNextStartedActivity();
        assertTrue(store.getDataString().endsWith(dialog.getString(R.string.tsmartpay_package)));
    }

    @Test
    public void setting2x1KeepsBlackAndTransparencyForTheWidget() {
        checkSetting(WidgetSetting_2x1.class, WidgetProvider_2x1.class, PointResultData.decodeString(""));
    }

    @Test
    public void setting3x1KeepsBlackAndTransparencyForTheWidget() {
        checkSetting(WidgetSetting_3x1.class, WidgetProvider_3x1.class, ServerCertResponse.decodeString(""));
    }

    @Test
    public void setting3x2KeepsBlackAndTransparencyForTheWidget() {
        checkSetting(WidgetSetting_3x2.class, WidgetProvider_3x2.class, NFilterHelper.decodeString(""));
    }

    @Test
    public void setting4x1KeepsBlackAndTransparencyForTheWidget() {
        checkSetting(WidgetSetting_4x1.class, WidgetProvider_4x1.class, MagicSEUtil.decodeString(""));
    }

    @Test
    public void setting4x2KeepsBlackAndTransparencyForTheWidget() {
        checkSetting(WidgetSetting_4x2.class, WidgetProvider_4x2.class, TransportInfo.decodeString(""));
    }

    /**
     * Starts a setting screen for widget 7 (under the id key the screen reads), picks black and 40 on the bar: the
     * screen shows 60 percent, keeps "040" for widget 7, tells the widget's provider to update it and answers OK.
     */
    private void checkSetting(Class<? extends Activity> screen, Class<?> provider, String widgetIdKey) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(widgetIdKey, 7);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();

        activity.findViewById(R.id.black_choice_box).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.black_choice).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.white_choice).getVisibility());

        ((SeekBar) activity.findViewById(R.id.seek_bar1)).setProgress(40);
        assertEquals("60" + activity.getString(R.string.widget_alpha_percent),
                ((TextView) activity.findViewById(R.id.progressbar_value)).getText().toString());

        activity.findViewById(R.id.setting_confirm).performClick();
        assertEquals("040", WidgetData.getInstance(activity).getBackgroundColor("7"));

        Intent update = null;
        for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(sent.getAction())) update = sent;
        }
        assertEquals(provider.getName(), update.getComponent().getClassName());
        assertArrayEquals(new int[] {7}, update.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS));

        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(7, shadow.getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
        assertTrue(activity.isFinishing());
    }
}
