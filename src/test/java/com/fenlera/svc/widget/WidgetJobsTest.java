package com.fenlera.svc.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.fenlera.R;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.preferences.WidgetData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** The T-money home-screen widgets and the service that reads the balance for them. */
@RunWith(RobolectricTestRunner.class)
public class WidgetJobsTest {

    @Test
    public void theWidgetAsksForTheBalanceAndShowsIt() {
        Application app = RuntimeEnvironment.getApplication();
        WidgetData widgetData = WidgetData.getInstance(app);
        // the setting screen's choice for the first widget: white ("1"), 100 % opaque
        widgetData.setBackgroundColor("1", "1100");
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

        int id = widgets.createWidget(WidgetProvider_3x1.class, R.layout.w_widget_3x1);
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(WidgetProvider_Service.class.getName(), service.getComponent().getClassName());
        assertTrue(service.getBooleanExtra("WidgetRefreshAll", false));
        assertEquals(View.VISIBLE, widgets.getViewFor(id).findViewById(R.id.loading).getVisibility());

        // the balance service is done: the widget shows the balance it kept
        widgetData.setLastBalance(12500);
        widgets.getAppWidgetProviderFor(id).onReceive(app, new Intent("com.fenlera.svc.widget.WIDGET_SUCCESS_TDATA"));
        View view = widgets.getViewFor(id);
        assertEquals(View.GONE, view.findViewById(R.id.loading).getVisibility());
        assertTrue(((TextView) view.findViewById(R.id.money)).getText().toString().startsWith("12,500"));
    }

    @Test
    public void theLargeWidgetsButtonsOpenTheirScreens() {
        Application app = RuntimeEnvironment.getApplication();
        WidgetData.getInstance(app).setBackgroundColor("1", "0100");
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int id = widgets.createWidget(WidgetProvider_4x2.class, R.layout.widget_4x2);
        shadowOf(app).clearNextStartedActivities();

        // a member of a card platform (not PAYCO's): recharge opens the load screen
        TmoneyData.getInstance(app).setPlatform("12");
        widgets.getAppWidgetProviderFor(id).onReceive(app, new Intent("com.fenlera.svc.widget.WIDGET_42_BTN_RECHARGE"));
        assertEquals("com.fenlera.action.LOAD", shadowOf(app).getNextStartedActivity().getAction());

        // no calendar app on the phone: the widget's dialog says so
        widgets.getAppWidgetProviderFor(id).onReceive(app, new Intent("com.fenlera.svc.widget.WIDGET_42_BTN_TCALBTN"));
        assertEquals(TmoneyWidgetDialog.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theBalanceServiceKeepsAFailedReadAndTellsTheWidgets() {
        Application app = RuntimeEnvironment.getApplication();
        WidgetData.getInstance(app).setLastBalance(5000);

        WidgetProvider_Service service = Robolectric.buildService(WidgetProvider_Service.class,
                new Intent(app, WidgetProvider_Service.class)).create().startCommand(0, 1).get();
        for (int i = 0; i < 200 && shadowOf(app).getBroadcastIntents().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }

        // no USIM service on this host: the card read fails and is kept as no balance (-1)
        assertEquals(-1, WidgetData.getInstance(app).getLastBalance());
        assertEquals(1, shadowOf(app).getBroadcastIntents().size());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
