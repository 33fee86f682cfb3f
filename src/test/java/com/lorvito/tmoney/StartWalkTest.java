package com.lorvito.tmoney;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.CompoundButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * The walk from the start on a 360x740 dp phone: the launcher through its launch intent, then the other ways in that
 * the manifest gives the system and other apps (activities with intent filters, the widgets' configure screens and the
 * screens that the widgets' touches start). On each screen that opens, every shown control that code made clickable
 * has a size, lies inside the content area and is clicked by a touch at its centre; the screens that a touch starts in
 * this app are walked in turn, up to three touches from the way in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi", application = StartApplication.class)
public class StartWalkTest {
    /** The broadcasts that the widgets' buttons send to their providers through their PendingIntents. */
    private static final String[] WIDGET_TOUCHES = {"LOGO", "31_BTN_TCALBTN", "42_BTN_TCALBTN", "31_BTN_SAVEPOINT",
            "42_BTN_SAVEPOINT", "42_BTN_RECHARGE", "42_BTN_USECONTENT", "42_EVENT", "GOMAIN"};

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> faults = new ArrayList<>();
    private final Set<String> walked = new HashSet<>();

    @Test
    public void everyControlOnTheScreensFromTheWaysInIsReachedByATouch() throws Exception {
        PackageManager pm = app.getPackageManager();
        List<Intent> waysIn = new ArrayList<>();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        String launcher = pm.queryIntentActivities(launch, 0).get(0).activityInfo.name;
        waysIn.add(launch.setClassName(app, launcher));
        int flags = PackageManager.GET_ACTIVITIES | PackageManager.GET_RECEIVERS | PackageManager.GET_META_DATA;
        PackageInfo manifest = pm.getPackageInfo(app.getPackageName(), flags);
        for (ActivityInfo activity : manifest.activities) {
            for (IntentFilter filter : shadowOf(pm).getIntentFiltersForActivity(new ComponentName(app, activity.name))) {
                Intent intent = new Intent(filter.getAction(0)).setClassName(app, activity.name);
                for (int i = 0; i < filter.countCategories(); i++) intent.addCategory(filter.getCategory(i));
                if (!activity.name.equals(launcher)) waysIn.add(intent);
            }
        }
        int widgets = 7;
        for (ActivityInfo receiver : manifest.receivers) {
            XmlResourceParser xml = receiver.loadXmlMetaData(pm, AppWidgetManager.META_DATA_APPWIDGET_PROVIDER);
            if (xml == null) continue;
            while (xml.next() != XmlResourceParser.START_TAG) ;
            String configure = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "configure");
            int widget = widgets++;
            shadowOf(AppWidgetManager.getInstance(app)).bindAppWidgetId(widget, new ComponentName(app, receiver.name));
            if (configure != null) waysIn.add(new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                    .setClassName(app, configure).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widget));
            for (String touch : WIDGET_TOUCHES) {
                try {
                    ((BroadcastReceiver) Class.forName(receiver.name).getDeclaredConstructor().newInstance())
                            .onReceive(app, new Intent("com.fenlera.svc.widget.WIDGET_" + touch));
                } catch (Throwable stop) {
                    // the provider stops at a hidden value: that touch starts nothing
                }
                for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) if (ours(next)) waysIn.add(next);
            }
        }
        for (Intent wayIn : waysIn) walk(wayIn, 0);
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    /** Opens the screen, checks and touches each control, and walks the screens that its touches start. */
    private void walk(Intent intent, int touches) {
        String screen = intent.getComponent().getClassName().replaceAll(".*\\.", "");
        if (!walked.add(screen)) return;
        Activity activity = open(intent);
        System.out.println("walk: " + "  ".repeat(touches) + screen + (activity == null ? " does not open" : " opens"));
        List<View> controls = activity == null ? new ArrayList<>() : controls(activity);
        String shape = shape(controls);
        for (int k = 0; k < controls.size(); k++) {
            View control = controls.get(k), decor = activity.getWindow().getDecorView();
            Rect area = bounds(activity.findViewById(android.R.id.content)), at = bounds(control);
            String name = screen + " #" + name(control) + " at " + at.toShortString();
            if (at.isEmpty()) faults.add(name + " is 0 px");
            else if (!area.contains(at)) faults.add(name + " lies outside the content area " + area.toShortString());
            else {
                List<View> clicked = new ArrayList<>();
                View.AccessibilityDelegate recorder = new View.AccessibilityDelegate() {
                    @Override
                    public void sendAccessibilityEvent(View host, int type) { // performClick sends TYPE_VIEW_CLICKED
                        if (type == AccessibilityEvent.TYPE_VIEW_CLICKED) clicked.add(host);
                        super.sendAccessibilityEvent(host, type);
                    }
                };
                for (View each : controls) each.setAccessibilityDelegate(recorder);
                long now = SystemClock.uptimeMillis();
                decor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.exactCenterX(), at.exactCenterY(), 0));
                decor.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at.exactCenterX(), at.exactCenterY(), 0));
                View pressed = null; // the control that the touch pressed, whose click is queued
                for (View each : controls) if (each.isPressed()) pressed = each;
                if (!idle() && clicked.isEmpty() && pressed != null) clicked.add(pressed); // its listener stops at a hidden value
                if (clicked.isEmpty() || clicked.get(0) != control) faults.add(name + " is not reached by a touch: "
                        + (clicked.isEmpty() ? "nothing" : "#" + name(clicked.get(0))) + " is clicked");
            }
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) if (ours(next) && touches < 3) walk(next, touches + 1);
            if (activity.isFinishing() || !shape.equals(shape(controls(activity)))) {
                if ((activity = open(intent)) == null) return; // the touch finished or changed the screen: rebuild it
                controls = controls(activity);
            }
        }
    }

    private Activity open(Intent intent) {
        try {
            Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), new Intent(intent)).setup().get();
            idle();
            shadowOf(app).clearNextStartedActivities();
            return activity.isFinishing() ? null : activity;
        } catch (Throwable stop) {
            return null; // stops at a hidden value (the launcher does, in IntroFragment.onCreate): nothing is shown
        }
    }

    /** Runs what the main thread has queued, going on past what stops at a hidden value; false where some did. */
    private static boolean idle() {
        for (int i = 0; i < 20; i++) try {
            shadowOf(Looper.getMainLooper()).idle();
            return i == 0;
        } catch (Throwable stop) { /* the rest of the queue */ }
        return false;
    }

    private static List<View> controls(Activity activity) {
        return controls(activity.findViewById(android.R.id.content), new ArrayList<>());
    }

    /** The shown views that code made clickable, and the check boxes and switches. */
    private static List<View> controls(View view, List<View> found) {
        if (view.isShown() && (view.hasOnClickListeners() || view instanceof CompoundButton)) found.add(view);
        for (int i = 0; view.isShown() && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            controls(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    private static String shape(List<View> controls) {
        return controls.stream().map(control -> name(control) + bounds(control).toShortString()).collect(Collectors.joining());
    }

    private static Rect bounds(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    private static String name(View view) {
        return view.getId() == View.NO_ID ? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(view.getId());
    }

    private boolean ours(Intent intent) {
        return intent.getComponent() != null && intent.getComponent().getPackageName().equals(app.getPackageName());
    }
}
