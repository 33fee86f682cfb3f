package com.lorvito.tmoney;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see the README): boots the Application from the manifest, then the launcher activity through
 * its intent, and prints the view tree of each screen that results; with -Dcomponent=<class name or action> it starts
 * that activity (with -Dextras=k=v,...), service, receiver, provider or broadcast action instead, saying where it stops.
 * Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = StartApplication.class)
public class StartApp {
    private static final String APPLICATION = "com.lorvito.tmoney.TmoneyApplication";
    private static final String LAUNCHER = "com.fenlera.activity.IntroActivity";

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (String provider : StartApplication.providers.keySet()) say(provider(provider));
        say("Application: " + APPLICATION + (StartApplication.stop == null ? " created"
                : " stops in onCreate: " + stop(StartApplication.stop)));
        String component = System.getProperty("start.component", "").trim();
        if (component.isEmpty()) {
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
            if (found.isEmpty()) {
                say("Launcher " + LAUNCHER + " is still pending: the manifest names no launcher yet");
                return;
            }
            launch.setComponent(new ComponentName(app, found.get(0).activityInfo.name));
            runActivities(app, launch);
            return;
        }
        Class<?> type;
        try {
            type = Class.forName(component);
        } catch (ClassNotFoundException e) {
            if (component.contains(".") && Character.isUpperCase(component.charAt(component.lastIndexOf('.') + 1))) {
                say(component + " is still pending: it is not in the build");
                return;
            }
            say("Broadcast " + component);
            app.sendBroadcast(withExtras(new Intent(component)));
            shadowOf(android.os.Looper.getMainLooper()).idle();
            return;
        }
        Intent intent = withExtras(new Intent(app, type));
        if (Activity.class.isAssignableFrom(type)) {
            runActivities(app, intent);
        } else if (Service.class.isAssignableFrom(type)) {
            @SuppressWarnings("unchecked") Class<Service> service = (Class<Service>) type;
            String step = "onCreate";
            try {
                ServiceController<Service> controller = Robolectric.buildService(service, intent).create();
                step = "onStartCommand";
                controller.startCommand(0, 1);
                shadowOf(android.os.Looper.getMainLooper()).idle();
            } catch (Throwable t) {
                say("Service " + component + " stops in " + step + ": " + stop(t));
                return;
            }
            say("Service " + component + " created and started");
            printStarted(app);
        } else if (BroadcastReceiver.class.isAssignableFrom(type)) {
            BroadcastReceiver receiver = (BroadcastReceiver) type.getDeclaredConstructor().newInstance();
            try {
                receiver.onReceive(app, intent);
                shadowOf(android.os.Looper.getMainLooper()).idle();
            } catch (Throwable t) {
                say("Receiver " + component + " stops in onReceive: " + stop(t));
                return;
            }
            say("Receiver " + component + " received " + intent);
            printStarted(app);
        } else if (ContentProvider.class.isAssignableFrom(type)) {
            say(StartApplication.providers.containsKey(component) ? provider(component)
                    : component + " is no provider of the manifest: the system creates none such");
        } else {
            say(component + " is no activity, service, receiver or provider");
        }
    }

    /** How the manifest's provider came out of its onCreate, which ran before the Application's. */
    private static String provider(String name) {
        Throwable stop = StartApplication.providers.get(name);
        return "Provider " + name + (stop == null ? " created: its onCreate returned" : " stops in onCreate: " + stop(stop));
    }

    /** The root exception and the first frame of the app's own code that threw it. */
    private static String stop(Throwable t) {
        while (t.getCause() != null && t.getCause() != t) t = t.getCause();
        for (StackTraceElement frame : t.getStackTrace()) {
            if (!frame.getClassName().startsWith("android.") && !frame.getClassName().startsWith("java")) {
                return t + " at " + frame;
            }
        }
        return t.toString();
    }

    /** Starts the activity, then each activity of this app that it starts in turn, printing every screen. */
    private void runActivities(Application app, Intent intent) {
        for (int screens = 0; intent != null && screens < 5; screens++) {
            Class<? extends Activity> type;
            try {
                type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            } catch (ClassNotFoundException e) {
                say(intent.getComponent().getClassName() + " is still pending: it is not in the build");
                return;
            }
            Activity activity;
            try {
                activity = Robolectric.buildActivity(type, intent).setup().get();
            } catch (Throwable t) {
                say("Screen " + type.getName() + " stops: " + stop(t));
                return;
            }
            shadowOf(android.os.Looper.getMainLooper()).idle();
            say("Screen " + type.getName() + (activity.isFinishing() ? " (finishing)" : ""));
            printTree(activity.getWindow().getDecorView(), "  ");
            writePng(activity, type.getSimpleName());
            intent = shadowOf(app).getNextStartedActivity();
            if (intent != null && (intent.getComponent() == null || !intent.getComponent().getPackageName().equals(app.getPackageName()))) {
                say("Started outside the app: " + intent);
                intent = null;
            }
        }
    }

    private void printStarted(Application app) {
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) say("  started activity " + next);
        for (Intent next; (next = shadowOf(app).getNextStartedService()) != null; ) say("  started service " + next);
    }

    private static Intent withExtras(Intent intent) {
        String extras = System.getProperty("start.extras", "");
        for (String pair : extras.split(",")) {
            int eq = pair.indexOf('=');
            if (eq > 0) intent.putExtra(pair.substring(0, eq).trim(), pair.substring(eq + 1).trim());
        }
        return intent;
    }

    private void printTree(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                line.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) line.append(" \"").append(text).append('"');
        }
        say(line.toString());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTree(group.getChildAt(i), indent + "  ");
        }
    }

    /** A PNG of the screen, where Robolectric's native graphics load (the README's start command asks for them). */
    private void writePng(Activity activity, String name) {
        if (!"NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) return;
        View root = activity.getWindow().getDecorView();
        if (root.getWidth() <= 0 || root.getHeight() <= 0) return;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/start-" + name + ".png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            say("  PNG: " + out.getAbsolutePath());
        } catch (Exception e) {
            say("  no PNG: " + e);
        }
    }

    private static void say(String line) {
        System.out.println(line);
    }
}
